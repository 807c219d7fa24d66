/*
 * An abstract binding for activity_business_card that exposes three views, the back image and two
 * share rows, as public final fields, set once by a subclass through the constructor. The inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal. The bind overloads return
 * the binding for a view that was already inflated from that layout.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_business_card that BusinessCardActivity reads.
 */
public abstract class ActivityBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSharebusinesscard;

  @NonNull
  public final LinearLayout llSharebusinessnewcontact;

  /**
   * Stores each view as passed; callers must pass the views in this parameter order, which is the
   * field order.
   */
  protected ActivityBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llSharebusinesscard, LinearLayout llSharebusinessnewcontact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llSharebusinesscard = llSharebusinesscard;
    this.llSharebusinessnewcontact = llSharebusinessnewcontact;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityBusinessCardBinding>inflateInternal(inflater, R.layout.activity_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ params are not applied until the view is added to
    // a parent.
    return ViewDataBinding.<ActivityBusinessCardBinding>inflateInternal(inflater, R.layout.activity_business_card, null, false, component);
  }

  public static ActivityBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_business_card.
    return (ActivityBusinessCardBinding)bind(component, view, R.layout.activity_business_card);
  }
}
