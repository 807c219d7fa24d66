/*
 * Exposes the create-client form's views as final public fields: six text fields, a status image
 * and spinner, the submit button and the back image. Static inflate and bind overloads create or
 * attach the binding for R.layout.activity_create_client. Those without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * inflateInternal or the inherited bind. The protected constructor only stores the views
 * ActivityCreateClientBindingImpl passes to it.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_create_client that CreateClientActivity reads.
 */
public abstract class ActivityCreateClientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtClientname;

  @NonNull
  public final EditText edtCpf;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtObserver;

  @NonNull
  public final EditText edtPhonenumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final Spinner spnStatus;

  /**
   * Six EditText parameters sit side by side in alphabetical order, so a mix-up compiles silently.
   * For example, edtAddress must receive the view the Impl maps to slot 5, and edtClientname the
   * view in slot 2.
   */
  protected ActivityCreateClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtAddress, EditText edtClientname, EditText edtCpf,
      EditText edtEmail, EditText edtObserver, EditText edtPhonenumber, ImageView imgBack,
      ImageView imgStatus, Spinner spnStatus) {
    // A local field count of zero, as the Impl passes, means no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtClientname = edtClientname;
    this.edtCpf = edtCpf;
    this.edtEmail = edtEmail;
    this.edtObserver = edtObserver;
    this.edtPhonenumber = edtPhonenumber;
    this.imgBack = imgBack;
    this.imgStatus = imgStatus;
    this.spnStatus = spnStatus;
  }

  @NonNull
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateClientBinding>inflateInternal(inflater, R.layout.activity_create_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a window or
    // view itself.
    return ViewDataBinding.<ActivityCreateClientBinding>inflateInternal(inflater, R.layout.activity_create_client, null, false, component);
  }

  public static ActivityCreateClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the inherited bind returns ViewDataBinding.
    return (ActivityCreateClientBinding)bind(component, view, R.layout.activity_create_client);
  }
}
