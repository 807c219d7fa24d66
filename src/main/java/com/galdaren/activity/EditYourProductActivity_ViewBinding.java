package com.galdaren.activity;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galdaren.R;

public class EditYourProductActivity_ViewBinding implements Unbinder {
  private EditYourProductActivity target;

  private View viewActivityEditStoreSaveFloatingActionButton;

  private View viewActivityEditStorePickImagesFloatingActionButton;

  private View viewImgBack;

  public EditYourProductActivity_ViewBinding(EditYourProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditYourProductActivity_ViewBinding(final EditYourProductActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.activity_edit_store_save_floating_action_button, "method 'onClick'");
    viewActivityEditStoreSaveFloatingActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_store_pick_images_floating_action_button, "method 'onClick'");
    viewActivityEditStorePickImagesFloatingActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditYourProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    viewActivityEditStoreSaveFloatingActionButton.setOnClickListener(null);
    viewActivityEditStoreSaveFloatingActionButton = null;
    viewActivityEditStorePickImagesFloatingActionButton.setOnClickListener(null);
    viewActivityEditStorePickImagesFloatingActionButton = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
