/*
 * Connects the search screen's inflated view tree to the typed view fields of
 * FragmentSearchNewBinding. The constructor runs mapBindings once to collect fifteen views into an
 * array, hands thirteen of them to the superclass and keeps the two container views that have no
 * id entry as private fields. Nothing is bound from variables or observed fields, so the rebind
 * cycle of invalidateAll, requestRebind and executeBindings only sets and then clears mDirtyFlags.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class FragmentSearchNewBindingImpl extends FragmentSearchNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two views are found by their tags rather than by id, so every slot from 2 to 14
        // must stay unique and below the count of 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_header_logo, 2);
        sViewsWithIds.put(R.id.img_create_store, 3);
        sViewsWithIds.put(R.id.llUserSwitch, 4);
        sViewsWithIds.put(R.id.rl_edittext_search, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.txt_store_count, 7);
        sViewsWithIds.put(R.id.txtNoData, 8);
        sViewsWithIds.put(R.id.btnFreeDeliveryStores, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.rv_business_category, 12);
        sViewsWithIds.put(R.id.shimmer_layout, 13);
        sViewsWithIds.put(R.id.btnDialer, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits are set so hasPendingBindings reports true from construction until the first
     * executeBindings, even before invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view type at that
        // slot in the layout, or construction fails with a ClassCastException; for example slot 14
        // must be the FloatingActionButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.galdaren.CustomEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.synnapps.carouselview.CirclePageIndicator) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings matched to find this view, so the tag does not stay set
        // on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * No variable fields exist, so any variable id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write to the views, so a rebind consists only of clearing
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
