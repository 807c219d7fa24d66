/*
 * Gives typed access to the views of one layout and tracks whether a rebind is pending. A static
 * table assigns 37 view ids to array slots. mapBindings then walks the inflated tree and fills a
 * 38-slot array, and the constructor casts each slot and hands it to the superclass. A single long
 * of dirty flags, guarded by the instance monitor, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. No variables or observable fields take part, so
 * rebinding never touches a view.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class FragmentMerchantHomeBindingImpl extends FragmentMerchantHomeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // view, so ids start at 1, and the highest slot, 37, gives the array size of 38 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.llUserSwitch, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.txtStoreName, 5);
        sViewsWithIds.put(R.id.ll_requestseen, 6);
        sViewsWithIds.put(R.id.txt_requestbnotseen, 7);
        sViewsWithIds.put(R.id.txt_requestbnotseenorder, 8);
        sViewsWithIds.put(R.id.txtSlug, 9);
        sViewsWithIds.put(R.id.btnCopyLink, 10);
        sViewsWithIds.put(R.id.btnShare, 11);
        sViewsWithIds.put(R.id.txt_viediotutorial, 12);
        sViewsWithIds.put(R.id.ll_one, 13);
        sViewsWithIds.put(R.id.imgOne, 14);
        sViewsWithIds.put(R.id.txtOne, 15);
        sViewsWithIds.put(R.id.ll_two, 16);
        sViewsWithIds.put(R.id.imgTwo, 17);
        sViewsWithIds.put(R.id.txtTwo, 18);
        sViewsWithIds.put(R.id.ll_three, 19);
        sViewsWithIds.put(R.id.imgThree, 20);
        sViewsWithIds.put(R.id.txtThree, 21);
        sViewsWithIds.put(R.id.ll_four, 22);
        sViewsWithIds.put(R.id.imgFour, 23);
        sViewsWithIds.put(R.id.txtFour, 24);
        sViewsWithIds.put(R.id.ll_five, 25);
        sViewsWithIds.put(R.id.imgFive, 26);
        sViewsWithIds.put(R.id.txtFive, 27);
        sViewsWithIds.put(R.id.ll_six, 28);
        sViewsWithIds.put(R.id.imgSix, 29);
        sViewsWithIds.put(R.id.txtSix, 30);
        sViewsWithIds.put(R.id.ll_sevan, 31);
        sViewsWithIds.put(R.id.imgSevan, 32);
        sViewsWithIds.put(R.id.txtSevan, 33);
        sViewsWithIds.put(R.id.ll_eight, 34);
        sViewsWithIds.put(R.id.imgEight, 35);
        sViewsWithIds.put(R.id.txtEight, 36);
        sViewsWithIds.put(R.id.rlNoData, 37);
    }

    public FragmentMerchantHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped slot. For example, the view with R.id.btnCopyLink lands in
        // bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so adding
        // or moving a view means changing both lists together. The leading 0 is the local field
        // count, meaning no observable fields are tracked. Slot 10 is cast to AppCompatTextView
        // and passed first.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (ImageView) bindings[35]
            , (ImageView) bindings[26]
            , (ImageView) bindings[23]
            , (ImageView) bindings[14]
            , (ImageView) bindings[32]
            , (ImageView) bindings[29]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[3]
            , (NestedScrollView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[18]
            , (AppCompatButton) bindings[12]
            );
        // The root's tag is cleared first so that setRootTag can then store this binding on the
        // same view. Reversing the two calls would erase the binding's tag.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Starts with the flag set so the first scheduled rebind runs once and resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the clear in executeBindings when the two run on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; once executeBindings has run, the
            // value is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the result is true whatever id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are registered, so no change ever asks for a
        // rebind.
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
