/*
 * Connects ClassifiedDetailsActivity's annotated fields and its onClick handler to the views of an
 * inflated layout, and can undo that wiring. The constructor finds each view under a root view,
 * casts it to the field's type and assigns it. Each of the four clickable views also gets a
 * debouncing listener that forwards to target.onClick, and is kept in a field so unbind can remove
 * that listener. unbind clears the activity's view fields and these listeners, and may run only
 * once.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.google.android.material.chip.ChipGroup;
import com.synnapps.carouselview.CarouselView;

public class ClassifiedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ClassifiedDetailsActivity target;

  /**
   * Each of these four views is kept only so unbind can remove its click listener.
   */
  private View view7f0a0057;

  private View view7f0a051b;

  private View view7f0a0516;

  private View view7f0a0a19;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public ClassifiedDetailsActivity_ViewBinding(ClassifiedDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedDetailsActivity_ViewBinding(final ClassifiedDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
    target.mClassifiedName = Utils.findRequiredViewAsType(source, R.id.activity_classified_details_classified_name, "field 'mClassifiedName'", AppCompatTextView.class);
    target.mClassifiedPrice = Utils.findRequiredViewAsType(source, R.id.activity_classified_details_classified_price, "field 'mClassifiedPrice'", AppCompatTextView.class);
    target.mTagsTitle = Utils.findRequiredViewAsType(source, R.id.edit_classified_tags_description, "field 'mTagsTitle'", TextView.class);
    // Clickable views are found once and then cast, so one lookup serves both the field and the
    // listener, and any error names both.
    view = Utils.findRequiredView(source, R.id.reportClassifiedProblemTv, "field 'reportClassifiedProblemTv' and method 'onClick'");
    target.reportClassifiedProblemTv = Utils.castView(view, R.id.reportClassifiedProblemTv, "field 'reportClassifiedProblemTv'", AppCompatTextView.class);
    view7f0a0a19 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap triggers one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagsChipGroup = Utils.findRequiredViewAsType(source, R.id.activity_classified_details_classified_tags, "field 'tagsChipGroup'", ChipGroup.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.activity_edit_classified_description_text_view, "field 'mDescription'", AppCompatTextView.class);
    target.mClassifiedAddress = Utils.findRequiredViewAsType(source, R.id.activity_classified_details_classified_full_address, "field 'mClassifiedAddress'", AppCompatTextView.class);
    target.mChipGroup = Utils.findRequiredViewAsType(source, R.id.activity_classified_details_subcategories, "field 'mChipGroup'", ChipGroup.class);
    view = Utils.findRequiredView(source, R.id.activity_classified_details_floating_action_button, "field 'mWhatsAppFloatingActionButton' and method 'onClick'");
    target.mWhatsAppFloatingActionButton = Utils.castView(view, R.id.activity_classified_details_floating_action_button, "field 'mWhatsAppFloatingActionButton'", ImageView.class);
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.activity_classified_details_carousel_view, "field 'carouselView'", CarouselView.class);
    view = Utils.findRequiredView(source, R.id.imgFavUnFav, "field 'imgFavUnFav' and method 'onClick'");
    target.imgFavUnFav = Utils.castView(view, R.id.imgFavUnFav, "field 'imgFavUnFav'", ImageView.class);
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgBack has no field in the activity, so it is looked up only to attach the listener.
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
  @CallSuper
  public void unbind() {
    ClassifiedDetailsActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code in it that runs later, such as
    // onResponse, may touch them.
    target.txtToolBarTitle = null;
    target.mClassifiedName = null;
    target.mClassifiedPrice = null;
    target.mTagsTitle = null;
    target.reportClassifiedProblemTv = null;
    target.tagsChipGroup = null;
    target.mDescription = null;
    target.mClassifiedAddress = null;
    target.mChipGroup = null;
    target.mWhatsAppFloatingActionButton = null;
    target.carouselView = null;
    target.imgFavUnFav = null;

    // Detaching the listeners stops these views from calling back into the activity after
    // unbinding.
    view7f0a0a19.setOnClickListener(null);
    view7f0a0a19 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
  }
}
