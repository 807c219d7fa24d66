/*
 * Exposes the nineteen id-bearing views of activity_loyalty as final typed fields: buttons, text
 * inputs, a spinner, containers and text labels. Each inflate and bind overload passes
 * R.layout.activity_loyalty to a ViewDataBinding helper, which creates the concrete subclass. That
 * subclass maps the view tree into an array and passes each view to the protected constructor by
 * position. The overloads without a component argument add DataBindingUtil's default component,
 * and two of the four inflate forms also take a parent.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_loyalty that LoyaltyActivity reads.
 */
public abstract class ActivityLoyaltyBinding extends ViewDataBinding {
  /**
   * Filled from slot 15 of the subclass's mapped array, keyed by R.id.btnAdicionar.
   */
  @NonNull
  public final Button btnAdicionar;

  @NonNull
  public final Button btnClientCompare;

  @NonNull
  public final Button btnDescontar;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnSaveMessage;

  @NonNull
  public final Button btnSearchCustomer;

  /**
   * An EditText: reading its text returns whatever the user last typed, because nothing in this
   * binding writes to it.
   */
  @NonNull
  public final EditText edtCustomerMessage;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final ImageView imgBack;

  /**
   * Filled from slot 4, keyed by R.id.llClientRewarsDropdown, spelled exactly as the field is.
   */
  @NonNull
  public final LinearLayout llClientRewarsDropdown;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserNameBox;

  @NonNull
  public final LinearLayout llUserPurchaseCount;

  /**
   * Keyed by R.id.ll_whatsapp at slot 18, so a search for the id will not find this field's name.
   */
  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * The only Spinner, filled from slot 5; the binding sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner spinnerCustomerReaches;

  @NonNull
  public final TextView txtClientRewardMessage;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerPurchaseCount;

  /**
   * Filled from slot 2, right after imgBack in the mapped table.
   */
  @NonNull
  public final TextView txtTotalClientCount;

  /**
   * The arguments are positional and sorted by field name. A caller that swaps two arguments of
   * the same type, such as two Buttons, still compiles but binds the wrong views. No argument is
   * null-checked.
   */
  protected ActivityLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdicionar, Button btnClientCompare, Button btnDescontar, Button btnHistory,
      Button btnSaveMessage, Button btnSearchCustomer, EditText edtCustomerMessage,
      EditText edtMobileNumber, ImageView imgBack, LinearLayout llClientRewarsDropdown,
      LinearLayout llUserName, LinearLayout llUserNameBox, LinearLayout llUserPurchaseCount,
      LinearLayout llWhatsapp, Spinner spinnerCustomerReaches, TextView txtClientRewardMessage,
      TextView txtCustomerName, TextView txtCustomerPurchaseCount, TextView txtTotalClientCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionar = btnAdicionar;
    this.btnClientCompare = btnClientCompare;
    this.btnDescontar = btnDescontar;
    this.btnHistory = btnHistory;
    this.btnSaveMessage = btnSaveMessage;
    this.btnSearchCustomer = btnSearchCustomer;
    this.edtCustomerMessage = edtCustomerMessage;
    this.edtMobileNumber = edtMobileNumber;
    this.imgBack = imgBack;
    this.llClientRewarsDropdown = llClientRewarsDropdown;
    this.llUserName = llUserName;
    this.llUserNameBox = llUserNameBox;
    this.llUserPurchaseCount = llUserPurchaseCount;
    this.llWhatsapp = llWhatsapp;
    this.spinnerCustomerReaches = spinnerCustomerReaches;
    this.txtClientRewardMessage = txtClientRewardMessage;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerPurchaseCount = txtCustomerPurchaseCount;
    this.txtTotalClientCount = txtTotalClientCount;
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, so the helper's generic result is this type.
    return ViewDataBinding.<ActivityLoyaltyBinding>inflateInternal(inflater, R.layout.activity_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach; the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityLoyaltyBinding>inflateInternal(inflater, R.layout.activity_loyalty, null, false, component);
  }

  public static ActivityLoyaltyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_loyalty, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_loyalty, since the library creates
    // the binding that matches this layout id.
    return (ActivityLoyaltyBinding)bind(component, view, R.layout.activity_loyalty);
  }
}
