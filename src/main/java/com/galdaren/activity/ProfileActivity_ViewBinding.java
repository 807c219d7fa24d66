/*
 * Connects ProfileActivity's annotated view fields to views in its layout and routes clicks on
 * four of those views to ProfileActivity.onClick. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it on the target. The four clickable views are also
 * kept in private fields, each with a listener attached. unbind reverses this by clearing the
 * target's fields and removing those listeners, and it may run only once per binding.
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

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProfileActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; each is assigned alongside its
   * listener in the constructor.
   */
  private View view7f0a01c4;

  private View view7f0a0516;

  private View view7f0a00a4;

  private View view7f0a0b30;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent from the source view, and
    // the quoted description names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    view7f0a0516 = view;
    // The listener forwards the clicked view to target.onClick, whose switch on view id decides
    // the action; the debouncing base class calls doClick instead of handling the click directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in the private
    // fields.
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", AppCompatTextView.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", AppCompatTextView.class);
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.editFirstName, "field 'editFirstName'", AppCompatEditText.class);
    target.cardViewFirstName = Utils.findRequiredViewAsType(source, R.id.cardViewFirstName, "field 'cardViewFirstName'", CardView.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.editLastName, "field 'editLastName'", AppCompatEditText.class);
    target.cardViewLastName = Utils.findRequiredViewAsType(source, R.id.cardViewLastName, "field 'cardViewLastName'", CardView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", AppCompatTextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", AppCompatEditText.class);
    target.cardViewEmail = Utils.findRequiredViewAsType(source, R.id.cardViewEmail, "field 'cardViewEmail'", CardView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.editMobile, "field 'editMobile' and method 'onClick'");
    target.editMobile = Utils.castView(view, R.id.editMobile, "field 'editMobile'", AppCompatEditText.class);
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardViewMobile = Utils.findRequiredViewAsType(source, R.id.cardViewMobile, "field 'cardViewMobile'", CardView.class);
    view = Utils.findRequiredView(source, R.id.txtUpdate, "field 'txtUpdate' and method 'onClick'");
    target.txtUpdate = Utils.castView(view, R.id.txtUpdate, "field 'txtUpdate'", AppCompatTextView.class);
    view7f0a0b30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_my_profile_manage_store_view, "field 'activity_my_profile_manage_store_view' and method 'onClick'");
    target.activity_my_profile_manage_store_view = Utils.castView(view, R.id.activity_my_profile_manage_store_view, "field 'activity_my_profile_manage_store_view'", CardView.class);
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtToolBarTitle = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.editFirstName = null;
    target.cardViewFirstName = null;
    target.editLastName = null;
    target.cardViewLastName = null;
    target.txtEmail = null;
    target.editEmail = null;
    target.cardViewEmail = null;
    target.txtMobile = null;
    target.editMobile = null;
    target.cardViewMobile = null;
    target.txtUpdate = null;
    target.activity_my_profile_manage_store_view = null;

    // Detaching each kept view's listener drops the reference to the activity that the anonymous
    // listener captured.
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a0b30.setOnClickListener(null);
    view7f0a0b30 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
  }
}
