/*
 * Binds StoreProductActivity's toolbar title, back icon and cart badge into its fields and sends
 * clicks on the back icon and the cart image to the activity's onClick. The constructor needs the
 * layout to be in place, since each lookup requires its view to exist. unbind undoes every
 * assignment and may run only once.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class StoreProductActivity_ViewBinding implements Unbinder {
    private StoreProductActivity target;

    /**
     * Kept only so unbind can detach the back icon's click listener.
     */
    private View view7f0a0516;

    private View view7f0a052c;

    /**
     * Searches from the window's decor view, so any view in the activity's content can be found.
     */
    public StoreProductActivity_ViewBinding(StoreProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreProductActivity_ViewBinding(final StoreProductActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
        view7f0a0516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgCart = Utils.findRequiredViewAsType(source, R.id.cart_badge, "field 'imgCart'", TextView.class);
        // The cart image is looked up only to attach a listener; no field keeps it, and the field
        // named imgCart holds the badge text view above.
        view = Utils.findRequiredView(source, R.id.img_cart, "method 'onClick'");
        view7f0a052c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreProductActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.imgBack = null;
        target.imgCart = null;

        view7f0a0516.setOnClickListener(null);
        view7f0a0516 = null;
        view7f0a052c.setOnClickListener(null);
        view7f0a052c = null;
    }
}
