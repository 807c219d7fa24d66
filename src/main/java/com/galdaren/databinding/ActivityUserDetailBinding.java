/*
 * Gives typed access to the thirteen id-bearing views of the activity_user_detail layout, plus
 * static factories that inflate that layout or bind a view already inflated from it. The fields
 * are final and set only by the protected constructor, which a subclass calls after locating each
 * view. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those give the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_user_detail. Each public field is set once in
 * the constructor.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityManageStoresLoyalty;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout llSendquotation;

  @NonNull
  public final RelativeLayout llSharebusinescard;

  @NonNull
  public final TextView spnStatus;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCnpj;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhonenumber;

  /**
   * The thirteen view parameters follow alphabetical field order. A subclass must line each one up
   * with the matching view, since several share a type and a swap would still compile.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityManageStoresLoyalty, ImageView imgBack, ImageView imgEdit,
      ImageView imgStatus, RelativeLayout llSendquotation, RelativeLayout llSharebusinescard,
      TextView spnStatus, TextView txtAddress, TextView txtCnpj, TextView txtComment,
      TextView txtEmail, TextView txtName, TextView txtPhonenumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityManageStoresLoyalty = activityManageStoresLoyalty;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgStatus = imgStatus;
    this.llSendquotation = llSendquotation;
    this.llSharebusinescard = llSharebusinescard;
    this.spnStatus = spnStatus;
    this.txtAddress = txtAddress;
    this.txtCnpj = txtCnpj;
    this.txtComment = txtComment;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhonenumber = txtPhonenumber;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root is used only for
    // layout params; a null root gives neither.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_user_detail layout.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
