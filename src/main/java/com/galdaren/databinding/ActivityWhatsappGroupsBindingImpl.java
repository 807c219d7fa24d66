/*
 * Concrete binding for activity_whatsapp_groups with no variables. A single tree walk fills a
 * fourteen-slot array with the root and thirteen id-bearing views, and the parent constructor
 * receives those views. The binding then schedules a rebind whose only effect is clearing its
 * dirty flag. That flag, guarded by the instance monitor, is the only mutable state.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdaren.R;

public class ActivityWhatsappGroupsBindingImpl extends ActivityWhatsappGroupsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers decide where each view lands in bindings. Slot 0 stays for the root,
        // giving 13 ids + 1 = 14 slots, the size passed to mapBindings.
        sViewsWithIds.put(R.id.whatsapp_nested_scroll, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.txtGroupName, 4);
        sViewsWithIds.put(R.id.addGroupTv, 5);
        sViewsWithIds.put(R.id.rl_view_filter, 6);
        sViewsWithIds.put(R.id.whatsappSpinner, 7);
        sViewsWithIds.put(R.id.cardViewSearch, 8);
        sViewsWithIds.put(R.id.filterEt, 9);
        sViewsWithIds.put(R.id.imgSearch, 10);
        sViewsWithIds.put(R.id.imgClearSearch, 11);
        sViewsWithIds.put(R.id.whatsappRecyclerView, 12);
        sViewsWithIds.put(R.id.activity_manage_stores_empty_recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWhatsappGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWhatsappGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pick slots out of order to match the parent's alphabetical parameters; for
        // example, the first argument comes from slot 13 and the last, the spinner, from slot 7.
        // Changing a slot number above requires changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the queued rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then queues executeBindings, and
                // hasPendingBindings stays true until that runs.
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
        // No variable ids are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable field is registered
        // to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
