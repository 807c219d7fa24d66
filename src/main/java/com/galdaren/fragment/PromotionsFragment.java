/*
 * Shows promotional products in a paged list with sort and category filters, and can swap that
 * list for hot-promotion stores. onCreateView calls setUpControls, which opens Realm and calls
 * setRecyclerView to wire the adapters, spinners and scroll listener. Each filter change resets to
 * page 1 and calls callApiToGetListOfProducts; scrolling calls loadMoreProducts for the next page.
 * Every answer comes back through onResponse, keyed by request URL, which fills the adapter and
 * updates the paging fields that the scroll listener reads. onPageSelected rebuilds the controls,
 * puts the store adapter on the same RecyclerView and requests hot promotions.
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.EditYourProductActivity;
import com.galdaren.activity.EditYourStoreActivity;
import com.galdaren.activity.RegisterBusinessActivity;
import com.galdaren.adapter.CategorySpinnerAdapter;
import com.galdaren.adapter.ListOfProductsAdapter;
import com.galdaren.adapter.ListOfPromotionsStoreAdapter;
import com.galdaren.adapter.PromotionCategoryAdapter;
import com.galdaren.databinding.FragmentPromotionsBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.CategoryModel;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ProductCategories;
import com.galdaren.ws.ResponseObject.PromotionStores;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Receives its own web service callbacks, WhatsApp taps from the store adapter, and view clicks
 * for both tabs, the back image and the add-group text.
 */
public class PromotionsFragment extends Fragment implements WebserviceResponse, ListOfPromotionsStoreAdapter.onClickWhatsappButtonListener, View.OnClickListener {

    /**
     * Cached in onCreate and filled again in onCreateView and onResume if it is still null,
     * because dialogs, intents and preferences all need it.
     */
    Activity activity;
    FragmentPromotionsBinding binding;
    ListOfProductsAdapter productsAdapter;
    private InputValidator inputValidator;
    private WebserviceWrapper webserviceWrapper;
    /**
     * Opened by setUpControls and closed in onDestroyView; setRecyclerView queries it for
     * categories, so setUpControls must open it first.
     */
    private Realm realm;
    ArrayList<CategoryModel> categoriesList;
    PromotionCategoryAdapter classifiedCategoryAdapter;
    RealmList<ProductCategories> classifiedCategoriesRealmList;
    private CategoryModel categoriesModel;
    ListOfPromotionsStoreAdapter listOfPromotionsStoreAdapter;
    ArrayList<PromotionStores> promotionStoresArrayList;
    private CategorySpinnerAdapter categorySpinnerAdapter;
    private int categoryId = 0;
    private int cityId = 0;
    /**
     * Holds "1" for the recent tab and "2" for the popular tab; setUpControls starts it at "2".
     */
    String tabSelectedFlag = "1";//To check last selected flag
    /**
     * 1-based page of the products request now pending or last loaded; every new list resets it to
     * 1 before calling the API.
     */
    public int currentPagetext = 1;
    /**
     * Set only from a page-1 GetProducts answer, so it stays 0 until then; loadMoreProducts stops
     * when the page passes it.
     */
    public int totalPagestext = 0;
    public int isSectionSelected = 0;
    public int showTopStorytext = 1;
    /**
     * True from the moment loadMoreProducts starts until a later page answers or fails, so the
     * scroll listener does not start a second load.
     */
    public Boolean isLoadingtext = false;
    public Boolean isLastPagetext = false;
    /**
     * Holds either a spinner label from sortingOrder or a raw sort key set by a tab tap, which is
     * why each caller maps labels and passes anything else through unchanged.
     */
    String orderBy;
    /**
     * Spinner labels in display order; position i of spinnerSorting reads sortingOrder[i], and
     * each label maps to one sort key by exact case-insensitive match.
     */
    String[] sortingOrder = {"Populares", "Menor Preço", "Maior Preço"};
    private int count;
    /**
     * Store object read from preferences under "store"/"storeDetail"; null when nothing is saved,
     * and then products requests carry no store id.
     */
    private FilterStoresModel clickedStore;
    /**
     * The store's is_visible flag; only "1" (any case) lets the create button open the product
     * editor.
     */
    private String isVisible;
    /**
     * Store product total from the last page-1 products answer that reported a nonzero count; a
     * zero count keeps the older value.
     */
    private int productcount;
    RealmList<ProductCategories> productCategoriesRealmList;
    ProductCategories productCategoriesModel;
    private LinearLayoutManager mLayoutmanager;


