/*
 * Binds MyOrderActivity's toolbar title and back button to views found by id. Back-button clicks
 * go to the activity's onClick through a debouncing listener. unbind clears the fields and the
 * listener again.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Keeps the back button so that unbind can remove its click listener.
   */
  private View view2131362524;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    view2131362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Nulling target means a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.imgBack = null;

    // Removes the click listener so the view no longer calls into the activity.
    view2131362524.setOnClickListener(null);
    view2131362524 = null;
  }
}
