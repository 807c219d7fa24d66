/*
 * Declares the views that code reads from the calendar-tool layout as final public fields, plus
 * static factories that create a binding for that layout. Each inflate overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to its deprecated twin, which calls
 * inflateInternal with R.layout.activity_calender_tool. The bind pair does the same for a view
 * that is already inflated. A concrete subclass such as ActivityCalenderToolBindingImpl finds the
 * views and hands them to the protected constructor, which only stores them.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_calender_tool that CalenderToolActivity reads.
 */
public abstract class ActivityCalenderToolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab2;

  @NonNull
  public final TextView txtTab3;

  /**
   * Arguments arrive in alphabetical field order, not layout order. The compiler cannot catch a
   * swap among the five TextViews: passing txtTab2 where txtTab1 is expected still compiles but
   * labels the wrong tab.
   */
  protected ActivityCalenderToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopyLink, Button btnShare, ImageView imgBack, LinearLayout llTab1,
      LinearLayout llTab2, LinearLayout llTab3, RecyclerView recyclerView, TextView txtLink,
      TextView txtNoData, TextView txtTab1, TextView txtTab2, TextView txtTab3) {
    // The local field count is the number of observable fields this binding tracks; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyLink = btnCopyLink;
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.recyclerView = recyclerView;
    this.txtLink = txtLink;
    this.txtNoData = txtNoData;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
    this.txtTab3 = txtTab3;
  }

  @NonNull
  public static ActivityCalenderToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and adds the inflated view to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCalenderToolBinding>inflateInternal(inflater, R.layout.activity_calender_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalenderToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCalenderToolBinding>inflateInternal(inflater, R.layout.activity_calender_tool, null, false, component);
  }

  public static ActivityCalenderToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns a general ViewDataBinding, hence the cast to this
    // type.
    return (ActivityCalenderToolBinding)bind(component, view, R.layout.activity_calender_tool);
  }
}
