/*
 * Connects an EditYourStoreActivity to the views of its layout and to the activity's event
 * handlers. The constructor looks up each required view by resource ID, stores it in an activity
 * field, and attaches text, item-selection and click listeners. Those listeners forward to the
 * activity's afterEditTextChanged, onItemSelected, onCityItemSelected, onSubCategorySelected and
 * onClick. Every view that gets a listener is also kept in a field here, along with each
 * TextWatcher, so unbind can detach exactly those listeners. unbind works once: it clears the
 * activity's view fields and listeners, and a second call throws.
 */
package com.galdaren.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.galdaren.utility.MultiSelectionSpinner;
import com.edittextpicker.aliazaz.EditTextPicker;
import com.google.android.material.chip.ChipGroup;
import com.synnapps.carouselview.CarouselView;
import com.tylersuehr.chips.ChipsInputLayout;

/**
 * Implementing Unbinder lets the activity release all of these bindings with a single unbind call.
 * Every field assigned below must exist on the activity with a compatible type.
 */
public class EditYourStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks this binding as already
   * cleared.
   */
  private EditYourStoreActivity target;

  /**
   * The store-name field view and its watcher are kept as a pair because removeTextChangedListener
   * needs the very watcher instance that was added.
   */
  private View storeNameView;

  private TextWatcher storeNameTextWatcher;

  /**
   * Spinner views are held only so unbind can reset their item-selected listener to null.
   */
  private View categorySpinnerView;

  private View citySpinnerView;

  /**
   * Click-target views like this one are kept only so unbind can clear their click listener.
   */
  private View cityTvView;

  private View subcategorySpinnerView;

  /**
   * Street number, street name, neighbourhood, phone, email and both open-hours fields each keep
   * their view and watcher as a pair, for the same removal reason as the store name.
   */
  private View streetNumberView;

  private TextWatcher streetNumberTextWatcher;

  private View streetNameView;

  private TextWatcher streetNameTextWatcher;

  private View neighbourhoodView;

  private TextWatcher neighbourhoodTextWatcher;

  private View phoneNumberView;

  private TextWatcher phoneNumberTextWatcher;

  private View emailAddressView;

  private TextWatcher emailAddressTextWatcher;

  private View openHoursStartView;

  private TextWatcher openHoursStartTextWatcher;

  private View openHoursEndView;

  private TextWatcher openHoursEndTextWatcher;

  /**
   * The save, pick-images, tooltip, store-name text and back views below are kept for unbind in
   * the same way as the city text view.
   */
  private View saveStoreButtonView;

  private View pickImagesButtonView;

  private View descriptionTitleTooltipView;

  private View subcategoryTitleTooltipView;

  private View storeNameTvView;

  private View tagsTitleTooltipView;

  private View openHoursTitleTooltipView;

  private View imgBackView;

  /**
   * Binds against the window's decor view, so the layout must already be set; if it is not, the
   * required lookups below throw.
   */
  public EditYourStoreActivity_ViewBinding(EditYourStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing ID or wrong view type throws partway through, leaving
   * earlier activity fields set and earlier listeners attached.
   */
  public EditYourStoreActivity_ViewBinding(final EditYourStoreActivity target, View source) {
    this.target = target;

    // Reused scratch variable holding the raw view between lookup, cast and listener attachment.
    View view;
    // Lookup and cast in one step, used where no listener is attached and the untyped view need
    // not be kept.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    // Looked up untyped first because the same view is cast to its field type, stored for unbind
    // and cast again to attach the listener. The description string only feeds the error message
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_store_name, "field 'mStoreNameEditText' and method 'afterEditTextChanged'");
    target.mStoreNameEditText = Utils.castView(view, R.id.activity_edit_store_store_name, "field 'mStoreNameEditText'", AppCompatEditText.class);
    storeNameView = view;
    // Only afterTextChanged does anything. The store name, street number, street name,
    // neighbourhood, phone, email and both open-hours watchers all call the same activity method
    // with just the Editable, so the argument alone does not say which field changed.
    storeNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after each edit has been applied, including programmatic setText calls on this
        // field.
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(storeNameTextWatcher);
    // The category spinner's selection is reported to the activity by position only.
    view = Utils.findRequiredView(source, R.id.edit_store_category_spinner, "field 'categorySpinner' and method 'onItemSelected'");
    target.categorySpinner = Utils.castView(view, R.id.edit_store_category_spinner, "field 'categorySpinner'", Spinner.class);
    categorySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position reaches the activity; the row view and the row ID are dropped. Picking
        // the third entry passes 2.
        target.onItemSelected(p2);
      }

      // Left empty: losing a selection is not reported, so the activity keeps whatever it derived
      // from the last selected position.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The city card is bound without a listener.
    target.cityCardView = Utils.findRequiredViewAsType(source, R.id.edit_store_city_card_view, "field 'cityCardView'", CardView.class);
    // The city spinner reports to its own handler, onCityItemSelected, not to the shared
    // onItemSelected.
    view = Utils.findRequiredView(source, R.id.edit_store_city_spinner, "field 'citySpinner' and method 'onCityItemSelected'");
    target.citySpinner = Utils.castView(view, R.id.edit_store_city_spinner, "field 'citySpinner'", Spinner.class);
    citySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Position only, as for the category spinner.
        target.onCityItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The city text view is clickable and shares the activity's onClick with the buttons and
    // tooltips.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_store_cityTv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.activity_edit_store_store_cityTv, "field 'cityTv'", TextView.class);
    cityTvView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click binding in this constructor calls this same method, so the activity must
        // branch on p0's ID.
        target.onClick(p0);
      }
    });
    // Cast to MultiSelectionSpinner for the field, then to AdapterView for the listener, so that
    // class has to be an AdapterView or the second cast throws.
    view = Utils.findRequiredView(source, R.id.edit_store_subcategory_spinner, "field 'subcategorySpinner' and method 'onSubCategorySelected'");
    target.subcategorySpinner = Utils.castView(view, R.id.edit_store_subcategory_spinner, "field 'subcategorySpinner'", MultiSelectionSpinner.class);
    subcategorySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded to onSubCategorySelected.
        target.onSubCategorySelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The tags input, both open-hours chip groups and the scroll view are field-only bindings with
    // no listener.
    target.mTagsChipsInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_store_tags_chips_input_layout, "field 'mTagsChipsInputLayout'", ChipsInputLayout.class);
    target.mOpenHoursDaysChipGroup = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_open_hours_days, "field 'mOpenHoursDaysChipGroup'", ChipGroup.class);
    target.mOpenHoursChipGroup = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_open_hours, "field 'mOpenHoursChipGroup'", ChipGroup.class);
    target.mParentScrollView = Utils.findRequiredViewAsType(source, R.id.edit_store_parent_scroll_view, "field 'mParentScrollView'", ScrollView.class);
    // Street number edits go to the shared afterEditTextChanged, like the store name.
    view = Utils.findRequiredView(source, R.id.edit_store_street_number, "field 'mStoreStreetNumber' and method 'afterEditTextChanged'");
    target.mStoreStreetNumber = Utils.castView(view, R.id.edit_store_street_number, "field 'mStoreStreetNumber'", AppCompatEditText.class);
    streetNumberView = view;
    streetNumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Same forwarding as the store-name watcher.
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(streetNumberTextWatcher);
    // Street name edits are forwarded the same way.
    view = Utils.findRequiredView(source, R.id.edit_store_street_name, "field 'mStoreStreetName' and method 'afterEditTextChanged'");
    target.mStoreStreetName = Utils.castView(view, R.id.edit_store_street_name, "field 'mStoreStreetName'", AppCompatEditText.class);
    streetNameView = view;
    streetNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(streetNameTextWatcher);
    // The field is named for the street, but its view is the neighbourhood input.
    view = Utils.findRequiredView(source, R.id.edit_store_neighbourhood, "field 'mStoreStreetNeighbourhood' and method 'afterEditTextChanged'");
    target.mStoreStreetNeighbourhood = Utils.castView(view, R.id.edit_store_neighbourhood, "field 'mStoreStreetNeighbourhood'", AppCompatEditText.class);
    neighbourhoodView = view;
    neighbourhoodTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(neighbourhoodTextWatcher);
    // Phone edits also reach afterEditTextChanged; the separate phone TextView bound further down
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_store_phone_number, "field 'mStorePhoneNumber' and method 'afterEditTextChanged'");
    target.mStorePhoneNumber = Utils.castView(view, R.id.activity_edit_store_store_phone_number, "field 'mStorePhoneNumber'", AppCompatEditText.class);
    phoneNumberView = view;
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    // Email edits are forwarded the same way.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_email_address, "field 'mStoreEmailAddress' and method 'afterEditTextChanged'");
    target.mStoreEmailAddress = Utils.castView(view, R.id.activity_edit_store_email_address, "field 'mStoreEmailAddress'", AppCompatEditText.class);
    emailAddressView = view;
    emailAddressTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(emailAddressTextWatcher);
    // The description EditText has no watcher, so its edits never reach afterEditTextChanged.
    target.mStoreDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_description_text_view, "field 'mStoreDescriptionEditText'", EditText.class);
    // Cast to EditTextPicker for the field but to TextView for the watcher, so EditTextPicker must
    // be a TextView subclass.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_open_hours_start_hour, "field 'mOpenHoursStartEditText' and method 'afterEditTextChanged'");
    target.mOpenHoursStartEditText = Utils.castView(view, R.id.activity_edit_store_open_hours_start_hour, "field 'mOpenHoursStartEditText'", EditTextPicker.class);
    openHoursStartView = view;
    openHoursStartTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(openHoursStartTextWatcher);
    // The closing-hour input is wired exactly like the opening-hour input above.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_open_hours_end_hour, "field 'mOpenHoursEndEditText' and method 'afterEditTextChanged'");
    target.mOpenHoursEndEditText = Utils.castView(view, R.id.activity_edit_store_open_hours_end_hour, "field 'mOpenHoursEndEditText'", EditTextPicker.class);
    openHoursEndView = view;
    openHoursEndTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEditTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(openHoursEndTextWatcher);
    // The save control is cast to Button; any click on it reaches the shared onClick.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_save_floating_action_button, "field 'mSaveStoreButton' and method 'onClick'");
    target.mSaveStoreButton = Utils.castView(view, R.id.activity_edit_store_save_floating_action_button, "field 'mSaveStoreButton'", Button.class);
    saveStoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pick-images button uses the same shared click handler.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_pick_images_floating_action_button, "field 'mPickImagesButton' and method 'onClick'");
    target.mPickImagesButton = Utils.castView(view, R.id.activity_edit_store_pick_images_floating_action_button, "field 'mPickImagesButton'", Button.class);
    pickImagesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each tooltip image button below also routes to the shared onClick.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_description_title_tooltip, "field 'mDescriptionTitleTooltip' and method 'onClick'");
    target.mDescriptionTitleTooltip = Utils.castView(view, R.id.activity_edit_store_description_title_tooltip, "field 'mDescriptionTitleTooltip'", AppCompatImageButton.class);
    descriptionTitleTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_store_subcategories_title_tooltip, "field 'mSubcategoryTitleTooltip' and method 'onClick'");
    target.mSubcategoryTitleTooltip = Utils.castView(view, R.id.activity_edit_store_subcategories_title_tooltip, "field 'mSubcategoryTitleTooltip'", AppCompatImageButton.class);
    subcategoryTitleTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The subcategory title is field-only.
    target.mSubcategoryTitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_subcategories_title, "field 'mSubcategoryTitle'", TextView.class);
    // The store-name text view is clickable, unlike the phone-number text view bound after it.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_store_nameTv, "field 'storeNameTv' and method 'onClick'");
    target.storeNameTv = Utils.castView(view, R.id.activity_edit_store_store_nameTv, "field 'storeNameTv'", TextView.class);
    storeNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storePhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_store_phone_numberTv, "field 'storePhoneNumberTv'", TextView.class);
    // The tags tooltip uses the shared onClick as well.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_tags_description_title_tooltip, "field 'mTagsTitleTooltip' and method 'onClick'");
    target.mTagsTitleTooltip = Utils.castView(view, R.id.activity_edit_store_tags_description_title_tooltip, "field 'mTagsTitleTooltip'", AppCompatImageButton.class);
    tagsTitleTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The open-hours tooltip uses the shared onClick as well.
    view = Utils.findRequiredView(source, R.id.activity_edit_store_open_hours_title_tooltip, "field 'mOpenHoursTitleTooltip' and method 'onClick'");
    target.mOpenHoursTitleTooltip = Utils.castView(view, R.id.activity_edit_store_open_hours_title_tooltip, "field 'mOpenHoursTitleTooltip'", AppCompatImageButton.class);
    openHoursTitleTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining text views, inputs, spinner and checkboxes are field-only; nothing here reacts
    // to their changes.
    target.activity_edit_store_open_hours_title = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_open_hours_title, "field 'activity_edit_store_open_hours_title'", TextView.class);
    target.activity_edit_store_open_hours_start = Utils.findRequiredViewAsType(source, R.id.activity_edit_store_open_hours_start, "field 'activity_edit_store_open_hours_start'", TextView.class);
    target.edit_store_open_hours_monday_first_between = Utils.findRequiredViewAsType(source, R.id.edit_store_open_hours_monday_first_between, "field 'edit_store_open_hours_monday_first_between'", TextView.class);
    target.edtInstagramLink = Utils.findRequiredViewAsType(source, R.id.edtInstagramLink, "field 'edtInstagramLink'", AppCompatEditText.class);
    target.edt_pix_name = Utils.findRequiredViewAsType(source, R.id.edt_pix_name, "field 'edt_pix_name'", AppCompatEditText.class);
    target.edt_pix_value = Utils.findRequiredViewAsType(source, R.id.edt_pix_value, "field 'edt_pix_value'", AppCompatEditText.class);
    target.edit_store_instagram_type = Utils.findRequiredViewAsType(source, R.id.edit_store_instagram_type, "field 'edit_store_instagram_type'", Spinner.class);
    target.edtFBLink = Utils.findRequiredViewAsType(source, R.id.edtFBLink, "field 'edtFBLink'", AppCompatEditText.class);
    target.mCheckboxHideAddress = Utils.findRequiredViewAsType(source, R.id.chk_hide_address, "field 'mCheckboxHideAddress'", CheckBox.class);
    target.mCheckboxFreeDelivery = Utils.findRequiredViewAsType(source, R.id.chk_free_delivery, "field 'mCheckboxFreeDelivery'", CheckBox.class);
    // The back image is bound for its click only, with no activity field, so this object holds the
    // only reference unbind needs.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's view fields, then detaches every listener
   * attached above.
   */
  @Override
  public void unbind() {
    EditYourStoreActivity target = this.target;
    // A second call fails here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest runs, so even if a later step throws, this binding stays marked as
    // cleared.
    this.target = null;

    // The activity must not use these fields after unbind; each one is now null.
    target.carouselView = null;
    target.mToolbarTitle = null;
    target.mStoreNameEditText = null;
    target.categorySpinner = null;
    target.cityCardView = null;
    target.citySpinner = null;
    target.cityTv = null;
    target.subcategorySpinner = null;
    target.mTagsChipsInputLayout = null;
    target.mOpenHoursDaysChipGroup = null;
    target.mOpenHoursChipGroup = null;
    target.mParentScrollView = null;
    target.mStoreStreetNumber = null;
    target.mStoreStreetName = null;
    target.mStoreStreetNeighbourhood = null;
    target.mStorePhoneNumber = null;
    target.mStoreEmailAddress = null;
    target.mStoreDescriptionEditText = null;
    target.mOpenHoursStartEditText = null;
    target.mOpenHoursEndEditText = null;
    target.mSaveStoreButton = null;
    target.mPickImagesButton = null;
    target.mDescriptionTitleTooltip = null;
    target.mSubcategoryTitleTooltip = null;
    target.mSubcategoryTitle = null;
    target.storeNameTv = null;
    target.storePhoneNumberTv = null;
    target.mTagsTitleTooltip = null;
    target.mOpenHoursTitleTooltip = null;
    target.activity_edit_store_open_hours_title = null;
    target.activity_edit_store_open_hours_start = null;
    target.edit_store_open_hours_monday_first_between = null;
    target.edtInstagramLink = null;
    target.edt_pix_name = null;
    target.edt_pix_value = null;
    target.edit_store_instagram_type = null;
    target.edtFBLink = null;
    target.mCheckboxHideAddress = null;
    target.mCheckboxFreeDelivery = null;

    ((TextView) storeNameView).removeTextChangedListener(storeNameTextWatcher);
    storeNameTextWatcher = null;
    storeNameView = null;
    ((AdapterView<?>) categorySpinnerView).setOnItemSelectedListener(null);
    categorySpinnerView = null;
    ((AdapterView<?>) citySpinnerView).setOnItemSelectedListener(null);
    citySpinnerView = null;
    // Click listeners are cleared by setting null; each view is nulled right after so this object
    // drops its reference.
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    ((AdapterView<?>) subcategorySpinnerView).setOnItemSelectedListener(null);
    subcategorySpinnerView = null;
    ((TextView) streetNumberView).removeTextChangedListener(streetNumberTextWatcher);
    streetNumberTextWatcher = null;
    streetNumberView = null;
    ((TextView) streetNameView).removeTextChangedListener(streetNameTextWatcher);
    streetNameTextWatcher = null;
    streetNameView = null;
    ((TextView) neighbourhoodView).removeTextChangedListener(neighbourhoodTextWatcher);
    neighbourhoodTextWatcher = null;
    neighbourhoodView = null;
    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
    ((TextView) emailAddressView).removeTextChangedListener(emailAddressTextWatcher);
    emailAddressTextWatcher = null;
    emailAddressView = null;
    ((TextView) openHoursStartView).removeTextChangedListener(openHoursStartTextWatcher);
    openHoursStartTextWatcher = null;
    openHoursStartView = null;
    ((TextView) openHoursEndView).removeTextChangedListener(openHoursEndTextWatcher);
    openHoursEndTextWatcher = null;
    openHoursEndView = null;
    saveStoreButtonView.setOnClickListener(null);
    saveStoreButtonView = null;
    pickImagesButtonView.setOnClickListener(null);
    pickImagesButtonView = null;
    descriptionTitleTooltipView.setOnClickListener(null);
    descriptionTitleTooltipView = null;
    subcategoryTitleTooltipView.setOnClickListener(null);
    subcategoryTitleTooltipView = null;
    storeNameTvView.setOnClickListener(null);
    storeNameTvView = null;
    tagsTitleTooltipView.setOnClickListener(null);
    tagsTitleTooltipView = null;
    openHoursTitleTooltipView.setOnClickListener(null);
    openHoursTitleTooltipView = null;
    // The back view is released last, and only here, since it has no activity field.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
