/*
 * Connects ContactAdminActivity's view fields to views in its layout and sends clicks on the back
 * image and the send text to the activity's onClick. Construction looks up each view by id and
 * stores it in the target's fields. It also keeps the two clickable views so that unbind can later
 * remove their listeners and clear every field.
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

public class ContactAdminActivity_ViewBinding implements Unbinder {
  private ContactAdminActivity target;

  private View imgBackClickView;

  private View txtSendClickView;

  public ContactAdminActivity_ViewBinding(ContactAdminActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ContactAdminActivity_ViewBinding(final ContactAdminActivity target, View source) {
    this.target = target;

    View view;
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtReportAProblem = Utils.findRequiredViewAsType(source, R.id.txtReportAProblem, "field 'txtReportAProblem'", AppCompatTextView.class);
    target.editReportProblem = Utils.findRequiredViewAsType(source, R.id.editReportProblem, "field 'editReportProblem'", AppCompatEditText.class);
    target.cardViewReportAProblem = Utils.findRequiredViewAsType(source, R.id.cardViewReportAProblem, "field 'cardViewReportAProblem'", CardView.class);
    view = Utils.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onClick'");
    target.txtSend = Utils.castView(view, R.id.txtSend, "field 'txtSend'", AppCompatTextView.class);
    txtSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ContactAdminActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToolBarTitle = null;
    target.imgBack = null;
    target.txtReportAProblem = null;
    target.editReportProblem = null;
    target.cardViewReportAProblem = null;
    target.txtSend = null;

    // Removing the listeners drops their references to the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    txtSendClickView.setOnClickListener(null);
    txtSendClickView = null;
  }
}
