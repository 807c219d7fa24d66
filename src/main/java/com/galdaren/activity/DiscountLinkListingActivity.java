/*
 * Shows a paged list of discount products for the store saved in preferences, fetching each page
 * from the web service and adding it to a RecyclerView. init wires up the list, a scroll listener
 * and two click handlers, then requests page 1. The scroll listener calls loadMoreProducts, which
 * advances currentPagetext and requests the next page after a one-second delay. Every result comes
 * back through onResponse or onErrorResponse, keyed by the service command string, and updates the
 * paging fields that the scroll listener reads. An empty first page sends a store checklist save,
 * and returning from the link screen with a created link reloads from page 1.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.ListOfDiscountProductAdapter;
import com.galdaren.databinding.ActivityDiscountLinkListingBinding;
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

/**
 * Acts as its own WebserviceResponse, so both the discount-list call and the checklist call report
 * back to the same two callbacks.
 */
public class DiscountLinkListingActivity extends AppCompatActivity implements WebserviceResponse {
    ActivityDiscountLinkListingBinding binding;
    private ProgressDialog mProgressDialog = null;
    ListOfDiscountProductAdapter productsAdapter;
    /**
     * currentPagetext is the 1-based page last requested. totalPagestext is set only from a page-1
     * response, so later pages are compared against that count.
     */
    public int currentPagetext = 1, totalPagestext = 0, isSectionSelected = 0, showTopStorytext = 1;
    /**
     * isLoadingtext is true from the moment a next page is scheduled until that page arrives or
     * fails. isLastPagetext tells the scroll listener to stop asking for more.
     */
    public Boolean isLoadingtext = false, isLastPagetext =
            false;
    /**
     * May be null when nothing is saved under the store preference; then no store_id is sent and
     * the checklist branch in onResponse is skipped.
     */
    private FilterStoresModel clickedStore;
    private WebserviceWrapper webserviceWrapper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_link_listing);
        init();
    }

    //Initialization the views
    private void init() {
        webserviceWrapper = new WebserviceWrapper(this, this);
        clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvDiscountLinkList.setLayoutManager(layoutManager);
        productsAdapter = new ListOfDiscountProductAdapter(DiscountLinkListingActivity.this);
        binding.rvDiscountLinkList.setAdapter(productsAdapter);
        // The scroll listener only reads these fields. isLoadingtext is cleared again when a later
        // page arrives or fails, or when the list is reloaded from page 1.
        binding.rvDiscountLinkList.addOnScrollListener(new PaginationScrollListener(layoutManager) {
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

        binding.activityManageStoresDiscountLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DiscountLinkListingActivity.this, Discount_link_activity.class);
                // Request code 109 is matched in onActivityResult, where only RESULT_OK with a
                // true Link_create extra triggers a reload.
                startActivityForResult(i, 109);
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // First request; currentPagetext is still 1 here, so it shows the blocking dialog and its
        // response takes the page-1 branch.
        getUserDiscountLinkApi();
    }

    private void loadMoreProducts() {
        try {
            // The flag is set and the page is advanced before the delay starts, so scroll
            // callbacks during that second see isLoading as true and don't schedule another page.
            isLoadingtext = true;
            currentPagetext += 1;
            // The Handler posts to the main looper, so run executes on the UI thread after 1000
            // ms. Example: with 3 total pages and currentPagetext moving from 3 to 4, the check 4
            // <= 3 fails and only the footer is removed, while isLoadingtext stays true.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentPagetext <= totalPagestext) {
                        getUserDiscountLinkApi();
                    } else {
                        productsAdapter.removeLoadingFooter();
                    }
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //call the discount products Api
    private void getUserDiscountLinkApi() {
        if (Utility.isConnected(this)) {
            // Only the first page blocks with a dialog; later pages show the adapter's loading
            // footer instead.
            if (currentPagetext == 1) {
                showLoadingDialog(getString(R.string.loading), false);
            }
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            if (clickedStore != null) {
                commonRequest.setStore_id(clickedStore.getId() + "");
            }
            commonRequest.setPage_number(currentPagetext + "");
            // The call is queued. Its result arrives with this same string as the command, which
            // is why onResponse switches on it.
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetDiscountProducts", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 109) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("Link_create", false)) {
                    // Resetting to page 1 makes the next response take the page-1 branch again,
                    // which re-reads totalPagestext and uses addAll rather than appendAll.
                    currentPagetext = 1;
                    isLastPagetext = false;
                    isLoadingtext = false;
                    getUserDiscountLinkApi();
                }
            }
        }
    }

    /*
     * show loading dialog
     * */
    public void showLoadingDialog(String message, Boolean cancel) {
        // One dialog is created and then reused. The first call mutates the spinner drawable so
        // that changes to it don't reach other progress bars sharing that drawable's state.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, cancel);
            ProgressBar progressBar = new ProgressBar(this);
            Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancel);
            mProgressDialog.setIndeterminate(false);
            // Showing a dialog while the activity is finishing would attach a window to an
            // activity that is being torn down, so that case is skipped.
            if (!isFinishing())
                mProgressDialog.show();
        }
    }

    /*
     * hide LoadingDialog
     * */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(String command, Object response) {
        // The dialog is hidden for every command before dispatch, whether or not it was shown for
        // this request.
        hideLoadingDialog();
        switch (command) {
            case "https://shop.example/API/ws/Webservice.php?Service=GetDiscountProducts":
                if (response != null) {
                    if (binding.txtNoData != null) {
                        binding.txtNoData.setVisibility(View.GONE);
                    }
                    binding.rvDiscountLinkList.setVisibility(View.VISIBLE);
                    ResponseHandler handler = (ResponseHandler) response;
                    // Status "1" means success. Any other status replaces the list with the
                    // no-data text, whatever page was requested.
                    if (handler.getStatus().equalsIgnoreCase("1")) {
                        if (currentPagetext == 1) {
                            // Example: totalPages 3 adds the footer so scrolling can fetch page 2;
                            // totalPages 1 (or 0) marks the last page immediately.
                            totalPagestext = handler.getTotalPages();
                            if (handler.getDiscountArrayList() != null && handler.getDiscountArrayList().size() > 0) {
                                productsAdapter.addAll(handler.getDiscountArrayList());
                                if (currentPagetext < totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.txtNoData.setText(getString(R.string.no_data_found));
                                binding.rvDiscountLinkList.setVisibility(View.GONE);
                                // An empty list saves checklist item "7" for this store. The save
                                // is skipped only when the stored store id matches this store and
                                // check_seven is already set, or when no store is saved.
                                if (clickedStore != null) {
                                    if (PrefData.getStringPrefs(this, "store_id_checklist", "") != null &&
                                            (Utility.isNotEmpty(PrefData.getStringPrefs(this, "store_id_checklist", ""))) &&
                                            PrefData.getStringPrefs(this, "store_id_checklist", "").equalsIgnoreCase(clickedStore.getId() + "")) {
                                        if (PrefData.getStringPrefs(this, "check_seven", "") == null || Utility.isEmpty(PrefData.getStringPrefs(this, "check_seven", ""))) {
                                            saveStoreChecklist(clickedStore.getId() + "", "7");
                                        }
                                    } else {
                                        saveStoreChecklist(clickedStore.getId() + "", "7");
                                    }
                                }
                            }
                        } else {
                            if (handler.getDiscountArrayList() != null && handler.getDiscountArrayList().size() > 0) {
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                binding.rvDiscountLinkList.setVisibility(View.VISIBLE);
                                productsAdapter.appendAll(handler.getDiscountArrayList());
                                // Uses != against the page-1 total. Example: page 3 of 3 sets
                                // isLastPagetext, while page 2 of 3 adds the footer again.
                                if (currentPagetext != totalPagestext) {
                                    productsAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext =
                                            true;
                                }
                            } else {
                                // An empty later page ends paging; the loaded items stay shown.
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                isLastPagetext = true;
                            }
                        }
                    } else {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtNoData.setText(getString(R.string.no_data_found));
                        binding.rvDiscountLinkList.setVisibility(View.GONE);
                    }
                }
                break;
            case "https://shop.example/API/ws/Webservice.php?Service=SaveStoreChecklist":
                hideLoadingDialog();
                // On success, the store id and check_seven are stored; these two keys are exactly
                // what the empty-list check reads before deciding whether to save again.
                if (((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {
                    PrefData.setStringPrefs(DiscountLinkListingActivity.this, "store_id_checklist", clickedStore.getId() + "");
                    PrefData.setStringPrefs(DiscountLinkListingActivity.this, "check_seven", "7");
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String command, Exception error, String message) {
        // Failures hide the dialog and no message is shown; a failed later page can be requested again.
        hideLoadingDialog();
        // Only later pages roll back. Example: if page 3 fails, currentPagetext returns to 2, so
        // the next scroll asks for page 3 again. A page-1 failure leaves the screen without the
        // list or the no-data text being updated.
        if ("https://shop.example/API/ws/Webservice.php?Service=GetDiscountProducts".equals(command) && currentPagetext > 1) {
            productsAdapter.removeLoadingFooter();
            isLoadingtext = false;
            currentPagetext -= 1;
        }
    }

    /**
     * Sends the store id and checklist id ("7" from the empty-list branch) as a queued call. When
     * offline, it only shows the alert, so nothing is stored in preferences.
     */
    private void saveStoreChecklist(String id, String checklistAdded) {
        if (Utility.isConnected(this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setStore_id(id);
            commonRequest.setChecklist_id(checklistAdded);
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=SaveStoreChecklist", 1, commonRequest, ResponseHandler.class,
                    DiscountLinkListingActivity.this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

}
