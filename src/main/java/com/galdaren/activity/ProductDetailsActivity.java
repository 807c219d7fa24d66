/*
 * Shows one product or service from a web service and lets the user buy it with points, add it to
 * a cart, ask for a quote over WhatsApp, share it, rate it and read its reviews. onCreate reads
 * the product and store ids from the launching intent and wires the buttons. onResume then sends a
 * queued detail request, and its reply comes back to onResponse, keyed by the service URL string.
 * That reply fills the screen and stores the price, points, address flag, phone and product object
 * in fields, which the buy, cart, order and WhatsApp flows read later. Until the first successful
 * reply those fields still hold their defaults of zero or null. One progress-dialog field is
 * shared by every request; the quote message instead goes through a Retrofit client with its own
 * callback.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.adapter.ProductRatingsAdapter;
import com.galdaren.databinding.ActivityProductDetailsBinding;
import com.galdaren.model.Message;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.ResponseObject.PromotionDetails;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.ProductReviewModel;
import com.bumptech.glide.Glide;
import com.pixplicity.htmlcompat.HtmlCompat;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;
import com.taufiqrahman.reviewratings.BarLabels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements WebserviceResponse so that both WebserviceWrapper instances report results to
 * onResponse and failures to onErrorResponse, each tagged with the same URL string used to send
 * the request.
 */
public class ProductDetailsActivity extends AppCompatActivity implements WebserviceResponse {
    private static final String TAG = "AGZAP." + ProductDetailsActivity.class.getSimpleName();
    ActivityProductDetailsBinding binding;
    /**
     * Store id from the "store_id" intent extra, 0 when absent; sent with the cart, order and
     * quotation requests and passed on to the address and cart screens.
     */
    int storeId;
    private Context mContext;
    private WebserviceWrapper webserviceWrapper;
    /**
     * The store's phone from the detail reply; it is the WhatsApp target and is passed to
     * NeedAddressActivity and AddToCartActivity, so it stays null until details load.
     */
    String phoneNumber;
    String city;
    String storeName;
    /**
     * A single reference shared by every request; each new request replaces it with a new dialog,
     * so hideProgress and onResponse only dismiss the one created most recently.
     */
    ProgressDialog progressDialog;
    /**
     * Product id from the "product_id" intent extra, 0 when absent; sent as text in the detail,
     * cart and order requests and in the review intents.
     */
    private int productId = 0;
    /**
     * Written by the text watcher and by the send click in the quote dialog. Because it is a
     * field, its value carries over from one opening of the dialog to the next.
     */
    private boolean isMessageValid = false;
    private String productTitle;
    /**
     * The discounted price when the reply has a nonzero discount, otherwise the plain money price.
     * It is both the price shown in the WhatsApp order text and the money sent with the order.
     */
    private double finalPrice = 0.0;
    /**
     * The user's point balance, taken from the top-level points of the detail reply rather than
     * from the product object.
     */
    int totalPoints;
    /**
     * Holds the product's price in points (getPointsPrice), not a balance; it is sent as the
     * points spent and passed on as "pointSpent".
     */
    int userPoints;
    /**
     * When it equals 1, the buy-with-points button goes to NeedAddressActivity instead of placing
     * the order here.
     */
    int needAddress;
    private WebserviceWrapper mWebserviceWrapper;
    /**
     * Null until the first successful detail reply. The rating listeners check it, and
     * setupRecyclerView and the rating widgets read it.
     */
    private Products productDetails;

    private PromotionDetails promotionDetails;

