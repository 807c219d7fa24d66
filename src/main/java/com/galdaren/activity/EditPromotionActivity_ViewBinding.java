/*
 * Binds an EditPromotionActivity's views to its fields by resource id and attaches debounced click
 * listeners that forward to the activity's handlers, then undoes both on unbind. The constructor
 * looks up each required view under a source view and throws if one is absent or of the wrong
 * type. The three clickable views are also kept here so unbind can detach their listeners. Unbind
 * works once per instance; a second call throws.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.synnapps.carouselview.CarouselView;

public class EditPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private EditPromotionActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mPickImagesView;

  private View mBtnConfirmationView;

  private View mImgBackView;

  public EditPromotionActivity_ViewBinding(EditPromotionActivity target) {
    // The window's decor view is the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditPromotionActivity_ViewBinding(final EditPromotionActivity target, View source) {
    this.target = target;

    target.mTextCounter = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_text_counter, "field 'mTextCounter'", AppCompatTextView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    View view;
    // The description string is what appears in the exception message if this id is not found.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_pick_images_floating_action_button, "field 'mPickImagesButton' and method 'onClick'");
    target.mPickImagesButton = Utils.castView(view, R.id.activity_edit_store_pick_images_floating_action_button, "field 'mPickImagesButton'", Button.class);
    mPickImagesView = view;
    // The debouncing listener ignores a second click until the first has been handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStoreNameEditText = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_store_name, "field 'mStoreNameEditText'", AppCompatTextView.class);
    target.mStoreAddressEditText = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_address, "field 'mStoreAddressEditText'", AppCompatTextView.class);
    target.mStorePramotionTitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_pramotion_title, "field 'mStorePramotionTitle'", AppCompatEditText.class);
    target.mStorePramotionDetail = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_pramotion_detail, "field 'mStorePramotionDetail'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.activity_btn_confirmation, "field 'mBtnConfirmation' and method 'onViewClicked'");
    target.mBtnConfirmation = Utils.castView(view, R.id.activity_btn_confirmation, "field 'mBtnConfirmation'", Button.class);
    mBtnConfirmationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on here.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    mImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back image and the pick-images button both route to the same onClick, each passing
        // the clicked view.
        target.onClick(p0);
      }
    });
    target.mTagsChipsInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_chipsinput_store_pramotion_detail, "field 'mTagsChipsInputLayout'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    EditPromotionActivity target = this.target;
    // A repeated unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding reads as unbound even while the fields below are being reset.
    this.target = null;

    target.mTextCounter = null;
    target.carouselView = null;
    target.mToolbarTitle = null;
    target.mPickImagesButton = null;
    target.mStoreNameEditText = null;
    target.mStoreAddressEditText = null;
    target.mStorePramotionTitle = null;
    target.mStorePramotionDetail = null;
    target.mBtnConfirmation = null;
    target.imgBack = null;
    target.mTagsChipsInputLayout = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    mPickImagesView.setOnClickListener(null);
    mPickImagesView = null;
    mBtnConfirmationView.setOnClickListener(null);
    mBtnConfirmationView = null;
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
  }
}
