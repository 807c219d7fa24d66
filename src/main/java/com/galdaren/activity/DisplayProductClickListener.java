/*
 * Click listener that passes each click let through by the debouncing base class to the product
 * activity's onClick; doClick does not use the binding reference.
 */
package com.galdaren.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayProductClickListener extends DebouncingOnClickListener {
  final DisplayProductActivity_ViewBinding binding;
  final DisplayProductActivity target;

  DisplayProductClickListener(DisplayProductActivity_ViewBinding binding,
                              DisplayProductActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
