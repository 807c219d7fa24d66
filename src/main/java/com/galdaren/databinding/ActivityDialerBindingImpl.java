/*
 * Binds the dialer layout's views to typed fields. The public constructor walks the inflated tree
 * once with mapBindings, which puts the root at index 0 and each listed id at its index from
 * sViewsWithIds. The private constructor then hands those slots to ActivityDialerBinding. No
 * variables or observable fields are bound, so the dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, and executeBindings just clears it.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityDialerBindingImpl extends ActivityDialerBinding  {

    /**
     * Null because this layout brings in no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 16 because slot
        // 0 is the root, which is why mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number_call, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.btn_1, 3);
        sViewsWithIds.put(R.id.btn_2, 4);
        sViewsWithIds.put(R.id.btn_3, 5);
        sViewsWithIds.put(R.id.btn_4, 6);
        sViewsWithIds.put(R.id.btn_5, 7);
        sViewsWithIds.put(R.id.btn_6, 8);
        sViewsWithIds.put(R.id.btn_7, 9);
        sViewsWithIds.put(R.id.btn_8, 10);
        sViewsWithIds.put(R.id.btn_9, 11);
        sViewsWithIds.put(R.id.btn_asterisk, 12);
        sViewsWithIds.put(R.id.btn_0, 13);
        sViewsWithIds.put(R.id.btn_hashtag, 14);
        sViewsWithIds.put(R.id.btn_call, 15);
        sViewsWithIds.put(R.id.btn_call_icon, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDialerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.btn_0 maps to 13, so that button lands in bindings[13] and is passed
        // as the first view argument below. A view of another type in any slot fails its cast with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDialerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings. setRootTag then records this
        // binding on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 1 before
        // the first rebind.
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
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every variableId, known or not, gets true and the binding stays
        // unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There are no binding expressions to evaluate, so the views keep
        // whatever the activity sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
