/*
 * Connects ScoreActivity to its inflated layout: each view is looked up by id in source and cast,
 * most are stored in a field of target, and most are also given a click listener. Every listener
 * forwards to the single target.onClick(v). Butterknife's Utils throws an IllegalStateException
 * carrying the description string when an id is missing or the view has the wrong class. The
 * layout and this class must therefore list the same ids, and the constructor has to run once the
 * layout exists under source.
 */
package com.zendeto.flaws.road.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scoreboard.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * Every clickable view is routed to the same onClick, so ScoreActivity must tell them apart by
 * v.getId(). A new button added here has to be handled there too.
 */
public class ScoreActivity_ViewBinding implements Unbinder {
  /**
   * Lookups run top to bottom; if one throws, every field assigned after it stays null, so a
   * failure partway leaves target only partly bound.
   */
  public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
    // btn_play and tv_time are bound as fields only; taps on them are not routed to onClick from
    // here.
    target.btn_play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btn_play'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // One local is reused for every view that needs both a field and a listener, so each block
    // must set it before castView and setOnClickListener read it.
    View view;
    // The view is fetched untyped first because the same instance also receives a listener;
    // castView then checks the class and stores it.
    view = Utils.findRequiredView(source, R.id.tv_name_team1, "field 'tv_name_team1' and method 'onClick'");
    target.tv_name_team1 = Utils.castView(view, R.id.tv_name_team1, "field 'tv_name_team1'", TextView.class);
    // Butterknife's debouncing flag is shared by all such listeners and re-armed on the next
    // main-thread pass. Two taps in the same frame, even on different buttons, therefore reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view itself, so onClick receives this view with id R.id.tv_name_team1.
        target.onClick(v);
      }
    });
    // The score TextViews are fields with no listener; only the tv_name views around them react to
    // taps.
    target.tv_team1_score = Utils.findRequiredViewAsType(source, R.id.tv_team1_score, "field 'tv_team1_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_team2, "field 'tv_name_team2' and method 'onClick'");
    target.tv_name_team2 = Utils.castView(view, R.id.tv_name_team2, "field 'tv_name_team2'", TextView.class);
    // Team 2's name view is wired exactly like team 1's and reaches the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_team2_score = Utils.findRequiredViewAsType(source, R.id.tv_team2_score, "field 'tv_team2_score'", TextView.class);
    // list, topbar, ns_cut and bannerView get no listener from this class.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // team1_ball and team2_ball are typed as QMUIAlphaImageButton, so castView fails if the layout
    // puts another view class under these ids.
    view = Utils.findRequiredView(source, R.id.team1_ball, "field 'team1_ball' and method 'onClick'");
    target.team1_ball = Utils.castView(view, R.id.team1_ball, "field 'team1_ball'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanggui1, "field 'fanggui1' and method 'onClick'");
    // fanggui1 and fanggui2 are plain Buttons, unlike the QMUIAlphaImageButton views bound around
    // them.
    target.fanggui1 = Utils.castView(view, R.id.fanggui1, "field 'fanggui1'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Team 1's point buttons use ids btn1_point1 to btn1_point3 but are stored in fields
    // btn_point1 to btn_point3, while team 2's fields keep the btn2_ prefix of their ids.
    view = Utils.findRequiredView(source, R.id.btn1_point1, "field 'btn_point1' and method 'onClick'");
    target.btn_point1 = Utils.castView(view, R.id.btn1_point1, "field 'btn_point1'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1_point2, "field 'btn_point2' and method 'onClick'");
    target.btn_point2 = Utils.castView(view, R.id.btn1_point2, "field 'btn_point2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the three point buttons has its own id, and that id is all onClick has to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.btn1_point3, "field 'btn_point3' and method 'onClick'");
    target.btn_point3 = Utils.castView(view, R.id.btn1_point3, "field 'btn_point3'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Team 2's ball, fanggui and point buttons repeat team 1's pattern one for one.
    view = Utils.findRequiredView(source, R.id.team2_ball, "field 'team2_ball' and method 'onClick'");
    target.team2_ball = Utils.castView(view, R.id.team2_ball, "field 'team2_ball'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanggui2, "field 'fanggui2' and method 'onClick'");
    target.fanggui2 = Utils.castView(view, R.id.fanggui2, "field 'fanggui2'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2_point1, "field 'btn2_point1' and method 'onClick'");
    target.btn2_point1 = Utils.castView(view, R.id.btn2_point1, "field 'btn2_point1'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2_point2, "field 'btn2_point2' and method 'onClick'");
    target.btn2_point2 = Utils.castView(view, R.id.btn2_point2, "field 'btn2_point2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2_point3, "field 'btn2_point3' and method 'onClick'");
    target.btn2_point3 = Utils.castView(view, R.id.btn2_point3, "field 'btn2_point3'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ns_cut = Utils.findRequiredViewAsType(source, R.id.ns_cut, "field 'ns_cut'", QMUIWindowInsetLayout2.class);
    // tv_24s is a TextView that both gets a field and forwards taps to onClick.
    view = Utils.findRequiredView(source, R.id.tv_24s, "field 'tv_24s' and method 'onClick'");
    target.tv_24s = Utils.castView(view, R.id.tv_24s, "field 'tv_24s'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    // From here on the views get only a listener and no field, so code elsewhere in ScoreActivity
    // cannot reach them except through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.cl_time, "method 'onClick'");
    // cl_time has no field, so its description string names only the method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_refresh1 and btn_refresh2 are separate ids, so the shared handler must check each one.
    view = Utils.findRequiredView(source, R.id.btn_refresh1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_team1_score_plus and btn_team1_score_minus keep no field; onClick must match on their
    // ids.
    view = Utils.findRequiredView(source, R.id.btn_team1_score_plus, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team1_score_minus, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_replace is the only id in this group with no team number in its name.
    view = Utils.findRequiredView(source, R.id.btn_replace, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Team 2's plus and minus mirror team 1's, so all four score ids end in the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_team2_score_plus, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team2_score_minus, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_save, btn_cut and history share the handler too, so any saving or cutting they trigger
    // is decided by id inside onClick.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cut, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // history is the last required lookup; a layout without it makes the constructor throw after
    // all other bindings have run.
    view = Utils.findRequiredView(source, R.id.history, "method 'onClick'");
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
