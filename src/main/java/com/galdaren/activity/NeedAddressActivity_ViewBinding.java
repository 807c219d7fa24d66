/*
 * Attaches an item-selected listener to the editCity spinner that passes the chosen position to
 * NeedAddressActivity.onCityItemSelected; unbind removes it again.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class NeedAddressActivity_ViewBinding implements Unbinder {
  private NeedAddressActivity target;

  private View view7f0a01be;

  public NeedAddressActivity_ViewBinding(NeedAddressActivity target) {
    // Uses the window's decor view as the root for finding editCity.
    this(target, target.getWindow().getDecorView());
  }

  public NeedAddressActivity_ViewBinding(final NeedAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.editCity, "method 'onCityItemSelected'");
    view7f0a01be = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCityItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) view7f0a01be).setOnItemSelectedListener(null);
    view7f0a01be = null;
  }
}
