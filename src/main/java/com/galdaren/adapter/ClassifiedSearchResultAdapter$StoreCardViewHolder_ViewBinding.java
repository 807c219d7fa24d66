/*
 * Connects the views of a search-result card to its holder's fields and sends clicks on the
 * favourite icon and the WhatsApp button to the holder's onClick. The constructor looks up every
 * view by id and stops with an exception if one is missing or has the wrong type. unbind clears
 * the holder's fields, detaches both listeners and may be called only once.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ClassifiedSearchResultAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  private ClassifiedSearchResultAdapter.StoreCardViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View imgFavUnFavView;

  private View fabMsgOnWhatsappView;

  @UiThread
  public ClassifiedSearchResultAdapter$StoreCardViewHolder_ViewBinding(
      final ClassifiedSearchResultAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the card layout; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgFavUnFav, "field 'imgFavUnFav' and method 'onClick'");
    target.imgFavUnFav = Utils.castView(view, R.id.imgFavUnFav, "field 'imgFavUnFav'", ImageView.class);
    imgFavUnFavView = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run. It then forwards the click to the holder's single
    // onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMsgOnWhatsapp, "field 'fabMsgOnWhatsapp' and method 'onClick'");
    target.fabMsgOnWhatsapp = Utils.castView(view, R.id.fabMsgOnWhatsapp, "field 'fabMsgOnWhatsapp'", FloatingActionButton.class);
    fabMsgOnWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener; each is found and type-checked against the expected class
    // before assignment.
    target.txtStoreTags = Utils.findRequiredViewAsType(source, R.id.txtStoreTags, "field 'txtStoreTags'", AppCompatTextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", AppCompatTextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
    target.havePromocodeTv = Utils.findRequiredViewAsType(source, R.id.havePromocodeTv, "field 'havePromocodeTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedSearchResultAdapter.StoreCardViewHolder target = this.target;
    // A second call finds target null and throws, so the owner must unbind each binding exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the binding as already released.
    this.target = null;

    target.imgFavUnFav = null;
    target.fabMsgOnWhatsapp = null;
    target.txtStoreTags = null;
    target.txtStoreName = null;
    target.mainLayout = null;
    target.distanceTv = null;
    target.havePromocodeTv = null;

    // The anonymous listeners capture the holder, so removing them means these views no longer
    // reference it.
    imgFavUnFavView.setOnClickListener(null);
    imgFavUnFavView = null;
    fabMsgOnWhatsappView.setOnClickListener(null);
    fabMsgOnWhatsappView = null;
  }
}
