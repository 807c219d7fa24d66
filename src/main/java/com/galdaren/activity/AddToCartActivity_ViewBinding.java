/*
 * Binds the AddToCartActivity layout's toolbar title and back image to the activity's fields, and
 * sends clicks on the back image, place-order button and product button to the activity's single
 * onClick through debouncing listeners. The constructor finds every view and attaches listeners.
 * unbind reverses all of it and may run only once.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class AddToCartActivity_ViewBinding implements Unbinder {
  private AddToCartActivity target;

  private View view7f0a0516;

  private View view7f0a0123;

  private View view7f0a0125;

  @UiThread
  public AddToCartActivity_ViewBinding(AddToCartActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToCartActivity_ViewBinding(final AddToCartActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    // imgBack needs both a field and a click handler, so it is found once, cast for the field, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    // Kept so unbind can detach the listener from this exact view.
    view7f0a0516 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The place-order button only has a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_placeorder, "method 'onClick'");
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product, "method 'onClick'");
    view7f0a0125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToCartActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.imgBack = null;

    // Listeners are removed so the views stop holding anonymous listeners that reference the
    // activity.
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
    view7f0a0125.setOnClickListener(null);
    view7f0a0125 = null;
  }
}
