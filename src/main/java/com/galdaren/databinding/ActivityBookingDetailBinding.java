/*
 * An abstract binding for activity_booking_detail that exposes seven views (a Button, an ImageView
 * and five TextViews) as public final fields, set once by a subclass through the constructor. The
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal. The bind
 * overloads return the binding for a view that was already inflated from that layout.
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
 * Holds the views with ids in R.layout.activity_booking_detail that BookingDetailActivity reads.
 */
public abstract class ActivityBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendwhatsapp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhonenumber;

  @NonNull
  public final TextView txtTime;

  /**
   * Stores each view as passed. Callers must follow this parameter order, which is the field
   * order. The layout order is different: the button comes first here but last in the layout.
   */
  protected ActivityBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendwhatsapp, ImageView imgBack, TextView txtComment, TextView txtDate,
      TextView txtName, TextView txtPhonenumber, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendwhatsapp = btnSendwhatsapp;
    this.imgBack = imgBack;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtPhonenumber = txtPhonenumber;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ params are not applied until the view is added to
    // a parent.
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, null, false, component);
  }

  public static ActivityBookingDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_booking_detail, for example one set as
    // content elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_booking_detail.
    return (ActivityBookingDetailBinding)bind(component, view, R.layout.activity_booking_detail);
  }
}
