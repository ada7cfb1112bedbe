/*
 * Main screen with two pages in a non-swipeable pager, switched by two menu buttons, plus a banner
 * ad area. initView builds the pager, sets up permissions and banners unless ads are closed, and
 * selects the first page. onClick keeps the button highlight and the pager page in step, using
 * selectedMenu to clear the previous highlight.
 */
package com.zendeto.flaws.road;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendeto.flaws.road.ad.AdSdkManager;
import com.zendeto.flaws.road.ad.AppConfig;
import com.zendeto.flaws.road.ad.BannerBaseActivity;
import com.zendeto.flaws.road.ad.BannerManager;
import com.zendeto.flaws.road.adapter.MainPagerAdapter;
import com.zendeto.flaws.road.base.BaseTopBarFragment;
import com.zendeto.flaws.road.fragment.Main1Fragment;
import com.zendeto.flaws.road.fragment.SettingFragment;
import com.fbchafgfj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;

public class MainActivity extends BannerBaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.menu1)
    QMUIAlphaImageButton menu1;
    @BindView(R.id.menu2)
    QMUIAlphaImageButton menu2;
    /**
     * Button that is currently highlighted. It is set in initView, so onClick relies on initView
     * having run first.
     */
    private QMUIAlphaImageButton selectedMenu;

    /**
     * Page order fixes the indices onClick uses: 0 is Main1Fragment and 1 is SettingFragment.
     * Swiping is off, so only the buttons change pages.
     */
    private void setupViewPager() {
        ArrayList<BaseTopBarFragment> fragments = new ArrayList<>();
        fragments.add(new Main1Fragment());
        fragments.add(new SettingFragment());

        FragmentManager manager = getSupportFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(manager, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setSwipeable(false);
    }

    private void setupPermissionsAndAds() {
        // With AppConfig.adClosed set, no permission request is made and no banner is attached.
        if (AppConfig.adClosed) {
            return;
        }

        AdSdkManager.getInstance().requestPermissionIfNecessary(this);

        BannerManager bannerManager = BannerManager.getInstance();
        bannerManager.attach(this);
        // The banner manager is attached but hidden, and attachBanner then receives both banner
        // containers.
        bannerManager.setVisible(false);
        attachBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // 设置界面切换动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // 初始化Fragment
        setupViewPager();
        // 检查权限与广告配置
        setupPermissionsAndAds();
        // 默认选中第一个菜单项
        menu1.setSelected(true);
        viewPager.setCurrentItem(0);
        menu2.setSelected(false);
        selectedMenu = menu1;
    }


    @OnClick
    public void onClick(View view) {
        // 取消当前选中状态
        selectedMenu.setSelected(false);

        // Ids other than menu1 and menu2 match no case, which leaves both buttons unselected
        // because the previous highlight was already cleared.
        switch (view.getId()) {
            case R.id.menu1:
                menu1.setSelected(true);
                viewPager.setCurrentItem(0);
                menu2.setSelected(false);
                selectedMenu = menu1;
                break;
            case R.id.menu2:
                menu1.setSelected(false);
                viewPager.setCurrentItem(1);
                menu2.setSelected(true);
                selectedMenu = menu2;
                break;
        }
    }
}