    private ProductRatingsAdapter mProductRatingsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it; every view reference below goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        mContext = this;
        webserviceWrapper = new WebserviceWrapper(this, this);
        productId = getIntent().getIntExtra("product_id", 0);
        storeId = getIntent().getIntExtra("store_id", 0);
        // The second wrapper carries the detail and order requests, while the first carries the
        // cart request; both call back into this activity.
        mWebserviceWrapper = new WebserviceWrapper(this, this);
        hideKeyboard(this);
        binding.txtLearnHowToEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen with "open_rewards" set so that it shows the rewards
                // section.
                Intent startMain = new Intent(ProductDetailsActivity.this, MainActivity.class);
                startMain.putExtra("open_rewards", "open");
                startActivity(startMain);
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnBuyWithPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Products that need an address hand every order value to NeedAddressActivity as
                // "buynow" checkout and return early. All other products place the order directly
                // through callMakeProductOrderApi.
                if (needAddress == 1) {
                    Intent intent = new Intent(ProductDetailsActivity.this, NeedAddressActivity.class);
                    intent.putExtra("checkoutType", "buynow");
                    intent.putExtra("productTitle", productTitle);
                    intent.putExtra("product_id", productId);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("need_address", "1");
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("moneySpent", finalPrice);
                    intent.putExtra("pointSpent", userPoints);
                    intent.putExtra("totalpoint", totalPoints);
                    startActivity(intent);
                    return;
                }
                callMakeProductOrderApi();
            }
        });
        binding.activityStoreDetailsFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsappDialog();
            }
        });

        binding.btnaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiToGetCartProducts();
            }
        });
        binding.activityStoreDetailsGiveRatingRatingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is handled and consumed. Other actions return false, so the
                // rating bar's own touch handling still receives them.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (productDetails != null) {
                            // is_reviewed equal to 0 opens the review screen with the id as a
                            // String. Any other value shows a warning that cannot be cancelled, so
                            // only its confirm button closes it. Nothing happens before details
                            // load.
                            if (productDetails.getIs_reviewed() == 0) {
                                Intent intent = new Intent(ProductDetailsActivity.this, ReviewProductActivity.class);
                                intent.putExtra("productId", productId+"");
                                startActivity(intent);
                            } else {
                                SweetAlertDialog pDialog = new SweetAlertDialog(ProductDetailsActivity.this, SweetAlertDialog.WARNING_TYPE)
                                        .setContentText("Você já avaliou esse profissional e/ou lojista")
                                        .setConfirmClickListener( sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                        });
                                pDialog.setCancelable(false);
                                pDialog.show();
                            }
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        binding.activityStoreDetailsGiveRatingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same review-or-warn choice as the rating bar's touch listener, triggered by a
                // click on the text instead.
                if (productDetails != null) {
                    if (productDetails.getIs_reviewed() == 0) {
                        Intent intent = new Intent(ProductDetailsActivity.this, ReviewProductActivity.class);
                        intent.putExtra("productId", productId+"");
                        startActivity(intent);
                    } else {
                        SweetAlertDialog pDialog = new SweetAlertDialog(ProductDetailsActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Você já avaliou esse profissional e/ou lojista")
                                .setConfirmClickListener( sweetAlertDialog -> {
                                    sweetAlertDialog.dismiss();
                                });
                        pDialog.setCancelable(false);
                        pDialog.show();
                    }
                }
            }
        });
        binding.activityStoreDetailsSeeMoreReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review list screen receives the product id as a String, matching the review
                // screen's extra.
                Intent intent = new Intent(ProductDetailsActivity.this, AllProductReviewsActivity.class);
                intent.putExtra("productId", productId+"");
                startActivity(intent);
            }
        });
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 requests no special hide behaviour; a token from a new, unattached View lets the
        // call run even when nothing has focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are reloaded on every resume, so returning from the review, order or cart
        // screens refreshes the ratings, points and prices; each reload shows a new progress
        // dialog.
        callApiProductDetails();
    }
    /**
     * Reads productDetails, so it has to run after onResponse has stored the new product object,
     * which it does just before calling this.
     */
    private void setupRecyclerView() {
        List<ProductReviewModel> dataModelList = productDetails.getReviewsList();
        if (dataModelList != null && dataModelList.size() > 0) {
            setupRatingRecyclerView(dataModelList);
            binding.activityStoreDetailsEmptyReviews.setVisibility(View.GONE);

        } else {
            // With no reviews, the "see more" link is hidden and the empty-state view is shown
            // instead of a list.
            binding.activityStoreDetailsSeeMoreReviews.setVisibility(View.GONE);
            binding.activityStoreDetailsEmptyReviews.setVisibility(View.VISIBLE);
        }
    }

    private void setupRatingRecyclerView(List<ProductReviewModel> ratingsList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.activityStoreDetailsRatingRecyclerView.setLayoutManager(layoutManager);
        // A new adapter is built on every reload, replacing the list of the previous one.
        mProductRatingsAdapter = new ProductRatingsAdapter(ratingsList);
        binding.activityStoreDetailsRatingRecyclerView.setAdapter(mProductRatingsAdapter);
    }
    @Override
    public void onResponse(String method, Object response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Runs for every response, so every branch below starts with the shared progress
            // dialog closed.
            progressDialog.dismiss();
        }
        switch (method) {
            case "https://shop.example/API/ws/Webservice.php?Service=GetProductDetail":
                if (response != null) {
                    ResponseHandler data = (ResponseHandler) response;
                    // Status "1" means success. Any other status, or a success with no product
                    // object, shows the server's message in a toast and leaves the screen
                    // unchanged.
                    if (data.getStatus().equalsIgnoreCase("1")) {
                        if (data.getProducts_detail() != null) {
                            // An empty title is shown as " - ", and that same text is later used
                            // in the WhatsApp order message.
                            productTitle = !Utility.isNotEmpty(data.getProducts_detail().getTitle()) ? " - " : data.getProducts_detail().getTitle();
                            binding.productTitleName.setText(productTitle);
                            // Stored before setupRecyclerView and the rating widgets, because both
                            // read this field rather than the response.
                            this.productDetails = data.getProducts_detail();
                            // A nonzero discount shows the original price struck through, followed
                            // by the discounted price, and sets finalPrice to the discount; for
                            // example 150.0 and 120.0 show R$150,00 crossed out and then the
                            // discounted price.
                            if (Utility.isNotEmpty(data.getProducts_detail().getDiscounted_price()+"") && data.getProducts_detail().getDiscounted_price() != 0.0) {
                                // String.format without a Locale uses the device's default; with a
                                // dot-decimal locale, 150.0 becomes "150.00" and then "150,00".
                                String moneyPriceText = String.format("%.2f", data.getProducts_detail().getMoney_price()).replace(".", ",");
                                finalPrice = data.getProducts_detail().getDiscounted_price();
                                String moneyText = "<strike>"+"R$"+moneyPriceText+"</strike>"+"\t\tR$" + Utilities.convertDotToComma(data.getProducts_detail().getDiscounted_price()) ;
                                // The unqualified HtmlCompat is the imported pixplicity class,
                                // which takes a Context, while the later calls name the androidx
                                // class in full.
                                Spanned spanMoney = HtmlCompat.fromHtml(this, moneyText, HtmlCompat.FROM_HTML_MODE_LEGACY);
                                binding.txtMoney.setMovementMethod(LinkMovementMethod.getInstance());
                                binding.txtMoney.setText(spanMoney);
                                binding.txtOrderwhatsapp.setText("Pedir Agora por WhatsApp");
                            } else {
                                // A zero price switches the button to a quote request and shows
                                // "price on request"; finalPrice then becomes 0.0 on the next
                                // line.
                                if (data.getProducts_detail().getMoney_price() == 0) {
                                    binding.txtOrderwhatsapp.setText("Pedir Orçamento");
                                    binding.txtMoney.setText("Preço sob consulta");
                                }else {
                                    String moneyPriceText = String.format("%.2f", data.getProducts_detail().getMoney_price()).replace(".", ",");
                                    binding.txtMoney.setText("R$" + moneyPriceText);
                                    binding.txtOrderwhatsapp.setText("Pedir Agora por WhatsApp");
                                }
                                // Set in both price branches, so without a discount finalPrice
                                // always equals the plain money price.
                                finalPrice = data.getProducts_detail().getMoney_price();
                            }
                            if (Utility.isNotEmpty(data.getProducts_detail().getGift())) {
                                String giftText = "<b>" + "Brinde:" + "</b>" + data.getProducts_detail().getGift();
                                // Written in full because the imported name HtmlCompat already
                                // refers to the pixplicity class.
                                Spanned spanMoney = androidx.core.text.HtmlCompat.fromHtml(giftText, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                                binding.txtGift.setMovementMethod(LinkMovementMethod.getInstance());
                                binding.txtGift.setText(spanMoney);

                            } else {
                                binding.txtGift.setVisibility(View.GONE);
                            }
                            if (Utility.isNotEmpty(data.getProducts_detail().getDescription())) {
                                binding.txtDescription.setText(data.getProducts_detail().getDescription());
                            } else {
                                binding.txtDescription.setVisibility(View.GONE);
                            }
                            // Only the value "1" shows the free-delivery badge; null, empty text
                            // or any other value hides it.
                            if (data.getProducts_detail().getFree_delivery() != null && Utility.isNotEmpty(data.getProducts_detail().getFree_delivery())) {
                                if (data.getProducts_detail().getFree_delivery().equalsIgnoreCase("1")) {
                                    binding.txtFreeDelivery.setVisibility(View.VISIBLE);
                                } else {
                                    binding.txtFreeDelivery.setVisibility(View.GONE);
                                }
                            } else {
                                binding.txtFreeDelivery.setVisibility(View.GONE);
                            }
                            if (Utility.isNotEmpty(data.getPoints()+"")) {
                                String pointsText = "Você tem" + " <b>" + data.getPoints() + " Pontos</b>";
                                Spanned spanPoints = androidx.core.text.HtmlCompat.fromHtml(pointsText, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                                binding.txtPoints.setMovementMethod(LinkMovementMethod.getInstance());
                                binding.txtPoints.setText(spanPoints);
                            }else {
                                binding.txtPoints.setText("-");
                            }
                            String product_detail = "<b>" + " Vendedor: " + "</b>" + data.getProducts_detail().getStore_name() + "<br/>" + "<b>" + " Cidade: " + "</b>" + data.getProducts_detail().getCity() + " <br/>";
                            Spanned spanproduct_detail = androidx.core.text.HtmlCompat.fromHtml(product_detail, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                            binding.txtProductdetail.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.txtProductdetail.setText(spanproduct_detail);
                            // These four fields feed the buy, cart and WhatsApp flows, so those
                            // flows use the latest reply only after this point has run.
                            totalPoints = data.getPoints();
                            userPoints = data.getProducts_detail().getPointsPrice();
                            needAddress = data.getProducts_detail().getNeedAddress();
                            phoneNumber = data.getProducts_detail().getPhone_no();
                            setupRecyclerView();
                            // Counts are ordered from five stars down to one. Each text is parsed
                            // as a double and truncated, so "3.7" gives 3; text that is not
                            // numeric throws NumberFormatException here.
                            int[] ratingDetails = {Double.valueOf(productDetails.getAverage_rating_5()).intValue(), Double.valueOf(productDetails.getAverage_rating_4()).intValue(),
                                    Double.valueOf(productDetails.getAverage_rating_3()).intValue(), Double.valueOf(productDetails.getAverage_rating_2()).intValue(),
                                    Double.valueOf(productDetails.getAverage_rating_1()).intValue()};

                            // The total number of ratings, truncated to an int, is passed together
                            // with the five counts, a label style and the green rating colour.
                            binding.activityStoreDetailsRatingReviews.createRatingBars(Double.valueOf(productDetails.getTotal_rating()).intValue(), BarLabels.STYPE3, ContextCompat.getColor(this, R.color.app_green_rating), ratingDetails);
                            binding.activityStoreDetailsRatingTotal.setText(String.valueOf(Double.valueOf(productDetails.getTotal_rating()).intValue()));
                            // The average is parsed twice: as a float for the star bar, and as a
                            // double for the one-decimal label.
                            binding.activityStoreDetailsRatingBar.setRating(Float.parseFloat(productDetails.getAverage_rating()));
                            binding.activityStoreDetailsRatingAverage.setText(Utilities.convertToOneDecimal(Double.parseDouble(productDetails.getAverage_rating())));

                            // Images arrive as one comma-separated string, and each part becomes a
                            // carousel page; "a.jpg,b.jpg" gives two pages. A null or empty string
                            // shows a placeholder instead.
                            if (data.getProducts_detail().getProduct_images() != null && !data.getProducts_detail().getProduct_images().equalsIgnoreCase("")) {
                                binding.carouselView.setVisibility(View.VISIBLE);
                                binding.imgProductNone.setVisibility(View.GONE);
                                String[] productImageList = data.getProducts_detail().getProduct_images().split(",");
                                ImageListener imageListener = new ImageListener() {
                                    @Override
                                    public void setImageForPosition(int position, ImageView imageView) {

                                        // The listener captures the split array, so each page
                                        // position indexes the URL list from this reply. Loading
                                        // uses the application context rather than the activity.
                                        Glide.with(getApplicationContext()).load(productImageList[position])
                                                .dontAnimate()
                                                .centerCrop()
                                                .into(imageView);
                                    }
                                };
                                binding.carouselView.setImageListener(imageListener);
                                binding.carouselView.setImageClickListener(new ImageClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, FullscreenActivity.class);
                                        // Splits the string again and copies it into an ArrayList,
                                        // because putStringArrayListExtra takes an ArrayList,
                                        // which Arrays.asList does not return. The full screen
                                        // opens at the carousel's current page.
                                        String[] imageArray = data.getProducts_detail().getProduct_images().split(",");
                                        List<String> imageList = new ArrayList<>();
                                        imageList.addAll(Arrays.asList(imageArray));
                                        intent.putStringArrayListExtra("store_images", (ArrayList<String>) imageList);
                                        intent.putExtra("position", binding.carouselView.getCurrentItem());
                                        startActivity(intent);
                                    }
                                });
                                binding.carouselView.setPageCount(productImageList.length);
                            } else {
                                binding.carouselView.setVisibility(View.GONE);
                                binding.imgProductNone.setVisibility(View.VISIBLE);
                                int defaultId;
                                // Type 1 gets the product placeholder; any other type gets the
                                // service placeholder.
                                if (data.getProducts_detail().getProduct_type() == 1) {
                                    defaultId = R.drawable.ic_product_placeholder;
                                } else {
                                    defaultId = R.drawable.ic_service_placeholder;
                                }
                                Glide.with(this)
                                        .load(defaultId)
                                        .dontAnimate()
                                        .fitCenter()
                                        .into(binding.imgProductNone);
                            }
                            // A new listener is set on every reload, and each one captures that
                            // reply's data, so sharing always uses the latest details.
                            binding.llShare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String shareContent = "";
                                    String slug = "https://shop.example/p/"+data.getProducts_detail().getSlug();
                                    String shareCaption = "";
                                    String shareCommercialPrice = "";
                                    String shareGift = "";

                                    // With a discount, the text lists the normal price and then
                                    // the discounted one. The gift line is added only in the
                                    // branch with no discount and a nonzero price.
                                    if(data.getProducts_detail().getDiscounted_price() != 0.0) {
                                        shareCaption = " "+"Preço normal: R$"+ Utilities.convertDotToComma(data.getProducts_detail().getMoney_price())+"\n";
                                        shareCommercialPrice = "\uD83D\uDCB2"+" *Preço com desconto: R$"+ Utilities.convertDotToComma(data.getProducts_detail().getDiscounted_price())+"*";
                                    } else {
                                        if (data.getProducts_detail().getMoney_price() == 0) {
                                            shareCaption = "Preço sob consulta";
                                        } else {
                                            shareCaption = "R$ "+ Utilities.convertDotToComma(data.getProducts_detail().getMoney_price());
                                            if (Utility.isNotEmpty(data.getProducts_detail().getGift())) {
                                                shareGift =  "\n" + "*Brinde:*" +" "+data.getProducts_detail().getGift();
                                            }
                                        }
                                    }
                                    if (Utility.isNotEmpty(data.getProducts_detail().getGift())) {
                                        data.getProducts_detail().getGift();
                                    }
                                    // The WhatsApp text joins a greeting, the title, the price
                                    // parts, the optional gift and the product link built from the
                                    // slug, separated by newlines.
                                    shareContent = "Veja que bacana este item que achei! 👇"+"\n"+"✅"+data.getProducts_detail().getTitle()+"\n"+"\uD83D\uDCB2"+shareCaption+shareCommercialPrice+shareGift+"\n"+"\uD83D\uDCF1  Link para fazer pedido: "+slug+"\n";
                                    WhatsAppHelpers.shareWhatsAppImage(ProductDetailsActivity.this,shareContent,null);
                                }
                            });
                        } else {
                            Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "https://shop.example/API/ws/Webservice.php?Service=MakeProductOrder":
                // Closes the dialog opened by callMakeProductOrderApi; the same dialog was already
                // closed at the top of onResponse.
                hideProgress();
                if (response != null) {
                    // Status "1" opens WhatsApp with the order text. Any other status is shown as
                    // a not-enough-points warning that only the confirm button can close.
                    if (((ResponseHandler) response).getStatus().equalsIgnoreCase("1")) {
                        openWhatsapp();
                    } else {
                        SweetAlertDialog pDialog = new SweetAlertDialog(ProductDetailsActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Você não possui pontos suficientes. Visite a seção Meus Pontos para saber como ganhar mais pontos")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                });
                        pDialog.setCancelable(false);
                        pDialog.show();

                    }
                }
                break;
            case "https://shop.example/API/ws/Webservice.php?Service=GetStoreCartProducts":
                if (response != null) {
                    ResponseHandler data = (ResponseHandler) response;
                    if (data.getStatus().equalsIgnoreCase("1")) {
                        // The cart screen opens only when the list has at least one order.
                        // Otherwise the click ends with the progress dialog closed and nothing
                        // else shown.
                        if (data.getOrderList() != null && data.getOrderList().size() > 0) {
                            Intent intent = new Intent(this, AddToCartActivity.class);
                            intent.putExtra("cartProduct", data.getOrderList());
                            intent.putExtra("phoneNumber", phoneNumber);
                            intent.putExtra("totalpoint", totalPoints);
                            intent.putExtra("storeId", storeId);
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    private void callApiProductDetails() {
        // When offline, an alert is shown and no request is sent, so the screen keeps whatever it
        // showed before.
        if (Utility.isConnected(this)) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(this.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setProduct_id(productId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            // The reply reaches onResponse under this same URL string, and that is how the details
            // branch is chosen.
            mWebserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetProductDetail", 1, commonRequest,
                    ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductDetailsActivity.this);
        }
    }

    @Override
    public void onErrorResponse(String method, Exception error, String errorMessage) {
        // Failures are only logged, with the URL and message; nothing on screen changes.
        Log.e(TAG, "Error while performing request to url " + method + " error message: " + errorMessage, error);
    }

    private void callApiToGetCartProducts() {
        if (Utility.isConnected(getBaseContext())) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(this.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            // Unlike the detail request, this one also carries the store id, so the cart lookup
            // covers this store and product.
            commonRequest.setStore_id(storeId + "");
            commonRequest.setProduct_id(productId + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetStoreCartProducts", 1, commonRequest,
                    ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ProductDetailsActivity.this);
        }
    }

    /**
     * Builds the quote dialog. It cannot be cancelled by Back or by an outside touch, so only the
     * close button or a successful send dismisses it.
     */
    private void openWhatsappDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.item_askquotation, null);
        AppCompatEditText edtMessage = dialogView.findViewById(R.id.edt_message);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
        ImageView imgClear = (ImageView) dialogView.findViewById(R.id.img_clear);
        LinearLayout llSend = (LinearLayout) dialogView.findViewById(R.id.ll_send);
        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.setCancelable(false).create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // The width is 80% of the screen; on a 1080-pixel-wide display it is 864 pixels, and the
        // height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);

        int height = getResources().getDisplayMetrics().heightPixels;
        alertDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Loads the last message saved by the send button, so the field starts with what the user
        // sent or tried to send last time.
        String msg = PrefData.getStringPrefs(this, "message");
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The limit is 140 characters. At 140 the message is valid; at 141 the field
                    // shows an error and sending is blocked.
                    if (s.length() <= 140) {
                        edtMessage.setError(null);
                        isMessageValid = true;
                    } else {
                        edtMessage.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });
        // Set after the watcher is attached, so the prefilled text runs through afterTextChanged
        // and sets isMessageValid before any send.
        if (msg != null)
            edtMessage.setText(msg);
        else
            edtMessage.setText("");
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtMessage.getText().clear();
            }
        });
        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "";
                // An empty field is replaced with a default greeting, and isMessageValid keeps the
                // value the watcher last gave it.
                if (Utility.isNotEmpty(edtMessage.getText().toString())) {
                    message = edtMessage.getText().toString();
                    if (message.length() <= 140) {
                        edtMessage.setError(null);
                        isMessageValid = true;
                    } else {
                        edtMessage.setError(getResources().getString(R.string.max_100_charecter));
                        isMessageValid = false;
                    }
                } else {
                    message = "Olá. Ache seu contato no ";
                }
                // Saved before validation, so even a rejected message reappears the next time the
                // dialog opens.
                PrefData.setStringPrefs(ProductDetailsActivity.this, "message", message);
                if (isMessageValid) {
                    // The check is a lowercase substring match, so "Claro!" is rejected because it
                    // contains "claro"; a rejected message shows an error and the dialog stays
                    // open.
                    if (message.toLowerCase().contains("vivo") ||
                        message.toLowerCase().contains("claro") ||
                        message.toLowerCase().contains("tim") ||
                        message.toLowerCase().contains("sumup")) {
                        edtMessage.setError(getString(R.string.keyword_message));
                    } else {
                        sendQuotation(message, alertDialog);
                    }
                } else {
                    edtMessage.setError(getString(R.string.max_100_charecter));
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Sends the message with type "2" through the Retrofit client, and on success opens WhatsApp
     * to the store's phone. When offline, only the alert is shown.
     */
    private void sendQuotation(String message, AlertDialog alertDialog) {
        if (Utility.isConnected(this)) {
            displayProgress();
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));
            params.put("store_id", storeId + "");
            params.put("type", "2");
            params.put("message", message);
            // Retrofit's enqueue runs the call in the background and, on Android, delivers this
            // callback on the main thread, so views and dialogs can be touched here.
            ApiClient.getClient().create(ApiInterface.class).sendBulkMessage(params).enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        // Only status "1" closes the dialog and opens WhatsApp with the prefixed
                        // message. Any other status, HTTP error or failure leaves the dialog open;
                        // a failure hides the progress and is logged.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            hideProgress();
                            User user = (User) PrefData.getObjectPreference(ProductDetailsActivity.this, "user", User.class);
                            alertDialog.dismiss();
                            WhatsAppHelpers.launchWhatsAppCustom(ProductDetailsActivity.this, phoneNumber, "(via Vitrine)" + " " + message);
                        }

                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    hideProgress();
                    Log.e("onFailure", "" + t);
                }
            });
        } else {
            Utility.alertOffline(ProductDetailsActivity.this);
        }
    }

    private void displayProgress() {
        // Replaces the shared field with a new, non-cancellable dialog; hideProgress closes only
        // this latest dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        // Does nothing when no dialog exists yet or when it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 207, RESULT_OK and password_login true opens the rewards
        // section of the main screen.
        if (requestCode == 207) {
            if (resultCode == RESULT_OK) {
                if (data.getBooleanExtra("password_login", false)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("open_rewards", "open");
                    startActivity(intent);
                }
            }
        }
        // A result with request code 208 under the same conditions retries the order through
        // callMakeProductOrderApi.
        if (requestCode == 208) {
            if (resultCode == RESULT_OK) {
                if (data.getBooleanExtra("password_login", false)) {
                    callMakeProductOrderApi();
                }
            }
        }
    }

    private void openWhatsapp() {
        // The local variable hides the field of the same name, so the field is read through this.
        // A finalPrice of 120.0 is written out by convertDotToComma on the price line.
        String productTitle = "*Nome:* " + this.productTitle + "\n";
        String priceText = "*Preço:* R$ " + Utilities.convertDotToComma(finalPrice) + "\n";
        String message = "*Olá. Gostaria de fazer um pedido do seguinte produto / serviço (achei no Vitrine):*" + "\n\n" + productTitle + priceText;
        WhatsAppHelpers.launchWhatsAppCustom(this, phoneNumber, message);
    }

    /**
     * The order request is queued on the same wrapper as the detail request, and its reply is
     * handled in onResponse's order branch, which opens WhatsApp or warns about points.
     */
    private void callMakeProductOrderApi() {
        if (Utility.isConnected(this)) {
            displayProgress();
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setProduct_id(productId + "");
            commonRequest.setCity_id(PrefData.getStringPrefs(this, "selectedCityId") + "");
            commonRequest.setStore_id(storeId + "");
            commonRequest.setCheckoutType("buynow");
            commonRequest.setPhone_number(PrefData.getStringPrefs(this, "phone"));
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            // This is Java's own decimal text with a dot, so 120.5 is sent as "120.5", not the
            // comma form shown on screen. It is the discounted price when a discount is
            // shown.
            commonRequest.setMoney_spent(finalPrice + "");
            // Sends the product's points price held in userPoints, alongside the money amount in
            // finalPrice.
            commonRequest.setPoints_spent(userPoints + "");
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            mWebserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=MakeProductOrder", 1, commonRequest,
                    ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(ProductDetailsActivity.this);
        }
    }


}
