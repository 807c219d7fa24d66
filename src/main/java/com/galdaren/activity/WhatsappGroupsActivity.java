/*
 * A fragment that shows a paged list of groups fetched from a webservice, filtered by either a
 * category or a search keyword. setUpControls builds the category spinner from a fixed placeholder
 * entry plus the categories stored in Realm. It then wires the list adapter, scroll paging and
 * search controls, and requests page 1. Every request goes through callApiWhatsappGroupsWithPage,
 * which sets isApiCalled; the answer arrives in onResponse or onErrorResponse, which clear it and
 * update the rows, the paging flags and the empty view. The shared fields PAGE, categoryId and
 * searchKeyword decide what each request asks for; picking a category clears the keyword, and
 * searching clears the category.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.WhatsappCategorySpinnerAdapter;
import com.galdaren.adapter.WhatsappGroupAdapter;
import com.galdaren.databinding.ActivityWhatsappGroupsBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.WhatsappCategories;
import com.galdaren.ws.ResponseObject.WhatsappGroupModel;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Implements WebserviceResponse so the wrapper created in setUpControls delivers its results to
 * onResponse and onErrorResponse.
 */
public class WhatsappGroupsActivity extends Fragment implements WebserviceResponse {

    ActivityWhatsappGroupsBinding binding;

    WebserviceWrapper webserviceWrapper;
    Activity activity;
    InputValidator inputValidator;
    WhatsappGroupAdapter whatsappGroupAdapter;
    ArrayList<WhatsappGroupModel> whatsappGroupList;

    private ProgressDialog mProgressDialog = null;
    private Realm realm;
    RealmList<WhatsappCategories> whatsappCategoriesRealmList;
    WhatsappCategorySpinnerAdapter spinnerAdapter;

    /**
     * isMoreAvailable is set from the total page count in onResponse; isApiCalled blocks a second
     * paging request while one is pending.
     */
    boolean isMoreAvailable = true, isApiCalled = false;
    /**
     * One-based page number sent as page_number; scroll paging raises it, an error rolls it back,
     * and a new filter, search or created group resets it to 1.
     */
    int PAGE = 1;
    /**
     * Request code for the add-group screen, matched again in onActivityResult.
     */
    private static final int CREATE_GROUP = 136;


    /**
     * Both are sent with every request and stay empty until a category or keyword is chosen.
     */
    private String categoryId = "", searchKeyword = "";

