/*
 * Finds the calendar-tool views and hands them to ActivityCalenderToolBinding. mapBindings fills a
 * 13-slot array, placing each view whose id appears in sViewsWithIds at the mapped index and the
 * root LinearLayout at 0. The private constructor then casts twelve slots into the superclass
 * constructor and keeps the root. The layout declares no variables or observed fields, so binding
 * reduces to dirty-flag bookkeeping: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears the flags under the same lock, and hasPendingBindings reports them.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityCalenderToolBindingImpl extends ActivityCalenderToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the array mapBindings returns. Indices must stay unique
        // and below the count passed to mapBindings.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.llTab1, 2);
        sViewsWithIds.put(R.id.txtTab1, 3);
        sViewsWithIds.put(R.id.llTab2, 4);
        sViewsWithIds.put(R.id.txtTab2, 5);
        sViewsWithIds.put(R.id.llTab3, 6);
        sViewsWithIds.put(R.id.txtTab3, 7);
        sViewsWithIds.put(R.id.txtLink, 8);
        sViewsWithIds.put(R.id.btnCopyLink, 9);
        sViewsWithIds.put(R.id.btnShare, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.txtNoData, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCalenderToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve id'd views in slots 1 to 12 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * For example, btnCopyLink sits in slot 9 but comes first in the super call because its name
     * sorts first. Adding a view means updating the map, the slot count and this list together.
     */
    private ActivityCalenderToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (alphabetical by field), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs executeBindings and leaves
        // hasPendingBindings false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
