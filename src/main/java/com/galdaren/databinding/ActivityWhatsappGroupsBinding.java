/*
 * Gives typed access to the thirteen views of the activity_whatsapp_groups layout, among them a
 * spinner, an edit text with search and clear buttons, a recycler view and a nested scroll view.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass hands every view to the protected constructor, which stores
 * them in final fields that are never reassigned. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

public abstract class ActivityWhatsappGroupsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityManageStoresEmptyRecyclerView;

  @NonNull
  public final AppCompatImageView addGroupTv;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final AppCompatEditText filterEt;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageButton imgClearSearch;

  @NonNull
  public final ImageButton imgSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlViewFilter;

  @NonNull
  public final AppCompatTextView txtGroupName;

  @NonNull
  public final NestedScrollView whatsappNestedScroll;

  @NonNull
  public final RecyclerView whatsappRecyclerView;

  @NonNull
  public final Spinner whatsappSpinner;

  protected ActivityWhatsappGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activityManageStoresEmptyRecyclerView,
      AppCompatImageView addGroupTv, CardView cardViewSearch, AppCompatEditText filterEt,
      AppCompatImageView imgBack, ImageButton imgClearSearch, ImageButton imgSearch,
      RelativeLayout rlTitle, LinearLayout rlViewFilter, AppCompatTextView txtGroupName,
      NestedScrollView whatsappNestedScroll, RecyclerView whatsappRecyclerView,
      Spinner whatsappSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityManageStoresEmptyRecyclerView = activityManageStoresEmptyRecyclerView;
    this.addGroupTv = addGroupTv;
    this.cardViewSearch = cardViewSearch;
    this.filterEt = filterEt;
    this.imgBack = imgBack;
    this.imgClearSearch = imgClearSearch;
    this.imgSearch = imgSearch;
    this.rlTitle = rlTitle;
    this.rlViewFilter = rlViewFilter;
    this.txtGroupName = txtGroupName;
    this.whatsappNestedScroll = whatsappNestedScroll;
    this.whatsappRecyclerView = whatsappRecyclerView;
    this.whatsappSpinner = whatsappSpinner;
  }

  @NonNull
  public static ActivityWhatsappGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsappGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between this class and its XML; both inflate paths and bind
    // use it.
    return ViewDataBinding.<ActivityWhatsappGroupsBinding>inflateInternal(inflater, R.layout.activity_whatsapp_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhatsappGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsappGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityWhatsappGroupsBinding>inflateInternal(inflater, R.layout.activity_whatsapp_groups, null, false, component);
  }

  public static ActivityWhatsappGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhatsappGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere and casts the result to this type.
    return (ActivityWhatsappGroupsBinding)bind(component, view, R.layout.activity_whatsapp_groups);
  }
}
