/*
 * Holds typed references to the views of the activity_register_business layout: text fields with
 * their labels and card containers, a plain Spinner and an app-specific MultiSelectionSpinner. The
 * inflate and bind entry points hand the layout id to the binding library, which creates or
 * locates the concrete subclass. That subclass passes every view to the protected constructor,
 * which assigns each to a final field exactly once.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;
import com.galdaren.utility.MultiSelectionSpinner;

public abstract class ActivityRegisterBusinessBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewEmail;

  @NonNull
  public final CardView cardViewFirstName;

  @NonNull
  public final LinearLayout cardViewName;

  @NonNull
  public final CardView cardViewphonenumber;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText edtPhonenumber;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Spinner spnCategory;

  /**
   * Typed as the app's own MultiSelectionSpinner class, so callers get that class's methods
   * directly without a cast.
   */
  @NonNull
  public final MultiSelectionSpinner spnSubcategory;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvAlertCancel;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  /**
   * The subclass must pass views in this exact order; several parameters share a type, for example
   * three AppCompatEditText and five AppCompatTextView, so a swapped pair would compile and bind
   * the wrong view.
   */
  protected ActivityRegisterBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewEmail, CardView cardViewFirstName,
      LinearLayout cardViewName, CardView cardViewphonenumber, AppCompatEditText editEmail,
      AppCompatEditText editName, AppCompatEditText edtPhonenumber, AppCompatImageView imgBack,
      LinearLayout llAdd, LinearLayout llWarning, RelativeLayout rlTitle, Spinner spnCategory,
      MultiSelectionSpinner spnSubcategory, AppCompatTextView titleTextView,
      LinearLayout toolbarLayout, AppCompatTextView tvAlertCancel, AppCompatTextView txtEmail,
      AppCompatTextView txtName, AppCompatTextView txtPhoneNumber) {
    // _localFieldCount goes to the base class, which sizes its observed-field tracking with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewEmail = cardViewEmail;
    this.cardViewFirstName = cardViewFirstName;
    this.cardViewName = cardViewName;
    this.cardViewphonenumber = cardViewphonenumber;
    this.editEmail = editEmail;
    this.editName = editName;
    this.edtPhonenumber = edtPhonenumber;
    this.imgBack = imgBack;
    this.llAdd = llAdd;
    this.llWarning = llWarning;
    this.rlTitle = rlTitle;
    this.spnCategory = spnCategory;
    this.spnSubcategory = spnSubcategory;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
    this.tvAlertCancel = tvAlertCancel;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  /**
   * Inflates into root with the default component; root is marked non-null here, while the
   * four-argument form allows null.
   */
  @NonNull
  public static ActivityRegisterBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_register_business and returns its binding, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityRegisterBusinessBinding>inflateInternal(inflater, R.layout.activity_register_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ActivityRegisterBusinessBinding>inflateInternal(inflater, R.layout.activity_register_business, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ActivityRegisterBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base binding type to this class.
    return (ActivityRegisterBusinessBinding)bind(component, view, R.layout.activity_register_business);
  }
}
