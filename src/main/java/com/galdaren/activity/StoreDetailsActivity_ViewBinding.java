/*
 * Binds the views of a StoreDetailsActivity to its fields and routes their events back to it. The
 * constructor searches a source view for each required id, casts the match to the field's type and
 * stores it on the activity. It attaches debouncing click listeners that call target.onClick, and
 * a touch listener on the give-rating bar that calls target.onTouch. Every view that gets a
 * listener is also kept in a private field so that unbind can detach it. unbind nulls the
 * activity's fields, removes those listeners, and may run only once.
 */
package com.galdaren.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taufiqrahman.reviewratings.RatingReviews;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null here afterwards marks
   * the bindings as cleared.
   */
  private StoreDetailsActivity target;

  /**
   * Holds the cart view that received a click listener so unbind can remove it; each following
   * view7f… field plays the same role for one other view that has a listener.
   */
  private View view7f0a052c;

  private View view7f0a0a1a;

  private View view7f0a00a9;

  private View view7f0a00bb;

  private View view7f0a051b;

  private View view7f0a0516;

  private View view7f0a00ab;

  private View view7f0a0b3a;

  private View view7f0a05ab;

  private View view7f0a00f3;

  private View view7f0a00aa;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content view must already be set, or the required lookups fail.
   */
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields and listeners are assigned in a single pass; the quoted description strings only feed
   * the error message raised when a view is missing or of the wrong type.
   */
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so a layout without any of these
    // ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.img_cart, "field 'frmCart' and method 'onClick'");
    // castView fails with an error naming frmCart if the view with this id is not a FrameLayout.
    target.frmCart = Utils.castView(view, R.id.img_cart, "field 'frmCart'", FrameLayout.class);
    view7f0a052c = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here reports to the same onClick, which must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    // The field imgCart receives the cart_badge TextView, while frmCart above holds img_cart; code
    // in the activity must use these field names as they stand.
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.cart_badge, "field 'imgCart'", TextView.class);
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.activity_store_details_store_name, "field 'mStoreName'", AppCompatTextView.class);
    target.mStoreFreeDelivery = Utils.findRequiredViewAsType(source, R.id.activity_store_details_store_Free_delivery, "field 'mStoreFreeDelivery'", AppCompatTextView.class);
    target.mStoreFreeDeliveryProduct = Utils.findRequiredViewAsType(source, R.id.product_store_Free_delivery, "field 'mStoreFreeDeliveryProduct'", AppCompatTextView.class);
    target.mTagsTitle = Utils.findRequiredViewAsType(source, R.id.edit_store_tags_description, "field 'mTagsTitle'", TextView.class);
    // reportStoreProblemTv is both stored as a field and given a click listener, so it appears in
    // both cleanup sections of unbind.
    view = Utils.findRequiredView(source, R.id.reportStoreProblemTv, "field 'reportStoreProblemTv' and method 'onClick'");
    target.reportStoreProblemTv = Utils.castView(view, R.id.reportStoreProblemTv, "field 'reportStoreProblemTv'", AppCompatTextView.class);
    view7f0a0a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.promotionHeading = Utils.findRequiredViewAsType(source, R.id.promotionHeading, "field 'promotionHeading'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layoutView, "field 'layoutView'", LinearLayout.class);
    target.tagsChipGroup = Utils.findRequiredViewAsType(source, R.id.activity_store_details_store_tags, "field 'tagsChipGroup'", ChipGroup.class);
    target.mOpenHoursTitle = Utils.findRequiredViewAsType(source, R.id.activity_store_details_open_hours_title, "field 'mOpenHoursTitle'", TextView.class);
    target.openHoursChipGroup = Utils.findRequiredViewAsType(source, R.id.activity_store_details_open_hours, "field 'openHoursChipGroup'", ChipGroup.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_description_text_view, "field 'mDescription'", AppCompatTextView.class);
    target.txtDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.txt_title_sobre, "field 'txtDescriptionTitle'", AppCompatTextView.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.activity_store_details_store_full_address, "field 'mStoreAddress'", AppCompatTextView.class);
    target.facebookImage = Utils.findRequiredViewAsType(source, R.id.facebookImage, "field 'facebookImage'", ImageView.class);
    target.instagramImage = Utils.findRequiredViewAsType(source, R.id.instagramImage, "field 'instagramImage'", ImageView.class);
    target.mChipGroup = Utils.findRequiredViewAsType(source, R.id.activity_store_details_subcategories, "field 'mChipGroup'", ChipGroup.class);
    // The floating action button likewise needs a field and a click listener, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.activity_store_details_floating_action_button, "field 'mWhatsAppFloatingActionButton' and method 'onClick'");
    target.mWhatsAppFloatingActionButton = Utils.castView(view, R.id.activity_store_details_floating_action_button, "field 'mWhatsAppFloatingActionButton'", FloatingActionButton.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRatingRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_store_details_rating_recycler_view, "field 'mRatingRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_store_details_see_more_reviews, "field 'mSeeMoreReviewsButton' and method 'onClick'");
    target.mSeeMoreReviewsButton = Utils.castView(view, R.id.activity_store_details_see_more_reviews, "field 'mSeeMoreReviewsButton'", AppCompatTextView.class);
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyReviewsText = Utils.findRequiredViewAsType(source, R.id.activity_store_details_empty_reviews, "field 'mEmptyReviewsText'", AppCompatTextView.class);
    // RatingReviews is a view from an external library; the cast fails if the layout uses another
    // class for this id.
    target.ratingReviews = Utils.findRequiredViewAsType(source, R.id.activity_store_details_rating_reviews, "field 'ratingReviews'", RatingReviews.class);
    target.ratingTotal = Utils.findRequiredViewAsType(source, R.id.activity_store_details_rating_total, "field 'ratingTotal'", AppCompatTextView.class);
    target.ratingBarAverage = Utils.findRequiredViewAsType(source, R.id.activity_store_details_rating_bar, "field 'ratingBarAverage'", RatingBar.class);
    // Both the older and the "New" rating bar and average text are required, so the layout must
    // contain all four ids even if only one pair is shown.
    target.ratingBarAverageNew = Utils.findRequiredViewAsType(source, R.id.activity_store_details_rating_bar_new, "field 'ratingBarAverageNew'", RatingBar.class);
    target.ratingAverage = Utils.findRequiredViewAsType(source, R.id.activity_store_details_rating_average, "field 'ratingAverage'", AppCompatTextView.class);
    target.ratingAverageNew = Utils.findRequiredViewAsType(source, R.id.activity_store_details_rating_average_new, "field 'ratingAverageNew'", AppCompatTextView.class);
    target.reviewStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.activity_store_details_review_statistics_layout, "field 'reviewStatisticsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgFavUnFav, "field 'imgFavUnFav' and method 'onClick'");
    target.imgFavUnFav = Utils.castView(view, R.id.imgFavUnFav, "field 'imgFavUnFav'", ImageView.class);
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", RecyclerView.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.txtProductTitle, "field 'txtProductTitle'", AppCompatTextView.class);
    target.rcvFotos = Utils.findRequiredViewAsType(source, R.id.rcv_fotos, "field 'rcvFotos'", RecyclerView.class);
    target.txtFotosTitle = Utils.findRequiredViewAsType(source, R.id.txtFotosTitle, "field 'txtFotosTitle'", AppCompatTextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", AppCompatTextView.class);
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.llChavepix = Utils.findRequiredViewAsType(source, R.id.llChavepix, "field 'llChavepix'", LinearLayout.class);
    target.imgStoreProfile = Utils.findRequiredViewAsType(source, R.id.imgStoreProfile, "field 'imgStoreProfile'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
    // Views bound only for clicks get no activity field; the private field alone keeps the
    // reference needed for unbind.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view7f0a0516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_store_details_give_rating_text, "method 'onClick'");
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_askquotation, "method 'onClick'");
    view7f0a0b3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_review, "method 'onClick'");
    view7f0a05ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopyLink, "method 'onClick'");
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rating bar gets a touch listener rather than a click listener, and unbind removes it
    // with setOnTouchListener.
    view = Utils.findRequiredView(source, R.id.activity_store_details_give_rating_rating_bar, "method 'onTouch'");
    view7f0a00aa = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Whatever target.onTouch returns decides whether the event is consumed; true keeps the
        // rating bar from handling the touch itself.
        return target.onTouch(p0, p1);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners, typically when the activity is
   * destroyed.
   */
  @Override
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // The target is read into a local and then cleared, so a second unbind finds null and throws
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null, so nothing should touch the
    // views once unbind has run.
    target.frmCart = null;
    target.imgCart = null;
    target.txtToolBarTitle = null;
    target.mStoreName = null;
    target.mStoreFreeDelivery = null;
    target.mStoreFreeDeliveryProduct = null;
    target.mTagsTitle = null;
    target.reportStoreProblemTv = null;
    target.promotionHeading = null;
    target.layoutView = null;
    target.tagsChipGroup = null;
    target.mOpenHoursTitle = null;
    target.openHoursChipGroup = null;
    target.mDescription = null;
    target.txtDescriptionTitle = null;
    target.mStoreAddress = null;
    target.facebookImage = null;
    target.instagramImage = null;
    target.mChipGroup = null;
    target.mWhatsAppFloatingActionButton = null;
    target.mRatingRecyclerView = null;
    target.mSeeMoreReviewsButton = null;
    target.mEmptyReviewsText = null;
    target.ratingReviews = null;
    target.ratingTotal = null;
    target.ratingBarAverage = null;
    target.ratingBarAverageNew = null;
    target.ratingAverage = null;
    target.ratingAverageNew = null;
    target.reviewStatisticsLayout = null;
    target.imgFavUnFav = null;
    target.rcvProduct = null;
    target.txtProductTitle = null;
    target.rcvFotos = null;
    target.txtFotosTitle = null;
    target.txtType = null;
    target.txtName = null;
    target.txtValue = null;
    target.ll_value = null;
    target.ll_name = null;
    target.ll_type = null;
    target.llChavepix = null;
    target.imgStoreProfile = null;
    target.rlImage = null;

    // Each listener is removed before the reference is dropped; the view may outlive this binding,
    // and its listener would otherwise keep calling into the activity.
    view7f0a052c.setOnClickListener(null);
    view7f0a052c = null;
    view7f0a0a1a.setOnClickListener(null);
    view7f0a0a1a = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a0b3a.setOnClickListener(null);
    view7f0a0b3a = null;
    view7f0a05ab.setOnClickListener(null);
    view7f0a05ab = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    // The single touch listener is cleared with setOnTouchListener to match how it was set.
    view7f0a00aa.setOnTouchListener(null);
    view7f0a00aa = null;
  }
}
