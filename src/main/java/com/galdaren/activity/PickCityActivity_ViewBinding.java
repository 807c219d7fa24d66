/*
 * Connects PickCityActivity's annotated fields and handlers to the views in its layout. The
 * constructor looks up each required view, stores it in the activity's fields, and attaches
 * listeners that forward clicks to onClick and text edits to afterEditTextChanged. It keeps its
 * own references to the views that got listeners so that unbind can detach them later. unbind may
 * be called only once per binding.
 */
package com.galdaren.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class PickCityActivity_ViewBinding implements Unbinder {
  private PickCityActivity target;

  private View imgClearSearchView;
  private TextWatcher searchCityEtTextWatcher;
  private View searchCityEtView;
  private View imgBackView;

  public PickCityActivity_ViewBinding(PickCityActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PickCityActivity_ViewBinding(final PickCityActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and it is used in the
    // error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgClearSearch, "field 'imgClearSearch' and method 'onClick'");
    target.imgClearSearch = Utils.castView(view, R.id.imgClearSearch, "field 'imgClearSearch'", ImageButton.class);
    imgClearSearchView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchCityEt, "field 'searchCityEt' and method 'afterEditTextChanged'");
    target.searchCityEt = Utils.castView(view, R.id.searchCityEt, "field 'searchCityEt'", EditText.class);
    searchCityEtView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are left empty.
    searchCityEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchCityEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickCityActivity target = this.target;
    // A second call fails, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClearSearch = null;
    target.recyclerView = null;
    target.mToolbarTitle = null;
    target.txtNoData = null;
    target.searchCityEt = null;
    target.imgBack = null;

    // Listeners are removed through the saved views rather than the activity fields, which have
    // already been set to null above.
    imgClearSearchView.setOnClickListener(null);
    imgClearSearchView = null;
    ((TextView) searchCityEtView).removeTextChangedListener(searchCityEtTextWatcher);
    searchCityEtTextWatcher = null;
    searchCityEtView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
