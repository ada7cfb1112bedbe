/*
 * Binds ScoreModel rows into item_score views. The constructor picks the time pattern: the public
 * constructor gives the time of day, and subclasses pass their own pattern.
 */
package com.zendeto.flaws.road.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendeto.flaws.road.entity.ScoreModel;
import com.fbchafgfj.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One row a score snapshot: both names, both scores and when it was taken.
 */
public class ScoreAdapter extends BaseQuickAdapter<ScoreModel, BaseViewHolder> {
    /**
     * Any pattern SimpleDateFormat accepts; "HH:mm:ss" shows a snapshot taken at 2:05:09 pm as
     * 14:05:09.
     */
    private final String timePattern;

    public ScoreAdapter() {
        this("HH:mm:ss");
    }

    protected ScoreAdapter(String timePattern) {
        super(R.layout.item_score);
        this.timePattern = timePattern;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreModel item) {
        // format receives the long time boxed as a Number, which SimpleDateFormat reads as
        // milliseconds since the epoch. A new formatter is built for each row.
        holder.setText(R.id.tv_name1, item.getTeam1name())
                .setText(R.id.tv_score1, item.getTeam1score())
                .setText(R.id.tv_score2, item.getTeam2score())
                .setText(R.id.tv_name2, item.getTeam2name())
                .setText(R.id.tv_time, new SimpleDateFormat(timePattern, Locale.CHINA).format(item.getTime()));
    }
}
