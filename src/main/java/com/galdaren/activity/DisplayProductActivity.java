/*
 * Lists one store's products for the merchant, page by page, from the GetProducts service.
 * onCreate reads the store from the intent and sets up the list, whose scroll listener is wired to
 * loadMoreProducts and the pagination fields. onResume resets those fields and asks for page 1
 * again. onResponse replaces the list on page 1 and appends on later pages, keeping a loading
 * footer while pages remain; onPageLoadFailed steps the page number back after a failed later
 * page. The store fields feed each request, the share text and the extras passed to the add and
 * import screens.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.adapter.ListOfProductsNewAdapter;
import com.galdaren.databinding.ActivityDisplayProductBinding;
import com.galdaren.model.InstagramPost;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;

/**
 * The products a merchant shows in one store, page by page, with their edit, activate and share
 * actions, the store's product count, and the ways to add more: a new product or service, or posts
 * of the store's Instagram. The share button sends the store's card on WhatsApp.
 * The store comes as EXTRA_STORE (ManageStoresActivity), as "store_id", "store_name",
 * "store_type", "store_city", "store_slug", "is_visible", "store_message", "store_img_uri" (the
 * merchant home and store tabs), or as "storeId", "storeName", "type", "store_slug"
 * (MyStoresAdapter).
 */
public class DisplayProductActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener {

