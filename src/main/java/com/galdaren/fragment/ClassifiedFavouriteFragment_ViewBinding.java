/*
 * Binds ClassifiedFavouriteFragment's recyclerView and txtNoData fields to views looked up by id
 * in the given layout; a missing view, or one of another type, throws during construction. unbind
 * sets both fields to null so the fragment holds no views afterwards.
 */
package com.galdaren.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ClassifiedFavouriteFragment_ViewBinding implements Unbinder {
  private ClassifiedFavouriteFragment target;

  @UiThread
  public ClassifiedFavouriteFragment_ViewBinding(ClassifiedFavouriteFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedFavouriteFragment target = this.target;
    // Clearing the target on the first call makes a second unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtNoData = null;
  }
}
