/*
 * Search tab that reads the selected city and state from preferences, shows the most-searched
 * stores stored in Realm in a four-column grid, and opens a results screen for the typed text.
 * ButterKnife binds the views in onCreateView. After that, onViewCreated and onPageSelected both
 * run the same setup: open a fresh Realm, reload the list and ids, rebuild the adapter and refresh
 * the store-count line. The store button sends authorized users to MerchantActivity and routes
 * everyone else through password login or registration; a successful login that returns with code
 * 221 also ends at MerchantActivity. The Realm and the view bindings are released in
 * onDestroyView.
 */
package com.galdaren.fragment;

import android.app.Activity;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.CategoryActivity;
import com.galdaren.activity.MerchantActivity;
import com.galdaren.activity.PasswordLoginActivity;
import com.galdaren.activity.PasswordRegistrationActivity;
import com.galdaren.activity.ProfileActivity;
import com.galdaren.activity.SearchResultActivity;
import com.galdaren.adapter.ListOfMostSearchedStoreAdapter;
import com.galdaren.base.BaseFragment;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.model.MostSearchedStoreModel;

import io.realm.Realm;
import io.realm.RealmList;

public class SearchFragment extends BaseFragment implements View.OnClickListener {


    /**
     * These fields are filled by SearchFragment_ViewBinding when ButterKnife.bind runs, and set
     * back to null by unbind.
     */
    @BindView(R.id.editSearch)
    AppCompatEditText editSearch;
    @BindView(R.id.imgSearch)
    ImageButton imgSearch;
    @BindView(R.id.imgClearSearch)
    ImageButton imgClearSearch;
    @BindView(R.id.cardViewSearch)
    CardView cardViewSearch;
    @BindView(R.id.txt_store_count)
    TextView txt_store_count;
    @BindView(R.id.viewCategoriesTv)
    TextView viewCategoriesTv;
    @BindView(R.id.cardViewMostSearched)
    CardView cardViewMostSearched;
    @BindView(R.id.recyclerView)
    RecyclerView mostSearchedRecyclerView;

    /**
     * Both are replaced on every setup pass: the list is refilled from Realm, and a new adapter is
     * built around it.
     */
    ListOfMostSearchedStoreAdapter listOfMostSearchedStoreAdapter;
    RealmList<MostSearchedStoreModel> mostSearchedStoreList;

    /**
     * The Realm the list was read from; it stays open while the view exists and is closed either
     * in onDestroyView or when setup opens a replacement.
     */
    private Realm realm;

    InputValidator inputValidator;

    /**
     * Zero means no city is chosen, and isInputValidation blocks searches until setUpControls
     * reads a non-zero id.
     */
    private int cityId = 0;
    private int stateId = 0;
    Unbinder unbinder;
    /**
     * Saved by onAttachToContext and used for preferences, intents, dialogs and system services.
     */
    private android.content.Context mContext;


    /**
     * Starts empty so the count text can still be formatted; setUpControls replaces it with the
     * saved city name.
     */
    private String cityName = "";

