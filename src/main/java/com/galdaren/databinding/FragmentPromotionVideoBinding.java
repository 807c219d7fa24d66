/*
 * Exposes the views of R.layout.fragment_promotion_video as typed final fields. Callers get an
 * instance from inflate, which builds a new view tree from the layout, or from bind, which wraps a
 * view already inflated from it. On either path the concrete subclass passes each view to the
 * protected constructor exactly once. The subclass watches zero observable fields and stores no
 * variables, so the object only holds view references.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds every view with an id in R.layout.fragment_promotion_video. Each public field is set once
 * in the constructor.
 */
public abstract class FragmentPromotionVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityStoreDetailsRatingRecyclerView;

  @NonNull
  public final Button btnAddComment;

  @NonNull
  public final Button btnLinkWhatsapp;

  @NonNull
  public final Button btnSendLinkWhatsapp;

  @NonNull
  public final ScrollView editStoreParentScrollView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView productTitleName;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOrderwhatsapp;

  @NonNull
  public final TextView txtPurchaseCount;

  /**
   * youtubePlayerView comes from slot 3 and youtubePlayerView1 from slot 4 of the subclass's
   * bindings array. Both have the same type, so if their ids are swapped in the layout, which
   * player each field refers to swaps with no error.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView1;

  /**
   * Parameters are in alphabetical order of field name, which is why the subclass reads its
   * bindings array out of slot order. _localFieldCount is the number of observable fields the base
   * class tracks, and the subclass passes zero.
   */
  protected FragmentPromotionVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView activityStoreDetailsRatingRecyclerView, Button btnAddComment,
      Button btnLinkWhatsapp, Button btnSendLinkWhatsapp, ScrollView editStoreParentScrollView,
      LinearLayout llShare, TextView productTitleName, TextView txtMoney, TextView txtNoData,
      TextView txtOrderwhatsapp, TextView txtPurchaseCount, YouTubePlayerView youtubePlayerView,
      YouTubePlayerView youtubePlayerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStoreDetailsRatingRecyclerView = activityStoreDetailsRatingRecyclerView;
    this.btnAddComment = btnAddComment;
    this.btnLinkWhatsapp = btnLinkWhatsapp;
    this.btnSendLinkWhatsapp = btnSendLinkWhatsapp;
    this.editStoreParentScrollView = editStoreParentScrollView;
    this.llShare = llShare;
    this.productTitleName = productTitleName;
    this.txtMoney = txtMoney;
    this.txtNoData = txtNoData;
    this.txtOrderwhatsapp = txtOrderwhatsapp;
    this.txtPurchaseCount = txtPurchaseCount;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubePlayerView1 = youtubePlayerView1;
  }

  @NonNull
  public static FragmentPromotionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's process-wide default component. That component stays null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet a child of it.
    return ViewDataBinding.<FragmentPromotionVideoBinding>inflateInternal(inflater, R.layout.fragment_promotion_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The new tree gets no layout parameters from a parent and is
    // attached nowhere, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentPromotionVideoBinding>inflateInternal(inflater, R.layout.fragment_promotion_video, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of creating one, using the default component.
   */
  public static FragmentPromotionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id. The cast holds only if the view
    // really came from fragment_promotion_video.
    return (FragmentPromotionVideoBinding)bind(component, view, R.layout.fragment_promotion_video);
  }
}
