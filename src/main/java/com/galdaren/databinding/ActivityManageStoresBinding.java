/*
 * Holds typed references to the views of the activity_manage_stores layout, so callers reach each
 * one as a field instead of looking it up by id. The inflate methods build the view tree from that
 * layout, and the bind methods attach to a tree that is already inflated. Both paths hand off to
 * the data binding runtime, which creates the concrete subclass and passes the views in through
 * the protected constructor. Every field is final and set once there, so the references stay fixed
 * for the life of the binding and always point into the tree it was built from.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Abstract because the view lookup and the rebind bookkeeping live in the subclass; callers depend
 * only on this type and its public fields.
 */
public abstract class ActivityManageStoresBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass fills every field from a view found by id in the inflated
   * tree; that holds only while the layout keeps each of these ids.
   */
  @NonNull
  public final CardView activityManageStoresCreateProductCardView;

  @NonNull
  public final AppCompatTextView activityManageStoresEmptyRecyclerView;

  @NonNull
  public final AppCompatTextView activityManageStoresGoPremium;

  @NonNull
  public final CardView activityManageStoresGoPremiumCardView;

  @NonNull
  public final AppCompatTextView activityManageStoresMyOrder;

  @NonNull
  public final CardView activityManageStoresMyOrderCardView;

  @NonNull
  public final CardView activityManageStoresRegisterYourStoreOwnershipCardView;

  @NonNull
  public final CardView activityManageStoresTakeStoreOwnershipCardView;

  @NonNull
  public final AppCompatTextView activityManageStoresTakeStoreOwnershipTextView;

  @NonNull
  public final NestedScrollView editStoreParentScrollView;

  @NonNull
  public final LinearLayout llEditstore;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llReceiverorder;

  @NonNull
  public final LinearLayout llSendquotation;

  @NonNull
  public final LinearLayout llSharebusinescard;

  @NonNull
  public final LinearLayout llViewproduct;

  @NonNull
  public final LinearLayout llViewreports;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final LinearLayout manageMainCardview;

  @NonNull
  public final CardView manageStoreCardView;

  @NonNull
  public final Spinner manageStoreSpinner;

  @NonNull
  public final CardView referralCardView;

  @NonNull
  public final AppCompatButton referralCopyLink;

  @NonNull
  public final AppCompatTextView referralDescription;

  @NonNull
  public final AppCompatTextView referralDownloads;

  @NonNull
  public final ConstraintLayout referralLayout;

  @NonNull
  public final AppCompatTextView referralLink;

  @NonNull
  public final AppCompatButton referralShare;

  @NonNull
  public final AppCompatTextView referralTitle;

  @NonNull
  public final AppCompatTextView textRegisterYourStore;

  /**
   * Held as a plain View, so reaching anything inside it needs a cast or a further lookup on this
   * view.
   */
  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final AppCompatTextView txtNodata;

  @NonNull
  public final AppCompatTextView txtPremium;

  @NonNull
  public final AppCompatTextView txtQuotation;

  @NonNull
  public final AppCompatTextView txtReceivedorder;

  @NonNull
  public final AppCompatTextView txtSharebusinesscard;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtViewproduct;

  @NonNull
  public final AppCompatTextView txtViewreports;

  @NonNull
  public final AppCompatTextView txtWebsite;

  /**
   * The view arguments are positional and several share a type, so swapping two of them in the
   * subclass's call would still compile but would bind fields to the wrong views. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityManageStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView activityManageStoresCreateProductCardView,
      AppCompatTextView activityManageStoresEmptyRecyclerView,
      AppCompatTextView activityManageStoresGoPremium, CardView activityManageStoresGoPremiumCardView,
      AppCompatTextView activityManageStoresMyOrder, CardView activityManageStoresMyOrderCardView,
      CardView activityManageStoresRegisterYourStoreOwnershipCardView,
      CardView activityManageStoresTakeStoreOwnershipCardView,
      AppCompatTextView activityManageStoresTakeStoreOwnershipTextView,
      NestedScrollView editStoreParentScrollView, LinearLayout llEditstore, LinearLayout llPremium,
      LinearLayout llReceiverorder, LinearLayout llSendquotation, LinearLayout llSharebusinescard,
      LinearLayout llViewproduct, LinearLayout llViewreports, LinearLayout llWebsite,
      LinearLayout manageMainCardview, CardView manageStoreCardView, Spinner manageStoreSpinner,
      CardView referralCardView, AppCompatButton referralCopyLink,
      AppCompatTextView referralDescription, AppCompatTextView referralDownloads,
      ConstraintLayout referralLayout, AppCompatTextView referralLink, AppCompatButton referralShare,
      AppCompatTextView referralTitle, AppCompatTextView textRegisterYourStore, View toolbarLayout,
      AppCompatTextView txtNodata, AppCompatTextView txtPremium, AppCompatTextView txtQuotation,
      AppCompatTextView txtReceivedorder, AppCompatTextView txtSharebusinesscard,
      AppCompatTextView txtStoreName, AppCompatTextView txtViewproduct,
      AppCompatTextView txtViewreports, AppCompatTextView txtWebsite) {
    // The base constructor must run first; it stores the component and root and sizes its listener
    // storage from _localFieldCount before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityManageStoresCreateProductCardView = activityManageStoresCreateProductCardView;
    this.activityManageStoresEmptyRecyclerView = activityManageStoresEmptyRecyclerView;
    this.activityManageStoresGoPremium = activityManageStoresGoPremium;
    this.activityManageStoresGoPremiumCardView = activityManageStoresGoPremiumCardView;
    this.activityManageStoresMyOrder = activityManageStoresMyOrder;
    this.activityManageStoresMyOrderCardView = activityManageStoresMyOrderCardView;
    this.activityManageStoresRegisterYourStoreOwnershipCardView = activityManageStoresRegisterYourStoreOwnershipCardView;
    this.activityManageStoresTakeStoreOwnershipCardView = activityManageStoresTakeStoreOwnershipCardView;
    this.activityManageStoresTakeStoreOwnershipTextView = activityManageStoresTakeStoreOwnershipTextView;
    this.editStoreParentScrollView = editStoreParentScrollView;
    this.llEditstore = llEditstore;
    this.llPremium = llPremium;
    this.llReceiverorder = llReceiverorder;
    this.llSendquotation = llSendquotation;
    this.llSharebusinescard = llSharebusinescard;
    this.llViewproduct = llViewproduct;
    this.llViewreports = llViewreports;
    this.llWebsite = llWebsite;
    this.manageMainCardview = manageMainCardview;
    this.manageStoreCardView = manageStoreCardView;
    this.manageStoreSpinner = manageStoreSpinner;
    this.referralCardView = referralCardView;
    this.referralCopyLink = referralCopyLink;
    this.referralDescription = referralDescription;
    this.referralDownloads = referralDownloads;
    this.referralLayout = referralLayout;
    this.referralLink = referralLink;
    this.referralShare = referralShare;
    this.referralTitle = referralTitle;
    this.textRegisterYourStore = textRegisterYourStore;
    this.toolbarLayout = toolbarLayout;
    this.txtNodata = txtNodata;
    this.txtPremium = txtPremium;
    this.txtQuotation = txtQuotation;
    this.txtReceivedorder = txtReceivedorder;
    this.txtSharebusinesscard = txtSharebusinesscard;
    this.txtStoreName = txtStoreName;
    this.txtViewproduct = txtViewproduct;
    this.txtViewreports = txtViewreports;
    this.txtWebsite = txtWebsite;
  }

  /**
   * Uses the default component set through DataBindingUtil. As with LayoutInflater, root supplies
   * layout params and attachToRoot decides whether the new tree is added to it. Even when
   * attached, the returned binding's root is the inflated layout, not root.
   */
  @NonNull
  public static ActivityManageStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal always inflates this class's own layout id, so the generic result can be
   * returned as this type. The component parameter is an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManageStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageStoresBinding>inflateInternal(inflater, R.layout.activity_manage_stores, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the top view's layout attributes are not
   * resolved against any parent until the caller places the tree, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityManageStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; it is deprecated in favour of
   * that form.
   */
  @NonNull
  @Deprecated
  public static ActivityManageStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageStoresBinding>inflateInternal(inflater, R.layout.activity_manage_stores, null, false, component);
  }

  /**
   * Binds to an existing tree whose root view is expected to come from activity_manage_stores.
   * Unlike inflate, the result carries no non-null annotation.
   */
  public static ActivityManageStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding returns a general binding for the layout id. The cast
    // holds because the id passed is this layout's own.
    return (ActivityManageStoresBinding)bind(component, view, R.layout.activity_manage_stores);
  }
}
