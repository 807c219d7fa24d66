/*
 * Concrete binding for the demmmoo layout with no variables or expressions. One walk of the view
 * tree fills a twenty-six-slot array; the parent constructor receives twenty-five of those views,
 * and the root stays in a private field. A rebind is then scheduled whose only work is resetting
 * the dirty flag. That flag is the single piece of mutable state, and each method that reads or
 * writes it holds the instance lock.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdaren.R;

public class DemmmooBindingImpl extends DemmmooBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // After the first seven entries, slots follow the groups in threes; for example, ll_one,
        // imgOne and txtOne take 8, 9 and 10. With slot 0 for the root, the array needs 25 + 1 =
        // 26 entries.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.llUserSwitch, 3);
        sViewsWithIds.put(R.id.edit_product_parent_scroll_view, 4);
        sViewsWithIds.put(R.id.txtStoreName, 5);
        sViewsWithIds.put(R.id.btnCopyLink, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.ll_one, 8);
        sViewsWithIds.put(R.id.imgOne, 9);
        sViewsWithIds.put(R.id.txtOne, 10);
        sViewsWithIds.put(R.id.ll_two, 11);
        sViewsWithIds.put(R.id.imgTwo, 12);
        sViewsWithIds.put(R.id.txtTwo, 13);
        sViewsWithIds.put(R.id.ll_three, 14);
        sViewsWithIds.put(R.id.imgThree, 15);
        sViewsWithIds.put(R.id.txtThree, 16);
        sViewsWithIds.put(R.id.ll_four, 17);
        sViewsWithIds.put(R.id.imgFour, 18);
        sViewsWithIds.put(R.id.txtFour, 19);
        sViewsWithIds.put(R.id.ll_five, 20);
        sViewsWithIds.put(R.id.imgFive, 21);
        sViewsWithIds.put(R.id.txtFive, 22);
        sViewsWithIds.put(R.id.ll_six, 23);
        sViewsWithIds.put(R.id.imgSix, 24);
        sViewsWithIds.put(R.id.txtSix, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DemmmooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DemmmooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot that matches the parent's alphabetical parameter order, so
        // imgFive reads slot 21 while imgOne reads slot 9. Adding a view means a new slot above, a
        // larger array size, and an argument in the right alphabetical position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it queues starts from a fully initialised binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. The field starts with all bits
                // set, but this call, made from the constructor, replaces that value with 1.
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
        // With no variable ids declared, every call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable field is ever
        // registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a rebind only records that no work is pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
