/*
 * Fills RecentsFragment's two bound view fields from the inflated view, and ButterKnife.bind
 * returns this object as the Unbinder.
 */
package com.galdaren.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class RecentsFragment_ViewBinding implements Unbinder {
  private RecentsFragment target;

  public RecentsFragment_ViewBinding(RecentsFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RecentsFragment target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtNoData = null;
  }
}
