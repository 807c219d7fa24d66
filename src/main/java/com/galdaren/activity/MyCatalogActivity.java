/*
 * Shows the products of the store saved in preferences as a paged list. onCreate reads that store;
 * if it is missing, the no-data text is shown and setup stops. Otherwise setUpControls requests
 * page 1 and attaches the adapter and a pagination scroll listener. loadMoreProducts requests
 * later pages. onResponse and onErrorResponse update the shared fields currentPagetext,
 * totalPagestext, isLoadingtext and isLastPagetext, which the listener is given through its
 * callbacks.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.CatalogProductAdapter;
import com.galdaren.databinding.ActivityMyCatalogBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

public class MyCatalogActivity extends AppCompatActivity implements WebserviceResponse {

    ActivityMyCatalogBinding binding;
    private WebserviceWrapper webserviceWrapper;
    private FilterStoresModel clickedStore;
    CatalogProductAdapter catalogProductAdapter;
    private LinearLayoutManager mLayoutmanager;
    private ProgressDialog dialog = null;
    /**
     * currentPagetext is the page being requested or last received and starts at 1. totalPagestext
     * stays 0 until the first page's response sets it.
     */
    public int currentPagetext = 1;
    public int totalPagestext = 0;
    /**
     * Boxed Booleans, but they are only ever assigned true or false, never null.
     */
    public Boolean isLoadingtext = false, isLastPagetext = false;
    private String storeUrl;
    private String storeName;
    private String storeCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_catalog);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_catalog);
        webserviceWrapper = new WebserviceWrapper(this, this);
        try {
            // An exception here is printed and setup goes on with whatever fields were set by
            // then. Only a null clickedStore stops it below.
            clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
            storeUrl = clickedStore.getSlug();
            storeCity = clickedStore.getCity_name();
            storeName = clickedStore.getName();
            binding.toolBarTitleTextView.setText("Produtos - " + clickedStore.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returning before setUpControls means this screen never creates the request, the adapter
        // or the scroll listener.
        if (clickedStore == null) {
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        setUpControls();
    }

    private void setUpControls() {
        // The first request goes out with currentPagetext at 1, so it shows the blocking dialog.
        // onResponse uses catalogProductAdapter, which is assigned a few lines below.
        callApiToGetListOfProducts(clickedStore.getId());
        mLayoutmanager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutmanager);
        catalogProductAdapter = new CatalogProductAdapter(this, storeUrl, storeName, storeCity);
        binding.recyclerView.setAdapter(catalogProductAdapter);
        // The four overrides hand the page fields to the listener, and loadMoreItems is where it
        // asks for the next page.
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
    }

    private void callApiToGetListOfProducts(int id) {
        if (Utility.isConnected(getBaseContext())) {
            // Only page 1 shows a non-cancelable progress dialog; later pages rely on the
            // adapter's loading footer.
            if (currentPagetext == 1) {
                dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.loading));
                dialog.setCancelable(false);
                dialog.show();
            }
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setStore_id("" + id);
            request.setPage_number("" + currentPagetext);
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.shop.example/API/ws/Webservice.php?Service=GetStoreProducts", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    private void loadMoreProducts() {
        try {
            // isLoadingtext is set before the page number moves on, so the listener starts no
            // second load while this one is pending. It is cleared when a later page arrives or
            // fails.
            isLoadingtext = true;
            currentPagetext++;
            // The page bound is checked only after the 1000 ms delay. With totalPagestext 3 and
            // the page stepped from 3 to 4, no request is sent and the footer is removed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentPagetext <= totalPagestext) {
                        callApiToGetListOfProducts(clickedStore.getId());
                    } else {
                        catalogProductAdapter.removeLoadingFooter();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResponse(String url, Object response) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        switch (url) {
            case "https://api.shop.example/API/ws/Webservice.php?Service=GetStoreProducts":
                if (response != null) {
                    ResponseHandler responseHandler = ((ResponseHandler) response);
                    // Statuses other than "1" leave the list and all page fields unchanged.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Page 1 sets totalPagestext, and a footer is added only if more pages
                        // remain. With 1 total page, paging ends at once; with 3, a footer is
                        // added.
                        if (currentPagetext == 1) {
                            totalPagestext = responseHandler.getTotalPages();
                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {
                                catalogProductAdapter.addAll(responseHandler.getProductsArrayList());
                                if (currentPagetext < totalPagestext) {
                                    catalogProductAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }

                        } else {
                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {
                                catalogProductAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                catalogProductAdapter.appendAll(responseHandler.getProductsArrayList());
                                // On page 2 of 3 another footer is added; on page 3 of 3 paging
                                // ends.
                                if (currentPagetext != totalPagestext) {
                                    catalogProductAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                // An empty later page ends paging and keeps the rows already shown.
                                catalogProductAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                isLastPagetext = true;
                            }
                        }
                    }

                }
                break;
        }

    }

    @Override
    public void onErrorResponse(String url, Exception error, String tag) {
        // On error the dialog is closed, and a failed later page is stepped back so it can be
        // requested again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A failed page 1 stays at 1, since there is no earlier page to return to.
        if (currentPagetext > 1) {
            currentPagetext--;
            isLoadingtext = false;
        }
    }
}
