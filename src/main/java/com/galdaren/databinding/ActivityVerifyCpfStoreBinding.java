/*
 * Gives typed access to the three id-bearing views of the activity_verify_cpf_store layout, plus
 * static factories that inflate the layout or bind an existing view. One of these views is a
 * CarouselView from the com.synnapps.carouselview library. The factories without a component pass
 * DataBindingUtil's default component to their deprecated twins, which hand the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;
import com.synnapps.carouselview.CarouselView;

/**
 * Holds every view with an id in R.layout.activity_verify_cpf_store. Each public field is set once
 * in the constructor.
 */
public abstract class ActivityVerifyCpfStoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCpfsubmit;

  @NonNull
  public final CarouselView cvCpf;

  @NonNull
  public final AppCompatEditText edtCpf;

  /**
   * Views are taken in alphabetical field order, the reverse of their slot order in the
   * implementation.
   */
  protected ActivityVerifyCpfStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnCpfsubmit, CarouselView cvCpf, AppCompatEditText edtCpf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCpfsubmit = btnCpfsubmit;
    this.cvCpf = cvCpf;
    this.edtCpf = edtCpf;
  }

  @NonNull
  public static ActivityVerifyCpfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCpfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityVerifyCpfStoreBinding>inflateInternal(inflater, R.layout.activity_verify_cpf_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCpfStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCpfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without parent layout params.
    return ViewDataBinding.<ActivityVerifyCpfStoreBinding>inflateInternal(inflater, R.layout.activity_verify_cpf_store, null, false, component);
  }

  public static ActivityVerifyCpfStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCpfStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_verify_cpf_store layout.
    return (ActivityVerifyCpfStoreBinding)bind(component, view, R.layout.activity_verify_cpf_store);
  }
}
