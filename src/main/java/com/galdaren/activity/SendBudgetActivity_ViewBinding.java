/*
 * Connects a SendBudgetActivity to its views. The constructor stores the toolbar title and back
 * button in the activity's fields and routes clicks on six views to the activity's single onClick.
 * Those six views are the back button, the date field, the WhatsApp and email send buttons, and
 * two layout rows. Unbind nulls both fields and detaches every click listener; it can run only
 * once, and a second call throws.
 */
package com.galdaren.activity;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galdaren.R;

public class SendBudgetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind.
   */
  private SendBudgetActivity target;

  /**
   * This and the following View fields exist only so unbind can remove each click listener.
   */
  private View viewImgBack;

  private View viewEdtDate;

  private View viewBtnSendwhatsapp;

  private View viewBtnSendemail;

  private View viewLlWhatsappclient;

  private View viewLlSharebusinessnewcontact;

  public SendBudgetActivity_ViewBinding(SendBudgetActivity target) {
    // Uses the window's decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SendBudgetActivity_ViewBinding(final SendBudgetActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    // The back button is found once, then cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The date field gets only a click listener and no activity field, so onClick receives it by
    // id.
    view = Utils.findRequiredView(source, R.id.edt_date, "method 'onClick'");
    viewEdtDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendwhatsapp, "method 'onClick'");
    viewBtnSendwhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same onClick, which has to branch on the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendemail, "method 'onClick'");
    viewBtnSendemail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_whatsappclient, "method 'onClick'");
    viewLlWhatsappclient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sharebusinessnewcontact, "method 'onClick'");
    viewLlSharebusinessnewcontact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The target is copied to a local variable and this.target is nulled first, which is what makes
   * a repeat call throw.
   */
  @Override
  public void unbind() {
    SendBudgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.imgBack = null;

    // Each listener is removed before its reference is dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewEdtDate.setOnClickListener(null);
    viewEdtDate = null;
    viewBtnSendwhatsapp.setOnClickListener(null);
    viewBtnSendwhatsapp = null;
    viewBtnSendemail.setOnClickListener(null);
    viewBtnSendemail = null;
    viewLlWhatsappclient.setOnClickListener(null);
    viewLlWhatsappclient = null;
    viewLlSharebusinessnewcontact.setOnClickListener(null);
    viewLlSharebusinessnewcontact = null;
  }
}
