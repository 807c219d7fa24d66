/*
 * Connects PasswordRegistrationActivity's email and password fields to the activity and routes
 * clicks from the back image and the save button to its onClick. Both listeners are debounced.
 * unbind clears the fields and listeners again.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class PasswordRegistrationActivity_ViewBinding implements Unbinder {
  private PasswordRegistrationActivity target;

  private View imgBackView;

  private View savePasswordBtnView;

  @UiThread
  public PasswordRegistrationActivity_ViewBinding(PasswordRegistrationActivity target) {
    // Searches from the window's decor view, so this requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordRegistrationActivity_ViewBinding(final PasswordRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent from the layout.
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", AppCompatEditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", AppCompatEditText.class);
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
    PasswordRegistrationActivity target = this.target;
    // Bindings can be cleared once only; a second call throws instead of touching the released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEt = null;
    target.editEmail = null;

    // Detaching the listeners drops their hold on the activity so it is not kept alive through its
    // views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    savePasswordBtnView.setOnClickListener(null);
    savePasswordBtnView = null;
  }
}