    /**
     * Views of the data binding layout; the three fields below come from ButterKnife.
     */
    ActivityDisplayProductBinding binding;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.img_share)
    AppCompatImageView img_share;

    private WebserviceWrapper webserviceWrapper;
    private ListOfProductsNewAdapter productsAdapter;
    private LinearLayoutManager mLayoutmanager;
    private ProgressDialog progressDialog;
    /**
     * 0 when the intent carries a store id under neither name.
     */
    private int storeId;
    private String storeName, storeType, storeCity, storeSlug, isVisible, storeMessage, storeImgUri;
    /**
     * The store's total from the page 1 answer, passed on to the add screen.
     */
    private int productCount;
    //Pagination
    public int currentPagetext = 1;
    /**
     * Set from the page 1 answer; 0 until then.
     */
    public int totalPagestext = 0;
    /**
     * Read through the scroll listener's isLoading and isLastPage overrides.
     */
    public Boolean isLoadingtext = false;
    public Boolean isLastPagetext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_product);
        // The views get this listener, built from the ButterKnife binding and the activity, rather
        // than the activity itself.
        DisplayProductClickListener clickListener = new DisplayProductClickListener((DisplayProductActivity_ViewBinding) ButterKnife.bind(this), this);
        webserviceWrapper = new WebserviceWrapper(this, this);

        Intent intent = getIntent();
        // A parcelled store takes precedence; the message and image extras are read below in
        // either case.
        FilterStoresModel store = intent.getParcelableExtra(ManageStoresActivity.EXTRA_STORE);
        if (store != null) {
            storeId = store.getId();
            storeName = store.getName();
            storeType = store.getType();
            storeCity = store.getCity_name();
            storeSlug = store.getSlug();
            isVisible = store.getIs_visible();
        } else {
            // store_id wins over storeId: with only storeId=7 the id is 7, and with neither it is
            // 0.
            storeId = intent.getIntExtra("store_id", intent.getIntExtra("storeId", 0));
            storeName = intent.hasExtra("store_name") ? intent.getStringExtra("store_name") : intent.getStringExtra("storeName");
            storeType = intent.hasExtra("store_type") ? intent.getStringExtra("store_type") : intent.getStringExtra("type");
            storeCity = intent.getStringExtra("store_city");
            storeSlug = intent.getStringExtra("store_slug");
            // Without is_visible the flag is an empty string.
            isVisible = intent.hasExtra("is_visible") ? intent.getStringExtra("is_visible") : "";
        }
        storeMessage = intent.getStringExtra("store_message");
        storeImgUri = intent.getStringExtra("store_img_uri");

        mToolbarTitle.setText(Utility.isNotEmpty(storeName) ? "Produtos - " + storeName : "Produtos");
        imgBack.setOnClickListener(clickListener);
        img_share.setOnClickListener(clickListener);
        binding.llShareCard.setOnClickListener(clickListener);
        binding.btnTxt.setOnClickListener(clickListener);
        binding.llAddProductService.setOnClickListener(clickListener);
        binding.btnInstagram.setOnClickListener(clickListener);

        mLayoutmanager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutmanager);
        // The adapter receives the store's details once, at creation.
        productsAdapter = new ListOfProductsNewAdapter(this, true, storeSlug, storeName, storeCity, storeId + "", isVisible);
        binding.recyclerView.setAdapter(productsAdapter);
        // Its overrides expose the pagination fields and route loadMoreItems to loadMoreProducts.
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
     * Page 1 is requested on every return to the screen, so a product added or edited meanwhile
     * shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentPagetext = 1;
        isLoadingtext = false;
        isLastPagetext = false;
        callApiToGetListOfProducts();
    }

    private void loadMoreProducts() {
        // The page number is advanced before the request; onPageLoadFailed undoes it if the
        // request fails.
        isLoadingtext = true;
        currentPagetext += 1;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // After the one-second delay, a page past the total only drops the footer: with 3
                // pages, page 4 is never requested.
                if (currentPagetext <= totalPagestext) {
                    callApiToGetListOfProducts();
                } else {
                    productsAdapter.removeLoadingFooter();
                }
            }
        }, 1000);
    }

    private void callApiToGetListOfProducts() {
        if (Utility.isConnected(getBaseContext())) {
            // The blocking progress dialog is shown for page 1 only; later pages rely on the
            // list's footer.
            if (currentPagetext == 1) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setStore_id(storeId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setPage_number(currentPagetext + "");
            // The answer is routed to onResponse by this URL.
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetProducts", 1, commonRequest, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.img_share:
            case R.id.llShareCard:
            case R.id.btnTxt:
                // Without the card text from the merchant screens, the store's name and link go.
                String message = Utility.isNotEmpty(storeMessage) ? storeMessage : "*" + storeName + "*\nhttps://shop.example/" + storeSlug;
                // The store image is attached only when an image URI came with the intent;
                // otherwise null is passed.
                WhatsAppHelpers.shareWhatsAppImage(this, message, Utility.isNotEmpty(storeImgUri) ? Uri.parse(storeImgUri) : null);
                break;
            case R.id.llAddProductService:
                // EditYourProductActivity's create mode; it offers the subscription at the cap.
                Intent intent = new Intent(this, EditYourProductActivity.class);
                // The id goes as an int extra, and numberOfProduct carries the count from the last
                // page 1 answer.
                intent.putExtra("store_id", storeId);
                intent.putExtra("store_name", storeName);
                intent.putExtra("type", storeType);
                intent.putExtra("isVisible", isVisible);
                intent.putExtra("numberOfProduct", productCount);
                startActivity(intent);
                break;
            case R.id.btnInstagram:
                Intent instagram = new Intent(this, InstagramDetailsActivity.class);
                instagram.putExtra("store_id", storeId);
                startActivity(instagram);
                break;
        }
    }

    /**
     * Called by InstagramPostAdapter when a post's price or caption is edited.
     */
    public void changePriceInstagramPost(InstagramPost instagramPost, String price, String caption) {
        // The post is changed in place; nothing is sent to the server here.
        instagramPost.setPrice(price);
        instagramPost.setCaption(caption);
    }

    @Override
    public void onResponse(String tag, Object result) {
        // Any answer closes the page 1 dialog, whatever its tag.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        switch (tag) {
            case "https://shop.example/API/ws/Webservice.php?Service=GetProducts":
                if (result != null) {
                    ResponseHandler responseHandler = (ResponseHandler) result;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // A missing or empty product list counts as no products.
                        boolean hasProducts = responseHandler.getProductsArrayList() != null && responseHandler.getProductsArrayList().size() > 0;
                        if (currentPagetext == 1) {
                            // Page 1 resets the total page count and the store's product count.
                            totalPagestext = responseHandler.getTotalPages();
                            productCount = responseHandler.getStore_total_products();
                            // EditYourProductActivity reads the count from here in edit mode.
                            PrefData.setIntPrefs(this, "productcount", productCount);
                            binding.txtProductCount.setText("Produtos cadastrados: " + productCount);
                            // A reload replaces the list, footer included.
                            productsAdapter.removeLoadingFooter();
                            productsAdapter.addAll(hasProducts ? responseHandler.getProductsArrayList() : new ArrayList<>());
                            // With 3 pages in total, page 1 gets a footer; an empty first page or
                            // a single page is marked last at once.
                            if (hasProducts && currentPagetext < totalPagestext) {
                                productsAdapter.addLoadingFooter();
                            } else {
                                isLastPagetext = true;
                            }
                        } else if (hasProducts) {
                            // A later page swaps the footer for its items and clears the loading
                            // flag; page 3 of 3 is marked last instead of getting a footer.
                            productsAdapter.removeLoadingFooter();
                            isLoadingtext = false;
                            productsAdapter.appendAll(responseHandler.getProductsArrayList());
                            if (currentPagetext != totalPagestext) {
                                productsAdapter.addLoadingFooter();
                            } else {
                                isLastPagetext = true;
                            }
                        }
                        // The list and the empty message swap by the adapter's item count.
                        binding.recyclerView.setVisibility(productsAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        binding.txtNoData.setVisibility(productsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        // A status other than "1" is handled like a network error.
                        onPageLoadFailed();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        onPageLoadFailed();
    }

    private void onPageLoadFailed() {
        // Only later pages are rolled back: page 3 failing goes back to 2 and clears the loading
        // flag, while page 1 stays 1.
        if (currentPagetext > 1) {
            currentPagetext -= 1;
            isLoadingtext = false;
        }
    }
}
