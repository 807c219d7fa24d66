/*
 * Shows a searchable three-column grid of classified categories read from the local Realm store,
 * with a count of classifieds and a button for posting one. Once the view is created, or when
 * onPageSelected is called, initialiseView reopens Realm, fills a list with the stored categories
 * for the grid adapter, reads the selected city and state from preferences and wires the search
 * box. A search starts from the keyboard's search action or the search button. It must pass a
 * check for a selected city and non-empty text, then opens the result screen with the text and
 * location ids. The post button opens the manage screen for authorized users, and login or
 * registration for the rest. onDestroyView closes Realm and releases the view bindings.
 */
package com.galdaren.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galdaren.R;
import com.galdaren.activity.ClassifiedSearchResultActivity;
import com.galdaren.activity.ManageClassifiedsActivity;
import com.galdaren.activity.PasswordLoginActivity;
import com.galdaren.activity.PasswordRegistrationActivity;
import com.galdaren.adapter.ClassifiedCategoryAdapter;
import com.galdaren.base.BaseFragment;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.ClassifiedCategories;

import io.realm.Realm;
import io.realm.RealmList;

public class ClassifiedsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.editSearch)
    AppCompatEditText editSearch;
    @BindView(R.id.imgSearch)
    ImageButton imgSearch;
    @BindView(R.id.imgClearSearch)
    ImageButton imgClearSearch;
    @BindView(R.id.cardViewSearch)
    CardView cardViewSearch;
    @BindView(R.id.txt_classifieds_count)
    TextView txt_classifieds_count;
    @BindView(R.id.postClassifiedTv)
    TextView postClassifiedTv;
    @BindView(R.id.cardViewClassifiedCategories)
    CardView cardViewClassifiedCategories;
    @BindView(R.id.recyclerView)
    RecyclerView clssifiedCategoryRecyclerView;

    /**
     * A new unmanaged list is built on every setUpControls call, filled from a Realm query and
     * handed to the adapter, so the grid shows the rows present at the last initialisation.
     */
    RealmList<ClassifiedCategories> classifiedCategoriesRealmList;
    private Context mContext;
    InputValidator inputValidator;
    /**
     * Opened in setUpControls and closed in onDestroyView; the category objects in the list come
     * from this instance.
     */
    private Realm realm;
    ClassifiedCategoryAdapter classifiedCategoryAdapter;
    Unbinder unbinder;
    /**
     * A cityId of 0 means no city is selected, and isInputValidation refuses to search in that
     * case.
     */
    private int cityId = 0, stateId = 0;
    private String cityName = "", stateName = "";

    public static ClassifiedsFragment newInstance() {
        ClassifiedsFragment classifiedsFragment = new ClassifiedsFragment();
        return classifiedsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classifieds;
    }

    @Override
    protected void onAttachToContext(Context context) {
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound fields once the view is gone.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onCreateViewSuccess() {

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs again on each onPageSelected call, so everything it sets up is rebuilt each time.
     */
    public void initialiseView() {
        setUpControls();
        setRecyclerView();
        txt_classifieds_count.setVisibility(View.VISIBLE);
        // The stored int is turned into a string and formatted into the classificados text, so a
        // stored 12 is passed as "12".
        txt_classifieds_count.setText(String.format(getString(R.string.classificados), PrefData.getIntPrefs(mContext, "classifiedCount") + ""));
    }

    private void setUpControls() {
        inputValidator = new InputValidator(mContext);
        // Closes an instance left open by an earlier call before opening a new one, so repeated
        // initialisation leaves only one instance open.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        classifiedCategoriesRealmList = new RealmList<>();
        classifiedCategoriesRealmList.clear();
        classifiedCategoriesRealmList.addAll(realm.where(ClassifiedCategories.class).findAll());
        // Location ids are stored as strings in preferences and parsed to int here.
        cityId = Integer.parseInt(PrefData.getStringPrefs(mContext, "selectedCityId"));
        stateId = Integer.parseInt(PrefData.getStringPrefs(mContext, "selectedStateId"));
        cityName = PrefData.getStringPrefs(mContext, "selectedCityName");
        stateName = PrefData.getStringPrefs(mContext, "selectedStateName");
        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint is cleared while the field has focus and restored when it loses focus;
                // the null checks skip this once the fields have been unbound.
                if (hasFocus) {
                    if (editSearch != null) {
                        editSearch.setHint("");
                    }
                } else {
                    if (editSearch != null) {
                        editSearch.setHint(getString(R.string.search_hereclassified));
                    }
                }
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit shows the clear button, even one that leaves the field empty; only
                // handleClearSearchAction hides it.
                imgClearSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setRecyclerView() {
        classifiedCategoryAdapter = new ClassifiedCategoryAdapter(mContext, classifiedCategoriesRealmList);
        // Three categories per row, so nine categories fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        clssifiedCategoryRecyclerView.setLayoutManager(layoutManager);
        clssifiedCategoryRecyclerView.setAdapter(classifiedCategoryAdapter);
    }

    @OnClick({R.id.imgClearSearch, R.id.imgSearch, R.id.postClassifiedTv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClearSearch:
                handleClearSearchAction();
                break;
            case R.id.imgSearch:
                performSearch();
                break;
            case R.id.postClassifiedTv:
                // A stored is_authorized flag skips the login and registration screens entirely.
                if (PrefData.getBooleanPrefs(mContext, "is_authorized")) {
                    startActivity(new Intent(mContext, ManageClassifiedsActivity.class));
                } else {
                    // Not authorized: log in if a password was set, otherwise register one
                    if (PrefData.getStringPrefs(mContext, "password") != null && !PrefData.getStringPrefs(mContext, "password").isEmpty()) {
                        Intent intent = new Intent(mContext, PasswordLoginActivity.class);
                        intent.putExtra("FROM_FLAG", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PasswordRegistrationActivity.class);
                        intent.putExtra("FROM_FLAG", 1);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    private void handleClearSearchAction() {
        // Setting the text fires afterTextChanged, which makes the button visible, so hiding it
        // has to come after this line.
        editSearch.setText("");
        imgClearSearch.setVisibility(View.INVISIBLE);
    }

    private void performSearch() {
        // If validation fails, the keyboard stays open and no screen is started.
        if (isInputValidation()) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            Bundle bundle = new Bundle();
            // For example, text "bike" with cityId 5 and stateId 2 sends SearchByName "bike",
            // cityId 5 and stateId 2 to the result screen.
            bundle.putString("SearchByName", editSearch.getText().toString());
            bundle.putInt("cityId", cityId);
            bundle.putInt("stateId", stateId);
            Intent intent = new Intent(mContext, ClassifiedSearchResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private boolean isInputValidation() {
        boolean isValidData = true;
        // The city check comes first and returns early after the toast, so the text is not checked
        // while cityId is 0.
        if (cityId != 0) {
        } else {
            Toast.makeText(mContext, getString(R.string.please_selete_city_classified), Toast.LENGTH_SHORT).show();
            isValidData = false;
            return isValidData;
        }
        // With a city set, the result depends only on the search field, as judged by
        // InputValidator.
        return inputValidator.validateStringPresence(editSearch);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialiseView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the field to null after closing keeps setUpControls from closing the same
        // instance a second time.
        if (realm != null) {
            realm.close();
            realm = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Rereads the categories, count and selected location by running the full initialisation
     * again.
     */
    public void onPageSelected(int position) {
        initialiseView();
    }
}