    private int preLast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_whatsapp_groups, container, false);
        View view = binding.getRoot();
        // activity is normally already set in onCreate; this covers the case where it is still
        // null.
        if (activity == null) {
            activity = getActivity();
        }
        setToolBar();
        setUpControls();
        return view;
    }

    public static WhatsappGroupsActivity getInstance() {
        WhatsappGroupsActivity fragment = new WhatsappGroupsActivity();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the Realm.getDefaultInstance call in setUpControls, so each view creation
        // opens one reference-counted instance and each view destruction closes it.
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = getActivity();
        }
    }

    private void setUpControls() {

        whatsappGroupList = new ArrayList<>();
        webserviceWrapper = new WebserviceWrapper(activity, this);

        realm = Realm.getDefaultInstance();
        // setting up spinner
        WhatsappCategories whatsappCategories = new WhatsappCategories(0, "Filtrar por Categoria",
                "", "", "", "");
        // The placeholder at index 0 lets spinner position 0 mean no category, so position n above
        // 0 maps to the (n-1)th stored category.
        whatsappCategoriesRealmList = new RealmList<>();
        whatsappCategoriesRealmList.clear();

        whatsappCategoriesRealmList.add(whatsappCategories);
        whatsappCategoriesRealmList.addAll(realm.where(WhatsappCategories.class).findAll());

        spinnerAdapter = new WhatsappCategorySpinnerAdapter(
                activity,
                R.layout.custom_simple_spinner_item, whatsappCategoriesRealmList);

        // Specify the layout to use when the list of choices appears
        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);

        // Apply the adapter to the spinner
        binding.whatsappSpinner.setAdapter(spinnerAdapter);

        // setRecyclerView must run before the first request, because callApiWhatsappGroupsWithPage
        // uses whatsappGroupAdapter, which is created there.
        setRecyclerView();
        setPagination();
        clickEvents();

        // First load: page 1 with a loading row, and no clearing, since the adapter starts empty.
        callApiWhatsappGroupsWithPage(true, PAGE, false);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    private void setPagination() {
        binding.whatsappNestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Gap between the bottom of the scroll content and the bottom of the visible area;
                // with a child bottom of 2400, a height of 800 and scrollY 1600, diff is 0 and the
                // next page is requested.
                View view = (View) binding.whatsappNestedScroll.getChildAt(binding.whatsappNestedScroll.getChildCount() - 1);

                int diff = (view.getBottom() - (binding.whatsappNestedScroll.getHeight() + binding.whatsappNestedScroll
                        .getScrollY()));

                if (diff == 0) {
                    if (isMoreAvailable && !isApiCalled) {
                        // PAGE is raised before the call so the request asks for the next page.
                        // When offline, isApiCalled stays false, so the next line restores it, for
                        // example 2 to 3 and back to 2.
                        PAGE++;
                        callApiWhatsappGroupsWithPage(true, PAGE, false);
                        if (!isApiCalled) PAGE--;
                    }
                }
            }
        });
    }

    /**
     * isNewRequest clears the shown rows first, and shouldAddProgress appends a loading row.
     * isApiCalled stays true until onResponse or onErrorResponse resets it. When offline, only an
     * alert is shown and nothing else changes.
     */
    private void callApiWhatsappGroupsWithPage(boolean shouldAddProgress, int page_number, boolean isNewRequest) {
        // Offline requests change nothing, so no progress row is left behind and PAGE can be
        // rolled back by the caller.
        if (Utility.isConnected(activity)) {
            if (isNewRequest) {
                whatsappGroupAdapter.cleanData();
            }
            if (shouldAddProgress) {
                whatsappGroupAdapter.addProgressView();
            }
            isApiCalled = true;
            callApiWhatsappGroups(page_number);
        } else {
            Utility.alertOffline(activity);
        }
    }

    private void setToolBar() {
        inputValidator = new InputValidator(activity);
    }

    @Override
    public void onResponse(String methodName, Object response) {
        switch (methodName) {
            // Matches the service string passed to addOrCallRequest in callApiWhatsappGroups.
            case "https://webservice.example/API/ws/Webservice.php?Service=GetWhatsappGroups":
                // Cleared before the null check so that any answer unlocks the next paging
                // request.
                isApiCalled = false;
                if (response != null) {
                    binding.activityManageStoresEmptyRecyclerView.setVisibility(View.GONE);
                    binding.whatsappRecyclerView.setVisibility(View.VISIBLE);
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getWhatsappGroupArrayList() != null &&
                                responseHandler.getWhatsappGroupArrayList().size() > 0) {

                            // Only the fragment's own list is cleared; the rows on screen are held
                            // by the adapter.
                            whatsappGroupList.clear();
                            binding.whatsappRecyclerView.setVisibility(View.VISIBLE);
                            // remove progress item
                            whatsappGroupAdapter.removeProgressView();

                            //check for all pages
                            if (PAGE < responseHandler.getTotalPages()) {
                                isMoreAvailable = true;
                            } else {
                                isMoreAvailable = false;
                            }

                            // Page 1 goes through addAll and later pages through appendAll, so
                            // each new page is added below the earlier ones.
                            if (PAGE == 1)
                                whatsappGroupAdapter.addAll(responseHandler.getWhatsappGroupArrayList());
                            else
                                whatsappGroupAdapter.appendAll(responseHandler.getWhatsappGroupArrayList());
                        } else {
                            // A successful answer with no groups shows the empty view but leaves
                            // the list visible and isMoreAvailable unchanged.
                            binding.activityManageStoresEmptyRecyclerView.setVisibility(View.VISIBLE);
                            whatsappGroupAdapter.removeProgressView();
                        }
                    } else {
                        // A non-success status hides the list and shows the empty view.
                        binding.activityManageStoresEmptyRecyclerView.setVisibility(View.VISIBLE);
                        binding.whatsappRecyclerView.setVisibility(View.GONE);
                        whatsappGroupAdapter.removeProgressView();
                    }
                    Utility.hideKeyboard(activity);
                }
                break;
            default:
        }
    }

    @Override
    public void onErrorResponse(String methodName, Exception exception, String error) {
        if ("https://webservice.example/API/ws/Webservice.php?Service=GetWhatsappGroups".equals(methodName)) {
            isApiCalled = false;
            // Undoes the scroll increment so the failed page is asked for again on the next
            // scroll; page 1 is never lowered.
            if (PAGE > 1) PAGE--;
            whatsappGroupAdapter.removeProgressView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CREATE_GROUP:
                    // On a created group, the filters and paging are reset and page 1 is requested
                    // without first clearing the rows; the PAGE == 1 branch in onResponse then
                    // passes the new results to addAll.
                    boolean isCreatedGroup = data.getBooleanExtra("create_group", false);
                    if (isCreatedGroup) {
                        PAGE = 1;
                        categoryId = "";
                        searchKeyword = "";
                        callApiWhatsappGroupsWithPage(true, PAGE, false);
                    }
                    break;
            }
        }
    }

    private void setRecyclerView() {
        // The adapter is created here before the spinner listener is set, because that listener
        // sends requests through it.
        whatsappGroupList.clear();

        whatsappGroupAdapter = new WhatsappGroupAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.whatsappRecyclerView.setLayoutManager(linearLayoutManager);
        binding.whatsappRecyclerView.setAdapter(whatsappGroupAdapter);

        binding.whatsappSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder, which is also reported on the first layout and
                // after performSearch selects it. Skipping it here keeps those cases from sending
                // a request.
                if (position != 0) {
                    WhatsappCategories whatsappCategories = spinnerAdapter.getItem(position);
                    // The numeric category id is sent as a string.
                    categoryId = "" + whatsappCategories.getId();
                    searchKeyword = "";
                    // Clears the search field and hides its clear icon, so the keyword cleared
                    // above is not shown.
                    handleClearSearchAction();
                    PAGE = 1;
                    // isNewRequest true empties the rows first, so results for the old filter do
                    // not mix with the new ones.
                    callApiWhatsappGroupsWithPage(true, PAGE, true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void callApiWhatsappGroups(int page) {
        if (Utility.isConnected(activity)) {
            // Each request carries the user id from preferences, the device type, both filters and
            // the page number as a string.
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setCategory_id(categoryId);
            request.setSearch_text(searchKeyword);
            request.setPage_number("" + page);
            // Queued through the wrapper and tagged with this class name; the answer comes back to
            // this fragment's callbacks under the same service string.
            webserviceWrapper.addOrCallRequest("https://webservice.example/API/ws/Webservice.php?Service=GetWhatsappGroups",
                    1,
                    request,
                    ResponseHandler.class,
                    getClass().getName(),
                    null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    private void clickEvents() {
        binding.addGroupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddWhatsappGroupActivity.class);
                // The add-group screen receives create_group false; onActivityResult reads the
                // same key from its result.
                intent.putExtra("create_group", false);
                startActivityForResult(intent, CREATE_GROUP);
            }
        });
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        binding.filterEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyword hint shows only while the field has focus.
                if (hasFocus)
                    binding.filterEt.setHint(getString(R.string.buscar_por_palavra_chave));
                else
                    binding.filterEt.setHint("");
            }
        });

        binding.filterEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action after starting the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //handling search button
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // Any text change, including clearing the field, makes the clear icon visible.
        binding.filterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //handling text change
                binding.imgClearSearch.setVisibility(View.VISIBLE);
            }
        });

        binding.imgClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClearSearchAction();
            }
        });
    }

    private void handleClearSearchAction() {
        // Hides the keyboard from whichever view has focus; when no view has focus, this step is
        // skipped.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        //clear text
        binding.filterEt.setText("");
        // Must come after setText, because setText fires afterTextChanged, which makes the icon
        // visible again.
        binding.imgClearSearch.setVisibility(View.INVISIBLE);
    }

    private void performSearch() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The search runs only when the validator accepts the field's text; otherwise no request
        // is sent.
        if (inputValidator.validateStringPresence(binding.filterEt)) {
            //perform search
            //make api call
            searchKeyword = binding.filterEt.getText().toString();
            // Searching drops any category, and selecting position 0 shows the placeholder. The
            // spinner listener ignores position 0, so only one request is sent.
            categoryId = "";
            binding.whatsappSpinner.setSelection(0);
            PAGE = 1;
            callApiWhatsappGroupsWithPage(true, PAGE, true);
        }
    }

}