    /**
     * Both factories do the same thing: each returns a fresh instance with no arguments.
     */
    public static SearchFragment getInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }


    public static SearchFragment newInstance() {

        SearchFragment searchFragment=new SearchFragment();
        return searchFragment;
    }

    @Override
    protected void onAttachToContext(Context context) {
        this.mContext = context;
    }

    /**
     * Supplies the layout resource to BaseFragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; ButterKnife then fills the @BindView fields, and the
        // returned Unbinder is kept for onDestroyView.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters, because setUpControls fills the list and cityName that setRecyclerView
        // and the count text below rely on.
        setUpControls();
        setRecyclerView();
        txt_store_count.setVisibility(View.VISIBLE);
        // Both arguments are passed as strings; for a storeCount of 42, the first placeholder
        // receives "42" and the second receives the saved city name.
        txt_store_count.setText(String.format(getString(R.string.negocios_cadastrados_em_lndaiatuba), "" + PrefData.getIntPrefs(mContext,"storeCount"), "" + cityName));
    }


    @Override
    protected void onCreateViewSuccess() {
    }





    /**
     * Rebuilds state from scratch and can run many times, from onViewCreated and from each
     * onPageSelected, so it has to release the Realm it opened earlier.
     */
    private void setUpControls() {

        inputValidator = new InputValidator(mContext);

        //Realm
        Realm previousRealm = realm;
        // The new instance is opened before the old one is closed, and the list below reads only
        // from the new one.
        realm = Realm.getDefaultInstance();
        if (previousRealm != null) {
            previousRealm.close();
        }

        mostSearchedStoreList = new RealmList<>();
        mostSearchedStoreList.clear();
        // Takes every stored MostSearchedStoreModel from the current Realm in a single query.
        mostSearchedStoreList.addAll(realm.where(MostSearchedStoreModel.class).findAll());

        // The ids are stored as strings and parsed here; a null or non-numeric stored value throws
        // NumberFormatException.
        cityId = Integer.parseInt(PrefData.getStringPrefs(mContext, "selectedCityId"));
        stateId = Integer.parseInt(PrefData.getStringPrefs(mContext, "selectedStateId"));
        cityName = PrefData.getStringPrefs(mContext, "selectedCityName", "");
        // Clears the hint while the field has focus and restores it on blur; the null checks skip
        // the work once unbind has nulled the field.
        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (editSearch != null) {
                        editSearch.setHint("");
                    }
                } else {
                    if (editSearch != null) {
                        editSearch.setHint(getString(R.string.search_here));
                    }
                }
            }
        });

        // The keyboard's search key runs the same search as the search icon. Returning true
        // consumes that action, while other actions fall through to default handling.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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

            // Any edit, even deleting the last character, shows the clear button; only
            // handleClearSearchAction hides it again.
            @Override
            public void afterTextChanged(Editable s) {
                imgClearSearch.setVisibility(View.VISIBLE);

            }
        });


    }

    /**
     * Unbinds views and closes the Realm, then nulls realm so a later setUpControls will not close
     * it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Confirming dismisses the dialog and opens ProfileActivity; cancelling only closes it.
     */
    void showUpdateProfileDialog() {
        new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(mContext.getResources().getString(R.string.update_dialog_title))
                .setContentText(mContext.getResources().getString(R.string.update_dialog_description))
                .setCancelText("Mais tarde")
                .setConfirmText("Ok")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        startActivity(new Intent(mContext, ProfileActivity.class));
                    }
                })
                .show();
    }


    /**
     * Repeats the onViewCreated setup, so the list, ids, city name and count are read again each
     * time this page is chosen; position is not used.
     */
    public void onPageSelected(int position) {
        setUpControls();
        setRecyclerView();
        txt_store_count.setVisibility(View.VISIBLE);
        txt_store_count.setText(String.format(getString(R.string.negocios_cadastrados_em_lndaiatuba), "" + PrefData.getIntPrefs(mContext,"storeCount"), "" + cityName));
    }

    /**
     * Each call attaches a new adapter and a new four-column grid manager, replacing the previous
     * pair instead of updating it.
     */
    private void setRecyclerView() {
        listOfMostSearchedStoreAdapter = new ListOfMostSearchedStoreAdapter(mContext, mostSearchedStoreList);
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mostSearchedRecyclerView.setLayoutManager(layoutManager);
        mostSearchedRecyclerView.setAdapter(listOfMostSearchedStoreAdapter);
    }


    /**
     * ButterKnife attaches this handler to four views, and the clicked view's id picks the action.
     */
    @OnClick({R.id.imgSearch, R.id.imgClearSearch,R.id.viewCategoriesTv,R.id.storeTv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                performSearch();
                break;
            case R.id.imgClearSearch:
                handleClearSearchAction();
                break;
            case R.id.viewCategoriesTv:
                startActivity(new Intent(mContext, CategoryActivity.class));
                break;
            case R.id.storeTv:
                // Authorized users go straight to MerchantActivity. Everyone else goes to login
                // when a non-empty password is stored, or to registration otherwise; only the
                // login path waits for a result, under code 221.
                if(PrefData.getBooleanPrefs(mContext,"is_authorized")){
                    Intent intent = new Intent(getActivity(), MerchantActivity.class);
                    intent.putExtra("isFromSubscription", "isFromSubscription");
                    startActivity(intent);
                }else{
                    if(PrefData.getStringPrefs(mContext,"password")!=null&&
                            !PrefData.getStringPrefs(mContext,"password").isEmpty()){
                        Intent intent=new Intent(mContext, PasswordLoginActivity.class);
                        intent.putExtra("FROM_FLAG",0);
                        startActivityForResult(intent,221);
                        return;
                    }else{
                        Intent intent=new Intent(mContext, PasswordRegistrationActivity.class);
                        intent.putExtra("FROM_FLAG",0);
                        startActivity(intent);
                    }
                }

                break;
            default:
                break;
        }
    }

    private void handleClearSearchAction() {
        editSearch.setText("");
        imgClearSearch.setVisibility(View.INVISIBLE);

    }

    /**
     * Hides the keyboard and passes the typed text, city id and state id to SearchResultActivity,
     * but only once validation passes.
     */
    private void performSearch() {
        if (isInputValidation()) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            Bundle bundle = new Bundle();
            bundle.putString("SearchByName", editSearch.getText().toString());
            bundle.putInt("cityId", cityId);
            bundle.putInt("stateId", stateId);
            Intent intent = new Intent(mContext, SearchResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * A zero cityId fails with a short toast before the text is checked; otherwise InputValidator
     * decides whether the field counts as filled.
     */
    private boolean isInputValidation() {
        if (cityId != 0) {
            return inputValidator.validateStringPresence(editSearch);
        } else {
            Toast.makeText(mContext, getString(R.string.please_selete_city), Toast.LENGTH_SHORT).show();
            return false;
        }

    }
    /**
     * The login started from the store button returns here with code 221; only RESULT_OK with a
     * true password_login extra continues to MerchantActivity, marked as coming from subscription.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 221) {
            if (resultCode == Activity.RESULT_OK) {
                if (Boolean.valueOf(data.getBooleanExtra("password_login", false))) {


                    Intent intent = new Intent(getActivity(), MerchantActivity.class);
                    intent.putExtra("isFromSubscription", "isFromSubscription");
                    startActivity(intent);

                }
            }
        }

    }



}
