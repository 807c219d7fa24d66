/*
 * Binds the AddWhatsappGroupActivity form views (toolbar title, three text inputs, category
 * spinner and submit button) to the activity's fields. Clicks on the submit button and the back
 * image go through debouncing listeners to the activity's onClick. unbind clears the fields and
 * listeners and may run only once.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class AddWhatsappGroupActivity_ViewBinding implements Unbinder {
  private AddWhatsappGroupActivity target;

  private View view7f0a0a7e;

  private View view7f0a0516;

  @UiThread
  public AddWhatsappGroupActivity_ViewBinding(AddWhatsappGroupActivity target) {
    // The decor view is the root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWhatsappGroupActivity_ViewBinding(final AddWhatsappGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with the quoted field name if the layout lacks the id or
    // the view has another type.
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
    target.groupNameEt = Utils.findRequiredViewAsType(source, R.id.groupNameEt, "field 'groupNameEt'", AppCompatEditText.class);
    target.groupDescriptionEt = Utils.findRequiredViewAsType(source, R.id.groupDescriptionEt, "field 'groupDescriptionEt'", AppCompatEditText.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", Spinner.class);
    target.groupLinkEt = Utils.findRequiredViewAsType(source, R.id.groupLinkEt, "field 'groupLinkEt'", AppCompatEditText.class);
    // The submit button is both a field and a click source, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.submitGroupBtn, "field 'submitGroupBtn' and method 'onClick'");
    target.submitGroupBtn = Utils.castView(view, R.id.submitGroupBtn, "field 'submitGroupBtn'", Button.class);
    // Kept so unbind can remove this listener.
    view7f0a0a7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image only needs a click handler, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view7f0a0516 = view;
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
    AddWhatsappGroupActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToolBarTitle = null;
    target.groupNameEt = null;
    target.groupDescriptionEt = null;
    target.categorySpinner = null;
    target.groupLinkEt = null;
    target.submitGroupBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view7f0a0a7e.setOnClickListener(null);
    view7f0a0a7e = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
  }
}
