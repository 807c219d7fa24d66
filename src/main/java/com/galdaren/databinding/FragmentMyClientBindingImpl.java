/*
 * Concrete binding for the fragment_my_client views. Six view ids map to slots 1 to 6, mapBindings
 * fills a 7-slot array, and the constructor casts each slot into the base class's fields while
 * keeping the root LinearLayout from slot 0 in a private field. A dirty-flag long guarded by the
 * instance monitor marks a pending rebind from construction until executeBindings clears it.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

public class FragmentMyClientBindingImpl extends FragmentMyClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.llUserSwitch, 3);
        sViewsWithIds.put(R.id.btn_createclient, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        // Example: R.id.txtNoData maps to slot 6, which the constructor passes last, as txtNoData.
        // The highest slot, 6, gives the array size of 7 used below.
        sViewsWithIds.put(R.id.txtNoData, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyClientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        // Slot 0 is the root, cast to LinearLayout; a different root element type would throw
        // ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the same root view;
        // reversing the two calls would erase the binding's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is used; the lock orders it against the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    // The layout has no bound expressions, so a rebind only clears the dirty state
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
