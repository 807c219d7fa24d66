/*
 * Shows three pages (recents, favourites and favourite classifieds) in a ViewPager with a
 * TabLayout above it. onCreate builds the fragment list, hands it to RecentFavViewPagerAdapter,
 * links the tabs to the pager, and then sets the toolbar title. The @BindView fields must already
 * be bound when setUpcontrols runs, because setupTabLayout uses them directly. Tab labels and
 * width tweaks are applied by tab index, so they depend on the order in which pages are added.
 */
package com.galdaren.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.RecentFavViewPagerAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.fragment.ClassifiedFavouriteFragment;
import com.galdaren.fragment.FavouritesFragment;
import com.galdaren.fragment.RecentsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class RecentFavouritesActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;

    /**
     * The order of pages in this list decides the tab positions that setupTabLayout reads by index
     * 0 to 2.
     */
    private ArrayList<Fragment> fragment_list;
    RecentsFragment recentFragment;
    RecentFavViewPagerAdapter recentFavViewPagerAdapter;

    /**
     * Holds the activity itself and is used both for the adapter and for inflating the custom tab
     * views.
     */
    private Context mContext;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recent_favourites;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must be set before setUpcontrols, which passes mContext to the adapter and to the
        // inflater.
        mContext = this;

        setUpcontrols();
        setToolBar();


    }

    private void setUpcontrols() {
        recentFragment = new RecentsFragment();
        fragment_list = new ArrayList<>();
        // Index 0 is Recents, index 1 is Favourites and index 2 favourite classifieds. The tab
        // labels set later by index depend on this order.
        fragment_list.add(recentFragment);
        fragment_list.add(FavouritesFragment.newInstance());
        fragment_list.add(ClassifiedFavouriteFragment.newInstance());

        setupTabLayout();
    }

    private void setToolBar() {
        String toolbarTitle = getString(R.string.menu_recents_favourites);
        txtToolBarTitle.setText(toolbarTitle);
    }


    private void setupTabLayout() {

        recentFavViewPagerAdapter = new RecentFavViewPagerAdapter(getSupportFragmentManager(), mContext);
        recentFavViewPagerAdapter.setList(fragment_list);
        // The adapter is set before setupWithViewPager so the TabLayout creates one tab per page;
        // getTabAt(2) below needs all three tabs to exist.
        viewpager.setAdapter(recentFavViewPagerAdapter);
        viewpager.setCurrentItem(0);
        // A limit of 2 keeps both neighbours of any page alive, so all three fragments stay in
        // memory and switching tabs does not recreate a page.
        viewpager.setOffscreenPageLimit(2);
        // The adapter is also registered as a page change listener, so it is told when the user
        // swipes or taps a tab.
        viewpager.addOnPageChangeListener(recentFavViewPagerAdapter);
        tabs.setupWithViewPager(viewpager);

        //setting custom views to the tab layout tabs
        tabs.getTabAt(0).setCustomView(LayoutInflater.from(mContext).inflate(R.layout.tab_layout, tabs, false));
        tabs.getTabAt(1).setCustomView(LayoutInflater.from(mContext).inflate(R.layout.tab_layout, tabs, false));

        AppCompatTextView tabOne = tabs.getTabAt(0).getCustomView().findViewById(R.id.textTabName);
        tabOne.setText(getString(R.string.menu_recents));

        AppCompatTextView tabTwo = tabs.getTabAt(1).getCustomView().findViewById(R.id.textTabName);
        tabTwo.setText(getString(R.string.menu_favourites));
        tabs.getTabAt(2).setText(getString(R.string.classifieds));

        // The TabLayout's first child is its strip of tab views, and child 0 of that strip is the
        // first tab. This cast chain relies on that internal structure.
        LinearLayout ll_tab_root = (LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(0);
        LinearLayout.LayoutParams params_one = (LinearLayout.LayoutParams) ll_tab_root.getLayoutParams();
        // Weights 20 and 24 make the second tab wider than the first within the strip's shared
        // width; the third tab's weight is left as it was.
        params_one.weight = 20;
        ll_tab_root.setLayoutParams(params_one);

        LinearLayout ll_tab_root_two = (LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(1);
        LinearLayout.LayoutParams params_two = (LinearLayout.LayoutParams) ll_tab_root_two.getLayoutParams();
        params_two.weight = 24;
        ll_tab_root_two.setLayoutParams(params_two);

    }


    @Override
    @OnClick({R.id.imgBack})
    public void onClick(View view) {
        // Only the back button is handled; every other id falls through to the empty default
        // branch.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            default:
                break;
        }
    }

}
