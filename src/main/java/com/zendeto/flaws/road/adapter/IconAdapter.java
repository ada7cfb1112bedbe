/*
 * Binds a list of drawable resource ids to item_icon rows, setting each row's iv_icon image to its
 * own id.
 */
package com.zendeto.flaws.road.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fbchafgfj.R;

import java.util.List;

public class IconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public IconAdapter(List<Integer> icons) {
        super(R.layout.item_icon, icons);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        holder.setImageResource(R.id.iv_icon, icon);
    }
}
