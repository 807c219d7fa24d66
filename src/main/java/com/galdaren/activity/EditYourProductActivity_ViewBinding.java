/*
 * Wires an EditYourProductActivity to its views and later undoes that wiring. The constructor
 * stores the toolbar title in the activity and routes events to it: clicks on three buttons go to
 * onClick, city spinner selections go to onCityItemSelected with the position, and text changes in
 * four fields go to afterEditTextChanged. The binding keeps its own reference to every view it
 * gave a listener, so that unbind can remove those listeners. Unbind may run only once; after it,
 * the activity's field is null and no bound listener calls back into the activity.
 */
package com.galdaren.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galdaren.R;

public class EditYourProductActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private EditYourProductActivity target;

  /**
   * This and the other View fields are kept only so unbind can detach the listener set on each;
   * the activity gets no field for these views.
   */
  private View viewActivityEditStoreSaveFloatingActionButton;

  private View viewActivityEditStorePickImagesFloatingActionButton;

  private View viewImgBack;

  private View viewEditStoreCitySpinner;

  /** The fields of @OnTextChanged, in its order, and the watcher each one got. */
  private static final int[] TEXT_FIELDS = {R.id.activity_edit_product_name, R.id.activity_edit_product_moneyprice, R.id.edt_discountprice, R.id.edt_gift};

  /**
   * Holds the view found for the id at the same index of TEXT_FIELDS; each entry is null after
   * unbind.
   */
  private final TextView[] textFields = new TextView[TEXT_FIELDS.length];

  /**
   * Holds the watcher added to the field at the same index; unbind must pass this very instance
   * back to removeTextChangedListener.
   */
  private final TextWatcher[] textWatchers = new TextWatcher[TEXT_FIELDS.length];

  /**
   * Searches the whole window's decor view, so it must run after setContentView or the required
   * lookups throw.
   */
  public EditYourProductActivity_ViewBinding(EditYourProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditYourProductActivity_ViewBinding(final EditYourProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an AppCompatTextView;
    // the quoted text names the binding in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.activity_edit_store_save_floating_action_button, "method 'onClick'");
    viewActivityEditStoreSaveFloatingActionButton = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons share onClick, which has to tell them apart by the clicked view's id.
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
    // onCityItemSelected(int) is bound to the city spinner, as in EditYourClassifiedActivity.
    view = Utils.findRequiredView(source, R.id.edit_store_city_spinner, "method 'onCityItemSelected'");
    viewEditStoreCitySpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCityItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The lookup, watcher creation and listener registration happen in one pass so both arrays
    // stay aligned by index; for example, i = 2 binds R.id.edt_discountprice and its watcher sits
    // in textWatchers[2].
    for (int i = 0; i < TEXT_FIELDS.length; i++) {
      textFields[i] = (TextView) Utils.findRequiredView(source, TEXT_FIELDS[i], "method 'afterEditTextChanged'");
      textWatchers[i] = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
          // Only afterTextChanged forwards anything, and it passes the Editable without saying
          // which of the four fields it came from.
          target.afterEditTextChanged(p0);
        }
      };
      textFields[i].addTextChangedListener(textWatchers[i]);
    }
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the activity's fields can still be cleared after this.target is
    // nulled.
    EditYourProductActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    // Each listener is removed before the reference is dropped, because once the reference is null
    // the view can no longer be reached.
    viewActivityEditStoreSaveFloatingActionButton.setOnClickListener(null);
    viewActivityEditStoreSaveFloatingActionButton = null;
    viewActivityEditStorePickImagesFloatingActionButton.setOnClickListener(null);
    viewActivityEditStorePickImagesFloatingActionButton = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    ((AdapterView<?>) viewEditStoreCitySpinner).setOnItemSelectedListener(null);
    viewEditStoreCitySpinner = null;
    // Each watcher is removed from the field at the same index it was added to.
    for (int i = 0; i < TEXT_FIELDS.length; i++) {
      textFields[i].removeTextChangedListener(textWatchers[i]);
      textFields[i] = null;
    }
  }
}
