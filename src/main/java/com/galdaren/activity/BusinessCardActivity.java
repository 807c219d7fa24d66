/*
 * Builds a store's business card screen with two WhatsApp actions: share the card with the store's
 * first image, or send the card text to a number typed into a dialog. The store comes from saved
 * preferences in onCreate. Each action logs an internal click and records checklist step "2" for
 * the store through a queued request, unless preferences show that step was already saved for this
 * store. Replies come back through the WebserviceResponse callbacks, keyed by request URL; a
 * successful checklist reply writes the preferences that suppress later calls. Image sharing waits
 * for storage permission, so the message and image are kept in fields until the permission
 * callback can resume the share.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityBusinessCardBinding;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusinessCardActivity extends AppCompatActivity implements WebserviceResponse {
    ActivityBusinessCardBinding binding;
    /**
     * Read once in onCreate and may be null when no store was saved; formatMessage then returns an
     * empty string, and no checklist call is made.
     */
    private FilterStoresModel clickedStore;
    private ProgressDialog mProgressDialog = null;
    private WebserviceWrapper webserviceWrapper;
    /**
     * These three fields carry the pending share across the permission request, so
     * onRequestPermissionsResult can finish it with the same message and image.
     */
    private String businessCardMessage;
    private Uri businessCardImage;
    private boolean isBusinessCard;


    /**
     * Request code matched in onRequestPermissionsResult; it is the only code that resumes a
     * share.
     */
    private static final int REQUEST_CHECK_PERMISSION = 102;
    private static final int WRITE_PERMISSION = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_card);
        // The store is stored as an object in the "store" preference file under the "storeDetail"
        // key.
        clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
        // The activity is both the context and the listener, so every reply arrives in onResponse
        // or onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(this, this);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llSharebusinesscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Click id "1" marks a business card share; this call also shows the loading
                // spinner.
                callInternalClick("1");

                // If the checklist was saved for this same store, the request is sent only while
                // "check_two" is still empty; for any other or unsaved store it is always sent.
                // Example: "store_id_checklist" is "42" and "check_two" is "2": store 42 sends
                // nothing, store 43 sends.
                if (PrefData.getStringPrefs(BusinessCardActivity.this, "store_id_checklist", "") != null && Utility.isNotEmpty(PrefData.getStringPrefs(BusinessCardActivity.this, "store_id_checklist", ""))
                        && clickedStore != null && PrefData.getStringPrefs(BusinessCardActivity.this, "store_id_checklist", "").equalsIgnoreCase(clickedStore.getId() + "")) {
                    if (PrefData.getStringPrefs(BusinessCardActivity.this, "check_two", "") == null || Utility.isEmpty(PrefData.getStringPrefs(BusinessCardActivity.this, "check_two", ""))) {
                        if (clickedStore != null && clickedStore.getId() != null) {
                            saveStoreChecklist(clickedStore.getId() + "", "2");
                        }
                    }
                } else {

                    if (clickedStore != null && clickedStore.getId() != null) {
                        saveStoreChecklist(clickedStore.getId() + "", "2");
                    }
                }

                // Built before the permission check so the same text can be reused once permission
                // is granted.
                String message = formatMessage();
                businessCardMessage = message;
                businessCardImage = null;
                Uri imageUri = null;

                // Stored image lists can hold the literal text "null", which is treated like no
                // image, so the share goes out with a null Uri.
                if (clickedStore != null && clickedStore.getStore_images() != null && !clickedStore.getStore_images().isEmpty() && !clickedStore.getStore_images().equals("null")) {
                    // only the first of the comma-separated store images is shared
                    String imageUrl = clickedStore.getStore_images().split(",")[0];
                    imageUri = Uri.parse(imageUrl);
                }
                businessCardImage = imageUri;
                // Tells the permission callback that the pending request came from a card share.
                isBusinessCard = true;
                // With permission already granted the share happens at once; otherwise it resumes
                // in onRequestPermissionsResult only if the user grants it.
                if (ContextCompat.checkSelfPermission(BusinessCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    WhatsAppHelpers.shareWhatsAppImage(BusinessCardActivity.this, message, imageUri);
                } else {
                    ActivityCompat.requestPermissions(BusinessCardActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CHECK_PERMISSION);
                }
            }
        });
        // Applies the same checklist rule as the card share, but then opens the number dialog
        // instead of sharing directly.
        binding.llSharebusinessnewcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PrefData.getStringPrefs(BusinessCardActivity.this, "store_id_checklist", "") != null && Utility.isNotEmpty(PrefData.getStringPrefs(BusinessCardActivity.this, "store_id_checklist", ""))
                        && clickedStore != null && PrefData.getStringPrefs(BusinessCardActivity.this, "store_id_checklist", "").equalsIgnoreCase(clickedStore.getId() + "")) {
                    if (PrefData.getStringPrefs(BusinessCardActivity.this, "check_two", "") == null || Utility.isEmpty(PrefData.getStringPrefs(BusinessCardActivity.this, "check_two", ""))) {
                        if (clickedStore != null && clickedStore.getId() != null) {
                            saveStoreChecklist(clickedStore.getId() + "", "2");
                        }
                    }
                } else {

                    if (clickedStore != null && clickedStore.getId() != null) {
                        saveStoreChecklist(clickedStore.getId() + "", "2");
                    }
                }

                openSimpleDialog();
            }
        });
    }


    /**
     * Offline, only an alert is shown and no preference changes, so the next click tries again.
     */
    private void saveStoreChecklist(String storeId, String checklist_id) {
        if (Utility.isConnected(BusinessCardActivity.this)) {
            CommonRequest jsonObject = new CommonRequest(Global.ACCESS_USERNAME);
            jsonObject.setUser_id(PrefData.getStringPrefs(this, "userId"));
            jsonObject.setDevice_type(Global.DEVICE_TYPE);
            jsonObject.setStore_id(storeId);
            jsonObject.setChecklist_id(checklist_id);

            String url = "https://business.example/API/ws/Webservice.php?Service=SaveStoreChecklist";
            // This exact URL string is also the case label in onResponse, so the two must match
            // character for character or the reply is ignored.
            webserviceWrapper.addOrCallRequest(url, 1, jsonObject, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Reports which button was pressed; the result is not used beyond hiding the spinner.
     */
    private void callInternalClick(String clickid) {
        if (Utility.isConnected(BusinessCardActivity.this)) {
            // Only click tracking shows the spinner. onResponse and onErrorResponse hide it for
            // any URL.
            showLoadingDialog(getString(R.string.loading), false);

            CommonRequest jsonObject = new CommonRequest(Global.ACCESS_USERNAME);
            jsonObject.setUser_id(PrefData.getStringPrefs(BusinessCardActivity.this, "userId"));
            jsonObject.setDevice_type(Global.DEVICE_TYPE);
            jsonObject.setClick_id(clickid);

            String url = "https://business.example/API/ws/Webservice.php?Service=AddInternalClicks";
            webserviceWrapper.addOrCallRequest(url, 1, jsonObject, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }

    }

    /**
     * The first call creates the dialog; later calls reuse the same instance, updating its message
     * and cancelability and showing it again.
     */
    public void showLoadingDialog(String strMsg, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, strMsg, false, cancelable);
            ProgressBar spinner = new ProgressBar(this);
            // mutate gives this dialog its own copy of the spinner drawable's state, so changes to
            // it do not reach other spinners sharing that drawable.
            Drawable draw = spinner.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(draw);
        } else {
            mProgressDialog.setMessage(strMsg);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so calling it several times per
     * reply has no effect.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case REQUEST_CHECK_PERMISSION:
                if (requestCode == REQUEST_CHECK_PERMISSION) {
                    // If the request is cancelled the arrays come back empty, and the length check
                    // fails before grantResults is indexed.
                    if (permissions.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isBusinessCard) {
                            WhatsAppHelpers.shareWhatsAppImage(this, businessCardMessage, businessCardImage);
                        }
                    }
                }
                break;
        }
    }


    /**
     * checkCallingOrSelfPermission also grants when the calling process holds the permission, not
     * only this app.
     */
    private boolean checkWriteExternalPermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void requestWritePermission() {
        // Runtime permission requests exist only from API 23; below that the manifest grant
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION);
            }
        }
    }

    @Override
    public void onResponse(String url, Object response) {

        // Hides the spinner first for any URL, including replies to requests that never showed it.
        hideLoadingDialog();

        switch (url) {

            case "https://business.example/API/ws/Webservice.php?Service=AddInternalClicks":

                if (response != null) {
                    hideLoadingDialog();

                    ResponseHandler clickHandler = (ResponseHandler) response;

                    clickHandler.getStatus().equalsIgnoreCase("1");

                }
                break;


            // A status of "1" means the step was saved; storing the store id and "2" makes later
            // clicks for this store skip the request. Example: store 42 saved here sets
            // "store_id_checklist" to "42".
            case "https://business.example/API/ws/Webservice.php?Service=SaveStoreChecklist":

                hideLoadingDialog();

                ResponseHandler handler = (ResponseHandler) response;

                if (handler.getStatus().equalsIgnoreCase("1")) {

                    // Uses the store held at reply time, which is the same one sent because the
                    // field is only set in onCreate.
                    PrefData.setStringPrefs(this, "store_id_checklist", clickedStore.getId() + "");
                    PrefData.setStringPrefs(this, "check_two", "2");
                }

                break;

        }

    }

    @Override
    public void onErrorResponse(String url, Exception e, String method) {
        // Failures only hide the spinner; the checklist preferences stay as they were, so the next
        // click sends the request again.
        hideLoadingDialog();
    }


    /**
     * Click id "5" is logged as the dialog opens, before any number is entered.
     */
    private void openSimpleDialog() {

        callInternalClick("5");

        final AlertDialog finalalert;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        final View mView = getLayoutInflater().inflate(R.layout.item_whatsapp, null);
        final AppCompatEditText edtNumber = mView.findViewById(R.id.edt_number);
        final AppCompatTextView txttitle = mView.findViewById(R.id.txttitle);
        ImageView img_close = (ImageView) mView.findViewById(R.id.img_close);
        LinearLayout sendLayout = mView.findViewById(R.id.ll_send);
        LinearLayout mainLayout = mView.findViewById(R.id.ll_main);
        mBuilder.setInverseBackgroundForced(false);
        mBuilder.setView(mView);
        // The dialog can't be cancelled by back or an outside touch; only the close icon or a
        // valid send dismisses it.
        finalalert = mBuilder.setCancelable(false).create();
        // Animation and background are set on the created window before show so the first
        // appearance uses them.
        finalalert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        finalalert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        finalalert.setCanceledOnTouchOutside(false);
        finalalert.show();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The dialog takes 80% of the screen width; on a 1080 px screen that is 864 px.
        int width = (int) (displayMetrics.widthPixels * 0.8);
        finalalert.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);


        sendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built at send time from the current store.
                String message = formatMessage();

                // Strips leading zeros but keeps a lone zero, so "011987654321" becomes
                // "11987654321" and "000" becomes "0". This stripped value is both checked and
                // passed to WhatsApp.
                String number = edtNumber.getText().toString().replaceFirst("^0+(?!$)", "");
                // Digits only; an empty entry matches this pattern but then fails the length check
                // with the mobile number message.
                String regex = "^[0-9]*$";
                Pattern patter = Pattern.compile(regex);
                Matcher matcher = patter.matcher(number);
                if (matcher.matches()) {
                    // Only 10 or 11 digits after stripping pass. Example: "011987654321" has 12
                    // characters but becomes "11987654321", 11 digits, and is sent.
                    if (number.length() == 11 || number.length() == 10) {
                        if (!number.startsWith("+")) {
                            edtNumber.setError(null);
                            WhatsAppHelpers.launchWhatsAppCustom(BusinessCardActivity.this, number, message);
                            finalalert.dismiss();
                        } else {
                            edtNumber.setError(getResources().getString(R.string.invalid_phone_code));
                        }
                    } else {
                        edtNumber.setError(getString(R.string.entermobilenumber));
                    }
                } else {

                    edtNumber.setError(getResources().getString(R.string.only_numbers_validation));
                }
            }
        });


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalalert.dismiss();
            }
        });
    }

    /**
     * Builds the WhatsApp text in a fixed order: bold name, phone, optional email, a blank line,
     * website, optional Facebook and Instagram lines, then a closing line. Missing optional fields
     * are left as empty strings, so their lines disappear.
     */
    private String formatMessage() {
        String insta_link = "";
        String facebook_link = "";
        String email = "";
        String message = "";

        if (clickedStore != null) {

            if (clickedStore.getInstagram_link() != null && Utility.isNotEmpty(clickedStore.getInstagram_link())) {
                // The "@" is removed so a handle such as "@shop" becomes a profile path ending in
                // "shop".
                insta_link = getString(R.string.instagram) + "" + "https://www.instagram.com/" + clickedStore.getInstagram_link().replace("@", "") + "\n";
            }

            if (clickedStore.getFacebook_link() != null && Utility.isNotEmpty(clickedStore.getFacebook_link())) {
                facebook_link = getString(R.string.facebook) + "" + "https://www.facebook.com/" + clickedStore.getFacebook_link() + "\n";
            }

            if (clickedStore.getEmail_id() != null && Utility.isNotEmpty(clickedStore.getEmail_id())) {
                email = getString(R.string.boldemail) + "" + clickedStore.getEmail_id() + "\n";
            }
            // Asterisks around the name make it bold in WhatsApp; the store slug is appended to
            // the site root to form the store's page.
            message = "*" + clickedStore.getName() + "*\n" + getString(R.string.whatsapp) + "" + clickedStore.getPhone_no() + "\n" + email + "" + "\n" + getString(R.string.website) + "" + "https://business.example/" + clickedStore.getSlug() + "\n" + facebook_link + insta_link + "\n" + getString(R.string.mybusinessdata);
        }
        return message;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 requests the keyboard be hidden with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
