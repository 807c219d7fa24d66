/*
 * Connects LoginActivity's annotated fields to the views in its layout and sends three views'
 * clicks to its onClick. The constructor looks up each required view under the source view, casts
 * it and stores it on the target; the back image, forgot-password text and login button also get a
 * debouncing listener that calls target.onClick. unbind undoes this exactly once: it nulls every
 * field and detaches the three listeners, and a second call throws.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View viewImgBack;

  private View viewBtnLogin;

  private View viewTxtForgotPassword;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtWelcomeNote = Utils.findRequiredViewAsType(source, R.id.txtWelcomeNote, "field 'txtWelcomeNote'", AppCompatTextView.class);
    target.txtWelcomeTitle = Utils.findRequiredViewAsType(source, R.id.txtWelcomeTitle, "field 'txtWelcomeTitle'", AppCompatTextView.class);
    target.constrainTop = Utils.findRequiredViewAsType(source, R.id.constrainTop, "field 'constrainTop'", ConstraintLayout.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", AppCompatEditText.class);
    target.cardViewEmail = Utils.findRequiredViewAsType(source, R.id.cardViewEmail, "field 'cardViewEmail'", CardView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txtForgotPassword, "field 'txtForgotPassword' and method 'onClick'");
    target.txtForgotPassword = Utils.castView(view, R.id.txtForgotPassword, "field 'txtForgotPassword'", AppCompatTextView.class);
    viewTxtForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.constrainBottom = Utils.findRequiredViewAsType(source, R.id.constrainBottom, "field 'constrainBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgLogo = null;
    target.txtWelcomeNote = null;
    target.txtWelcomeTitle = null;
    target.constrainTop = null;
    target.editEmail = null;
    target.cardViewEmail = null;
    target.editPassword = null;
    target.txtForgotPassword = null;
    target.constrainBottom = null;
    target.btnLogin = null;
    target.editPhone = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtForgotPassword.setOnClickListener(null);
    viewTxtForgotPassword = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
