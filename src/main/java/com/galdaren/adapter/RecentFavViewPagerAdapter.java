/*
 * Pages the recent and favourite fragments and forwards each page selection to the fragment now
 * shown. instantiateItem and destroyItem keep a map from position to the fragment currently
 * attached. onPageSelected looks up the page in that map, records its index and calls the
 * fragment's own onPageSelected.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.base.BaseFragmentPagerAdapter;
import com.galdaren.fragment.ClassifiedFavouriteFragment;
import com.galdaren.fragment.FavouritesFragment;
import com.galdaren.fragment.RecentsFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecentFavViewPagerAdapter extends BaseFragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private final Context context;
    /**
     * Holds only attached fragments: a position is added when its page is instantiated and removed
     * when it is destroyed.
     */
    private Map<Integer, Fragment> mCurrentFragmentList = new LinkedHashMap<>();
    /**
     * Static, so the last selected index is shared by every instance of this adapter.
     */
    private static int currentItem;
    private boolean isMoreFrag = false;

    public RecentFavViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm, context);
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mCurrentFragmentList.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mCurrentFragmentList.remove(position);
        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public Fragment getFragment(int position) {
        // Returns null both before any page is instantiated and for a position whose page has been
        // destroyed, since Map.get gives null for a missing key.
        if (mCurrentFragmentList.isEmpty()) {
            return null;
        }
        return mCurrentFragmentList.get(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        Fragment fragment = getFragment(position);

        // Fragments of other types, or a null lookup, fall through without being notified.
        if (fragment instanceof RecentsFragment) {
            ((RecentsFragment) fragment).onPageSelected(position);
        } else if (fragment instanceof FavouritesFragment) {
            ((FavouritesFragment) fragment).onPageSelected(position);
        } else if (fragment instanceof ClassifiedFavouriteFragment) {
            ((ClassifiedFavouriteFragment) fragment).onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