    /**
     * Progress dialog shown while loading.
     */
    private ProgressDialog mProgressDialog = null;


    /**
     * Same as newInstance: a new fragment with no arguments set.
     */
    public static PromotionsFragment getInstance() {
        PromotionsFragment promotionsFragment = new PromotionsFragment();
        return promotionsFragment;
    }

    public static PromotionsFragment newInstance() {
        return new PromotionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached early so callbacks that run before the view exists still have a context.
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotions, container, false);
        View rootView = binding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        // Runs on every view creation, so controls, adapters and the Realm instance are built
        // again each time the view is recreated.
        setUpControls();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Resets the control state, and also runs again from onPageSelected, so it must be safe to
     * call more than once.
     */
    private void setUpControls() {
        inputValidator = new InputValidator(activity);
        webserviceWrapper = new WebserviceWrapper(activity, this);
        // A new list object each call; onPageSelected relies on this list being the one passed to
        // the store adapter that it builds next.
        promotionStoresArrayList = new ArrayList<>();
        // Closes a Realm still open from an earlier call before opening a new one, so repeated
        // calls do not leave instances open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        // setRecyclerView runs next and needs realm, so these steps must stay after the Realm
        // instance is opened.
        tabSelectedFlag = "2";
        setRecyclerView();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerViewCategory.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(View.GONE);
        binding.llSortData.setVisibility(View.VISIBLE);

        // cityId stays 0 when the preference is missing or empty; otherwise the stored text is
        // parsed as an int and sent with every request.
        if (PrefData.getStringPrefs(activity, "selectedCityId") != null && !PrefData.getStringPrefs(activity, "selectedCityId").isEmpty()) {
            cityId = Integer.parseInt(PrefData.getStringPrefs(activity, "selectedCityId"));
        }

        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.addGroupTv.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);

        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);

        // isVisible is left null when there is no saved store or it has no flag, which sends the
        // create button to the registration prompt.
        if (clickedStore != null) {
            if (clickedStore.getIs_visible() != null) {
                isVisible = clickedStore.getIs_visible();
            }
        }

        binding.imgCreateStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the product editor with the saved store's id, name, type, slug and product
                // count, and marks it as opened from promotions.
                if (Utility.isNotEmpty(isVisible) && isVisible.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(activity, EditYourProductActivity.class);
                    intent.putExtra("store_id", clickedStore.getId());
                    intent.putExtra("store_name", clickedStore.getName());
                    intent.putExtra("type", clickedStore.getType());
                    intent.putExtra("numberOfProduct", productcount);
                    intent.putExtra("storeUrl", clickedStore.getSlug());
                    intent.putExtra("isVisible", isVisible);
                    intent.putExtra("isFromPromotion", "true");

                    startActivity(intent);
                } else {

                    // Without a visible store, offers business registration; confirming opens the
                    // registration screen and finishes the host activity, while cancel just closes
                    // the dialog.
                    new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setContentText("Antes de criar uma promoção você precisa cadastrar o seu negócio no ExampleApp (gratuito)")
                            .setCancelText("Não quero")
                            .setConfirmText("Cadastrar")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismiss();
                                    Intent registerBusiness = new Intent(activity, RegisterBusinessActivity.class);
                                    startActivity(registerBusiness);
                                    activity.finish();
                                }
                            })
                            .show();


                }

            }
        });
    }

    /**
     * Call api to load more products
     **/
    private void loadMoreProducts() {
        // Marks loading and moves to the next page at once, then waits one second before deciding
        // whether to request it.
        try {
            Log.e("In Business List", "In LoadMore");
            isLoadingtext = true;
            currentPagetext++;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Example: with totalPagestext 3, pages 2 and 3 are requested; when the
                    // counter reaches 4 only the loading footer is removed.
                    if (currentPagetext <= totalPagestext) {
                        if (Utility.isNotEmpty(orderBy)) {
                            // A sort key from a tab tap matches none of the labels below and is
                            // sent as it is.
                            String objectName = orderBy;


                            if (orderBy.equalsIgnoreCase("Populares")) {
                                objectName = "score_highest";
                            } else if (orderBy.equalsIgnoreCase("Maior Preço")) {
                                objectName = "price_highest";
                            } else if (orderBy.equalsIgnoreCase("Menor Preço")) {
                                objectName = "price_lowest";
                            }

                            callApiToGetListOfProducts(cityId, objectName);
                        } else {
                            // With no sort chosen yet, pages are requested in recent order.
                            callApiToGetListOfProducts(cityId, "recent");
                        }
                    } else {
                        productsAdapter.removeLoadingFooter();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            // Any exception is only printed, so isLoadingtext may stay true and the listener will
            // not ask to load again.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened by setUpControls and clears the field, so a later setUpControls
        // opens a fresh one.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
    }

    private void setRecyclerView() {

        // Kept in a field because PaginationScrollListener reads the visible positions from this
        // manager.
        mLayoutmanager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutmanager);
        // Products adapter starts empty; GetProducts answers fill it with addAll for page 1 and
        // appendAll for later pages.
        productsAdapter = new ListOfProductsAdapter(activity, false, "", "", "");

        binding.recyclerView.setAdapter(productsAdapter);

        // The listener calls loadMoreItems only as allowed by isLoading and isLastPage, which read
        // the paging fields updated in onResponse and onErrorResponse.
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutmanager) {
            @Override
            protected void loadMoreItems() {
                loadMoreProducts();
            }

            @Override
            public int getTotalPageCount() {
                return totalPagestext;
            }

            @Override
            public boolean isLastPage() {
                return isLastPagetext;
            }

            @Override
            public boolean isLoading() {
                return isLoadingtext;
            }
        });
        // Sort spinner adapter; getView styles only the closed spinner text, and the drop-down
        // rows use item_dropdown.
        ArrayAdapter aa = new ArrayAdapter(getActivity(), R.layout.item_dropdown, sortingOrder) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                return v;
            }

        };
        aa.setDropDownViewResource(R.layout.item_dropdown);
        //Setting the ArrayAdapter data on the Spinner
        binding.spinnerSorting.setAdapter(aa);
        binding.spinnerSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: position 1 gives "Menor Preço", which maps to "price_lowest"; a label
                // matching none leaves the key empty.
                orderBy = sortingOrder[i];
                String objectName = "";


                if (orderBy.equalsIgnoreCase("Populares")) {
                    objectName = "score_highest";
                } else if (orderBy.equalsIgnoreCase("Maior Preço")) {
                    objectName = "price_highest";
                } else if (orderBy.equalsIgnoreCase("Menor Preço")) {
                    objectName = "price_lowest";
                }


                // A new sort starts the list again from page 1.
                currentPagetext = 1;
                callApiToGetListOfProducts(cityId, objectName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        /*Category of promotion*/
        productCategoriesRealmList = new RealmList<ProductCategories>();

        // Reads every stored product category to build the category spinner below.
        RealmResults<ProductCategories> productCategories = realm.where(ProductCategories.class).findAll();

        // Synthetic first entry with id 0, labelled from a string resource, so position 0 sends
        // category_id 0.
        productCategoriesModel = new ProductCategories(0, getString(R.string.Filtrar_por_categoria));

        productCategoriesRealmList.clear();


        // Placeholder goes first, so spinner position i matches index i of
        // productCategoriesRealmList, which onItemSelected relies on.
        productCategoriesRealmList.add(productCategoriesModel);

        for (int i = 0; i < productCategories.size(); i++) {

            productCategoriesRealmList.add(productCategories.get(i));
        }
        // Shows each entry using whatever text ArrayAdapter builds for a ProductCategories row,
        // styled like the sort spinner.
        ArrayAdapter aaa = new ArrayAdapter(getActivity(), R.layout.item_dropdown, productCategoriesRealmList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                return v;
            }

        };
        aaa.setDropDownViewResource(R.layout.item_dropdown);
        //Setting the ArrayAdapter data on the Spinner
        binding.spnProductCategory.setAdapter(aaa);
        binding.spnProductCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the picked category id, which every later products request sends,
                // including pages loaded by scrolling.
                categoryId = productCategoriesRealmList.get(i).getId();
                currentPagetext = 1;
                if (Utility.isNotEmpty(orderBy)) {
                    // orderBy holds a spinner label, or a sort key after a tab tap.
                    callApiToGetListOfProducts(cityId, orderBy.equalsIgnoreCase("Populares") ? "score_highest" : orderBy.equalsIgnoreCase("Maior Preço")
                            ? "price_highest" : orderBy.equalsIgnoreCase("Menor Preço") ? "price_lowest" : orderBy);
                } else {
                    callApiToGetListOfProducts(cityId, "recent");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Starts the category spinner on the placeholder entry.
        binding.spnProductCategory.setSelection(0);


    }

    /**
     * Shows the classified categories in a three-column grid, using the list held in
     * classifiedCategoriesRealmList.
     */
    private void setRecyclerViewCategory() {
        classifiedCategoryAdapter = new PromotionCategoryAdapter(activity, classifiedCategoriesRealmList);
        GridLayoutManager mLayoutmanager = new GridLayoutManager(activity, 3);
        binding.recyclerViewCategory.setLayoutManager(mLayoutmanager);
        binding.recyclerViewCategory.setAdapter(classifiedCategoryAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity may not be attached yet in onCreate, so the cached reference is filled here
        // if it is still null.
        if (activity == null) {
            activity = getActivity();
        }
    }


    /**
     * The position argument is not read; every call rebuilds controls and requests hot promotions
     * for the current city.
     */
    public void onPageSelected(int position) {
        // setUpControls first gives a new promotionStoresArrayList, which the adapter below must
        // share so that the response code can fill it.
        setUpControls();
        // The hot promotions take the list here; the GetListOfHotPromotions answer refreshes it.
        listOfPromotionsStoreAdapter = new ListOfPromotionsStoreAdapter(activity, promotionStoresArrayList, this);
        binding.recyclerView.setAdapter(listOfPromotionsStoreAdapter);
        callApiToGetListOfPromotions(cityId);

    }


    /**
     * show loading dialog
     *
     * @param message : message that is displayed
     */
    protected void showBLoadingView(String message, Boolean isCancelable) {
        // Blocking loader used while the first page of a list loads; the products list passes
        // false so it cannot be cancelled.
        showLoadingDialog(message, isCancelable);
    }

    /**
     * hide loading view
     */
    protected void hideBLoadingView() {
        // Called at the start of both response callbacks, so each answer or error closes the
        // loader whatever the request was.
        hideLoadingDialog();
    }

    /**
     * Show loading dialog.
     *
     * @param message     the message
     * @param isCancelble the is cancelble
     */
    public void showLoadingDialog(String message, Boolean isCancelble) {

        // Only one dialog per fragment: the first call creates and shows it, later calls reuse it
        // with the new message and cancel flag.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(activity, null, message, false, isCancelble);
            ProgressBar d = new ProgressBar(activity);
            // The spinner drawable is taken from a new ProgressBar and mutated, so changes to it
            // do not affect other users of the same drawable.
            Drawable progressDrawable = d.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(isCancelble);
            mProgressDialog.setIndeterminate(false);
            // Skips showing when the activity is finishing, since a dialog cannot be shown on a
            // closing window.
            if (!activity.isFinishing())
                mProgressDialog.show();
        }

    }

    /**
     * Hide loading dialog
     */
    public void hideLoadingDialog() {
        // Safe to call when nothing is showing or no dialog was ever created.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Call API to get list of promotions
     *
     * @param sCityId city ID
     */
    private void callApiToGetListOfPromotions(int sCityId) {
        // When offline, shows the offline alert and sends nothing, so the list keeps its earlier
        // content.
        if (Utility.isConnected(activity)) {
            showBLoadingView(getString(R.string.loading), false);

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            // The city id is sent as text; 0 when no city preference was saved.
            commonRequest.setCity_id(sCityId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            // Queued request whose answer comes back to onResponse under the same URL string.
            webserviceWrapper.addOrCallRequest("https://service.example/API/ws/Webservice.php?Service=GetListOfHotPromotions", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Call api to get list of products and promotions
     *
     * @param sCityId city ID
     * @param orderBy orderBy
     */
    private void callApiToGetListOfProducts(int sCityId, String orderBy) {
        // Sends the sort key, category, promo flag "1", page number and, when a store is saved,
        // that store's id.
        if (Utility.isConnected(activity)) {
            Log.e("orderBy: ", orderBy);
            // Only page 1 shows the blocking loader; later pages show the list's loading footer.
            if (currentPagetext == 1) {
                showBLoadingView(getString(R.string.loading), false);
                // A new list (sort, category or tab) pages again from its first page.
                isLastPagetext = false;
            }
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            commonRequest.setCity_id(sCityId + "");
            commonRequest.setOrder_by(orderBy);
            commonRequest.setCategory_id(String.valueOf(categoryId));
            commonRequest.setIsPromo("1");
            commonRequest.setPage_number(currentPagetext + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            if (clickedStore != null) {
                commonRequest.setMy_store_id(clickedStore.getId());
            }

            // The answer arrives in onResponse; for page 1 it sets totalPagestext, which paging
            // depends on.
            webserviceWrapper.addOrCallRequest("https://service.example/API/ws/Webservice.php?Service=GetProducts", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }

    }

    /**
     * Reports a store tap to the click counter; offline taps are dropped without an alert.
     */
    private void callApiToUpdateStoreClick(PromotionStores storesModel) {
        if (Utility.isConnected(activity)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setStore_id(storesModel.getId() + "");
            // Fixed screen id sent with every store click.
            commonRequest.setScreen_id("5");
            commonRequest.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://service.example/API/ws/Webservice.php?Service=UpdateStoreClicks", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String tag) {
        hideBLoadingView();
        // Example: page 3 fails while loading, so the counter goes back to 2 and loading ends; the
        // next scroll asks for page 3 again.
        if (isLoadingtext && currentPagetext > 1 && "https://service.example/API/ws/Webservice.php?Service=GetProducts".equals(url)) {
            currentPagetext--;
            isLoadingtext = false;
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // The switch must match the URL strings used in the request methods exactly, or the answer
        // is ignored.
        hideBLoadingView();
        switch (url) {

            case "https://service.example/API/ws/Webservice.php?Service=GetListOfHotPromotions":
                if (response != null) {
                    // Clears the shared list before filling it, so an empty or failed answer
                    // leaves no old stores on screen.
                    promotionStoresArrayList.clear();
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                        if (responseHandler.getPromotionStoresArrayList() != null && responseHandler.getPromotionStoresArrayList().size() > 0) {
                            //If data is there
                            binding.txtNoData.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.recyclerViewCategory.setVisibility(View.GONE);
                            promotionStoresArrayList.addAll(responseHandler.getPromotionStoresArrayList());
                        } else {
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            // When the list is empty the server message is shown as the empty
                            // text.
                            binding.txtNoData.setText(responseHandler.getMessage());
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.recyclerViewCategory.setVisibility(View.GONE);
                        }


                    } else {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText(activity.getString(R.string.no_promotion_found));
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.recyclerViewCategory.setVisibility(View.GONE);
                        // A blocked status shows a dialog with the server title and text on top of
                        // the no-promotion message.
                        if (responseHandler.getBlocked() == 1) {
                            new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText(responseHandler.getBlocked_msg_title())
                                    .setContentText(responseHandler.getBlocked_msg_desc())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                        }
                                    })
                                    .show();
                        }

                    }

                    // Redraws the store adapter, which reads the same list object cleared and
                    // filled above.
                    listOfPromotionsStoreAdapter.notifyDataSetChanged();

                }
                break;

            //Get Products of webservice response
            case "https://service.example/API/ws/Webservice.php?Service=GetProducts":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                        // Page 1 sets up paging: it stores the total pages and the user's store
                        // count, and saves that count in preferences as "user_store_open".
                        if (currentPagetext == 1) {
                            totalPagestext = responseHandler.getTotalPages();
                            PrefData.setIntPrefs(activity, "user_store_open", responseHandler.getUserStoreCount());

                            count = responseHandler.getUserStoreCount();
                            Log.e("count: ", count + "");
                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {
                                //If data is there
                                binding.txtNoData.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.recyclerViewCategory.setVisibility(View.GONE);
                                productsAdapter.addAll(responseHandler.getProductsArrayList());


                                // Example: with 3 total pages, page 1 adds a footer; with 1 total
                                // page, the list is marked last at once.
                                if (currentPagetext < totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {

                                    isLastPagetext = true;
                                }

                                // A zero product count keeps the earlier productcount value.
                                if (responseHandler.getStore_total_products() != 0) {
                                    productcount = responseHandler.getStore_total_products();
                                }

                            } else {
                                // Empty first page shows the no-data text and hides the list,
                                // leaving its text as set in the layout.
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.recyclerViewCategory.setVisibility(View.GONE);
                            }
                        } else {
                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {
                                //If data is there
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;

                                productsAdapter.appendAll(responseHandler.getProductsArrayList());

                                // Example: total 3, page 2 adds a footer again; page 3 marks the
                                // last page and stops loading.
                                if (currentPagetext != totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                // An empty later page ends paging even if the total pages count
                                // said more were left.
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                isLastPagetext = true;
                            }
                        }


                    }
                }
                break;

            case "https://service.example/API/ws/Webservice.php?Service=UpdateStoreClicks":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // A successful click report needs no feedback; a failure shows the server
                    // message.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                    } else {
                        Toast.makeText(activity, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }

    @Override
    public void onCickWhatsapp(PromotionStores category) {
        // Checks connectivity here too, so an offline tap does nothing.
        if (Utility.isConnected(activity)) {
            callApiToUpdateStoreClick(category);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addGroupTv:

                // Hides the sort bar before opening the store editor in create mode.
                binding.llSortData.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), EditYourStoreActivity.class);
                intent.putExtra("com.galdaren.activity.create_new_store", true);
                startActivity(intent);

                break;
            case R.id.imgBack:
                activity.onBackPressed();
                break;
            case R.id.llTab1:

                binding.llTab1.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                // Colors the selected tab with a fixed color filter; the other tab loses its
                // background and greys its text.
                binding.llTab1.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.black));
                binding.llTab2.setBackground(null);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.grey));
                tabSelectedFlag = "1";
                // Stores the raw key "recent", which the sort spinner and loadMoreProducts then
                // pass through unchanged.
                orderBy = "recent";
                currentPagetext = 1;
                callApiToGetListOfProducts(cityId, "recent");
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerViewCategory.setVisibility(View.GONE);
                binding.txtNoData.setVisibility(View.GONE);
                binding.llSortData.setVisibility(View.VISIBLE);


                break;
            case R.id.llTab2:
                binding.llTab2.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                binding.llTab2.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.black));
                binding.llTab1.setBackground(null);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.grey));

                tabSelectedFlag = "2";
                // Same pattern as the first tab, but requests the "score_highest" order from page
                // 1.
                orderBy = "score_highest";
                currentPagetext = 1;
                callApiToGetListOfProducts(cityId, "score_highest");
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerViewCategory.setVisibility(View.GONE);
                binding.txtNoData.setVisibility(View.GONE);
                binding.llSortData.setVisibility(View.VISIBLE);
                break;
        }
    }
}
