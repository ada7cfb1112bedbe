/*
 * ButterKnife binding for MainActivity. It looks up the pager, the banner container and two menu
 * buttons by id, failing if a required view is missing or of the wrong type. Clicks on both
 * buttons are routed to MainActivity.onClick.
 */
package com.zendeto.flaws.road;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fbchafgfj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainActivity_ViewBinding implements Unbinder {
   public MainActivity_ViewBinding(final MainActivity target, View source) {
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
      target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
      View view;
      view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onClick'");
      target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", QMUIAlphaImageButton.class);
      // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
      // tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onClick'");
      target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", QMUIAlphaImageButton.class);
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind() {
   }
}
