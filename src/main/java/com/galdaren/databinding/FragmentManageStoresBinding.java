/*
 * Holds typed, public references to the views of the fragment_manage_stores layout and offers
 * static factories that either inflate that layout or bind a view that was already inflated. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and calls
 * the overload annotated @Deprecated, which passes the layout id to ViewDataBinding. A concrete
 * subclass finds the views and hands them to the protected constructor, which stores each one in a
 * final field. Callers then reach views through these fields instead of calling findViewById.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public abstract class FragmentManageStoresBinding extends ViewDataBinding {

  /**
   * Every view field is final and set only in the constructor, so the set of views is fixed for
   * the binding's life. Types follow the declarations, not the names: this field is a text view,
   * and manageMainCardview below is a LinearLayout, not a CardView.
   */
  public final AppCompatTextView activityManageStoresEmptyRecyclerView;

  public final RelativeLayout activityManageStoresLoyalty;

  public final CardView activityManageStoresRegisterYourStoreOwnershipCardView;

  public final RelativeLayout activityManageStoresRequestCardView;

  public final AppCompatTextView activityManageStoresRequestEvaluation;

  /**
   * addstore is a plain ImageView, not a button type, so any click handling is set on it as on any
   * other view.
   */
  public final ImageView addstore;

  public final NestedScrollView editStoreParentScrollView;

  public final RelativeLayout llEditstore;

  public final LinearLayout llNodata;

  public final RelativeLayout llPremium;

  public final RelativeLayout llReceiverorder;

  public final RelativeLayout llSendquotation;

  public final RelativeLayout llSharebusinescard;

  public final LinearLayout llVerifycpf;

  public final RelativeLayout llViewproduct;

  public final RelativeLayout llViewreports;

  public final RelativeLayout llWebsite;

  public final LinearLayout manageMainCardview;

  public final CardView manageStoreCardView;

  public final Spinner manageStoreSpinner;

  public final RelativeLayout rlTitle;

  public final AppCompatTextView textRegisterYourStore;

  public final AppCompatTextView txtManageStoresLoyalty;

  public final AppCompatTextView txtNodata;

  public final AppCompatTextView txtPremium;

  public final AppCompatTextView txtQuotation;

  public final AppCompatTextView txtReceivedorder;

  public final AppCompatTextView txtSharebusinesscard;

  public final AppCompatTextView txtStoreName;

  public final AppCompatTextView txtStoreapprove;

  public final AppCompatTextView txtStorepremium;

  public final AppCompatTextView txtVerifycpf;

  public final AppCompatTextView txtViewproduct;

  public final AppCompatTextView txtViewreports;

  public final AppCompatTextView txtWebsite;

  public final AppCompatTextView txttitleName;

  /**
   * Arguments are matched by position, and most share the type AppCompatTextView. Swapping two of
   * them here or in the caller still compiles but puts the wrong view in a field, so this order
   * must stay in step with the subclass that supplies the views.
   */
  protected FragmentManageStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityManageStoresEmptyRecyclerView,
      RelativeLayout activityManageStoresLoyalty,
      CardView activityManageStoresRegisterYourStoreOwnershipCardView,
      RelativeLayout activityManageStoresRequestCardView,
      AppCompatTextView activityManageStoresRequestEvaluation, ImageView addstore,
      NestedScrollView editStoreParentScrollView, RelativeLayout llEditstore, LinearLayout llNodata,
      RelativeLayout llPremium, RelativeLayout llReceiverorder, RelativeLayout llSendquotation,
      RelativeLayout llSharebusinescard, LinearLayout llVerifycpf, RelativeLayout llViewproduct,
      RelativeLayout llViewreports, RelativeLayout llWebsite, LinearLayout manageMainCardview,
      CardView manageStoreCardView, Spinner manageStoreSpinner, RelativeLayout rlTitle,
      AppCompatTextView textRegisterYourStore, AppCompatTextView txtManageStoresLoyalty,
      AppCompatTextView txtNodata, AppCompatTextView txtPremium, AppCompatTextView txtQuotation,
      AppCompatTextView txtReceivedorder, AppCompatTextView txtSharebusinesscard,
      AppCompatTextView txtStoreName, AppCompatTextView txtStoreapprove,
      AppCompatTextView txtStorepremium, AppCompatTextView txtVerifycpf,
      AppCompatTextView txtViewproduct, AppCompatTextView txtViewreports,
      AppCompatTextView txtWebsite, AppCompatTextView txttitleName) {
    // The base class keeps the component, the root view and the count of observable fields it
    // tracks. The subclass in this document passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityManageStoresEmptyRecyclerView = activityManageStoresEmptyRecyclerView;
    this.activityManageStoresLoyalty = activityManageStoresLoyalty;
    this.activityManageStoresRegisterYourStoreOwnershipCardView = activityManageStoresRegisterYourStoreOwnershipCardView;
    this.activityManageStoresRequestCardView = activityManageStoresRequestCardView;
    this.activityManageStoresRequestEvaluation = activityManageStoresRequestEvaluation;
    this.addstore = addstore;
    this.editStoreParentScrollView = editStoreParentScrollView;
    this.llEditstore = llEditstore;
    this.llNodata = llNodata;
    this.llPremium = llPremium;
    this.llReceiverorder = llReceiverorder;
    this.llSendquotation = llSendquotation;
    this.llSharebusinescard = llSharebusinescard;
    this.llVerifycpf = llVerifycpf;
    this.llViewproduct = llViewproduct;
    this.llViewreports = llViewreports;
    this.llWebsite = llWebsite;
    this.manageMainCardview = manageMainCardview;
    this.manageStoreCardView = manageStoreCardView;
    this.manageStoreSpinner = manageStoreSpinner;
    this.rlTitle = rlTitle;
    this.textRegisterYourStore = textRegisterYourStore;
    this.txtManageStoresLoyalty = txtManageStoresLoyalty;
    this.txtNodata = txtNodata;
    this.txtPremium = txtPremium;
    this.txtQuotation = txtQuotation;
    this.txtReceivedorder = txtReceivedorder;
    this.txtSharebusinesscard = txtSharebusinesscard;
    this.txtStoreName = txtStoreName;
    this.txtStoreapprove = txtStoreapprove;
    this.txtStorepremium = txtStorepremium;
    this.txtVerifycpf = txtVerifycpf;
    this.txtViewproduct = txtViewproduct;
    this.txtViewreports = txtViewreports;
    this.txtWebsite = txtWebsite;
    this.txttitleName = txttitleName;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot true the new
   * view is also added to root, and the binding is returned in both cases.
   */
  @NonNull
  public static FragmentManageStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate call ends here and every parentless one at the variant below. Both
    // name the same layout id, so renaming the layout resource means changing both places.
    return ViewDataBinding.<FragmentManageStoresBinding>inflateInternal(inflater, R.layout.fragment_manage_stores, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view, so the caller must add binding.getRoot()
   * to its hierarchy itself.
   */
  @NonNull
  public static FragmentManageStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout parameters have no parent
    // to be resolved against.
    return ViewDataBinding.<FragmentManageStoresBinding>inflateInternal(inflater, R.layout.fragment_manage_stores, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again using the default component.
   */
  public static FragmentManageStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by layout id and returns a ViewDataBinding, hence the cast to
    // this type.
    return (FragmentManageStoresBinding)bind(component, view, R.layout.fragment_manage_stores);
  }
}
