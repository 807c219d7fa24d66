/*
 * Concrete binding for activity_my_order. Two ids take slots 1 and 2, the public constructor maps
 * the view tree into a three-slot array, and the private constructor passes slots 1 and 2 to the
 * superclass while keeping slot 0 as the root. No variables or observed fields exist, so
 * invalidateAll and executeBindings only set and clear mDirtyFlags, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 feeds the RecyclerView argument, and slot 2 feeds the TextView argument,
        // txtNoData.
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.txtNoData, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, which reads as pending until executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = root slot 0 + two ids; the private constructor reads up to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (alphabetical by field), not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag so setRootTag can then store this binding on root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, because it schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x1 under the lock, discarding the earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means nonzero; the same lock guards every read and write of mDirtyFlags.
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
        // No fields are observed, so no change here ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of this reset, since there is nothing to write to views.
            mDirtyFlags = 0;
        }
    }
}
