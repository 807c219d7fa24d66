/*
 * Pages fragments through a ViewPager and passes page-selection events on to the fragment shown on
 * the selected page. A fragment is recorded in a position-keyed map when the pager creates it and
 * dropped when the pager destroys it. This keeps the map to live pages only, so onPageSelected can
 * look up the fragment to notify. The selected position is kept in a static field, which is shared
 * by every instance of the adapter.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.base.BaseFragmentPagerAdapter;
import com.galdaren.fragment.ClassifiedsFragment;
import com.galdaren.fragment.PromotionVideoFragment;
import com.galdaren.fragment.PromotionsFragment;
import com.galdaren.fragment.SearchFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class HostViewPagerAdapter extends BaseFragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Static, so the last selected position from any instance overwrites it.
     */
    private static int currentItem;
    private final Context context;
    /**
     * Keys are page positions. Entries are added in instantiateItem and removed in destroyItem.
     */
    private Map<Integer, Fragment> mCurrentFragmentList = new LinkedHashMap<>();
    private boolean isMoreFrag = false;

    public HostViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
        this.context = context;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment that already exists rather than a new one, and the
        // map entry for the position is replaced either way.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mCurrentFragmentList.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the superclass tears the fragment down, so getFragment stops
        // returning it from this point on.
        mCurrentFragmentList.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null when no page is live, or when the position was never created or has already
     * been destroyed.
     */
    public Fragment getFragment(int position) {
        if (mCurrentFragmentList.isEmpty()) {
            return null;
        }
        return mCurrentFragmentList.get(position);
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        // This can be null. instanceof is false for null, so in that case no fragment is notified.
        Fragment currentFragment = getFragment(position);
        // Only these fragment types are told about selection. Other pages are ignored.
        if (currentFragment instanceof SearchFragment) {

            ((SearchFragment) currentFragment).onPageSelected(position);

        } else if (currentFragment instanceof PromotionsFragment) {

            ((PromotionsFragment) currentFragment).onPageSelected(position);


        } else if (currentFragment instanceof ClassifiedsFragment) {
            ((ClassifiedsFragment) currentFragment).onPageSelected(position);
        } else if (currentFragment instanceof PromotionVideoFragment) {
            ((PromotionVideoFragment) currentFragment).onPageSelected(position);
        }
    }


    /**
     * Scroll progress is ignored, and only the final selection is acted on.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Scroll state changes are likewise ignored.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
