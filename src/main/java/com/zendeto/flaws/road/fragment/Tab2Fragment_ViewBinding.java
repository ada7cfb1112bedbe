/*
 * Connects Tab2Fragment's layout to its top bar field and its sport click handler when the binding
 * is constructed.
 */
package com.zendeto.flaws.road.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fbchafgfj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment_ViewBinding implements Unbinder {
  /**
   * All six sport views route to onClick through separate debouncing listeners, and onClick
   * decides by view id. Each lookup throws if its id is missing from the layout, so all six must
   * exist. unbind releases nothing.
   */
  public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
    // The type-checked lookup also fails if the view with this id is not a QMUITopBarLayout.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topbar\'", QMUITopBarLayout.class);
    // One local serves all six lookups because, after setOnClickListener, the binding keeps no
    // reference to the view.
    View view;
    view = Utils.findRequiredView(source, R.id.lanqiu, "method \'onClick\'");
    // In ButterKnife the debouncing flag is shared by all DebouncingOnClickListener instances. A
    // quick second tap on any of these views is therefore dropped until the flag is reset on a
    // later main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuqiu, "method \'onClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paiqiu, "method \'onClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps on wangqiu end up as type 5 in Tab2Fragment's posted runnable, though it is the fourth
    // id bound here.
    view = Utils.findRequiredView(source, R.id.wangqiu, "method \'onClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingpang, "method \'onClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yumaoqiu, "method \'onClick\'");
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
