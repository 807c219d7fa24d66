/*
 * Exposes the notification screen's switch and two text views as typed fields. Static factories
 * inflate R.layout.activity_notification or wrap a view already inflated from it. Each factory
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated form, which calls inflateInternal or ViewDataBinding.bind.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_notification. Each public field is set once in
 * the constructor.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView txtOnoff;

  @NonNull
  public final TextView txtSave;

  /**
   * Parameters follow alphabetical field order, and the subclass's casts must match it. The count
   * sizes the superclass's observed-field table.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchNotification, TextView txtOnoff, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNotification = switchNotification;
    this.txtOnoff = txtOnoff;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout; a view from another layout would fail the
   * cast.
   */
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
