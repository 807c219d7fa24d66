/*
 * Supplies the concrete binding for activity_product_details. The static table maps each view id
 * to a slot in an array, mapBindings fills that array in one pass over the inflated tree, and the
 * private constructor casts each slot and passes it in the parent's constructor order. The layout
 * declares no variables or expressions, so the rebinding methods only set, check and clear a dirty
 * flag used by the base class's rebind cycle.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    /**
     * Null, so no included layouts are handled during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 35, and slot 0 is
        // left for the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flProductImages, 1);
        sViewsWithIds.put(R.id.carouselView, 2);
        sViewsWithIds.put(R.id.imgProductNone, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.edit_store_parent_scroll_view, 5);
        sViewsWithIds.put(R.id.product_title_name, 6);
        sViewsWithIds.put(R.id.txtMoney, 7);
        sViewsWithIds.put(R.id.txtFreeDelivery, 8);
        sViewsWithIds.put(R.id.ll_share, 9);
        sViewsWithIds.put(R.id.imgShare, 10);
        sViewsWithIds.put(R.id.txt_gift, 11);
        sViewsWithIds.put(R.id.txt_description, 12);
        sViewsWithIds.put(R.id.txtPoints, 13);
        sViewsWithIds.put(R.id.txtLearnHowToEarn, 14);
        sViewsWithIds.put(R.id.btnBuyWithPoints, 15);
        sViewsWithIds.put(R.id.txt_orderwhatsapp, 16);
        sViewsWithIds.put(R.id.btnaddtocart, 17);
        sViewsWithIds.put(R.id.txt, 18);
        sViewsWithIds.put(R.id.activity_store_details_give_rating_title, 19);
        sViewsWithIds.put(R.id.activity_store_details_give_rating_rating_bar, 20);
        sViewsWithIds.put(R.id.activity_store_details_ranking_constraint_layout, 21);
        sViewsWithIds.put(R.id.activity_store_details_give_rating_text, 22);
        sViewsWithIds.put(R.id.activity_store_details_last_reviews, 23);
        sViewsWithIds.put(R.id.activity_store_details_empty_reviews, 24);
        sViewsWithIds.put(R.id.activity_store_details_see_more_reviews, 25);
        sViewsWithIds.put(R.id.activity_store_details_ratings_and_reviews_title, 26);
        sViewsWithIds.put(R.id.activity_store_details_review_statistics_layout, 27);
        sViewsWithIds.put(R.id.activity_store_details_rating_average, 28);
        sViewsWithIds.put(R.id.activity_store_details_rating_bar, 29);
        sViewsWithIds.put(R.id.activity_store_details_rating_total, 30);
        sViewsWithIds.put(R.id.activity_store_details_rating_reviews, 31);
        sViewsWithIds.put(R.id.activity_store_details_rating_recycler_view, 32);
        sViewsWithIds.put(R.id.txt_productdetail, 33);
        sViewsWithIds.put(R.id.activity_edit_store_description_text_view, 34);
        sViewsWithIds.put(R.id.activity_store_details_floating_action_button, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: the 35 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers tie this call to the table above:
        // R.id.activity_edit_store_description_text_view is stored in slot 34, so bindings[34] is
        // the first view argument and ends up in activityEditStoreDescriptionTextView. Each cast
        // must match the view class in the layout, or construction fails with a
        // ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (android.widget.RatingBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.RatingBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.taufiqrahman.reviewratings.RatingReviews) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.synnapps.carouselview.CarouselView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            );
        // Slot 0 holds the layout's root, a RelativeLayout, which is not in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is under the instance lock, so a value written on one thread is seen by
        // hasPendingBindings or executeBindings on another.
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables; setting it replaces the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on a later frame rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since no variable is declared for this
        // layout; callers get true even for an id the layout does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
