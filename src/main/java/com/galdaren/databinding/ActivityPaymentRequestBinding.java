/*
 * Exposes the payment request form's views as typed fields: the name, email, tax id, payment code
 * and address fields with their labels and cards, the back image and one LinearLayout. Static
 * factories inflate R.layout.activity_payment_request or wrap a view already inflated from it.
 * Forms without a component argument supply DataBindingUtil.getDefaultComponent() before
 * delegating to inflateInternal or ViewDataBinding.bind. The constructor takes the views already
 * cast by the subclass, so both lists must keep the same alphabetical order.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_payment_request. Each public field is set once
 * in the constructor.
 */
public abstract class ActivityPaymentRequestBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAddress;

  @NonNull
  public final CardView cardViewPaymentCode;

  @NonNull
  public final CardView cardViewTaxId;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  /**
   * The field keeps this exact spelling, editPaymentCOde, so code that refers to it must match it
   * letter for letter.
   */
  @NonNull
  public final EditText editPaymentCOde;

  @NonNull
  public final EditText editTxtId;

  @NonNull
  public final ImageView imgBack;

  /**
   * Its layout id is ll_add, as the subclass's slot map shows.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtPaymentCode;

  /**
   * Five EditText parameters sit side by side, so swapping two of them still compiles but stores
   * the wrong view. The count sizes the superclass's observed-field table.
   */
  protected ActivityPaymentRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CardView cardViewAddress, CardView cardViewPaymentCode, CardView cardViewTaxId,
      EditText editAddress, EditText editEmail, EditText editName, EditText editPaymentCOde,
      EditText editTxtId, ImageView imgBack, LinearLayout llAdd, TextView txtAddress,
      TextView txtId, TextView txtPaymentCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAddress = cardViewAddress;
    this.cardViewPaymentCode = cardViewPaymentCode;
    this.cardViewTaxId = cardViewTaxId;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPaymentCOde = editPaymentCOde;
    this.editTxtId = editTxtId;
    this.imgBack = imgBack;
    this.llAdd = llAdd;
    this.txtAddress = txtAddress;
    this.txtId = txtId;
    this.txtPaymentCode = txtPaymentCode;
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentRequestBinding>inflateInternal(inflater, R.layout.activity_payment_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPaymentRequestBinding>inflateInternal(inflater, R.layout.activity_payment_request, null, false, component);
  }

  public static ActivityPaymentRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static ActivityPaymentRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentRequestBinding)bind(component, view, R.layout.activity_payment_request);
  }
}
