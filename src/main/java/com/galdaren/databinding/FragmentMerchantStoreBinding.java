/*
 * Declares public, final references to the views of the fragment_merchant_store layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * constructor only stores the views it receives and passes the binding component, root and local
 * field count to ViewDataBinding; FragmentMerchantStoreBindingImpl supplies the views after
 * finding them by id. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin calls into
 * ViewDataBinding with the layout resource id.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public abstract class FragmentMerchantStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityManageStoresCpf;

  @NonNull
  public final AppCompatTextView activityManageStoresEmptyRecyclerView;

  @NonNull
  public final RelativeLayout activityManageStoresRequestCardView;

  @NonNull
  public final AppCompatTextView activityManageStoresRequestEvaluation;

  @NonNull
  public final AppCompatTextView activitySupport;

  /**
   * Filled from slot 12 (R.id.btnCopyLink), the sixth constructor argument.
   */
  @NonNull
  public final AppCompatTextView btnCopyLink;

  @NonNull
  public final AppCompatTextView btnShare;

  /**
   * Typed as plain ImageView, while imgChecked below is an AppCompatImageView; the cast in the
   * subclass must match whichever type is declared here.
   */
  @NonNull
  public final ImageView editSlug;

  @NonNull
  public final NestedScrollView editStoreParentScrollView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final RelativeLayout llEditstore;

  @NonNull
  public final RelativeLayout llGoogle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RelativeLayout llPremium;

  @NonNull
  public final LinearLayout llRegisterbusiness;

  @NonNull
  public final RelativeLayout llViewproduct;

  @NonNull
  public final RelativeLayout llViewreports;

  @NonNull
  public final RelativeLayout llWebsite;

  @NonNull
  public final LinearLayout llcontactenable;

  @NonNull
  public final LinearLayout manageMainCardview;

  /**
   * The only FrameLayout field; it is filled from slot 39, R.id.manage_store_card_view.
   */
  @NonNull
  public final FrameLayout manageStoreCardView;

  /**
   * Filled from slot 40, the highest slot, which is why the subclass's bindings array has 41
   * entries.
   */
  @NonNull
  public final Spinner manageStoreSpinner;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVerifycpf;

  @NonNull
  public final AppCompatTextView txtEditregisterbusiness;

  @NonNull
  public final AppCompatTextView txtEditstore;

  @NonNull
  public final AppCompatTextView txtGoogle;

  @NonNull
  public final AppCompatTextView txtNodata;

  @NonNull
  public final AppCompatTextView txtPremium;

  @NonNull
  public final AppCompatTextView txtSlug;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtStorePhoneNumber;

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
  public final AppCompatTextView txtstorename;

  /**
   * The last parameter, filled from slot 2 (R.id.txttitleName). It differs only in letter case
   * from nothing else here, unlike txtstorename and txtStoreName, which are two separate views in
   * slots 8 and 16.
   */
  @NonNull
  public final AppCompatTextView txttitleName;

  /**
   * Parameters come in alphabetical field order, and callers must match them exactly. Many share
   * the AppCompatTextView type, so swapping two of them still compiles but silently exchanges the
   * fields.
   */
  protected FragmentMerchantStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityManageStoresCpf, AppCompatTextView activityManageStoresEmptyRecyclerView,
      RelativeLayout activityManageStoresRequestCardView,
      AppCompatTextView activityManageStoresRequestEvaluation, AppCompatTextView activitySupport,
      AppCompatTextView btnCopyLink, AppCompatTextView btnShare, ImageView editSlug,
      NestedScrollView editStoreParentScrollView, AppCompatImageView imgChecked,
      RelativeLayout llEditstore, RelativeLayout llGoogle, LinearLayout llNodata,
      RelativeLayout llPremium, LinearLayout llRegisterbusiness, RelativeLayout llViewproduct,
      RelativeLayout llViewreports, RelativeLayout llWebsite, LinearLayout llcontactenable,
      LinearLayout manageMainCardview, FrameLayout manageStoreCardView, Spinner manageStoreSpinner,
      RelativeLayout rlSupport, RelativeLayout rlTitle, RelativeLayout rlVerifycpf,
      AppCompatTextView txtEditregisterbusiness, AppCompatTextView txtEditstore,
      AppCompatTextView txtGoogle, AppCompatTextView txtNodata, AppCompatTextView txtPremium,
      AppCompatTextView txtSlug, AppCompatTextView txtStoreName, AppCompatTextView txtStorePhoneNumber,
      AppCompatTextView txtStoreapprove, AppCompatTextView txtStorepremium,
      AppCompatTextView txtViewproduct, AppCompatTextView txtViewreports,
      AppCompatTextView txtWebsite, AppCompatTextView txtstorename,
      AppCompatTextView txttitleName) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentMerchantStoreBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // No null check is done here; each field holds exactly the reference passed in.
    this.activityManageStoresCpf = activityManageStoresCpf;
    this.activityManageStoresEmptyRecyclerView = activityManageStoresEmptyRecyclerView;
    this.activityManageStoresRequestCardView = activityManageStoresRequestCardView;
    this.activityManageStoresRequestEvaluation = activityManageStoresRequestEvaluation;
    this.activitySupport = activitySupport;
    this.btnCopyLink = btnCopyLink;
    this.btnShare = btnShare;
    this.editSlug = editSlug;
    this.editStoreParentScrollView = editStoreParentScrollView;
    this.imgChecked = imgChecked;
    this.llEditstore = llEditstore;
    this.llGoogle = llGoogle;
    this.llNodata = llNodata;
    this.llPremium = llPremium;
    this.llRegisterbusiness = llRegisterbusiness;
    this.llViewproduct = llViewproduct;
    this.llViewreports = llViewreports;
    this.llWebsite = llWebsite;
    this.llcontactenable = llcontactenable;
    this.manageMainCardview = manageMainCardview;
    this.manageStoreCardView = manageStoreCardView;
    this.manageStoreSpinner = manageStoreSpinner;
    this.rlSupport = rlSupport;
    this.rlTitle = rlTitle;
    this.rlVerifycpf = rlVerifycpf;
    this.txtEditregisterbusiness = txtEditregisterbusiness;
    this.txtEditstore = txtEditstore;
    this.txtGoogle = txtGoogle;
    this.txtNodata = txtNodata;
    this.txtPremium = txtPremium;
    this.txtSlug = txtSlug;
    this.txtStoreName = txtStoreName;
    this.txtStorePhoneNumber = txtStorePhoneNumber;
    this.txtStoreapprove = txtStoreapprove;
    this.txtStorepremium = txtStorepremium;
    this.txtViewproduct = txtViewproduct;
    this.txtViewreports = txtViewreports;
    this.txtWebsite = txtWebsite;
    this.txtstorename = txtstorename;
    this.txttitleName = txttitleName;
  }

  /**
   * The usual entry point when a parent container is known; attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentMerchantStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and every inflate overload with a parent ends here.
   */
  @NonNull
  @Deprecated
  public static FragmentMerchantStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_merchant_store and returns the binding created for it,
    // typed by the type argument.
    return ViewDataBinding.<FragmentMerchantStoreBinding>inflateInternal(inflater, R.layout.fragment_merchant_store, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent container, using the default component.
   */
  @NonNull
  public static FragmentMerchantStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMerchantStoreBinding>inflateInternal(inflater, R.layout.fragment_merchant_store, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentMerchantStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast assumes the view really
    // came from fragment_merchant_store.
    return (FragmentMerchantStoreBinding)bind(component, view, R.layout.fragment_merchant_store);
  }
}
