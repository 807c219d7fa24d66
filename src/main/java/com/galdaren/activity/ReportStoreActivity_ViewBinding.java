/*
 * Binds ReportStoreActivity's fields to the views in its layout and sends clicks on the back image
 * and the send text to its onClick. The constructor finds each view by id under a source view and
 * assigns it to the activity, keeping the two clickable views for later. unbind then nulls the
 * activity's fields and removes both listeners, and a second unbind throws.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ReportStoreActivity_ViewBinding implements Unbinder {
    private ReportStoreActivity target;

    private View imgBackView;
    private View txtSendView;

    /**
     * Uses the window's decor view as the root, so this works only after the activity has set its
     * content view.
     */
    public ReportStoreActivity_ViewBinding(ReportStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportStoreActivity_ViewBinding(final ReportStoreActivity target, View source) {
        this.target = target;

        // Required lookups throw, naming the field, when an id is missing or its view is of
        // another type, so no field is left silently null.
        target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
        imgBackView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap triggers onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cardViewReportAProblem = Utils.findRequiredViewAsType(source, R.id.cardViewReportAProblem, "field 'cardViewReportAProblem'", CardView.class);
        target.editReportProblem = Utils.findRequiredViewAsType(source, R.id.editReportProblem, "field 'editReportProblem'", EditText.class);
        target.problemTypeGroup = Utils.findRequiredViewAsType(source, R.id.problemTypeGroup, "field 'problemTypeGroup'", RadioGroup.class);
        target.problemType1Rb = Utils.findRequiredViewAsType(source, R.id.problemType1Rb, "field 'problemType1Rb'", RadioButton.class);
        target.problemType2Rb = Utils.findRequiredViewAsType(source, R.id.problemType2Rb, "field 'problemType2Rb'", RadioButton.class);
        target.problemType3Rb = Utils.findRequiredViewAsType(source, R.id.problemType3Rb, "field 'problemType3Rb'", RadioButton.class);
        target.problemType4Rb = Utils.findRequiredViewAsType(source, R.id.problemType4Rb, "field 'problemType4Rb'", RadioButton.class);
        target.problemType0Rb = Utils.findRequiredViewAsType(source, R.id.problemType0Rb, "field 'problemType0Rb'", RadioButton.class);
        // The send view is looked up only to attach a click listener; the activity has no field
        // for it, and it is stored so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.txtSend, "method 'onClick'");
        txtSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportStoreActivity target = this.target;
        // Clearing target immediately after this check is what makes a repeated unbind fail
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtToolBarTitle = null;
        target.imgBack = null;
        target.cardViewReportAProblem = null;
        target.editReportProblem = null;
        target.problemTypeGroup = null;
        target.problemType1Rb = null;
        target.problemType2Rb = null;
        target.problemType3Rb = null;
        target.problemType4Rb = null;
        target.problemType0Rb = null;

        // Detaching the listeners keeps a late tap from reaching onClick after the view fields
        // have been nulled.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtSendView.setOnClickListener(null);
        txtSendView = null;
    }
}
