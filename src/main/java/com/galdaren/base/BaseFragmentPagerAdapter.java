package com.galdaren.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * A pager over a list of fragments given with setList: page i is the list's fragment i. The
 * context is the subclasses' own.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
        // Every page kept by the pager is resumed with it, not only the current one.
        super(fragmentManager);
    }

    /**
     * Replaces the pages; the list order is the page order.
     */
    public void setList(ArrayList<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    /**
     * The fragment currently instantiated at position, or null when there is none.
     */
    @Nullable
    public abstract Fragment getFragment(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
