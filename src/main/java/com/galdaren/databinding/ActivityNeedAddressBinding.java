/*
 * Declares typed references to the address form's views, from the contact fields and address cards
 * to the payment radio group and the loader and success panels, plus static factories that create
 * a binding for that layout. Every inflate overload inflates R.layout.activity_need_address
 * through inflateInternal, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * constructor receives the views already cast by the subclass, in alphabetical field order, so its
 * parameter list and the subclass's argument list must change together.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_need_address. Each public field is set once in
 * the constructor.
 */
public abstract class ActivityNeedAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueShop;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnStartEarning;

  @NonNull
  public final CardView cardViewCity;

  @NonNull
  public final CardView cardViewEmail;

  @NonNull
  public final CardView cardViewStreet;

  @NonNull
  public final CardView cardViewStreetNo;

  @NonNull
  public final CardView cardViewZipcode;

  /**
   * Typed as Spinner, unlike the other edit fields, so it offers selection methods rather than
   * EditText text entry.
   */
  @NonNull
  public final Spinner editCity;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editObservations;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editStreet;

  @NonNull
  public final EditText editStreetNo;

  @NonNull
  public final EditText editzipcode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RadioButton rbMethodone;

  @NonNull
  public final RadioGroup rgPaymentmethod;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count goes straight to ViewDataBinding and sizes its table of observed fields;
   * the subclass passes 0. If two arguments of the same type, such as two EditTexts, are swapped,
   * the code still compiles but stores the wrong view in each field.
   */
  protected ActivityNeedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueShop, Button btnSend, Button btnStartEarning, CardView cardViewCity,
      CardView cardViewEmail, CardView cardViewStreet, CardView cardViewStreetNo,
      CardView cardViewZipcode, Spinner editCity, EditText editEmail, EditText editName,
      EditText editObservations, EditText editPhone, EditText editStreet, EditText editStreetNo,
      EditText editzipcode, ImageView imgBack, LinearLayout llAddress, LinearLayout llLoader,
      LinearLayout llMainView, LinearLayout llSuccess, RadioButton rbMethodone,
      RadioGroup rgPaymentmethod, TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueShop = btnContinueShop;
    this.btnSend = btnSend;
    this.btnStartEarning = btnStartEarning;
    this.cardViewCity = cardViewCity;
    this.cardViewEmail = cardViewEmail;
    this.cardViewStreet = cardViewStreet;
    this.cardViewStreetNo = cardViewStreetNo;
    this.cardViewZipcode = cardViewZipcode;
    this.editCity = editCity;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editObservations = editObservations;
    this.editPhone = editPhone;
    this.editStreet = editStreet;
    this.editStreetNo = editStreetNo;
    this.editzipcode = editzipcode;
    this.imgBack = imgBack;
    this.llAddress = llAddress;
    this.llLoader = llLoader;
    this.llMainView = llMainView;
    this.llSuccess = llSuccess;
    this.rbMethodone = rbMethodone;
    this.rgPaymentmethod = rgPaymentmethod;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with the default component. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNeedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding object created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityNeedAddressBinding>inflateInternal(inflater, R.layout.activity_need_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeedAddressBinding>inflateInternal(inflater, R.layout.activity_need_address, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout without inflating it again.
   */
  public static ActivityNeedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_need_address; a view from another
    // layout yields a binding of a different type.
    return (ActivityNeedAddressBinding)bind(component, view, R.layout.activity_need_address);
  }
}
