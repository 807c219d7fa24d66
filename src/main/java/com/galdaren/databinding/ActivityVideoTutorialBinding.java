/*
 * Gives typed access to the views of the activity_video_tutorial layout. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass hands the four views to the protected constructor, which fixes them in final fields.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent()
 * before delegating.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

public abstract class ActivityVideoTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvVideolist;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The view parameters follow the alphabetical order of the field names, not the layout order, so
   * a subclass must pass each view in that position; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, RelativeLayout rlTitle, RecyclerView rvVideolist,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlTitle = rlTitle;
    this.rvVideolist = rvVideolist;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both name the same layout id, so the layout and this class must change
    // together.
    return ViewDataBinding.<ActivityVideoTutorialBinding>inflateInternal(inflater, R.layout.activity_video_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no container layout params and
    // comes back unattached.
    return ViewDataBinding.<ActivityVideoTutorialBinding>inflateInternal(inflater, R.layout.activity_video_tutorial, null, false, component);
  }

  public static ActivityVideoTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere and casts the result to this type.
    return (ActivityVideoTutorialBinding)bind(component, view, R.layout.activity_video_tutorial);
  }
}
