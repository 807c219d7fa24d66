/*
 * Looks up the edit screen's views by resource id under a root view and stores each one in a field
 * of the EditYourClassifiedActivity target. It attaches listeners that call back into the target:
 * afterEditTextChanged for seven text fields, three separate selection methods for three spinners,
 * and onClick for nine clickable views. Each view that gets a listener is also kept in a field of
 * this object, together with its TextWatcher where it has one, so that unbind can detach exactly
 * those listeners. The constructor must run after the layout exists, and unbind may run only once:
 * it clears the target's 27 view fields and removes every listener this class added.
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
import com.synnapps.carouselview.CarouselView;
import com.tylersuehr.chips.ChipsInputLayout;

/**
 * Holds the only link from the bound views back to the activity. After unbind, no listener added
 * here can reach the target.
 */
public class EditYourClassifiedActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value means the bindings are already
   * cleared, and a second unbind call fails on that check.
   */
  private EditYourClassifiedActivity target;

  /**
   * Keeps the listener-bearing views here, apart from the target's fields, because unbind nulls
   * those fields before it detaches listeners and needs its own references to reach the views.
   */
  private View boundNameView;

  /**
   * Keeps the exact watcher instance because removeTextChangedListener can only remove the object
   * that was added. A new, equal-looking watcher would leave this one attached.
   */
  private TextWatcher nameTextWatcher;

  private View boundCategoryView;

  private View boundCitySpinnerView;

  private View boundCityTvView;

  private View boundSubcategoryView;

  private View boundEmailView;

  private TextWatcher emailTextWatcher;

  private View boundStreetNumberView;

  private TextWatcher streetNumberTextWatcher;

  private View boundStreetNameView;

  private TextWatcher streetNameTextWatcher;

  private View boundNeighbourhoodView;

  private TextWatcher neighbourhoodTextWatcher;

  private View boundPhoneView;

  private TextWatcher phoneTextWatcher;

  private View boundDescriptionView;

  private TextWatcher descriptionTextWatcher;

  private View boundSaveView;

  private View boundPickImagesView;

  private View boundDescriptionTooltipView;

  private View boundSubcategoryTooltipView;

  private View boundNameTvView;

  private View boundPhoneTvView;

  private View boundTagsTooltipView;

  /**
   * Kept only for unbinding: the back view gets a click listener but no field on the target.
   */
  private View boundBackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set, or the first required lookup throws.
   */
  public EditYourClassifiedActivity_ViewBinding(EditYourClassifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field in turn. If any id is missing or its view has the wrong type, the lookup
   * throws IllegalStateException partway through, and listeners attached before that point stay on
   * their views.
   */
  public EditYourClassifiedActivity_ViewBinding(final EditYourClassifiedActivity target,
      View source) {
    this.target = target;

    View view;
    // Combines the lookup and the type check. The quoted description goes into the exception
    // message, so a missing or wrongly typed view names the field that needed it.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    // The plain lookup is used here because the same view also gets a listener. It is cast
    // separately below for the field, and kept untyped in view for the listener code.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_classified_name, "field 'mClassifiedNameEditText' and method 'afterEditTextChanged'");
    target.mClassifiedNameEditText = Utils.castView(view, R.id.activity_edit_classified_classified_name, "field 'mClassifiedNameEditText'", AppCompatEditText.class);
    boundNameView = view;
    // Only afterTextChanged forwards; the other two callbacks do nothing. The target gets the
    // Editable alone, so telling this field from the other six requires comparing it with each
    // field's text.
    nameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // The target receives only the selected position. The adapter view, the row view and the row
    // id are dropped.
    view = Utils.findRequiredView(source, R.id.edit_classified_category_spinner, "field 'categorySpinner' and method 'onItemSelected'");
    target.categorySpinner = Utils.castView(view, R.id.edit_classified_category_spinner, "field 'categorySpinner'", Spinner.class);
    boundCategoryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // An Android Spinner reports its initial selection once an adapter is set and laid out, so
        // the target can be called with position 0 without any user action.
        target.onItemSelected(p2);
      }

      // Clearing the selection is ignored, so the target keeps whatever position it last received.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Bound as a field only, with no listener.
    target.cityCardView = Utils.findRequiredViewAsType(source, R.id.edit_classified_city_card_view, "field 'cityCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.edit_classified_city_spinner, "field 'citySpinner' and method 'onCityItemSelected'");
    target.citySpinner = Utils.castView(view, R.id.edit_classified_city_spinner, "field 'citySpinner'", Spinner.class);
    boundCitySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCityItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The city text view acts as a button. Its clicks go to the shared onClick, which has to tell
    // it apart from the other eight clickable views by the View it receives.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_classified_cityTv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.activity_edit_classified_classified_cityTv, "field 'cityTv'", TextView.class);
    boundCityTvView = view;
    // The debouncing listener drops a click that arrives before its re-enable step has run on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_classified_subcategory_spinner, "field 'subcategorySpinner' and method 'onSubCategorySelected'");
    // The type check here covers only MultiSelectionSpinner. The AdapterView cast below also
    // requires that type to be an AdapterView subclass, or attaching the listener throws
    // ClassCastException.
    target.subcategorySpinner = Utils.castView(view, R.id.edit_classified_subcategory_spinner, "field 'subcategorySpinner'", MultiSelectionSpinner.class);
    boundSubcategoryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes a single position, like the other two spinners, through a target method of its
        // own.
        target.onSubCategorySelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // These two views are only exposed to the target. No events from them are forwarded here.
    target.mTagsChipsInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_classified_tags_chips_input_layout, "field 'mTagsChipsInputLayout'", ChipsInputLayout.class);
    target.mParentScrollView = Utils.findRequiredViewAsType(source, R.id.edit_classified_parent_scroll_view, "field 'mParentScrollView'", ScrollView.class);
    // The email field routes to the same afterEditTextChanged as the name field, with its own
    // watcher instance so it can be removed on its own.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_email, "field 'mClassifiedEmailAddress' and method 'afterEditTextChanged'");
    target.mClassifiedEmailAddress = Utils.castView(view, R.id.activity_edit_classified_email, "field 'mClassifiedEmailAddress'", AppCompatEditText.class);
    boundEmailView = view;
    emailTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // The street number, street name and neighbourhood fields each repeat the same pattern: a
    // required lookup, a cast to AppCompatEditText, a stored view, and a watcher that forwards
    // afterTextChanged.
    view = Utils.findRequiredView(source, R.id.edit_classified_street_number, "field 'mClassifiedStreetNumber' and method 'afterEditTextChanged'");
    target.mClassifiedStreetNumber = Utils.castView(view, R.id.edit_classified_street_number, "field 'mClassifiedStreetNumber'", AppCompatEditText.class);
    boundStreetNumberView = view;
    streetNumberTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(streetNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_classified_street_name, "field 'mClassifiedStreetName' and method 'afterEditTextChanged'");
    target.mClassifiedStreetName = Utils.castView(view, R.id.edit_classified_street_name, "field 'mClassifiedStreetName'", AppCompatEditText.class);
    boundStreetNameView = view;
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
    view = Utils.findRequiredView(source, R.id.edit_classified_neighbourhood, "field 'mClassifiedStreetNeighbourhood' and method 'afterEditTextChanged'");
    target.mClassifiedStreetNeighbourhood = Utils.castView(view, R.id.edit_classified_neighbourhood, "field 'mClassifiedStreetNeighbourhood'", AppCompatEditText.class);
    boundNeighbourhoodView = view;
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
    // The phone field follows the same watcher pattern, so every edit to it also reaches
    // afterEditTextChanged.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_classified_phone_number, "field 'mClassifiedPhoneNumber' and method 'afterEditTextChanged'");
    target.mClassifiedPhoneNumber = Utils.castView(view, R.id.activity_edit_classified_classified_phone_number, "field 'mClassifiedPhoneNumber'", AppCompatEditText.class);
    boundPhoneView = view;
    phoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_description_text_view, "field 'mClassifiedDescriptionEditText' and method 'afterEditTextChanged'");
    // The description field is cast to plain EditText, not AppCompatEditText. A layout element of
    // either kind passes this check.
    target.mClassifiedDescriptionEditText = Utils.castView(view, R.id.activity_edit_classified_description_text_view, "field 'mClassifiedDescriptionEditText'", EditText.class);
    boundDescriptionView = view;
    descriptionTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    // The save button shares onClick with the other clickable views, so the target must branch on
    // the clicked view to decide whether to save.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_save_floating_action_button, "field 'mSaveClassifiedButton' and method 'onClick'");
    target.mSaveClassifiedButton = Utils.castView(view, R.id.activity_edit_classified_save_floating_action_button, "field 'mSaveClassifiedButton'", Button.class);
    boundSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price field gets no TextWatcher, so price edits do not call afterEditTextChanged. The
    // target has to read mPrice directly.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.activity_edit_classified_price, "field 'mPrice'", EditText.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_classified_price_title, "field 'priceTitle'", TextView.class);
    // Picking images is another onClick branch, debounced like the others.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_pick_images_floating_action_button, "field 'mPickImagesButton' and method 'onClick'");
    target.mPickImagesButton = Utils.castView(view, R.id.activity_edit_classified_pick_images_floating_action_button, "field 'mPickImagesButton'", Button.class);
    boundPickImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tooltip buttons for description, subcategories and tags all report to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_description_title_tooltip, "field 'mDescriptionTitleTooltip' and method 'onClick'");
    target.mDescriptionTitleTooltip = Utils.castView(view, R.id.activity_edit_classified_description_title_tooltip, "field 'mDescriptionTitleTooltip'", AppCompatImageButton.class);
    boundDescriptionTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_subcategories_title_tooltip, "field 'mSubcategoryTitleTooltip' and method 'onClick'");
    target.mSubcategoryTitleTooltip = Utils.castView(view, R.id.activity_edit_classified_subcategories_title_tooltip, "field 'mSubcategoryTitleTooltip'", AppCompatImageButton.class);
    boundSubcategoryTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field; this title view has no listener.
    target.mSubcategoryTitle = Utils.findRequiredViewAsType(source, R.id.activity_edit_classified_subcategories_title, "field 'mSubcategoryTitle'", TextView.class);
    // The name and phone text views are clickable and stored as fields, alongside the editable
    // name and phone inputs bound above.
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_classified_nameTv, "field 'classifiedNameTv' and method 'onClick'");
    target.classifiedNameTv = Utils.castView(view, R.id.activity_edit_classified_classified_nameTv, "field 'classifiedNameTv'", TextView.class);
    boundNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_classified_phone_numberTv, "field 'classifiedPhoneNumberTv' and method 'onClick'");
    target.classifiedPhoneNumberTv = Utils.castView(view, R.id.activity_edit_classified_classified_phone_numberTv, "field 'classifiedPhoneNumberTv'", TextView.class);
    boundPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_classified_tags_description_title_tooltip, "field 'mTagsTitleTooltip' and method 'onClick'");
    target.mTagsTitleTooltip = Utils.castView(view, R.id.activity_edit_classified_tags_description_title_tooltip, "field 'mTagsTitleTooltip'", AppCompatImageButton.class);
    boundTagsTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound without a listener, so the target has to read its checked state
    // itself.
    target.mCheckboxHideAddress = Utils.findRequiredViewAsType(source, R.id.chk_hide_address, "field 'mCheckboxHideAddress'", CheckBox.class);
    // No field is assigned for this view; it exists here only to route back clicks to onClick.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    boundBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditYourClassifiedActivity target = this.target;
    // A second call, or a call after the target was already cleared, fails here before anything is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first and the local copy is used from here on, so a failure later in
    // this method still leaves the binding marked as cleared.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy. Code in the
    // activity that runs after unbind sees null for each of these 27 fields.
    target.carouselView = null;
    target.mToolbarTitle = null;
    target.mClassifiedNameEditText = null;
    target.categorySpinner = null;
    target.cityCardView = null;
    target.citySpinner = null;
    target.cityTv = null;
    target.subcategorySpinner = null;
    target.mTagsChipsInputLayout = null;
    target.mParentScrollView = null;
    target.mClassifiedEmailAddress = null;
    target.mClassifiedStreetNumber = null;
    target.mClassifiedStreetName = null;
    target.mClassifiedStreetNeighbourhood = null;
    target.mClassifiedPhoneNumber = null;
    target.mClassifiedDescriptionEditText = null;
    target.mSaveClassifiedButton = null;
    target.mPrice = null;
    target.priceTitle = null;
    target.mPickImagesButton = null;
    target.mDescriptionTitleTooltip = null;
    target.mSubcategoryTitleTooltip = null;
    target.mSubcategoryTitle = null;
    target.classifiedNameTv = null;
    target.classifiedPhoneNumberTv = null;
    target.mTagsTitleTooltip = null;
    target.mCheckboxHideAddress = null;

    ((TextView) boundNameView).removeTextChangedListener(nameTextWatcher);
    // The watcher is removed from the view first, then both references are dropped. Dropping them
    // before the removal would leave the watcher attached with no way to reach it.
    nameTextWatcher = null;
    boundNameView = null;
    ((AdapterView<?>) boundCategoryView).setOnItemSelectedListener(null);
    boundCategoryView = null;
    ((AdapterView<?>) boundCitySpinnerView).setOnItemSelectedListener(null);
    boundCitySpinnerView = null;
    // Replacing the click listener with null stops debounced clicks from reaching onClick after
    // unbind.
    boundCityTvView.setOnClickListener(null);
    boundCityTvView = null;
    ((AdapterView<?>) boundSubcategoryView).setOnItemSelectedListener(null);
    boundSubcategoryView = null;
    ((TextView) boundEmailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    boundEmailView = null;
    ((TextView) boundStreetNumberView).removeTextChangedListener(streetNumberTextWatcher);
    streetNumberTextWatcher = null;
    boundStreetNumberView = null;
    ((TextView) boundStreetNameView).removeTextChangedListener(streetNameTextWatcher);
    streetNameTextWatcher = null;
    boundStreetNameView = null;
    ((TextView) boundNeighbourhoodView).removeTextChangedListener(neighbourhoodTextWatcher);
    neighbourhoodTextWatcher = null;
    boundNeighbourhoodView = null;
    ((TextView) boundPhoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    boundPhoneView = null;
    ((TextView) boundDescriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    boundDescriptionView = null;
    // The remaining click targets are cleared in turn: save, pick images, the three tooltips, the
    // name and phone text views, and back.
    boundSaveView.setOnClickListener(null);
    boundSaveView = null;
    boundPickImagesView.setOnClickListener(null);
    boundPickImagesView = null;
    boundDescriptionTooltipView.setOnClickListener(null);
    boundDescriptionTooltipView = null;
    boundSubcategoryTooltipView.setOnClickListener(null);
    boundSubcategoryTooltipView = null;
    boundNameTvView.setOnClickListener(null);
    boundNameTvView = null;
    boundPhoneTvView.setOnClickListener(null);
    boundPhoneTvView = null;
    boundTagsTooltipView.setOnClickListener(null);
    boundTagsTooltipView = null;
    // The back view is reachable only through this stored reference, since the target never had a
    // field for it.
    boundBackView.setOnClickListener(null);
    boundBackView = null;
  }
}
