/*
 * Concrete binding for activity_search_new_result that finds all views of the layout in one tree
 * walk and passes them to the abstract parent. A static table maps each view id to a slot number.
 * The public constructor asks mapBindings to fill a 35-slot array from the tree, and the private
 * constructor casts each slot to the type the parent expects. The layout declares no variables or
 * expressions, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings has nothing to apply.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.CustomEditText;
import com.galdaren.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.xw.repo.BubbleSeekBar;

public class ActivitySearchNewResultBindingImpl extends ActivitySearchNewResultBinding  {

  /**
   * Null because the layout has no included layouts that need their own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Keyed by view id, valued by the slot index in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 are absent from this table: they hold the root RelativeLayout and an inner
    // LinearLayout, which mapBindings locates by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search_bar, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.editSearch, 4);
    sViewsWithIds.put(R.id.filter_sub_category, 5);
    sViewsWithIds.put(R.id.distanceLayout, 6);
    sViewsWithIds.put(R.id.detailsWrapper, 7);
    sViewsWithIds.put(R.id.distanceSeekbar, 8);
    sViewsWithIds.put(R.id.btnSearchByDistance, 9);
    sViewsWithIds.put(R.id.txtNoData, 10);
    sViewsWithIds.put(R.id.ll_main_tab_layout, 11);
    sViewsWithIds.put(R.id.llTab1, 12);
    sViewsWithIds.put(R.id.txtTab1, 13);
    sViewsWithIds.put(R.id.llTab2, 14);
    sViewsWithIds.put(R.id.txtTab2, 15);
    sViewsWithIds.put(R.id.ll_sorting, 16);
    sViewsWithIds.put(R.id.txtTotalResult, 17);
    sViewsWithIds.put(R.id.llSortData, 18);
    sViewsWithIds.put(R.id.spinner_sorting, 19);
    sViewsWithIds.put(R.id.ll_bulckmessage, 20);
    sViewsWithIds.put(R.id.mainLayout, 21);
    sViewsWithIds.put(R.id.imgStoreProfile, 22);
    sViewsWithIds.put(R.id.txtStoreName, 23);
    sViewsWithIds.put(R.id.img_check, 24);
    sViewsWithIds.put(R.id.view_freedelivery, 25);
    sViewsWithIds.put(R.id.view_detail, 26);
    sViewsWithIds.put(R.id.ll_review, 27);
    sViewsWithIds.put(R.id.activity_store_details_rating_bar_new, 28);
    sViewsWithIds.put(R.id.activity_store_details_rating_average_new, 29);
    sViewsWithIds.put(R.id.btnPremiumPlan, 30);
    sViewsWithIds.put(R.id.recyclerView, 31);
    sViewsWithIds.put(R.id.recyclerViewPromotions, 32);
    sViewsWithIds.put(R.id.recyclerViewGroups, 33);
    // 34 is the highest slot, which is why the public constructor requests 35 entries; adding a
    // view here means raising that count.
    sViewsWithIds.put(R.id.shimmer_layout, 34);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Kept private rather than exposed as a public field; the only thing done with it is clearing
   * its tag.
   */
  @NonNull
  private final LinearLayout mboundView1;

  public ActivitySearchNewResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array is filled before this() runs, so the private constructor can cast
    // directly from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActivitySearchNewResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. Slots are passed in the parent's parameter order, not slot
    // order: R.id.imgBack is slot 3, so bindings[3] becomes the tenth view argument, imgBack. A
    // wrong index throws ClassCastException when the types differ, or silently stores the wrong
    // view when they match.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (android.widget.RatingBar) bindings[28]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.xw.repo.BubbleSeekBar) bindings[8]
        , (com.galdaren.CustomEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[34]
        , (android.widget.Spinner) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tag used to find this view is cleared once lookup is done.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on root, so a later lookup on the same view finds this instance instead
    // of creating a new one.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used because there are no variables; any nonzero value means a pass is
        // pending.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pending bindings to run later rather than running them
    // immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variable ids, so the value is not stored; true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared under the same lock as the writes in invalidateAll. With no expressions in the
        // layout, nothing else is applied.
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
