/*
 * Builds a FragmentToolsBinding for an inflated fragment_tools view tree by finding its views once
 * and passing them to the superclass fields. mapBindings fills a 34-slot array: slot 0 is a
 * LinearLayout found by its tag rather than by id, and slots 1 to 33 come from the id table in the
 * static block. The private constructor then reorders those slots into the superclass's
 * alphabetical parameter order. With no variables and no observed fields, the rebind path of
 * invalidateAll, requestRebind and executeBindings does no view work and only clears mDirtyFlags.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay within 1 to 33 to fit the array of 34, and must match the indices
        // read in the private constructor. For example, txtStoreName sits in slot 6, and
        // bindings[6] is passed as the txtStoreName argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.img_create_store, 3);
        sViewsWithIds.put(R.id.llUserSwitch, 4);
        sViewsWithIds.put(R.id.edit_store_parent_scroll_view, 5);
        sViewsWithIds.put(R.id.txtStoreName, 6);
        sViewsWithIds.put(R.id.txtStoreapprove, 7);
        sViewsWithIds.put(R.id.txt_storepremium, 8);
        sViewsWithIds.put(R.id.ll_website, 9);
        sViewsWithIds.put(R.id.txt_website, 10);
        sViewsWithIds.put(R.id.ll_editstore, 11);
        sViewsWithIds.put(R.id.ll_viewproduct, 12);
        sViewsWithIds.put(R.id.txt_viewproduct, 13);
        sViewsWithIds.put(R.id.ll_viewreports, 14);
        sViewsWithIds.put(R.id.txt_viewreports, 15);
        sViewsWithIds.put(R.id.ll_whatsapp, 16);
        sViewsWithIds.put(R.id.txt_whatsapp, 17);
        sViewsWithIds.put(R.id.ll_instagram, 18);
        sViewsWithIds.put(R.id.txt_instagram, 19);
        sViewsWithIds.put(R.id.ll_google, 20);
        sViewsWithIds.put(R.id.txt_google, 21);
        sViewsWithIds.put(R.id.ll_shareearn, 22);
        sViewsWithIds.put(R.id.txt_shareearn, 23);
        sViewsWithIds.put(R.id.ll_sharebusinescard, 24);
        sViewsWithIds.put(R.id.txt_sharebusinesscard, 25);
        sViewsWithIds.put(R.id.ll_sendquotation, 26);
        sViewsWithIds.put(R.id.txt_quotation, 27);
        sViewsWithIds.put(R.id.activity_manage_stores_shcedule, 28);
        sViewsWithIds.put(R.id.txt_manage_stores_shcedule, 29);
        sViewsWithIds.put(R.id.activity_manage_stores_request_card_view, 30);
        sViewsWithIds.put(R.id.activity_manage_stores_request_evaluation, 31);
        sViewsWithIds.put(R.id.activity_manage_stores_loyalty, 32);
        sViewsWithIds.put(R.id.txt_manage_stores_loyalty, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding reports pending work from the moment it exists;
     * invalidateAll at the end of construction replaces this with the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size and must exceed the largest slot in sViewsWithIds, which is 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order, so the
        // first argument is slot 32, the loyalty RelativeLayout. Swapping two slots of the same
        // type would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once for the new
        // view tree.
        invalidateAll();
    }

    /**
     * The flags are set under the instance lock, the same lock executeBindings takes to reset
     * them, so a reset cannot interleave with this write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock. Returns true from construction until executeBindings clears
     * the flags, and again after each invalidateAll.
     */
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
     * No variable fields exist, so any id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any field because the binding observes none, so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind consists only of clearing the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
