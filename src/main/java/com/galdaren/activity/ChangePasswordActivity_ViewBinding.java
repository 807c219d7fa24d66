/*
 * Fills ChangePasswordActivity's bound fields from a source view and routes clicks on the back
 * image and the Change text to its onClick; unbind clears them and removes both listeners.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Back-button view, kept so unbind can remove its listener.
     */
    private View view7f0a0516;

    /**
     * Change-button view, kept for the same reason.
     */
    private View view7f0a0ae2;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Searches from the window's decor view, so every required view must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Looks the view up once, then casts it for the field and also gives it the click
        // listener; a missing view or wrong type throws.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
        view7f0a0516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
        target.editCurrentPassword = Utils.findRequiredViewAsType(source, R.id.editCurrentPassword, "field 'editCurrentPassword'", AppCompatEditText.class);
        target.cardViewCurrentPassword = Utils.findRequiredViewAsType(source, R.id.cardViewCurrentPassword, "field 'cardViewCurrentPassword'", CardView.class);
        target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.editNewPassword, "field 'editNewPassword'", AppCompatEditText.class);
        target.cardViewNewPassword = Utils.findRequiredViewAsType(source, R.id.cardViewNewPassword, "field 'cardViewNewPassword'", CardView.class);
        target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editConfirmPassword, "field 'editConfirmPassword'", AppCompatEditText.class);
        target.cardViewConfirmPassword = Utils.findRequiredViewAsType(source, R.id.cardViewConfirmPassword, "field 'cardViewConfirmPassword'", CardView.class);
        view = Utils.findRequiredView(source, R.id.txtChange, "field 'txtChange' and method 'onClick'");
        target.txtChange = Utils.castView(view, R.id.txtChange, "field 'txtChange'", AppCompatTextView.class);
        view7f0a0ae2 = view;
        // Debounced like the back button, so a fast double tap on Change calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtToolBarTitle = null;
        target.editCurrentPassword = null;
        target.cardViewCurrentPassword = null;
        target.editNewPassword = null;
        target.cardViewNewPassword = null;
        target.editConfirmPassword = null;
        target.cardViewConfirmPassword = null;
        target.txtChange = null;

        // Removing both listeners drops the views' references to the activity.
        view7f0a0516.setOnClickListener(null);
        view7f0a0516 = null;
        view7f0a0ae2.setOnClickListener(null);
        view7f0a0ae2 = null;
    }
}
