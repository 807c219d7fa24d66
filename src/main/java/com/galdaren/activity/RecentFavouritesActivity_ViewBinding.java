/*
 * Binds RecentFavouritesActivity's pager, tabs, back button and toolbar title from a view
 * hierarchy, and wires the back button's debounced clicks to the activity's onClick. unbind clears
 * those fields and removes the single listener, and it throws if it is called twice.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.google.android.material.tabs.TabLayout;

public class RecentFavouritesActivity_ViewBinding implements Unbinder {
  private RecentFavouritesActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view7f0a0516;

  public RecentFavouritesActivity_ViewBinding(RecentFavouritesActivity target) {
    // Binds against the window's decor view, so the ids are searched across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RecentFavouritesActivity_ViewBinding(final RecentFavouritesActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // Fetched once without a type so the same view both fills imgBack and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f0a0516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RecentFavouritesActivity target = this.target;
    // target is nulled right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
    target.imgBack = null;
    target.txtToolBarTitle = null;

    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
  }
}
