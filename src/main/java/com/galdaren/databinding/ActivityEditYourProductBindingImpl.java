/*
 * Binds the views of the product editing form to the typed fields of
 * ActivityEditYourProductBinding, using the androidx data binding cycle for a layout with no bound
 * variables. Construction runs in two steps. First, mapBindings walks the inflated tree once and
 * fills an array of 45 slots. Then the private constructor casts each slot and passes it to the
 * parent in the parent's parameter order. After that, invalidateAll, hasPendingBindings and
 * executeBindings share only mDirtyFlags, which marks whether a binding pass is still owed.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdaren.R;

public class ActivityEditYourProductBindingImpl extends ActivityEditYourProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_store_toolbar_layout, 1);
        sViewsWithIds.put(R.id.edit_product_parent_scroll_view, 2);
        sViewsWithIds.put(R.id.txt_select_type_title, 3);
        sViewsWithIds.put(R.id.rd_is_type, 4);
        sViewsWithIds.put(R.id.rb_is_type_product, 5);
        sViewsWithIds.put(R.id.rb_is_type_service, 6);
        sViewsWithIds.put(R.id.chk_promo, 7);
        sViewsWithIds.put(R.id.ll_offer, 8);
        sViewsWithIds.put(R.id.txt_select_type_offer, 9);
        sViewsWithIds.put(R.id.rd_offer, 10);
        sViewsWithIds.put(R.id.rb_discountprice, 11);
        sViewsWithIds.put(R.id.rb_gift, 12);
        sViewsWithIds.put(R.id.txt_product_name, 13);
        sViewsWithIds.put(R.id.activity_edit_product_name, 14);
        sViewsWithIds.put(R.id.txt_select_price_fix, 15);
        sViewsWithIds.put(R.id.rd_is_price_show, 16);
        sViewsWithIds.put(R.id.rb_is_show_price, 17);
        sViewsWithIds.put(R.id.rb_is_not_show_price, 18);
        sViewsWithIds.put(R.id.ll_money_price, 19);
        sViewsWithIds.put(R.id.activity_edit_product_moneyprice, 20);
        sViewsWithIds.put(R.id.txtPatternMoney, 21);
        sViewsWithIds.put(R.id.ll_discountprice, 22);
        sViewsWithIds.put(R.id.txt_select_discountprice, 23);
        sViewsWithIds.put(R.id.edt_discountprice, 24);
        sViewsWithIds.put(R.id.txtdiscountpricepattern, 25);
        sViewsWithIds.put(R.id.ll_gift, 26);
        sViewsWithIds.put(R.id.txt_gift, 27);
        sViewsWithIds.put(R.id.edt_gift, 28);
        sViewsWithIds.put(R.id.activity_edit_store_description_text_view, 29);
        sViewsWithIds.put(R.id.carouselView, 30);
        sViewsWithIds.put(R.id.activity_edit_store_pick_images_floating_action_button, 31);
        sViewsWithIds.put(R.id.activity_txt_offer, 32);
        sViewsWithIds.put(R.id.rd_isnational, 33);
        sViewsWithIds.put(R.id.rb_isnationalone, 34);
        sViewsWithIds.put(R.id.rb_isnationaltwo, 35);
        sViewsWithIds.put(R.id.txt_city, 36);
        sViewsWithIds.put(R.id.edit_store_city_card_view, 37);
        sViewsWithIds.put(R.id.edit_store_city_spinner, 38);
        sViewsWithIds.put(R.id.txt_isnationalmessage, 39);
        sViewsWithIds.put(R.id.activity_txt_needaddress, 40);
        sViewsWithIds.put(R.id.rd_isneedaddress, 41);
        sViewsWithIds.put(R.id.rb_isneedaddressone, 42);
        sViewsWithIds.put(R.id.rb_isneedaddresstwo, 43);
        sViewsWithIds.put(R.id.activity_edit_store_save_floating_action_button, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditYourProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be at least one more than the highest slot in sViewsWithIds: 44 plus
        // the root gives 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityEditYourProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the money price field comes first from slot 20 and the name field second from slot 14.
        // The 0 is the count of observed local fields, and with none there is nothing for
        // onFieldChange to react to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (com.synnapps.carouselview.CarouselView) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.Spinner) bindings[38]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        // The root is taken from slot 0 and its tag cleared. setRootTag then records this binding
        // on root so the view can be mapped back to it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; once that pass runs, the dirty flags are cleared.
        invalidateAll();
    }

    /**
     * The flag write is made under the instance lock, the same one hasPendingBindings and
     * executeBindings take. A long field is not written atomically by itself, so the three never
     * see a half-written value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, because mDirtyFlags starts
     * with all bits set, and again after each invalidateAll.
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
     * No local field is observed, so a change notice never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, returning true whether or not the id is known.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Only clears the dirty bits. With no bound expressions there are no view values to push, so a
     * pass costs just the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
