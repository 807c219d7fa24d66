/*
 * Lists the user's orders for the store passed in the launching intent, loading further pages as
 * the RecyclerView is scrolled. Requests go through WebserviceWrapper, which reports back to this
 * activity through onResponse and onErrorResponse. onCreate requests page 1 once. After that,
 * PaginationScrollListener calls loadMoreOrders, which advances currentPagetext and requests the
 * next page after a one-second delay. onResponse fills or appends to the adapter and manages its
 * loading footer. The offline branch and onErrorResponse both step a pending later page back so it
 * can be retried.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.OrderAdapter;
import com.galdaren.databinding.ActivityMyOrderBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

public class MyOrderActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener {
    private static final String TAG = "AGZAP." + MyOrderActivity.class.getSimpleName();
    /**
     * Filled by ButterKnife.bind in onCreate, which must run before the title text is set.
     */
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    ActivityMyOrderBinding binding;
    ProgressDialog progressDialog;
    private WebserviceWrapper webserviceWrapper;
    OrderAdapter orderAdapter;
    private int storeId = 0;
    /**
     * The page last requested, starting at 1, and the page count reported by page 1's response.
     */
    public int currentPagetext = 1, totalPagestext = 0;
    /**
     * isLoadingtext is true from loadMoreOrders until a later page's response, an error or the
     * offline branch clears it. isLastPagetext stops the scroll listener.
     */
    public Boolean isLoadingtext = false, isLastPagetext = false;
    private LinearLayoutManager mLayoutmanager;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;

    /**
     * Static helper that uses no state of this activity, so it can be called with any activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        // Runs after the content view is set, so the toolbar title and back button can be found in
        // it.
        ButterKnife.bind(this);
        webserviceWrapper = new WebserviceWrapper(this, this);
        // Uses 0 when the launching intent has no storeId extra.
        storeId = getIntent().getIntExtra("storeId", 0);
        mToolbarTitle.setText("Meus Pedidos");
        setUpControls();
    }

    private void setUpControls() {
        mLayoutmanager = new LinearLayoutManager(this);
        binding.recycleview.setLayoutManager(mLayoutmanager);
        orderAdapter = new OrderAdapter(this);
        binding.recycleview.setAdapter(orderAdapter);
        // Page 1 is requested once per creation, before the scroll listener is attached. Returning
        // to this screen does not reload the list.
        callApiToGetMyOrderList(storeId);
        binding.recycleview.addOnScrollListener(new PaginationScrollListener(mLayoutmanager) {
            @Override
            protected void loadMoreItems() {
                loadMoreOrders();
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

    /**
     * The parameter shadows the field. loadMoreOrders passes the field, so both always hold the
     * same value.
     */
    private void callApiToGetMyOrderList(int storeId) {
        // When offline, an alert is shown. If a later page was pending, the page number goes back
        // one and the loading flag clears, so the next scroll asks for the same page again.
        if (Utility.isConnected(getBaseContext())) {
            if (currentPagetext == 1) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            // The store id and page number are sent as text fields of the request.
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setStore_id("" + storeId);
            request.setPage_number("" + currentPagetext);
            request.setDevice_type(Global.DEVICE_TYPE);
            // The same service string is the key that onResponse switches on, so the two must
            // match. The numeric argument and the QUEUE call type are handled by
            // WebserviceWrapper.
            webserviceWrapper.addOrCallRequest("https://api.backend.example/API/ws/Webservice.php?Service=GetOrders", 1,
                    request, ResponseHandler.class,
                    this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
            if (currentPagetext > 1 && isLoadingtext) {
                currentPagetext -= 1;
                isLoadingtext = false;
            }
        }

    }

    /**
     * Sets the loading flag and advances the page at once, then requests the page after one
     * second, or only removes the footer if the page is past totalPagestext. Example: with
     * totalPagestext 4 and page 4 shown, a trigger gives page 5 and no request is made.
     */
    private void loadMoreOrders() {
        try {
            Log.e("In Business List", "In LoadMore");
            isLoadingtext = true;
            currentPagetext += 1;

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (currentPagetext <= totalPagestext) {
                        callApiToGetMyOrderList(storeId);
                    } else {
                        orderAdapter.removeLoadingFooter();
                    }

                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the first-page dialog and steps a failed later page back, so scrolling can request it
     * again.
     */
    @Override
    public void onErrorResponse(String serviceUrl, Exception error, String apiName) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Example: page 3 fails while loading, so currentPagetext returns to 2 and the next scroll
        // requests page 3 again.
        if (currentPagetext > 1 && isLoadingtext) {
            currentPagetext -= 1;
            isLoadingtext = false;
        }
    }

    @Override
    public void onResponse(String serviceUrl, Object response) {
        // Dismissed on every response, whatever its service or status.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Only the GetOrders key is handled; any other key falls through with no effect.
        switch (serviceUrl) {
            case "https://api.backend.example/API/ws/Webservice.php?Service=GetOrders":
                // A null response, or a status other than 1, changes nothing here, so
                // isLoadingtext keeps its value.
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (currentPagetext == 1) {
                            // The page count is read only from page 1.
                            totalPagestext = responseHandler.getTotalPages();
                            if (responseHandler.getOrderList() != null && responseHandler.getOrderList().size() > 0) {
                                binding.recycleview.setVisibility(View.VISIBLE);
                                binding.txtNoData.setVisibility(View.GONE);
                                orderAdapter.addAll(responseHandler.getOrderList());
                                // Example: with totalPagestext 5, 1 < 5 adds a footer. With one
                                // page in total, the last-page flag is set.
                                if (currentPagetext < totalPagestext) {
                                    orderAdapter.addLoadingFooter();
                                } else {
                                    isLastPagetext = true;
                                }

                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.recycleview.setVisibility(View.GONE);
                            }
                        } else {
                            if (responseHandler.getOrderList() != null && responseHandler.getOrderList().size() > 0) {
                                binding.recycleview.setVisibility(View.VISIBLE);
                                binding.txtNoData.setVisibility(View.GONE);
                                // The old footer is removed before appending, so a new footer can
                                // go after the new rows.
                                orderAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                orderAdapter.appendAll(responseHandler.getOrderList());
                                // Example: with totalPagestext 5, pages 2 to 4 add a footer and
                                // page 5 sets the last-page flag.
                                if (currentPagetext != totalPagestext)
                                    orderAdapter.addLoadingFooter();
                                else
                                    isLastPagetext = true;
                            } else {
                                // An empty later page removes the footer, clears the loading flag
                                // and ends paging.
                                orderAdapter.removeLoadingFooter();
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
    @OnClick({R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window goes away.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
