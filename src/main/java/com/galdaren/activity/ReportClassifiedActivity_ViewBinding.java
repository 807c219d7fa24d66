/*
 * Connects ReportClassifiedActivity's fields to the views in its layout and routes clicks on the
 * back image and the send text to its onClick. The constructor looks up each view by id under a
 * source view and stores it in the activity's field. It also keeps the two clickable views, so
 * that unbind can detach their listeners. unbind clears the fields and the listeners and may be
 * called only once per binding.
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

public class ReportClassifiedActivity_ViewBinding implements Unbinder {
    private ReportClassifiedActivity target;

    private View imgBackView;
    private View txtSendView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public ReportClassifiedActivity_ViewBinding(ReportClassifiedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportClassifiedActivity_ViewBinding(final ReportClassifiedActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has another type, rather than leaving the field null.
        target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
        imgBackView = view;
        // The debouncing listener ignores taps that come in rapid succession, so a double tap on
        // back or send reaches onClick once.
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
        // The send view is bound only for its click and has no field in the activity. It is kept
        // here so unbind can remove its listener.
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
        ReportClassifiedActivity target = this.target;
        // Setting target to null right after this check makes any second unbind throw instead of
        // clearing the fields again.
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

        // Removing the listeners stops a late tap from calling onClick on an activity whose view
        // fields are now null.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtSendView.setOnClickListener(null);
        txtSendView = null;
    }
}
