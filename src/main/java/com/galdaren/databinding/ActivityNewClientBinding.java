/*
 * Exposes the new-client screen's register button, customer name field and back image as typed
 * views. Static factories inflate R.layout.activity_new_client or wrap a view already inflated
 * from it. Factories without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated component forms, which call inflateInternal or ViewDataBinding.bind.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_new_client. Each public field is set once in
 * the constructor.
 */
public abstract class ActivityNewClientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final ImageView imgBack;

  /**
   * Arguments arrive from the subclass in alphabetical field order. The count goes to
   * ViewDataBinding to size its observed-field table.
   */
  protected ActivityNewClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, EditText edtCustomerName, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtCustomerName = edtCustomerName;
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityNewClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewClientBinding>inflateInternal(inflater, R.layout.activity_new_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the result stands alone until the caller places it.
    return ViewDataBinding.<ActivityNewClientBinding>inflateInternal(inflater, R.layout.activity_new_client, null, false, component);
  }

  public static ActivityNewClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ActivityNewClientBinding)bind(component, view, R.layout.activity_new_client);
  }
}
