/*
 * Connects a PromotionalDetailsActivity to its layout views through ButterKnife's Unbinder
 * contract. The constructor looks up each required view in the source hierarchy, stores it in the
 * activity's fields, and attaches debounced click listeners that all forward to the activity's
 * onClick. The four views that carry click listeners are also kept in this object's own fields so
 * unbind can detach those listeners later. unbind clears the activity fields and the listeners,
 * and any second call throws.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.synnapps.carouselview.CarouselView;

public class PromotionalDetailsActivity_ViewBinding implements Unbinder {
  private PromotionalDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; the other three
   * view fields follow the same pattern.
   */
  private View view7f0a00be;

  private View view7f0a0ceb;

  private View view7f0a00a9;

  private View view7f0a0516;

  public PromotionalDetailsActivity_ViewBinding(PromotionalDetailsActivity target) {
    // The single-argument form binds against the window's decor view, so every id is looked up in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionalDetailsActivity_ViewBinding(final PromotionalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or has another
    // type, so a layout change breaks binding at creation rather than later.
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
    // The view is fetched once without a type so the same instance can both be cast into the field
    // and be given a click listener.
    view = Utils.findRequiredView(source, R.id.activity_store_details_store_name, "field 'mStoreName' and method 'onClick'");
    target.mStoreName = Utils.castView(view, R.id.activity_store_details_store_name, "field 'mStoreName'", AppCompatTextView.class);
    view7f0a00be = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has gone
    // through, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners route to the same onClick, which has to tell the views apart by their
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewProfileTv, "field 'viewProfileTv' and method 'onClick'");
    target.viewProfileTv = Utils.castView(view, R.id.viewProfileTv, "field 'viewProfileTv'", AppCompatTextView.class);
    view7f0a0ceb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_description_text_view, "field 'mDescription'", AppCompatTextView.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.activity_store_details_store_full_address, "field 'mStoreAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.activity_store_details_floating_action_button, "field 'mWhatsAppFloatingActionButton' and method 'onClick'");
    target.mWhatsAppFloatingActionButton = Utils.castView(view, R.id.activity_store_details_floating_action_button, "field 'mWhatsAppFloatingActionButton'", ImageView.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.activity_store_details_carousel_view, "field 'carouselView'", CarouselView.class);
    target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.activity_store_details_promotion_title, "field 'promotionTitle'", AppCompatTextView.class);
    // imgBack gets only a click handler and no field on the activity, so unbind has no activity
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view7f0a0516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionalDetailsActivity target = this.target;
    // target is cleared immediately after this check, so any repeated unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToolBarTitle = null;
    target.mStoreName = null;
    target.viewProfileTv = null;
    target.mDescription = null;
    target.mStoreAddress = null;
    target.mWhatsAppFloatingActionButton = null;
    target.carouselView = null;
    target.promotionTitle = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // activity through the views.
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    view7f0a0ceb.setOnClickListener(null);
    view7f0a0ceb = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
  }
}
