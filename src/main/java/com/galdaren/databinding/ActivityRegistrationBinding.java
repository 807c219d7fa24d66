/*
 * Exposes the four views with ids in activity_registration as final fields: two Buttons and two
 * EditTexts. It also offers static factories that either inflate that layout or bind to a root
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with R.layout.activity_registration.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_registration. Each public field is set once in
 * the constructor.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Keeps each view reference as given. A subclass must pass them in parameter order: btnLogin,
   * btnRegister, etName, etPhoneNumber.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister, EditText etName, EditText etPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding.bind's result to this type. The view should be the root of an
    // activity_registration tree.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
