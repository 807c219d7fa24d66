/*
 * Gives typed access to the eight views with ids in the activity_points layout: five Buttons, one
 * ImageView and two TextViews. A caller gets an instance in one of two ways. It can inflate the
 * layout through an inflate overload, or attach to a root that is already inflated through bind.
 * Both paths end in ViewDataBinding helpers that receive R.layout.activity_points. The overloads
 * without a component argument are thin wrappers that fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_points. Each public field is set once in the
 * constructor.
 */
public abstract class ActivityPointsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final Button btnInstagram;

  @NonNull
  public final Button btnPlaystore;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtDynamicLink;

  @NonNull
  public final TextView txtPoints;

  protected ActivityPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopyLink, Button btnInstagram, Button btnPlaystore, Button btnWhatsapp,
      Button btnWithdraw, ImageView imgBack, TextView txtDynamicLink, TextView txtPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyLink = btnCopyLink;
    this.btnInstagram = btnInstagram;
    this.btnPlaystore = btnPlaystore;
    this.btnWhatsapp = btnWhatsapp;
    this.btnWithdraw = btnWithdraw;
    this.imgBack = imgBack;
    this.txtDynamicLink = txtDynamicLink;
    this.txtPoints = txtPoints;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form called with DataBindingUtil.getDefaultComponent()
    // as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_points with root as the parent. Following LayoutInflater's rule, when
    // attachToRoot is false the root only supplies layout parameters and does not receive the new
    // view.
    return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater, R.layout.activity_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and goes on to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent. The caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater, R.layout.activity_points, null, false, component);
  }

  public static ActivityPointsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, so callers need no component of their
    // own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_points layout. The cast narrows
    // ViewDataBinding's result to this type.
    return (ActivityPointsBinding)bind(component, view, R.layout.activity_points);
  }
}
