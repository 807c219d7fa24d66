/*
 * Looks up the product screen's title text, back image and share image by id under a root view and
 * stores them in the activity's fields, then sets those fields back to null on unbind.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class DisplayProductActivity_ViewBinding implements Unbinder {
  private DisplayProductActivity target;

  @UiThread
  public DisplayProductActivity_ViewBinding(DisplayProductActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayProductActivity_ViewBinding(DisplayProductActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayProductActivity target = this.target;
    // Unbinding works once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.imgBack = null;
    target.img_share = null;
  }
}
