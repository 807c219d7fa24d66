/*
 * Gives typed access to the twelve id-bearing views of the fragment_profile layout, six of them
 * RelativeLayouts, plus static factories that inflate that layout or bind a view already inflated
 * from it. Fields are final and set once by the protected constructor, which a subclass calls
 * after locating each view. Overloads without a component pass DataBindingUtil's default component
 * on, and the deprecated forms give the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.fragment_profile. Each public field is set once in the
 * constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCreateStore;

  @NonNull
  public final LinearLayout llUserSwitch;

  @NonNull
  public final RelativeLayout rlChangeCity;

  @NonNull
  public final RelativeLayout rlMyDetails;

  @NonNull
  public final RelativeLayout rlMyStores;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlRecents;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserMobile;

  @NonNull
  public final TextView txtUserName;

  /**
   * Parameters follow alphabetical field order. The six RelativeLayouts and three TextViews share
   * types, so an argument in the wrong position still compiles and binds the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCreateStore, LinearLayout llUserSwitch,
      RelativeLayout rlChangeCity, RelativeLayout rlMyDetails, RelativeLayout rlMyStores,
      RelativeLayout rlNotification, RelativeLayout rlRecents, RelativeLayout rlSupport,
      TextView txtUserEmail, TextView txtUserMobile, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCreateStore = imgCreateStore;
    this.llUserSwitch = llUserSwitch;
    this.rlChangeCity = rlChangeCity;
    this.rlMyDetails = rlMyDetails;
    this.rlMyStores = rlMyStores;
    this.rlNotification = rlNotification;
    this.rlRecents = rlRecents;
    this.rlSupport = rlSupport;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root is used only for
    // layout params; a null root gives neither.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
