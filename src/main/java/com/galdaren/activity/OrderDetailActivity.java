/*
 * Shows one order's details. onCreate reads orderId from the intent, using 0 when it is absent,
 * and requests GetOrderDetail through the webservice wrapper behind a non-cancelable progress
 * dialog. onResponse builds an HTML string from the order items, an optional discount, the
 * creation date, the client name, the phone number and the city, then renders it into a text view
 * with HtmlCompat. It also stores the order's phone number, which the WhatsApp button needs; until
 * a successful response arrives the field is null and the button does nothing.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.databinding.ActivityOrderDetailBinding;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderDetailActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener {
    private static final String TAG = "AGZAP." + MyOrderActivity.class.getSimpleName();


    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;


    ActivityOrderDetailBinding binding;

    /**
     * Set only by a successful GetOrderDetail response; it becomes an empty string when the order
     * has no phone number.
     */
    String phoneNumber;

    private WebserviceWrapper webserviceWrapper;

    /**
     * Defaults to 0 when the intent has no "orderId" extra, and 0 is then sent in the request.
     */
    private int orderId = 0;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        ButterKnife.bind(this);

        webserviceWrapper = new WebserviceWrapper(this, this);

        orderId = getIntent().getIntExtra("orderId", 0);
        mToolbarTitle.setText("Detalhe do pedido");


        setUpControls();

        // Does nothing until onResponse has stored a non-empty phone number.
        binding.fabMsgOnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isNotEmpty(phoneNumber))
                    WhatsAppHelpers.launchWhatsAppCustom(OrderDetailActivity.this, phoneNumber, getString(R.string.blank_message));
            }
        });
    }

    private void setUpControls() {

        // Fetch the order details
        callApiOrderDetails();

    }


    @OnClick({R.id.imgBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text and reformats it as "dd/MM/yy". If the text cannot be
     * parsed, the trace is printed and an empty string is returned.
     */
    public String getDateFromatedString(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = null;
        try {
            newDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        format = new SimpleDateFormat("dd/MM/yy");
        if (newDate != null)
            date = format.format(newDate);
        else
            date = "";

        return date;
    }


    @Override
    public void onResponse(String serviceName, Object data) {
        switch (serviceName) {
            case "https://api.booking.example/API/ws/Webservice.php?Service=GetOrderDetail":
                if (data != null) {
                    // The dialog is dismissed only when data is non-null.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    ResponseHandler responseHandler = (ResponseHandler) data;
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {


                        if (responseHandler.getOrder() != null) {
                            String details = "";
                            String price = "";
                            String city = "", clientName = "";
                            // Becomes true if any item's needAddress equals 1; it decides whether
                            // the city line is shown.
                            boolean isShowAddress = false;

                            if (responseHandler.getOrder().getOrderItems() != null && responseHandler.getOrder().getOrderItems().size() > 0) {
                                for (int i = 0; i < responseHandler.getOrder().getOrderItems().size(); i++) {
                                    if (responseHandler.getOrder().getOrderItems().get(i).getNeedAddress().equals(1))
                                        isShowAddress = true;

                                    // Overwritten on each pass and used only in the current item's
                                    // lines.
                                    price = Utilities.convertDotToComma(responseHandler.getOrder().getOrderItems().get(i).getMoneyPrice());

                                    // Each item adds three lines: product title, price in R$ with
                                    // a comma as decimal mark, and quantity.
                                    details += "<b>Produto: </b>" + responseHandler.getOrder().getOrderItems().get(i).getTitle()
                                            + "<br/>"
                                            + "<b>Preço: </b> " + "R$ " + price
                                            + "<br/>"
                                            + "<b>Quantity: </b> " + responseHandler.getOrder().getOrderItems().get(i).getQuantity()
                                            + "<br/>";
                                }
                            }

                            // The city is shown only when some item needs an address and the city
                            // is non-empty.
                            if (isShowAddress && responseHandler.getOrder().getUser_city() != null && Utility.isNotEmpty(responseHandler.getOrder().getUser_city())) {
                                city = "<b>Cidade: </b>" + responseHandler.getOrder().getUser_city() + "<br/>";
                            }
                            if (responseHandler.getOrder().getName() != null && Utility.isNotEmpty(responseHandler.getOrder().getName())) {
                                clientName = "<b>Cliente: </b> " + responseHandler.getOrder().getName() + "<br/>";
                            }


                            // An exact comparison with 0.0: a non-zero discount adds discount and
                            // cash-total lines before the date, while zero skips straight to the
                            // date.
                            if (responseHandler.getOrder().getDiscount() != 0.0) {
                                String textDiscountPrice = "<b>Desconto p/pgto \u00e0 vista: </b> " + "R$ " + Utilities.convertDotToComma(responseHandler.getOrder().getDiscount());

                                String textPrice = "<b>Total \u00e0 vista: </b> " + "R$ " + Utilities.convertDotToComma(responseHandler.getOrder().getMoneyPrice());
                                details = details
                                        + "<br/>" + textDiscountPrice
                                        + "<br/>" + textPrice
                                        + "<br/><b>Data: </b> "
                                        + getDateFromatedString(responseHandler.getOrder().getCreated_date())
                                        + "<br/><br/>" + clientName + "<b>WhatsApp: </b>"
                                        + responseHandler.getOrder().getPhone_number()
                                        + "<br/>"
                                        + city;
                            } else {
                                details = details
                                        + "<b>Data: </b> "
                                        + getDateFromatedString(responseHandler.getOrder().getCreated_date())
                                        + "<br/><br/>" + clientName + "<b>WhatsApp: </b>"
                                        + responseHandler.getOrder().getPhone_number()
                                        + "<br/>"
                                        + city;
                            }


                            // Legacy HTML mode renders the <b> and <br/> tags built above.
                            binding.txtOrderdetail.setText(HtmlCompat.fromHtml(details, HtmlCompat.FROM_HTML_MODE_LEGACY));
                            phoneNumber = Utility.isNotEmpty(responseHandler.getOrder().getPhone_number()) ? responseHandler.getOrder().getPhone_number() : "";

                        }

                    } else {
                        Toast.makeText(OrderDetailActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Closes the dialog on any error and shows the message only when it is not empty.
     */
    @Override
    public void onErrorResponse(String serviceName, Exception error, String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (Utility.isNotEmpty(message)) {
            Toast.makeText(OrderDetailActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }

    private void callApiOrderDetails() {
        if (Utility.isConnected(this)) {
            // A new dialog is created for each call. It is not cancelable, so only onResponse
            // or onErrorResponse closes it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Sends the stored user id, the order id as text and the device type.
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));
            commonRequest.setOrderId("" + orderId);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            // This service string must match the case label in onResponse, or the response goes
            // unhandled and the dialog stays open.
            webserviceWrapper.addOrCallRequest("https://api.booking.example/API/ws/Webservice.php?Service=GetOrderDetail", 1,
                    commonRequest, ResponseHandler.class, this.getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(OrderDetailActivity.this);
        }

    }

}
