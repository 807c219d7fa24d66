/*
 * Connects PasswordLoginActivity's views to its fields and click handler. The constructor looks up
 * the password field, the forgot-password text, the back image and the save button. It stores the
 * first two on the activity and keeps the clickable views locally. It gives the three clickable
 * views debounced listeners that all forward to the activity's onClick. unbind reverses all of
 * this.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  private View txtForgotPasswordView;

  private View imgBackView;

  private View savePasswordBtnView;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout, instead of leaving the field null.
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtForgotPassword, "field 'txtForgotPassword' and method 'onClick'");
    target.txtForgotPassword = Utils.castView(view, R.id.txtForgotPassword, "field 'txtForgotPassword'", AppCompatTextView.class);
    txtForgotPasswordView = view;
    // The debouncing listener ignores repeat taps that arrive while a click is still being
    // handled, so a double tap does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savePasswordBtn, "method 'onClick'");
    savePasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEt = null;
    target.txtForgotPassword = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // forwarding callbacks.
    txtForgotPasswordView.setOnClickListener(null);
    txtForgotPasswordView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    savePasswordBtnView.setOnClickListener(null);
    savePasswordBtnView = null;
  }
}
