/*
 * Shows a store's products as a paged list and keeps the cart badge and cart data up to date.
 * onCreate reads the store id, binds the layout and calls setUpControls, which requests page 1 and
 * installs a scroll listener. Each further scroll calls loadMoreProducts, which advances
 * currentPagetext and requests that page after a one-second delay. Replies reach onResponse keyed
 * by the request URL: page 1 sets the page total and fills the adapter, later pages are appended,
 * and a loading footer marks that more remain. Failed replies step the page counter back so the
 * same page can be requested again.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.StoreProductAdapter;
import com.galdaren.databinding.ActivityStoreProductBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;

/**
 * Receives web service results through onResponse and onErrorResponse from webserviceWrapper, and
 * handles taps through onClick.
 */
public class StoreProductActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener {
    ActivityStoreProductBinding binding;
    private WebserviceWrapper webserviceWrapper;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.cart_badge)
    TextView imgCart;
    /**
     * Stays 0 if the launching intent carries no "storeId" extra, and that 0 is then sent in every
     * request.
     */
    private int storeId = 0;
    private LinearLayoutManager mLayoutmanager;
    /**
     * Replaced only by a non-empty order list from a response, then handed to the cart screen.
     */
    private ArrayList<Order> orderList = new ArrayList<>();
    StoreProductAdapter productsAdapter;
    //Pagination
    public int currentPagetext = 1;
    /**
     * Stays 0 until the first successful page-1 reply, and the scroll listener reads it through
     * getTotalPageCount.
     */
    public int totalPagestext = 0;
    /**
     * Set true by loadMoreProducts and cleared when a later page's reply arrives or fails.
     */
    public Boolean isLoadingtext = false;
    public Boolean isLastPagetext = false;
    private int cartItemCount;
    private String phoneNumber;
    private int userPoint;
    /**
     * Falls back to a new unattached View when nothing has focus, so getWindowToken always has an
     * object to call.
     */
    public static void hideKeyboard (Activity activity) {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set through data binding before ButterKnife.bind, because bind looks
        // up the @BindView ids in the activity's current content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_product);
        ButterKnife.bind(this);
        // The activity is passed both as context and as the receiver of responses.
        webserviceWrapper = new WebserviceWrapper(this, this);

        Intent intent = getIntent();
        storeId = intent.getIntExtra("storeId", 0);

        mToolbarTitle.setText("Produtos");
        setUpControls();
    }

    /**
     * The adapter is attached before the first request, so onResponse always has an adapter to
     * fill.
     */
    private void setUpControls() {
        mLayoutmanager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutmanager);
        productsAdapter = new StoreProductAdapter(StoreProductActivity.this);
        binding.recyclerView.setAdapter(productsAdapter);

        callApiToGetListOfProducts(storeId);

        // The listener reads the activity's pagination fields on each call, so later changes to
        // them take effect without re-registering it.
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
    /**
     * Examples: a stored count of 0 hides the badge, 7 shows "7", and 150 is capped and shows
     * "99".
     */
    private void setupBadge() {
        cartItemCount = PrefData.getIntPrefs(this, "cartitem");
        Log.e("setupBadge: ", "" + cartItemCount);
        if (cartItemCount == 0) {
            if (imgCart.getVisibility() != View.GONE) {
                imgCart.setVisibility(View.GONE);
            }
        } else {
            imgCart.setText(String.valueOf(Math.min(cartItemCount, 99)));
            if (imgCart.getVisibility() != View.VISIBLE) {
                imgCart.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Example: with currentPagetext 1 and totalPagestext 3, the counter becomes 2 and page 2 is
     * requested after 1000 ms; if it would become 4, only the footer is removed and no request is
     * made.
     */
    private void loadMoreProducts() {
        try {
            Log.e("In Business List", "In LoadMore");
            isLoadingtext = true;
            currentPagetext += 1;
            // new Handler() uses the calling thread's Looper, so the delayed run happens on the
            // same thread that triggered the load.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (currentPagetext <= totalPagestext) {
                        callApiToGetListOfProducts(storeId);

                    } else {
                        productsAdapter.removeLoadingFooter();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When offline, only an alert is shown and no request is sent.
     */
    private void callApiToGetListOfProducts(int storeId) {
        if (Utility.isConnected(getBaseContext())) {
            // The blocking dialog is shown only for the first page; later pages rely on the
            // adapter's loading footer instead.
            if (currentPagetext == 1) {
                progressDialog = new ProgressDialog(StoreProductActivity.this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            // All numeric values are sent as strings, with the page number taken from
            // currentPagetext at the moment of the call.
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setPage_number(currentPagetext + "");
            // The URL doubles as the tag that onResponse switches on, so the two strings must
            // match exactly.
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetProducts", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    @OnClick({R.id.imgBack,R.id.img_cart})
    public void onClick(View v) {
        // The cart count is read again from preferences on each tap, not taken from the last
        // response.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // With an empty cart only the store id is passed; otherwise the order list, phone and
            // points from the latest reply go along as well.
            case R.id.img_cart:
                cartItemCount = PrefData.getIntPrefs(this, "cartitem");
                if (cartItemCount == 0){
                    Intent intent = new Intent(this, AddToCartActivity.class);
                    intent.putExtra("storeId", storeId);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, AddToCartActivity.class);
                    // An ArrayList is passed through the Serializable overload of putExtra, so its
                    // Order items must be serializable.
                    intent.putExtra("cartProduct", orderList);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("totalpoint", userPoint);
                    intent.putExtra("storeId", storeId);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Created only when page 1 is requested, so it can be null when a response arrives.
     */
    ProgressDialog progressDialog;
    @Override
    public void onResponse(String tag, Object result) {
        // Any response dismisses the dialog, whichever page it belongs to.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        switch (tag) {
            case "https://shop.example/API/ws/Webservice.php?Service=GetProducts":
                // A null result changes nothing, not even the page counter.
                if (result != null) {
                    ResponseHandler responseHandler = (ResponseHandler) result;
                    // Only status "1" is handled. Any other status leaves the list and the cart
                    // data unchanged, and a later page can be requested again.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Example: a total of 3 adds a loading footer after page 1, while a total
                        // of 1 marks the list as finished at once.
                        if (currentPagetext == 1) {
                            totalPagestext = responseHandler.getTotalPages();

                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                productsAdapter.addAll(responseHandler.getProductsArrayList());
                                binding.txtNoData.setVisibility(View.GONE);
                                if (currentPagetext < totalPagestext) {
                                    productsAdapter.addLoadingFooter();

                                } else
                                    isLastPagetext = true;
                            } else {
                                // An empty first page shows the no-data text in place of the list.
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // The footer is removed before appending so that it stays the last
                            // row; for example, page 3 of 3 ends pagination instead of adding a
                            // new footer.
                            if (responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.txtNoData.setVisibility(View.GONE);
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                productsAdapter.appendAll(responseHandler.getProductsArrayList());
                                if (currentPagetext != totalPagestext)
                                    productsAdapter.addLoadingFooter();
                                else
                                    isLastPagetext = true;
                            } else {
                                // An empty later page ends pagination even if totalPagestext
                                // promised more.
                                productsAdapter.removeLoadingFooter();
                                isLoadingtext = false;
                                isLastPagetext = true;
                            }
                        }
                        // An empty order list keeps the previous orderList for the cart screen.
                        if (responseHandler.getOrderList() != null && responseHandler.getOrderList().size() > 0){
                            orderList = responseHandler.getOrderList();
                        }
                        // A non-null but empty list still writes 0 to preferences, which hides the
                        // badge.
                        if (responseHandler.getOrderList() != null){
                            cartItemCount = responseHandler.getOrderList().size();
                            userPoint = responseHandler.getUser_points();
                            phoneNumber = responseHandler.getStore_phone();
                            PrefData.setIntPrefs(StoreProductActivity.this, "cartitem", responseHandler.getOrderList().size());
                            setupBadge();
                        }
                    } else {
                        resetAfterFailedPage();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Called on a failed request; it dismisses the dialog and steps back the page count.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        resetAfterFailedPage();
    }

    /**
     * Example: a failed page 3 sets the counter back to 2 and clears isLoadingtext, so the next
     * scroll asks for page 3 again; a failed page 1 leaves the counter at 1.
     */
    private void resetAfterFailedPage() {
        // A later page that was not loaded can be requested again on the next scroll.
        if (currentPagetext > 1) {
            currentPagetext -= 1;
            isLoadingtext = false;
        }
    }
}
