/*
 * Connects a WhatsappGroupAdapter.WhatsappGroupViewHolder to its row views and its button click.
 * The constructor finds six views by id and stores them in the holder. It also routes clicks on
 * the fabMsgOnWhatsapp button to the holder's onClick. unbind reverses both steps, clearing the
 * fields and removing the listener, and may run only once.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class WhatsappGroupAdapter$WhatsappGroupViewHolder_ViewBinding implements Unbinder {
  private WhatsappGroupAdapter.WhatsappGroupViewHolder target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f0a04da;

  public WhatsappGroupAdapter$WhatsappGroupViewHolder_ViewBinding(
      final WhatsappGroupAdapter.WhatsappGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type.
    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", AppCompatTextView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", AppCompatTextView.class);
    target.txtGroupDescription = Utils.findRequiredViewAsType(source, R.id.txtGroupDescription, "field 'txtGroupDescription'", AppCompatTextView.class);
    target.txtGroupTags = Utils.findRequiredViewAsType(source, R.id.txtGroupTags, "field 'txtGroupTags'", AppCompatTextView.class);
    target.llProgressbarContainer = Utils.findRequiredViewAsType(source, R.id.llProgressbarContainer, "field 'llProgressbarContainer'", LinearLayout.class);
    target.ll_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_main_layout, "field 'll_main_layout'", LinearLayout.class);
    // The description string names the target method in the error if the button is missing.
    View view = Utils.findRequiredView(source, R.id.fabMsgOnWhatsapp, "method 'onClick'");
    view7f0a04da = view;
    // DebouncingOnClickListener drops quick repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WhatsappGroupAdapter.WhatsappGroupViewHolder target = this.target;
    // A second unbind fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoryName = null;
    target.txtGroupName = null;
    target.txtGroupDescription = null;
    target.txtGroupTags = null;
    target.llProgressbarContainer = null;
    target.ll_main_layout = null;

    // Detaches the listener so the button no longer refers to the holder.
    view7f0a04da.setOnClickListener(null);
    view7f0a04da = null;
  }
}
