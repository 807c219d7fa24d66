/*
 * Exposes the views of the fragment_tools layout as typed final fields and provides the static
 * entry points that create a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_tools, and each bind overload ends in the
 * ViewDataBinding bind lookup for the same layout id. Both lookups build the concrete subclass,
 * which finds the views and passes them to the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Abstract, so a concrete subclass supplies the view lookup and rebind logic. The fields are
 * public and final, so the constructor sets each one once and nothing reassigns them.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityManageStoresLoyalty;

  @NonNull
  public final RelativeLayout activityManageStoresRequestCardView;

  @NonNull
  public final AppCompatTextView activityManageStoresRequestEvaluation;

  @NonNull
  public final RelativeLayout activityManageStoresShcedule;

  @NonNull
  public final NestedScrollView editStoreParentScrollView;

  @NonNull
  public final ImageView imgCreateStore;

  @NonNull
  public final RelativeLayout llEditstore;

  @NonNull
  public final RelativeLayout llGoogle;

  @NonNull
  public final RelativeLayout llInstagram;

  @NonNull
  public final RelativeLayout llSendquotation;

  @NonNull
  public final RelativeLayout llSharebusinescard;

  @NonNull
  public final RelativeLayout llShareearn;

  /**
   * Typed LinearLayout, unlike the other ll-prefixed fields, which are all RelativeLayout.
   */
  @NonNull
  public final LinearLayout llUserSwitch;

  @NonNull
  public final RelativeLayout llViewproduct;

  @NonNull
  public final RelativeLayout llViewreports;

  @NonNull
  public final RelativeLayout llWebsite;

  @NonNull
  public final RelativeLayout llWhatsapp;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView txtGoogle;

  @NonNull
  public final AppCompatTextView txtInstagram;

  @NonNull
  public final AppCompatTextView txtManageStoresLoyalty;

  @NonNull
  public final AppCompatTextView txtManageStoresShcedule;

  @NonNull
  public final AppCompatTextView txtQuotation;

  @NonNull
  public final AppCompatTextView txtSharebusinesscard;

  @NonNull
  public final AppCompatTextView txtShareearn;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtStoreapprove;

  @NonNull
  public final AppCompatTextView txtStorepremium;

  @NonNull
  public final AppCompatTextView txtViewproduct;

  @NonNull
  public final AppCompatTextView txtViewreports;

  @NonNull
  public final AppCompatTextView txtWebsite;

  @NonNull
  public final AppCompatTextView txtWhatsapp;

  /**
   * Views arrive in the alphabetical order of the field names, not in layout order, so a subclass
   * must pass them positionally in exactly this sequence. _localFieldCount is the number of
   * observed fields the superclass tracks, and FragmentToolsBindingImpl passes 0.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityManageStoresLoyalty,
      RelativeLayout activityManageStoresRequestCardView,
      AppCompatTextView activityManageStoresRequestEvaluation,
      RelativeLayout activityManageStoresShcedule, NestedScrollView editStoreParentScrollView,
      ImageView imgCreateStore, RelativeLayout llEditstore, RelativeLayout llGoogle,
      RelativeLayout llInstagram, RelativeLayout llSendquotation, RelativeLayout llSharebusinescard,
      RelativeLayout llShareearn, LinearLayout llUserSwitch, RelativeLayout llViewproduct,
      RelativeLayout llViewreports, RelativeLayout llWebsite, RelativeLayout llWhatsapp,
      RelativeLayout rlTitle, AppCompatTextView titleTextView, AppCompatTextView txtGoogle,
      AppCompatTextView txtInstagram, AppCompatTextView txtManageStoresLoyalty,
      AppCompatTextView txtManageStoresShcedule, AppCompatTextView txtQuotation,
      AppCompatTextView txtSharebusinesscard, AppCompatTextView txtShareearn,
      AppCompatTextView txtStoreName, AppCompatTextView txtStoreapprove,
      AppCompatTextView txtStorepremium, AppCompatTextView txtViewproduct,
      AppCompatTextView txtViewreports, AppCompatTextView txtWebsite,
      AppCompatTextView txtWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityManageStoresLoyalty = activityManageStoresLoyalty;
    this.activityManageStoresRequestCardView = activityManageStoresRequestCardView;
    this.activityManageStoresRequestEvaluation = activityManageStoresRequestEvaluation;
    this.activityManageStoresShcedule = activityManageStoresShcedule;
    this.editStoreParentScrollView = editStoreParentScrollView;
    this.imgCreateStore = imgCreateStore;
    this.llEditstore = llEditstore;
    this.llGoogle = llGoogle;
    this.llInstagram = llInstagram;
    this.llSendquotation = llSendquotation;
    this.llSharebusinescard = llSharebusinescard;
    this.llShareearn = llShareearn;
    this.llUserSwitch = llUserSwitch;
    this.llViewproduct = llViewproduct;
    this.llViewreports = llViewreports;
    this.llWebsite = llWebsite;
    this.llWhatsapp = llWhatsapp;
    this.rlTitle = rlTitle;
    this.titleTextView = titleTextView;
    this.txtGoogle = txtGoogle;
    this.txtInstagram = txtInstagram;
    this.txtManageStoresLoyalty = txtManageStoresLoyalty;
    this.txtManageStoresShcedule = txtManageStoresShcedule;
    this.txtQuotation = txtQuotation;
    this.txtSharebusinesscard = txtSharebusinesscard;
    this.txtShareearn = txtShareearn;
    this.txtStoreName = txtStoreName;
    this.txtStoreapprove = txtStoreapprove;
    this.txtStorepremium = txtStorepremium;
    this.txtViewproduct = txtViewproduct;
    this.txtViewreports = txtViewreports;
    this.txtWebsite = txtWebsite;
    this.txtWhatsapp = txtWhatsapp;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag has the usual LayoutInflater meaning: when it is true, the new view is
    // added to root. The component comes from DataBindingUtil.getDefaultComponent(), which is null
    // unless a default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tools and then binds the result, returning the
    // subclass instance built for that layout id.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root view gets no layout params
    // from a parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of a fragment_tools layout.
   */
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind lookup returns the general binding type.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
