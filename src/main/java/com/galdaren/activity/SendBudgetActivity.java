/*
 * Builds a price quotation from the product list held by RealmManager and sends it as text over
 * WhatsApp or through an e-mail chooser. The user fills that list with catalogue items, labour and
 * other costs. onCreate wires the form. onResume, which list edits also call directly, rebuilds
 * the list, the total and the discount labels through setUpControls and setDiscountPrice. Each
 * send first runs validate and reports the click and a store checklist step to the web service,
 * then formats the text with formatMessage or formatMessageForEmail. When storage write permission
 * is missing, three flags remember which send was pending so onRequestPermissionsResult can replay
 * it; a completed send ends in clearField, which empties the form and the stored list.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.adapter.QuotationProductAdapter;
import com.galdaren.databinding.ActivitySendBudgetBinding;
import com.galdaren.model.CatlogProduct;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.RealmManager;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.CustomPriceFilter;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click handler for the ButterKnife-bound views listed on onClick and as the
 * WebserviceResponse receiver for both of its queued requests, so every reply comes back through
 * onResponse or onErrorResponse, told apart by URL.
 */
public class SendBudgetActivity extends AppCompatActivity implements View.OnClickListener,
        WebserviceResponse {

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    /**
     * Created on the first showLoadingDialog call and reused afterwards, so hideLoadingDialog only
     * has one dialog to dismiss.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * Read from saved preferences in onCreate. The checklist calls, the image lookup and the
     * message footer all dereference it, so a store must already be saved before any send runs.
     */
    private FilterStoresModel mStoreDetailsModel;
    private LinearLayoutManager mLayoutmanager;
    ActivitySendBudgetBinding binding;
    QuotationProductAdapter quotationProductAdapter;
    /**
     * Today's date, refreshed by setUpControls and openDatePicker; the picker opens on these
     * values.
     */
    private int mYear, mMonth, mDay;
    /**
     * Overwritten from the date field each time a message is formatted, so it always matches what
     * the field shows at send time.
     */
    String currentDate = "";
    /**
     * Scratch item that the labour and other-cost dialogs replace on every Add before they fill it
     * in or discard it.
     */
    CatlogProduct catlogProduct;
    /**
     * Set only in the fromMyOrder mode from the intent extras; the client WhatsApp send and its
     * permission replay use it as the target number.
     */
    private String phoneNumber;
    private String clientName;
    String message = "";
    /**
     * First URL from the store's comma-separated image list. It is only ever assigned, never
     * reset, so a value from an earlier send carries over to the next one.
     */
    Uri storeImage = null;
    private Target emailImageTarget;
    /**
     * Kept so setUpControls can detach the previous watcher before adding a new one. Without that,
     * each onResume would stack another watcher, and the over-100 alert would open once per copy.
     */
    private TextWatcher discountWatcher;
    private boolean isFromMyOrder;
    /**
     * After any of the three set*Message methods runs, exactly one of these flags is true.
     * onRequestPermissionsResult reads them to know which send to replay once permission is
     * granted.
     */
    private boolean isWhatsapp = false;
    private boolean isEmail = false;
    private boolean isClient = false;
    /**
     * Formatted text saved for that replay, because the permission callback arrives after the
     * sending method has returned.
     */
    String whatsappMessage;
    /**
     * Each payment string is either a check mark, the radio label and a newline, or empty. The
     * messages concatenate them in the order two, three, four, five, so an unchecked method simply
     * drops out.
     */
    private String website, paymentMethodTwo, paymentMethodthree, paymentMethodfour
            , paymentMethodfive;
    /**
     * Request code that onRequestPermissionsResult matches on.
     */
    private static final int WRITE_PERMISSION = 1;
    private WebserviceWrapper webserviceWrapper;

    /**
     * Spinner entries 1 to 12. The selected position indexes this array directly, so position 0
     * gives "1".
     */
    String[] sortingNumberInstallments = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    /**
     * "1" means no instalment clause in the message; only values above 1 add one.
     */
    String numberInstallment = "1";
    /**
     * Sum of price times quantity over the stored list, set in setUpControls. It is the base for
     * the total line, the instalment split and the discount.
     */
    double totalPrice = 0;
    /**
     * Discount percentage taken from the discount field. A value of 0 makes both formatters leave
     * out the discount and cash-price lines.
     */
    private double discount = 0;

    /**
     * Falls back to a fresh View when nothing has focus, so there is always a view to ask for a
     * window token before the keyboard is hidden.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before ButterKnife.bind and before every binding field used
        // below.
        binding = DataBindingUtil.setContentView(SendBudgetActivity.this, R.layout.activity_send_budget);

        ButterKnife.bind(this);

        // Puts a fixed toolbar title in place and, when the caller passes a non-empty title_name
        // extra, uses it as the group button label; any failure here is only logged.
        try {
            mToolbarTitle.setText("Enviar Or\u00e7amento");
            if (getIntent().getStringExtra("title_name") != null && Utility.isNotEmpty(getIntent().getStringExtra("title_name"))) {
                binding.txtGroupButton.setText(getIntent().getStringExtra("title_name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webserviceWrapper = new WebserviceWrapper(this, this);
        // The store model is loaded before the branches below, because the send paths and the
        // footer text depend on it.
        mStoreDetailsModel = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);

        // In the fromMyOrder mode the client's name and phone come from the intent. Only the
        // send-to-client button stays, while the generic WhatsApp, e-mail and
        // share-with-new-contact buttons are hidden; otherwise the two generic buttons show.
        isFromMyOrder = getIntent().getBooleanExtra("fromMyOrder", false);
        if (isFromMyOrder) {
            phoneNumber = getIntent().getStringExtra("clientphonenumber");
            clientName = getIntent().getStringExtra("clientname");
            binding.edtClientname.setText(clientName);
            binding.llWhatsappclient.setVisibility(View.VISIBLE);

            binding.btnSendwhatsapp.setVisibility(View.GONE);
            binding.btnSendemail.setVisibility(View.GONE);
            binding.llSharebusinessnewcontact.setVisibility(View.GONE);
        } else {
            binding.btnSendwhatsapp.setVisibility(View.VISIBLE);
            binding.btnSendemail.setVisibility(View.VISIBLE);
            binding.llWhatsappclient.setVisibility(View.GONE);
        }

        // The payment strings start as if every box were checked. The listeners below change them
        // only when a box toggles.
        paymentMethodTwo = "" + "\u2714" + binding.rbMethodtwo.getText().toString() + "\n";
        paymentMethodfive = "" + "\u2714" + binding.rbMethodfive.getText().toString() + "\n";
        paymentMethodthree = "" + "\u2714" + binding.rbMethodthree.getText().toString() + "\n";
        paymentMethodfour = "" + "\u2714" + binding.rbMethodfour.getText().toString() + "\n";

        // The same pattern repeats for all four boxes: checking rebuilds the string from the
        // current label, and unchecking empties it so the method leaves the message.
        binding.rbMethodtwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    paymentMethodTwo = "" + "\u2714" + binding.rbMethodtwo.getText().toString() + "\n";
                } else {
                    paymentMethodTwo = "";
                }
            }
        });
        binding.rbMethodfive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    paymentMethodfive = "" + "\u2714" + binding.rbMethodfive.getText().toString() + "\n";
                } else {
                    paymentMethodfive = "";
                }
            }
        });
        binding.rbMethodthree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    paymentMethodthree = "" + "\u2714" + binding.rbMethodthree.getText().toString() + "\n";
                } else {
                    paymentMethodthree = "";
                }
            }
        });
        binding.rbMethodfour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    paymentMethodfour = "" + "\u2714" + binding.rbMethodfour.getText().toString() + "\n";
                } else {
                    paymentMethodfour = "";
                }
            }
        });


        // Attaches a CustomPriceFilter to the main price field; no reference is kept.
        new CustomPriceFilter(binding.edtPrice);


        // Touching the description copies the typed price into the pattern label, prefixed with
        // R$. Returning false lets the touch still reach the field, so focus and the cursor behave
        // normally.
        binding.edtDescription.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.txtPatternMoney.setText("R$" + binding.edtPrice.getText().toString());
                return false;
            }
        });

        // Pressing Next on the price keyboard refreshes the same label. Returning false keeps the
        // default move to the next field.
        binding.edtPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.txtPatternMoney.setText("R$" + binding.edtPrice.getText().toString());

                }
                return false;
            }
        });


        // Adapter over the instalment counts. Each row is restyled to 14 sp, black and centred,
        // whatever the item layout sets.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_dropdown, sortingNumberInstallments)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);


                TextView myText = (TextView) view;
                myText.setTextSize(14);
                myText.setTextColor(Color.BLACK);
                myText.setGravity(Gravity.CENTER);
                return view;

            }

        };

        arrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.edtInstallment.setAdapter(arrayAdapter);
        // Stores the chosen count as a string; formatMessage parses it again when it builds the
        // instalment clause.
        binding.edtInstallment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                numberInstallment = sortingNumberInstallments[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens the catalogue. Items picked there appear here on return because onResume rebuilds
        // the list from RealmManager.
        binding.btnMycatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendBudgetActivity.this, MyCatalogActivity.class);
                startActivity(intent);
            }
        });
        // Labour-cost entry dialog; see openSimpleDialog.
        binding.btnLaborcost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSimpleDialog();

            }
        });
        // Named-cost entry dialog; see openOtherCostDialog.
        binding.btnOthercost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOtherCostDialog();

            }
        });


        // Runs here and again in onResume, which always follows onCreate, so the list and its
        // listeners are set up twice on launch.
        setUpControls();
        // Starts the spinner on "1", matching the default numberInstallment.
        binding.edtInstallment.setSelection(0);
    }

    /**
     * The generic WhatsApp and e-mail buttons validate inside their own methods. The two
     * client-side actions validate here before they go on.
     */
    @OnClick({R.id.imgBack, R.id.edt_date, R.id.btn_sendwhatsapp, R.id.btn_sendemail, R.id.ll_whatsappclient, R.id.ll_sharebusinessnewcontact})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btn_sendwhatsapp:
                sendWhatsApp();

                break;

            case R.id.btn_sendemail:
                openEmail();

                break;
            case R.id.edt_date:
                openDatePicker();
                break;
            case R.id.ll_whatsappclient:
                if (validate()) {
                    sendWhatsAppClient();
                }
                break;
            case R.id.ll_sharebusinessnewcontact:
                if (validate()) {
                    openWhatsappDialog();
                }
                break;
        }
    }

    /**
     * Order matters: the checklist step and the click report are only queued, and the message is
     * built from the current fields before setWhatsAppMessage clears them after sharing.
     */
    private void sendWhatsApp() {
        if (validate()) {


            // The checklist request is skipped only when the saved store id equals this store's id
            // and check_five is already set; a different store or an empty flag sends checklist
            // "5" again.
            if (PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", "") != null && Utility.isNotEmpty(PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", ""))
                    && PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", "").equalsIgnoreCase("" + mStoreDetailsModel.getId())) {
                if (PrefData.getStringPrefs(SendBudgetActivity.this, "check_five", "") == null || Utility.isEmpty(PrefData.getStringPrefs(SendBudgetActivity.this, "check_five", ""))) {
                    saveStoreChecklist("" + mStoreDetailsModel.getId(), "5");
                }
            } else {
                saveStoreChecklist("" + mStoreDetailsModel.getId(), "5");

            }

            // Reports click id "2" for the WhatsApp button; the reply is not awaited before the
            // share begins.
            callInternalClick("2");
            setWhatsAppMessage();
        }

    }

    /**
     * Queues a SaveStoreChecklist request when online and shows the offline alert otherwise.
     * Callers do not check the result, so the send goes on either way; onResponse stores the prefs
     * that suppress later requests.
     */
    private void saveStoreChecklist(String storeId, String checklistId) {
        if (Utility.isConnected(SendBudgetActivity.this)) {
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(SendBudgetActivity.this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setStore_id(storeId);
            commonRequest.setChecklist_id(checklistId);
            webserviceWrapper.addOrCallRequest("https://budgetapp.example/API/ws/Webservice.php?Service=SaveStoreChecklist",
                    1, commonRequest, ResponseHandler.class, this.getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(SendBudgetActivity.this);
        }
    }

    /**
     * Send path for the fromMyOrder mode, which goes to the number taken from the intent.
     */
    private void sendWhatsAppClient() {
        if (validate()) {
            setWhatsAppMessageClient();

        }

    }


    /**
     * Called on every onResume. It resets the date field to today, rebuilds the adapter from
     * RealmManager, recomputes totalPrice and re-registers the list and discount listeners.
     */
    private void setUpControls() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Day and month are not zero-padded, and Calendar months start at 0, hence the +1.
        String today = "" + mDay + "/" + (mMonth + 1) + "/" + mYear;
        binding.edtDate.setText(today);

        mLayoutmanager = new LinearLayoutManager(SendBudgetActivity.this);
        binding.rcvAddtoquotation.setLayoutManager(mLayoutmanager);
        // An empty or null list hides the catalogue section and skips all the listener setup
        // below.
        List<CatlogProduct> proList = RealmManager.getlist();
        if (proList != null && proList.size() > 0) {
            binding.llCatalog.setVisibility(View.VISIBLE);
            quotationProductAdapter = new QuotationProductAdapter(SendBudgetActivity.this, proList);
            binding.rcvAddtoquotation.setAdapter(quotationProductAdapter);

            double totalRealPrice = 0.0;
            // Example: items priced 50 with quantity 2 and 30 with quantity 1 give 50×2 + 30×1 =
            // 130.
            for (int i = 0; i < proList.size(); i++) {
                totalRealPrice = totalRealPrice + (proList.get(i).getPrice() * proList.get(i).getQuantity());
            }
            totalPrice = totalRealPrice;
            binding.txtTotal.setText(" R$ " + Utilities.convertDotToComma(totalRealPrice));

            // A quantity change sets the row's price label, writes the new quantity to the stored
            // item at that position, then calls onResume to rebuild the total and the adapter.
            quotationProductAdapter.setOnQuantityClickListner(new QuotationProductAdapter.OnQuantityClickListner() {
                @Override
                public void OnQuantityClick(CatlogProduct catlogProduct, int value, double TotalPrice, AppCompatTextView appCompatTextView, int position) {
                    appCompatTextView.setText("R$" + Utilities.convertDotToComma(value * TotalPrice));
                    RealmManager.updateSameIdProduct(RealmManager.findByPosition(position).getId(), value);
                    onResume();
                }
            });
            // Deletion asks for confirmation first. On confirm, the item at that position is
            // removed from storage and onResume rebuilds the screen.
            quotationProductAdapter.setOnRemoveClickListner(new QuotationProductAdapter.OnRemoveClickListner() {
                @Override
                public void OnRemoveClick(CatlogProduct catlogProduct, int position) {
                    new SweetAlertDialog(SendBudgetActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText("Tem certeza de que deseja excluir este item?")
                            .setCancelText("N\u00e3o")
                            .setConfirmText("sim")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismiss();
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    RealmManager.remove(RealmManager.findByPosition(position));
                                    sDialog.dismiss();
                                    onResume();
                                }
                            }).show();
                }

            });
            // Detaches the watcher from the previous setUpControls run so only one stays attached.
            if (discountWatcher != null) {
                binding.edtDiscount.removeTextChangedListener(discountWatcher);
            }
            binding.edtDiscount.addTextChangedListener(discountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable et) {
                    String s = et.toString();
                    // checkNullValues lets only non-empty values other than "0" reach the parse.
                    // Anything above 100 opens an alert, and its Ok button empties the field.
                    if (checkNullValues(s) && Float.parseFloat(s.trim()) > 100) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SendBudgetActivity.this);
                        alertDialog.setMessage("Percentage Value should be Less than 100");
                        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                binding.edtDiscount.setText("");
                            }
                        });
                        alertDialog.show();
                    }


                }
            });


            // Pressing Done runs the same calculation as setDiscountPrice and updates the discount
            // field, the discount label and the cash-price label.
            binding.edtDiscount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        if (Utility.isNotEmpty(binding.edtDiscount.getText().toString())) {
                            double totalAmount = Utilities.convertCommaToDesimal(totalPrice);
                            double discountInPer = Double.parseDouble(binding.edtDiscount.getText().toString());
                            discount = discountInPer;
                            double per = totalAmount / 100;
                            double TotalDiscountPer = per * discountInPer;
                            double finalprice = totalAmount - TotalDiscountPer;
                            binding.txtFinalprice.setText("R$" + " " + Utilities.convertDotToComma(finalprice));
                            binding.txtDiscountprice.setText("-R$" + " " + Utilities.convertDotToComma(TotalDiscountPer));
                        } else {
                            binding.txtDiscountprice.setText("");
                            binding.txtFinalprice.setText("");
                            discount = 0;
                        }


                    }


                    return false;
                }
            });

        } else {
            binding.llCatalog.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true only for a non-null value whose trimmed text is neither empty nor exactly "0".
     * For example, "  " and "0" give false, while "00" and "5" give true.
     */
    public static boolean checkNullValues(String limit) {
        if (limit != null) {
            String newLimit = limit.trim();
            return !newLimit.equals("") && !newLimit.equals("0");
        }
        return false;
    }


    /**
     * Marks the client send as pending before the permission check, so a later grant can replay it
     * with the same text.
     */
    private void setWhatsAppMessageClient() {
        String clientMessage = formatMessage();
        isWhatsapp = false;
        isEmail = false;
        isClient = true;
        whatsappMessage = clientMessage;
        // An empty value or the literal text "null" in the image list leaves storeImage as it was.
        if (mStoreDetailsModel.getStore_images() != null && !mStoreDetailsModel.getStore_images().isEmpty() && !mStoreDetailsModel.getStore_images().equalsIgnoreCase("null")) {
            storeImage = Uri.parse(mStoreDetailsModel.getStore_images().split(",")[0]);
        }

        // launchWhatsAppCustom receives only the number and the text. The form is cleared right
        // after the launch.
        if (checkWriteExternalPermission()) {

            WhatsAppHelpers.launchWhatsAppCustom(SendBudgetActivity.this, phoneNumber, clientMessage);
            clearField();
        } else {
            requestWritePermission();
        }


    }

    /**
     * Builds the message and marks WhatsApp as the pending send, then shares the text with the
     * store image through WhatsAppHelpers.
     */
    private void setWhatsAppMessage() {
        String message = formatMessage();
        isWhatsapp = true;
        isEmail = false;
        isClient = false;
        this.whatsappMessage = message;
        if (mStoreDetailsModel.getStore_images() != null && !mStoreDetailsModel.getStore_images().isEmpty() && !mStoreDetailsModel.getStore_images().equalsIgnoreCase("null")) {
            this.storeImage = Uri.parse(this.mStoreDetailsModel.getStore_images().split(",")[0]);
        }

        // Without write permission the share waits for onRequestPermissionsResult, which replays
        // it from whatsappMessage and storeImage.
        if (checkWriteExternalPermission()) {

            WhatsAppHelpers.shareWhatsAppImage(SendBudgetActivity.this, message, storeImage);
            clearField();
        } else {
            requestWritePermission();
        }
    }

    /**
     * Resets the form after a send. Checking the four radios fires their listeners, which restore
     * every payment string. Removing all stored items means the next setUpControls hides the
     * catalogue section.
     */
    private void clearField() {
        binding.edtClientname.getText().clear();
        binding.edtBudgettitle.getText().clear();
        binding.edtDescription.getText().clear();
        binding.edtPrice.getText().clear();
        numberInstallment = "1";
        binding.edtInstallment.setSelection(0);


        // Checking the boxes also undoes any payment methods the user unchecked for the last
        // quotation.
        binding.rbMethodtwo.setChecked(true);
        binding.rbMethodfour.setChecked(true);
        binding.rbMethodthree.setChecked(true);
        binding.rbMethodfive.setChecked(true);
        binding.edtClientname.requestFocus();


        RealmManager.removeListAll(RealmManager.getlist());
        binding.txtTotal.setText("");
        binding.txtDiscountprice.setText("");
        binding.edtDiscount.setText("");
        binding.txtFinalprice.setText("");
        discount = 0;

    }

    /**
     * Replays whichever send the flags mark, but only when the first result is a grant; a denial
     * leaves the form as it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case WRITE_PERMISSION:// If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("LOG_TAG", "Write Permission Failed");
                    if (isWhatsapp) {
                        WhatsAppHelpers.shareWhatsAppImage(SendBudgetActivity.this, whatsappMessage, storeImage);
                        clearField();
                    }
                    if (isEmail) {
                        setEmailMessage();
                        clearField();
                    }
                    // The client replay does not call clearField, so the form stays filled after
                    // it.
                    if (isClient) {
                        WhatsAppHelpers.launchWhatsAppCustom(SendBudgetActivity.this, phoneNumber, whatsappMessage);
                    }
                }
                break;
        }
    }

    /**
     * Reports whether this process holds WRITE_EXTERNAL_STORAGE; it asks nothing of the user.
     */
    private boolean checkWriteExternalPermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = this.checkCallingOrSelfPermission(permission);
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The runtime request only runs on API 23 and up; on older versions the permission is settled
     * at install and nothing is requested.
     */
    private void requestWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION);
            }
        }
    }


    /**
     * Builds the e-mail text and marks e-mail as the pending send. With permission it sends at
     * once; without it, the send waits for the permission callback.
     */
    private void setEmailMessage() {
        isWhatsapp = false;
        String messageemail = formatMessageForEmail();
        isEmail = true;
        isClient = false;
        if (mStoreDetailsModel.getStore_images() != null && !mStoreDetailsModel.getStore_images().isEmpty() && !mStoreDetailsModel.getStore_images().equalsIgnoreCase("null")) {
            requestWritePermission();
            storeImage = Uri.parse(mStoreDetailsModel.getStore_images().split(",")[0]);

        }
        if (checkWriteExternalPermission()) {
            sendEmail(messageemail);
        } else {
            requestWritePermission();
        }

    }


    /**
     * Unlike sendWhatsApp, the click (id "3") is reported before the checklist step. Both are
     * queued before setEmailMessage builds the text.
     */
    private void openEmail() {
        if (validate()) {
            callInternalClick("3");

            if (PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", "") != null && Utility.isNotEmpty(PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", ""))
                    && PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", "").equalsIgnoreCase("" + mStoreDetailsModel.getId())) {
                if (PrefData.getStringPrefs(SendBudgetActivity.this, "check_five", "") == null || Utility.isEmpty(PrefData.getStringPrefs(SendBudgetActivity.this, "check_five", ""))) {
                    saveStoreChecklist("" + mStoreDetailsModel.getId(), "5");
                }
            } else {
                saveStoreChecklist("" + mStoreDetailsModel.getId(), "5");

            }
            setEmailMessage();

        }
    }

    /**
     * The intent starts with the subject and body text only. With a store image, the image is
     * first fetched and saved as a JPEG under the external storage directory, then registered in
     * MediaStore and attached as EXTRA_STREAM before the chooser opens.
     */
    private void sendEmail(String message) {

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("message/rfc822"); // email apps handle "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Segue o Or\u00e7amento");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        // A non-cancelable progress dialog covers the download, so the user cannot start a second
        // send meanwhile.
        if (storeImage != null) {
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage(getString(R.string.loading));
            progress.setCancelable(false);
            progress.show();

            // Held in a field: Picasso keeps targets only weakly.
            Picasso.get().load(storeImage).into(emailImageTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    String filePath = null;
                    FileOutputStream fos = null;
                    try {
                        // The folder is created on first use. Each file is named by the current
                        // millisecond time, so repeated sends write new files.
                        File dir = new File(Environment.getExternalStorageDirectory() + "/azpop");

                        if (!dir.exists())
                            dir.mkdirs();
                        filePath = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";

                        fos = new FileOutputStream(filePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        progress.dismiss();
                        startEmailChooser(emailIntent);
                        return;
                    }

                    // Reads the saved JPEG back as a bitmap and inserts it into MediaStore, so the
                    // e-mail app gets a content Uri rather than a file path.
                    Uri imageUri = getImageUri(SendBudgetActivity.this, BitmapFactory.decodeFile(filePath));

                    emailIntent.setType("image/*");
                    emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
                    // Checked because the IOException branch above may already have dismissed it.
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    startEmailChooser(emailIntent);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    progress.dismiss();
                    startEmailChooser(emailIntent);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });


        } else {
            // Without a store image the chooser opens at once.
            startEmailChooser(emailIntent);
        }
    }

    /** Hands the e-mail on once complete, with the store image when there is one. */
    private void startEmailChooser(Intent emailIntent) {
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail using..."));
            clearField();

        } catch (ActivityNotFoundException ex) {
        }


    }
    /**
     * Inserts the bitmap into the shared image store under a title built from "IMG_" and the
     * current time's text, and returns that entry's Uri.
     */
    public static Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }


    /**
     * Requires a non-empty date field, then at least one stored product; the first check that
     * fails stops the send and shows its error.
     */
    private boolean validate() {
        RealmManager.getlist();

        if (Utility.isEmpty(binding.edtDate.getText().toString())) {
            binding.edtDate.setError("Encontro n\u00e3o pode estar em branco.");
            return false;
        } else {
            binding.edtDate.setError(null);
        }

        // The warning dialog cannot be cancelled, so the user must tap OK to dismiss it.
        if (RealmManager.getlist().size() == 0) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setConfirmText("OK")
                    .setContentText("Adicione pelo menos um produto ou servi\u00e7o") // "Add at least one product or service"
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
            return false;
        }


        return true;
    }

    /**
     * Opens on today's date. A picked date is written as day/month/year, with the zero-based month
     * raised by one.
     */
    private void openDatePicker() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(SendBudgetActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        String pickedDate = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        binding.edtDate.setText(pickedDate);

                    }
                }, mYear, mMonth, mDay);
        // Days before now cannot be picked, so a quotation's validity date cannot lie in the past.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.show();


    }

    /**
     * Shows a non-cancelable loading dialog and queues the click report when online. onResponse or
     * onErrorResponse hides the dialog; offline, only the alert is shown.
     */
    private void callInternalClick(String clickId) {
        if (Utility.isConnected(SendBudgetActivity.this)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(SendBudgetActivity.this, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setClick_id(clickId);
            webserviceWrapper.addOrCallRequest("https://budgetapp.example/API/ws/Webservice.php?Service=AddInternalClicks",
                    1, commonRequest, ResponseHandler.class, this.getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(SendBudgetActivity.this);
        }
    }

    /**
     * Any failed request just closes the loading dialog; nothing is retried.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String tag) {
        hideLoadingDialog();
    }

    /**
     * The queued requests are told apart by their full URL string. The dialog is hidden first in
     * every case.
     */
    @Override
    public void onResponse(String url, Object response) {
        hideLoadingDialog();
        switch (url) {
            case "https://budgetapp.example/API/ws/Webservice.php?Service=AddInternalClicks":

                if (response != null) {
                    hideLoadingDialog();

                    ((ResponseHandler) response).getStatus().equalsIgnoreCase("1");
                }
                break;

            // A status of "1" stores this store's id and the "5" flag, which the checklist guard
            // in the send methods reads to skip later requests for the same store.
            case "https://budgetapp.example/API/ws/Webservice.php?Service=SaveStoreChecklist":
                hideLoadingDialog();
                ResponseHandler responseHandler = (ResponseHandler) response;
                if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                    PrefData.setStringPrefs(SendBudgetActivity.this, "store_id_checklist", "" + mStoreDetailsModel.getId());
                    PrefData.setStringPrefs(SendBudgetActivity.this, "check_five", "5");
                }
                break;
        }

    }

    /**
     * The first call creates the dialog with a mutated copy of the default indeterminate drawable.
     * Later calls reuse that dialog, updating its message and cancelable setting before showing it
     * again.
     */
    public void showLoadingDialog(String message, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(SendBudgetActivity.this, null, message, false, cancelable);
            ProgressBar mProgressBar = new ProgressBar(SendBudgetActivity.this);
            Drawable drawable = mProgressBar.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Safe to call repeatedly; it only dismisses a dialog that is showing.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Dialog that adds a labour line named by a fixed string. Each Add either raises the quantity
     * of a stored item with the same price or stores a new item with quantity 1, then refreshes
     * through onResume.
     */
    private void openSimpleDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_price, null);
        final AppCompatEditText edtPrice = view.findViewById(R.id.edt_price);

        final ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        final LinearLayout llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
        builder.setInverseBackgroundForced(false);
        builder.setView(view);
        final AlertDialog alert = builder.setCancelable(false).create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);

        alert.setCanceledOnTouchOutside(false);

        alert.show();


        // Example: a screen 1080 pixels wide gives a dialog 864 pixels wide. The size is set after
        // show, once the window exists.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);

        alert.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        new CustomPriceFilter(edtPrice);


        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utility.isNotEmpty(edtPrice.getText().toString())) {


                    catlogProduct = new CatlogProduct();


                    new CustomPriceFilter(edtPrice);

                    // Decimal commas become dots before parsing, so "12,50" parses as 12.5.
                    String dPrice = edtPrice.getText().toString().replace(",", ".");

                    double doublePrice = Double.parseDouble(dPrice);

                    double convertedValue = Utilities.convertCommaToDesimal(doublePrice);

                    // Looks up a stored item by the converted price. Only an exact double match
                    // raises its quantity; any other price, or no match, stores a new item with a
                    // fresh id.
                    CatlogProduct cProduct = RealmManager.getProductFromPrice(convertedValue);
                    if (cProduct != null) {

                        Log.e("dPrice and c product: ", convertedValue + "****" + cProduct.getPrice());

                        if (cProduct.getPrice() == convertedValue) {
                            int newID = cProduct.getProductId();
                            int quantity = cProduct.getQuantity();
                            int newQuantity = quantity + 1;
                            RealmManager.updateProduct(newID, newQuantity);
                        } else {
                            int newID = RealmManager.nextID();
                            catlogProduct.setId(newID);
                            catlogProduct.setProductId(newID);
                            catlogProduct.setName("M\u00e3o de Obra");
                            catlogProduct.setPrice(convertedValue);
                            catlogProduct.setQuantity(1);
                            RealmManager.add(catlogProduct);
                        }
                    } else {
                        int newID = RealmManager.nextID();
                        catlogProduct.setId(newID);
                        catlogProduct.setProductId(newID);
                        catlogProduct.setName("M\u00e3o de Obra");
                        catlogProduct.setPrice(convertedValue);
                        catlogProduct.setQuantity(1);
                        RealmManager.add(catlogProduct);
                    }

                    // onResume rebuilds the list, the total and the discount so the new line shows
                    // at once.
                    alert.dismiss();
                    onResume();
                } else {
                    edtPrice.setError("Insira o pre\u00e7o");
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * Like openSimpleDialog, but the user supplies the name. A stored item is reused only when
     * both its name and its price match.
     */
    private void openOtherCostDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item__nameprice, null);
        final AppCompatEditText edtName = view.findViewById(R.id.edt_name);
        final AppCompatEditText edtPrice = view.findViewById(R.id.edt_price);

        final ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        final LinearLayout llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
        builder.setInverseBackgroundForced(false);
        builder.setView(view);
        final AlertDialog alert = builder.setCancelable(false).create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);

        alert.setCanceledOnTouchOutside(false);

        alert.show();


        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);

        alert.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        new CustomPriceFilter(edtPrice);


        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are checked before either result is used, so both error marks can
                // appear at once.
                boolean priceFlag = false;
                boolean nameFlag = false;
                if (Utility.isNotEmpty(edtPrice.getText().toString())) {
                    edtPrice.setError(null);
                    priceFlag = true;
                } else {
                    edtPrice.setError("Insira o pre\u00e7o");
                    priceFlag = false;
                }

                if (Utility.isNotEmpty(edtName.getText().toString())) {
                    edtName.setError(null);
                    nameFlag = true;
                } else {
                    edtName.setError("Insira o nome");
                    nameFlag = false;
                }

                if (priceFlag && nameFlag) {


                    String name = edtName.getText().toString();


                    catlogProduct = new CatlogProduct();


                    new CustomPriceFilter(edtPrice);

                    String dPrice = edtPrice.getText().toString().replace(",", ".");

                    double doublePrice = Double.parseDouble(dPrice);

                    double convertedValue = Utilities.convertCommaToDesimal(doublePrice);

                    CatlogProduct cProduct = RealmManager.getProductFromPrice(convertedValue);
                    if (cProduct != null) {

                        Log.e("dPrice and c product: ", convertedValue + "****" + cProduct.getPrice() + "" +
                                "" + name);

                        // The name match ignores case, so "Frete" and "frete" at the same price
                        // count as one line with its quantity raised.
                        if (cProduct.getName().equalsIgnoreCase(name) && cProduct.getPrice() == convertedValue) {
                            int newID = cProduct.getProductId();
                            int quantity = cProduct.getQuantity();
                            int newQuantity = quantity + 1;
                            RealmManager.updateProduct(newID, newQuantity);
                        } else {
                            int newID = RealmManager.nextID();
                            catlogProduct.setId(newID);
                            catlogProduct.setProductId(newID);
                            catlogProduct.setName(name);
                            catlogProduct.setPrice(convertedValue);
                            catlogProduct.setQuantity(1);
                            RealmManager.add(catlogProduct);
                        }
                    } else {
                        int newID = RealmManager.nextID();
                        catlogProduct.setId(newID);
                        catlogProduct.setProductId(newID);
                        catlogProduct.setName(name);
                        catlogProduct.setPrice(convertedValue);
                        catlogProduct.setQuantity(1);
                        RealmManager.add(catlogProduct);
                    }

                    alert.dismiss();
                    // Closes the dialog and refreshes the screen the same way the labour dialog
                    // does.
                    onResume();
                }

            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * Reports click id "6" and the checklist step as soon as the dialog opens, then asks for a
     * number and sends the quotation to it over WhatsApp.
     */
    private void openWhatsappDialog() {

        callInternalClick("6");
        if (PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", "") != null && Utility.isNotEmpty(PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", ""))
                && PrefData.getStringPrefs(SendBudgetActivity.this, "store_id_checklist", "").equalsIgnoreCase("" + mStoreDetailsModel.getId())) {
            if (PrefData.getStringPrefs(SendBudgetActivity.this, "check_five", "") == null || Utility.isEmpty(PrefData.getStringPrefs(SendBudgetActivity.this, "check_five", ""))) {
                saveStoreChecklist("" + mStoreDetailsModel.getId(), "5");
            }
        } else {
            saveStoreChecklist("" + mStoreDetailsModel.getId(), "5");

        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.item_whatsapp, null);
        final AppCompatEditText edtNumber = view.findViewById(R.id.edt_number);
        final AppCompatTextView txtTitle = view.findViewById(R.id.txttitle);

        final ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        final LinearLayout llSend = (LinearLayout) view.findViewById(R.id.ll_send);

        final LinearLayout llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        builder.setInverseBackgroundForced(false);
        builder.setView(view);
        final AlertDialog alert = builder.setCancelable(false).create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);

        alert.setCanceledOnTouchOutside(false);

        alert.show();


        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);

        alert.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message must be built before clearField runs below, because clearField
                // empties the fields and the stored list that formatMessage reads.
                String message = formatMessage();

                String number = edtNumber.getText().toString();

                // strip leading zeros, keeping a lone "0"
                number = number.replaceFirst("^0+(?!$)", "");
                // Only digits may remain, and the length must be 10 or 11. For example,
                // "011987654321" loses its leading zero and becomes "11987654321", 11 digits,
                // which is accepted; an empty entry passes the pattern but fails the length check.
                Pattern pattern = Pattern.compile("^[0-9]*$");
                Matcher matcher = pattern.matcher(number);
                if (matcher.matches()) {
                    if (number.length() == 10 || number.length() == 11) {
                        if (!number.startsWith("+")) {

                            edtNumber.setError(null);

                            // The form is cleared before WhatsApp launches, using the text already
                            // built above.
                            clearField();
                            WhatsAppHelpers.launchWhatsAppCustom(SendBudgetActivity.this, number, message);
                            alert.dismiss();

                        } else {
                            edtNumber.setError(getResources().getString(R.string.invalid_phone_code));

                        }
                    } else {

                        edtNumber.setError("Insira um n\u00famero de celular com whatsapp");
                    }

                } else {
                    edtNumber.setError(getResources().getString(R.string.only_numbers_validation));

                }

            }
        });


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


    }

    /**
     * Builds WhatsApp text marked with asterisks. It has four layouts, depending on whether a
     * client name is entered and whether discount is above 0; all of them share the items, total,
     * instalments, payment methods, validity date and store footer.
     */
    private String formatMessage() {
        String web = "";

        // Without a slug the website line becomes a single space.
        if (mStoreDetailsModel.getSlug() != null) {
            web = "*Website:* " + "https://budgetapp.example/" + mStoreDetailsModel.getSlug() + "\n";
        } else {
            web = " ";
        }


        // The description line is included only when the budget title field has text.
        String description = binding.edtBudgettitle.getText().toString().isEmpty() ? "" : "*Descri\u00e7\u00e3o:* " + binding.edtBudgettitle.getText().toString() + "\n";
        String list = "";
        String installement = "";
        List<CatlogProduct> proList = RealmManager.getlist();

        if (proList != null && proList.size() > 0) {


            for (int i = 0; i < proList.size(); i++) {

                // Each line shows the quantity, the name and the line total. For example, quantity
                // 2 at 25 gives "*2x Item* : R$ " followed by 50.0 passed through
                // convertDotToComma.
                list = list + "*"+proList.get(i).getQuantity()+"x "+proList.get(i).getName() + "*" + " : R$ " + Utilities.convertDotToComma(proList.get(i).getPrice() *proList.get(i).getQuantity())+ "\n";


            }

        }

        // Example: a total of 300 with "3" chosen gives "(em ate 3x de R$" plus 100.0 passed
        // through convertDotToComma, then ")". A choice of "1" leaves the clause empty.
        if (Utility.isNotEmpty(numberInstallment)){
            int value=Integer.parseInt(numberInstallment);
            if (value>1){
                installement = "(em ate " + value+   "x de R$" +Utilities.convertDotToComma( totalPrice/value)+ ")";
            }

        }
        currentDate = binding.edtDate.getText().toString();


        // The client line appears only in the two branches where a client name was entered.
        if (!binding.edtClientname.getText().toString().isEmpty()) {
            if (discount > 0) {

                String clientname = "*Cliente:* " + binding.edtClientname.getText().toString() + "\n";
                // discount is a double, so an entry of 10 appears as "10.0%".
                String discountper = "*Desconto p/pgto \u00e0 vista:* " + discount + "%";
                // The cash price is copied from its label as setDiscountPrice or the Done action
                // last drew it, so it reflects the most recent recomputation.
                String finalprice = "*\u27a1 Total \u00e0 vista:* " + binding.txtFinalprice.getText().toString() + " \u2b05 ";
                String validtill = "*Or\u00e7amento V\u00e1lido at\u00e9:* " + currentDate;

                String ttle = "*\u2705 Segue o Or\u00e7amento*\n" + "\n" + clientname + description + "\n*Detalhes:*\n" + list + "*\u27a1 Total:* R$ " + Utilities.convertDotToComma(totalPrice) + " \u2b05 " + installement + "\n\n" + discountper + "\n" + finalprice + "\n" + "\n*Formas de Pagamento Aceitas:* \n" + paymentMethodTwo + paymentMethodthree + paymentMethodfour + paymentMethodfive
                        + "\n" + validtill + "\n" + "\n" + "*" + mStoreDetailsModel.getName() + "*" + "\n" + "*WhatsApp:* " + mStoreDetailsModel.getPhone_no() + "\n" + "\n" + web + "\n" + "Qualquer d\u00favida, estou \u00e0 disposi\u00e7\u00e3o.";

                return ttle;
            } else {

                String clientname = "*Cliente:* " + binding.edtClientname.getText().toString() + "\n";
                String validtill = "*Or\u00e7amento V\u00e1lido at\u00e9:* " + currentDate;

                String ttle = "*\u2705 Segue o Or\u00e7amento*\n" + "\n" + clientname + description + "\n*Detalhes:*\n" + list + "*\u27a1 Total:* R$ " + Utilities.convertDotToComma(totalPrice) + " \u2b05 " + installement + "\n" +  "\n*Formas de Pagamento Aceitas:* \n" + paymentMethodTwo + paymentMethodthree + paymentMethodfour + paymentMethodfive
                        + "\n" + validtill + "\n" + "\n" + "*" + mStoreDetailsModel.getName() + "*" + "\n" + "*WhatsApp:* " + mStoreDetailsModel.getPhone_no() + "\n" + "\n" + web + "\n" + "Qualquer d\u00favida, estou \u00e0 disposi\u00e7\u00e3o.";

                return ttle;
            }
        } else {
            if (discount > 0) {
                String discountper = "*Desconto p/pgto \u00e0 vista:* " + discount + "%";
                String finalprice = "*\u27a1 Total \u00e0 vista:* " + binding.txtFinalprice.getText().toString() + " \u2b05 ";
                String validtill = "*Or\u00e7amento V\u00e1lido at\u00e9:* " + currentDate;

                String ttle = "*\u2705 Segue o Or\u00e7amento*\n" + description + "\n*Detalhes:*\n" + list + "*\u27a1 Total:* R$ " + Utilities.convertDotToComma(totalPrice) + " \u2b05 " + installement + "\n\n" +  discountper + "\n" + finalprice + "\n" + "\n*Formas de Pagamento Aceitas:* \n" + paymentMethodTwo + paymentMethodthree + paymentMethodfour + paymentMethodfive
                        + "\n" + validtill + "\n" + "\n" + "*" + mStoreDetailsModel.getName() + "*" + "\n" + "*WhatsApp:* " + mStoreDetailsModel.getPhone_no() + "\n" + "\n" + web + "\n" + "Qualquer d\u00favida, estou \u00e0 disposi\u00e7\u00e3o.";

                return ttle;
            } else {

                String validtill = "*Or\u00e7amento V\u00e1lido at\u00e9:* " + currentDate;

                String ttle = "*\u2705 Segue o Or\u00e7amento*\n" + description + "\n*Detalhes:*\n" + list + "*\u27a1 Total:* R$ " + Utilities.convertDotToComma(totalPrice) + " \u2b05 " + installement + "\n" + "\n*Formas de Pagamento Aceitas:* \n" + paymentMethodTwo + paymentMethodthree + paymentMethodfour + paymentMethodfive
                        + "\n" + validtill + "\n" + "\n" + "*" + mStoreDetailsModel.getName() + "*" + "\n" + "*WhatsApp:* " + mStoreDetailsModel.getPhone_no() + "\n" + "\n" + web + "\n" + "Qualquer d\u00favida, estou \u00e0 disposi\u00e7\u00e3o.";

                return ttle;
            }
        }


    }

    /**
     * The e-mail variant has no client or description lines. Each item line shows the name and the
     * unit price without the quantity, and the text is kept in the message field as well as
     * returned.
     */
    private String formatMessageForEmail() {
        String web = "";

        if (mStoreDetailsModel.getSlug() != null) {
            web = "Website: " + "https://budgetapp.example/" + mStoreDetailsModel.getSlug() + "\n";
        } else {
            web = " ";
        }


        String list = "";
        String installement="";
        List<CatlogProduct> proList = RealmManager.getlist();

        if (proList != null && proList.size() > 0) {
            for (int i = 0; i < proList.size(); i++) {
                // Unlike formatMessage, the price here is not multiplied by quantity.
                list = list + proList.get(i).getName() + " : R$ " + Utilities.convertDotToComma(proList.get(i).getPrice()) + "\n";
            }
        }
        if (Utility.isNotEmpty(numberInstallment)){
            int value=Integer.parseInt(numberInstallment);
            if (value>1){
                installement = "(em ate " + value+   "x de R$" +Utilities.convertDotToComma( totalPrice/value)+ ")";
            }

        }
        // Read the same way as in formatMessage, so both formatters report the date shown on
        // screen.
        currentDate = binding.edtDate.getText().toString();
        if (discount > 0) {
            String discountper = "*Desconto p/pgto \u00e0 vista:* " + discount + "%";
            String finalprice = "*\u27a1 Total \u00e0 vista:* " + binding.txtFinalprice.getText().toString() + " \u2b05 ";
            String validtill = "*Or\u00e7amento V\u00e1lido at\u00e9:* " + currentDate;

            message = "*\u2705 Segue o Or\u00e7amento*\n" + "\n*Detalhes:*\n" + list + "*\u27a1 Total:* R$ " + Utilities.convertDotToComma(totalPrice) + " \u2b05 " + installement + "\n\n" + discountper + "\n" + finalprice + "\n" + "\n*Formas de Pagamento Aceitas:* \n" + paymentMethodTwo + paymentMethodthree + paymentMethodfour + paymentMethodfive
                    + "\n" + validtill + "\n" + "\n" + "*" + mStoreDetailsModel.getName() + "*" + "\n" + "*WhatsApp:* " + mStoreDetailsModel.getPhone_no() + "\n" + "\n" + web + "\n" + "Qualquer d\u00favida, estou \u00e0 disposi\u00e7\u00e3o.";
        } else {

            String validtill = "*Or\u00e7amento V\u00e1lido at\u00e9:* " + currentDate;

            message = "*\u2705 Segue o Or\u00e7amento*\n" + "\n*Detalhes:*\n" + list + "*\u27a1 Total:* R$ " + Utilities.convertDotToComma(totalPrice) + " \u2b05 " + installement + "\n" + "\n*Formas de Pagamento Aceitas:* \n" + paymentMethodTwo + paymentMethodthree + paymentMethodfour + paymentMethodfive
                    + "\n" + validtill + "\n" + "\n" + "*" + mStoreDetailsModel.getName() + "*" + "\n" + "*WhatsApp:* " + mStoreDetailsModel.getPhone_no() + "\n" + "\n" + web + "\n" + "Qualquer d\u00favida, estou \u00e0 disposi\u00e7\u00e3o.";

        }


        return message;

    }

    /**
     * Gives any view other than an edit field a touch listener that hides the soft keyboard;
     * returning false lets the touch carry on as usual.
     */
    public void hideKeyBoard(View view) {
        if (!(view instanceof AppCompatEditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utilities.hideSoftKeyboard(SendBudgetActivity.this);
                    return false;
                }
            });
        }
    }


    /**
     * Rebuilds the list, the total and the discount labels. The dialogs and the list callbacks
     * also call it directly after changing the stored items.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setUpControls();
        setDiscountPrice();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * On every touch while a view has focus, hides the keyboard and recomputes the discount, so
     * the labels follow the discount field without pressing Done.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            setDiscountPrice();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Recomputes the cash price from the discount field. Example: a total of 200 with 10 in the
     * field gives 2 per percent, 20 off and 180 final, shown through convertDotToComma as the
     * discount and final labels. An empty field clears both labels and resets discount to 0.
     */
    private void setDiscountPrice() {
        if (Utility.isNotEmpty(binding.edtDiscount.getText().toString())) {
            double totalAmount = Utilities.convertCommaToDesimal(totalPrice);
            double discountInPer = Double.parseDouble(binding.edtDiscount.getText().toString());
            discount = discountInPer;
            double per = totalAmount / 100;
            double TotalDiscountPer = per * discountInPer;
            double finalprice = totalAmount - TotalDiscountPer;
            binding.txtFinalprice.setText("R$" + " " + Utilities.convertDotToComma(finalprice));
            binding.txtDiscountprice.setText("-R$" + " " + Utilities.convertDotToComma(TotalDiscountPer));
        } else {
            binding.txtDiscountprice.setText("");
            binding.txtFinalprice.setText("");
            discount = 0;
        }


    }
}
