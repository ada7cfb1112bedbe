// Stand-in for AndroidX FragmentPagerAdapter: shows one page fragment at a time in a container.
package androidx.fragment.app;

import android.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /**
     * Unlike AndroidX, which attaches and detaches pages via a ViewPager, this hides every other
     * added page.
     */
    public void showItem(ViewGroup container, int position) {
        FragmentTransaction tx = fm.beginTransaction();
        Fragment shown = getItem(position);
        if (!shown.isAdded()) {
            int id = container.getId();
            tx.add(id, shown, "android:switcher:" + id + ":" + position);
        }
        tx.show(shown);
        for (int i = 0; i < getCount(); i++) {
            Fragment f = getItem(i);
            if (i != position && f.isAdded()) {
                tx.hide(f);
            }
        }
        tx.commitNowAllowingStateLoss();
    }
}
