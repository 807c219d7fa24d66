/*
 * Shows the cart that arrives in the intent extras, lets the user change quantities or remove
 * items, and places the order. onCreate reads the store id and a serialized list of Order entries;
 * setUpControls fills the RecyclerView and connects the adapter's quantity and remove callbacks to
 * web requests. Pressing place order sends VerifyCart; a verified answer leads to
 * MakeProductOrder, and a successful order builds a text listing the items and hands it to a
 * messaging app through a share intent, then empties the cart. Every request goes through
 * webserviceWrapper with this activity as listener, and onResponse picks the handler by the
 * request's URL string. The callbacks share progressDialog, position, moneySpent and pointSpent,
 * which later requests read.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.adapter.CartAdapter;
import com.galdaren.databinding.ActivityAddToCartBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import java.util.ArrayList;

public class AddToCartActivity extends AppCompatActivity implements WebserviceResponse,View.OnClickListener {

    /**
     * The data binding gives access to llMain, llEmpty, rcvAddtocart and txtTotal, while
     * ButterKnife binds the toolbar fields; both work on the same content view.
     */
    ActivityAddToCartBinding binding;
    CartAdapter cartAdapter;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    ArrayList<Order> orderList;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    private LinearLayoutManager mLayoutmanager;
    private WebserviceWrapper webserviceWrapper;
    ProgressDialog progressDialog;
    /**
     * Taken from the first cart entry and sent with VerifyCart and MakeProductOrder; it stays null
     * when the list is missing or empty.
     */
    private Integer orderId;
    private int storeId = 0;
    /**
     * Adapter index of the item whose removal is in flight, read when RemoveCartProduct answers; a
     * second removal sent before the first answer replaces it.
     */
    private int position;
    String phoneNumber = "";
    String productTitle = "";
    /**
     * pointSpent and moneySpent are sent with MakeProductOrder; they start from the first entry
     * and are then replaced by the totals the server returns.
     */
    Integer pointSpent;
    double moneySpent;

    Integer totalpoint;

    /**
     * Gets a window token from the focused view, or from a new view that is not attached when
     * nothing has focus, and asks the input method to hide with no flags.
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
        // Must come before ButterKnife.bind, which looks up the toolbar views in the layout
        // inflated here.
        binding = DataBindingUtil.setContentView(AddToCartActivity.this, R.layout.activity_add_to_cart);
        ButterKnife.bind(this);

        // The second argument is the listener, so every answer or error comes back through
        // onResponse or onErrorResponse below.
        webserviceWrapper = new WebserviceWrapper(this, this);
        // Missing extras give a storeId of 0, a null phoneNumber and a totalpoint of 0.
        storeId = getIntent().getIntExtra("storeId", 0);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        totalpoint = getIntent().getIntExtra("totalpoint", 0);
        Log.e("onCreate: ",storeId+"");

        mToolbarTitle.setText(R.string.mycart);

        Bundle bundle = getIntent().getExtras();
        // The key alone switches to the main layout; an empty list shows that layout without an
        // adapter or a total, because setUpControls is skipped.
        if (bundle != null && bundle.containsKey("cartProduct")) {
            binding.llMain.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            orderList = (ArrayList<Order>) bundle.getSerializable("cartProduct");
            if (orderList != null && orderList.size() > 0) {
                orderId = orderList.get(0).getId();
                setUpControls();
            }
            // Stores the item count under the "cartitem" preference; a removal and a placed order
            // update the same key.
            PrefData.setIntPrefs(this, "cartitem", orderList.size());
        } else {
            binding.llMain.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs an earlier adapter when orderList is empty, because the listeners below are set on
     * cartAdapter outside the size check; it is called again after an order is shared with the
     * list already cleared.
     */
    private void setUpControls() {
        mLayoutmanager = new LinearLayoutManager(this);
        binding.rcvAddtocart.setLayoutManager(mLayoutmanager);
        if (orderList != null && orderList.size() > 0) {
            cartAdapter = new CartAdapter(this, orderList);
            binding.rcvAddtocart.setAdapter(cartAdapter);
            // The total, money spent and points spent come from the first entry alone, not from a
            // sum over the items; quantity changes and removals replace them with the server's
            // totals.
            moneySpent=orderList.get(0).getMoneyPrice();
            pointSpent=orderList.get(0).getPoints_spent();
            // A price of zero shows the price-on-request text instead of an amount; otherwise the
            // value is passed through convertDotToComma and shown with a leading space.
            if (orderList.get(0).getMoneyPrice() != 0) {
                binding.txtTotal.setText(" R$ " + Utilities.convertDotToComma(orderList.get(0).getMoneyPrice()));
            } else {
                binding.txtTotal.setText(R.string.Pricerequest);
            }
        }

        // Sends the change right away, with no progress dialog; the number button passed back is
        // not used.
        cartAdapter.setOnQuantityClickListner(new CartAdapter.OnQuantityClickListner() {
            @Override
            public void OnQuantityClick(Order order, int quantity, ElegantNumberButton number_btn) {
                changeQuantity(order, quantity);
            }
        });

        // The position is saved before the request because the response carries no index, and the
        // handler needs it to drop the right row.
        cartAdapter.setOnRemoveClickListner(new CartAdapter.OnRemoveClickListner() {
            @Override
            public void OnRemoveClick(Order order, int position) {
                AddToCartActivity.this.position = position;
                callApiRemoveProduct(order);
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled, then queues VerifyCart with the user id from
     * preferences plus store and order ids as text; when offline it only shows the offline alert
     * and sends nothing.
     */
    private void calllVerifyCart() {
        if (Utility.isConnected(getBaseContext())) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setStore_id("" + storeId);
            request.setOrderId("" + orderId);
            request.setDevice_type(Global.DEVICE_TYPE);
            // The URL also serves as the request name, and onResponse matches the same literal, so
            // the two must change together.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=VerifyCart", 1, request, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Sends the order, item and product ids with the new quantity; the result arrives in the
     * ChangeCartProductQuantity case.
     */
    private void changeQuantity(Order order, int quantity) {
        if (Utility.isConnected(getBaseContext())) {
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setOrderId("" + order.getId());
            request.setOrder_item_id("" + order.getOrder_item_id());
            request.setProduct_id("" + order.getProductId());
            request.setQuantity(quantity);
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=ChangeCartProductQuantity", 1, request, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Shows a blocking dialog and asks the server to drop one order item; the row leaves the list
     * only after a status of "1".
     */
    private void callApiRemoveProduct(Order order) {
        if (Utility.isConnected(getBaseContext())) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setOrder_item_id("" + order.getOrder_item_id());
            request.setOrderId("" + order.getId());
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=RemoveCartProduct", 1, request, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Binds three ids to this method; btn_product opens the product list for the same storeId and
     * finishes, so going back does not return to this cart.
     */
    @OnClick({R.id.imgBack, R.id.btn_placeorder, R.id.btn_product})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_product:
                Intent in = new Intent(this, StoreProductActivity.class);
                in.putExtra("storeId",storeId);
                startActivity(in);
                finish();
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.btn_placeorder:
                calllVerifyCart();
                break;
        }
    }

    @Override
    public void onResponse(String requestName, Object response) {
        // There is only one progressDialog field, so any dialog showing is dismissed first,
        // whatever the request was.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        switch (requestName) {

            case "https://api.example/API/ws/Webservice.php?Service=ChangeCartProductQuantity":
                if (response != null) {

                    ResponseHandler responseHandler = (ResponseHandler) response;

                    // Only status "1" updates the total and the amounts the order sends. Any other
                    // status leaves the previous amount on screen.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Server totals are joined as raw numbers, so 25.0 shows as "R$ 25.0",
                        // unlike the comma-formatted first total; the points are narrowed to int
                        // by the cast.
                        binding.txtTotal.setText("R$ " + responseHandler.getTotal_money());
                        moneySpent = responseHandler.getTotal_money();
                        pointSpent = (int) responseHandler.getTotal_points();
                    }
                }
                break;

            case "https://api.example/API/ws/Webservice.php?Service=RemoveCartProduct":
                if (response != null) {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    ResponseHandler responseHandler = (ResponseHandler) response;

                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        // Removes the row at the saved position and writes the new count to
                        // preferences; when the count reaches zero the empty layout is shown and
                        // the total is left as it was.
                        cartAdapter.removeAt(position);
                        PrefData.setIntPrefs(this, "cartitem", cartAdapter.getItemCount());
                        if (cartAdapter.getItemCount() == 0) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            binding.llMain.setVisibility(View.GONE);
                        } else {
                            binding.txtTotal.setText("R$ " + responseHandler.getTotal_money());
                            moneySpent = responseHandler.getTotal_money();
                            pointSpent = (int) responseHandler.getTotal_points();
                        }
                        cartAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case "https://api.example/API/ws/Webservice.php?Service=VerifyCart":
                if (response != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    ResponseHandler verify = (ResponseHandler) response;

                    if (verify.getStatus().equalsIgnoreCase("1")) {

                        // Only a verified value of 1 goes on to the order; anything else, like a
                        // status other than "1", shows the same update-cart error, which can be
                        // closed only with its confirm button.
                        if (verify.getVerified() == 1) {
                            callMakeProductOrderApi();
                        } else {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getString(R.string.updatecart))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {

                                            sDialog.dismissWithAnimation();
                                        }
                                    });
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.show();
                        }
                    } else {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.updatecart))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        sDialog.dismissWithAnimation();
                                    }
                                });
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();
                    }
                }
                break;


            // No dialog is shown for this request because VerifyCart's was already dismissed; any
            // status other than "1" shows the same insufficient-points warning, whatever the
            // cause.
            case "https://api.example/API/ws/Webservice.php?Service=MakeProductOrder":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;

                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        openWhatApp();
                    } else {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Você não possui pontos suficientes. Visite a seção Meus Pontos para saber como ganhar mais pontos")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                });
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();
                    }
                }
                break;
        }
    }

    private void openWhatApp() {
        // Builds one block per item with its title and price, each block ending in a blank line;
        // for two items the message holds two such blocks after the fixed greeting.
        String title = "";
        if (orderList != null && orderList.size() > 0) {
            for (int i = 0; i < orderList.size(); i++) {
                // The per-item price comes from getMoney_price, while the first total used
                // getMoneyPrice.
                title += "*Nome:* " + orderList.get(i).getTitle() + "\n" + "*Preço:* R$ " + Utilities.convertDotToComma(orderList.get(i).getMoney_price()) + "\n\n";
            }
        }

        shareMessagewithouNumberFromCart(this, "*Olá. Gostaria de fazer um pedido dos seguintes produtos / serviços (achei no AZpop):*\n\n" + title);

    }

    @Override
    public void onErrorResponse(String requestName, Exception errorCode, String errorMsg) {
        // Errors close the dialog, and a toast appears only when a message is present.
        hideProgress();
        if (errorMsg != null) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 206 with RESULT_OK and a true password_login extra runs verification
        // again; data is read without a null check.
        if (requestCode == 206 && resultCode == Activity.RESULT_OK) {
            boolean isPasswordLogin = data.getBooleanExtra("password_login", false);
            if (isPasswordLogin) {
                calllVerifyCart();
            }
        }
    }

    /**
     * Sends city id and phone from preferences rather than the phoneNumber extra; money and points
     * go as text, so 25.0 becomes "25.0" and a null pointSpent becomes "null".
     */
    private void callMakeProductOrderApi() {
        if (Utility.isConnected(AddToCartActivity.this)) {
            CommonRequest product = new CommonRequest(Global.ACCESS_USERNAME);
            product.setOrderId("" + orderId);
            product.setCity_id("" + PrefData.getStringPrefs(this, "selectedCityId"));
            product.setStore_id("" + storeId);
            product.setCheckoutType("cart");
            product.setPhone_number(PrefData.getStringPrefs(this, "phone"));
            product.setUser_id(PrefData.getStringPrefs(this, "userId"));
            product.setMoney_spent("" + moneySpent);
            product.setPoints_spent("" + pointSpent);
            product.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=MakeProductOrder", 1, product, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(AddToCartActivity.this);
        }
    }

    /**
     * Each call makes a new dialog that cannot be cancelled and replaces the field, so
     * hideProgress can only close the newest one.
     */
    private void displayProgress() {
        progressDialog = new ProgressDialog(AddToCartActivity.this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Picks the business package first, then the regular one; when neither is installed it shows a
     * toast and leaves the cart as it is.
     */
    public void shareMessagewithouNumberFromCart(final Context context, String message) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        String whatsappPackageName = "com.whatsapp";
        boolean isWhatsAppInstalled = isAppInstalled(context, "com.whatsapp");
        String packageNameWhatsAppBusiness = "com.whatsapp.w4b";
        // WhatsApp Business is preferred over the regular app when both are installed
        if (isAppInstalled(context, "com.whatsapp.w4b")) {
            whatsappPackageName = packageNameWhatsAppBusiness;
        } else if (isWhatsAppInstalled) {
            whatsappPackageName = "com.whatsapp";
        } else {
            whatsappPackageName = "";
        }


        // A reference comparison that works here because the empty value comes from the same
        // string literal assigned above.
        if (whatsappPackageName != "") {
            whatsappIntent.setPackage(whatsappPackageName);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
            context.startActivity(whatsappIntent);

            // The cart is cleared right after the share starts, whether or not the message is then
            // sent: the list empties, "cartitem" becomes 0 and the empty layout is shown.
            orderList.clear();
            PrefData.setIntPrefs(this, "cartitem", 0);
            setUpControls();
            binding.llMain.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(context,
                    "Por favor instale o WhatsApp para usar esta função.",
                    Toast.LENGTH_LONG).show();
        }
    }

    //Checking For App is Installed or Not
    private static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package it cannot find, which becomes
        // false; the GET_ACTIVITIES flag only changes what the returned info holds.
        PackageManager pm = context.getPackageManager();
        boolean isInstalled = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

}
