/*
 * Wires a SubscriptionActivity's views and click handlers to the activity's fields, and undoes
 * that wiring on unbind. The one-argument constructor uses the window's decor view as the root,
 * then the two-argument constructor looks up seven text views by id and stores them in the
 * activity's fields, failing if any is missing or has the wrong type. Two views, the back image
 * and the activate button, get debounced listeners that forward to the activity's onClick. Their
 * references are kept here so unbind can detach them. unbind may run only once; a second call
 * throws.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  /**
   * Kept only so unbind can remove the listener; no field of the activity receives this view.
   */
  private View imgBackView;

  private View subscriptionActivateButtonView;

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    // The decor view is the root of the activity's whole window, so every id below is searched
    // inside it; this constructor must therefore run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    target.subscriptionSubtitle = Utils.findRequiredViewAsType(source, R.id.activity_subscription_subtitle, "field 'subscriptionSubtitle'", AppCompatTextView.class);
    target.activity_subscription_title = Utils.findRequiredViewAsType(source, R.id.activity_subscription_title, "field 'activity_subscription_title'", AppCompatTextView.class);
    target.activity_subscription_description_1 = Utils.findRequiredViewAsType(source, R.id.activity_subscription_description_1, "field 'activity_subscription_description_1'", AppCompatTextView.class);
    target.activity_subscription_description_2 = Utils.findRequiredViewAsType(source, R.id.activity_subscription_description_2, "field 'activity_subscription_description_2'", AppCompatTextView.class);
    target.activity_subscription_description_3 = Utils.findRequiredViewAsType(source, R.id.activity_subscription_description_3, "field 'activity_subscription_description_3'", AppCompatTextView.class);
    target.activity_subscription_description_4 = Utils.findRequiredViewAsType(source, R.id.activity_subscription_description_4, "field 'activity_subscription_description_4'", AppCompatTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'titleTv'", AppCompatTextView.class);
    View view;
    // The quoted description goes into the exception message if no view with this id exists.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription_activate_button, "method 'onClick'");
    subscriptionActivateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so the next call to unbind finds null and
    // throws.
    SubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriptionSubtitle = null;
    target.activity_subscription_title = null;
    target.activity_subscription_description_1 = null;
    target.activity_subscription_description_2 = null;
    target.activity_subscription_description_3 = null;
    target.activity_subscription_description_4 = null;
    target.titleTv = null;

    // Clearing the listeners drops the anonymous classes, which hold references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    subscriptionActivateButtonView.setOnClickListener(null);
    subscriptionActivateButtonView = null;
  }
}
