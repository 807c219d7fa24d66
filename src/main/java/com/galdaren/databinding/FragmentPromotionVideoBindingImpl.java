/*
 * Supplies the concrete binding for the promotion video layout. mapBindings walks the inflated
 * tree and places each view with a known id into a fixed slot array, and the private constructor
 * hands those slots to the abstract parent. A long of dirty flags tracks whether a rebind is
 * pending. The constructor marks the flags dirty and schedules a pass, and executeBindings only
 * clears them because there are no expressions to evaluate. Every read and write of the flags is
 * synchronized on the binding itself.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class FragmentPromotionVideoBindingImpl extends FragmentPromotionVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 13 hold views with ids. Slot 0, the root LinearLayout, has no entry and
        // is kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtNoData, 1);
        sViewsWithIds.put(R.id.edit_store_parent_scroll_view, 2);
        sViewsWithIds.put(R.id.youtubePlayerView, 3);
        sViewsWithIds.put(R.id.youtubePlayerView1, 4);
        sViewsWithIds.put(R.id.product_title_name, 5);
        sViewsWithIds.put(R.id.txtMoney, 6);
        sViewsWithIds.put(R.id.txtPurchaseCount, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.btnLinkWhatsapp, 9);
        sViewsWithIds.put(R.id.txt_orderwhatsapp, 10);
        sViewsWithIds.put(R.id.btnAddComment, 11);
        sViewsWithIds.put(R.id.activity_store_details_rating_recycler_view, 12);
        sViewsWithIds.put(R.id.btnSendLinkWhatsapp, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPromotionVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, slot 0 plus the 13 ids above. For example, the view with id
        // btnAddComment lands in bindings[11] and becomes the parent's btnAddComment field, its
        // second view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it. setRootTag then records this
        // binding on the root, so DataBindingUtil.getBinding on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executePendingBindings call runs a pass and resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules a rebind pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the initial all-ones value or the 0x1
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, and afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
