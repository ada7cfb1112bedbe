/*
 * Binds Main1Fragment's RecyclerView field and routes clicks on menu1 to its onClick through a
 * debouncing listener; each lookup throws if its id is missing from the layout, and unbind
 * releases nothing.
 */
package com.zendeto.flaws.road.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fbchafgfj.R;

public class Main1Fragment_ViewBinding implements Unbinder {
  public Main1Fragment_ViewBinding(final Main1Fragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field \'list\'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu1, "method \'onClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
