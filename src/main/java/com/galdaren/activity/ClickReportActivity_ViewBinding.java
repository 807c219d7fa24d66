/*
 * Binds the click report screen's list, toolbar title, two total texts and back image to the
 * activity's fields without attaching any click listener. The activity wires the back image
 * itself. unbind nulls those fields and throws IllegalStateException if called again.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ClickReportActivity_ViewBinding implements Unbinder {
  private ClickReportActivity target;

  public ClickReportActivity_ViewBinding(ClickReportActivity target) {
    // Views are searched from the decor view, so the content view must already be set, as
    // ClickReportActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ClickReportActivity_ViewBinding(ClickReportActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_click_report_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'titleTv'", AppCompatTextView.class);
    target.totalClicksTv = Utils.findRequiredViewAsType(source, R.id.totalClicksTv, "field 'totalClicksTv'", AppCompatTextView.class);
    target.totalClicksTvWebsite = Utils.findRequiredViewAsType(source, R.id.totalClicksTvWebsite, "field 'totalClicksTvWebsite'", AppCompatTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClickReportActivity target = this.target;
    // Stops a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.totalClicksTv = null;
    target.totalClicksTvWebsite = null;
    target.imgBack = null;
  }
}
