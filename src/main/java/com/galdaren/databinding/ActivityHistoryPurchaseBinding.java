/*
 * Holds the purchase-history screen's views and the static factories for
 * R.layout.activity_history_purchase. The views are a back image, a RecyclerView, a no-data
 * TextView and a TextView named txtPurchaseAvailable. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to deprecated ones, which reach inflateInternal or the
 * inherited bind. ActivityHistoryPurchaseBindingImpl supplies the views through the protected
 * constructor.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_history_purchase. Each public field is set once
 * in the constructor.
 */
public abstract class ActivityHistoryPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvHistoryPurchase;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPurchaseAvailable;

  /**
   * Arguments follow field-name order. The two TextViews share a type, so swapping txtNoData and
   * txtPurchaseAvailable compiles but shows text in the wrong view.
   */
  protected ActivityHistoryPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView imgBack, RecyclerView rvHistoryPurchase, TextView txtNoData,
      TextView txtPurchaseAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvHistoryPurchase = rvHistoryPurchase;
    this.txtNoData = txtNoData;
    this.txtPurchaseAvailable = txtPurchaseAvailable;
  }

  @NonNull
  public static ActivityHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHistoryPurchaseBinding>inflateInternal(inflater, R.layout.activity_history_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityHistoryPurchaseBinding>inflateInternal(inflater, R.layout.activity_history_purchase, null, false, component);
  }

  public static ActivityHistoryPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the inherited bind returns.
    return (ActivityHistoryPurchaseBinding)bind(component, view, R.layout.activity_history_purchase);
  }
}
