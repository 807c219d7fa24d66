/*
 * Shows the owner's current store and lets them edit its name, phone and public slug, share it,
 * and open related screens. onCreateView builds the webservice wrapper and wires the controls,
 * first restoring the last store cached in shared preferences so the header is filled at once.
 * Each onResume then asks the server for the owner's stores, and onResponse hands the list to
 * setData, which fills the views and calls setStoreDetail to re-cache the store and toggle the
 * sections. The fields storeId, slug, storeName and clickedStore are shared state that the click
 * handlers read, so they hold whatever the last restore or server reply set. The name, phone and
 * slug dialogs send Retrofit calls whose callbacks update the views, while click tracking and the
 * store list go through the queued wrapper and share one loading dialog.
 */
package com.galdaren.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.ChatWhatsappActivity;
import com.galdaren.activity.ContactAdminActivity;
import com.galdaren.activity.DisplayProductActivity;
import com.galdaren.activity.EditYourStoreActivity;
import com.galdaren.activity.ManageStoresActivity;
import com.galdaren.activity.MyReportActivity;
import com.galdaren.activity.RegisterBusinessActivity;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.activity.SubscriptionActivity;
import com.galdaren.activity.VerifyCpfStoreActivity;
import com.galdaren.adapter.CategorySpinnerAdapter;
import com.galdaren.databinding.FragmentMerchantStoreBinding;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.MultiSelectionSpinner;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.CategoryModel;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.SubcategoryModel;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonResponse;
import com.galdaren.ws.model.StoreData;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantStoreFragment extends Fragment implements WebserviceResponse, View.OnClickListener {
    /**
     * Intent extra key under which clickedStore is handed to the edit-store screen launched from
     * onClick.
     */
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    public static final String CREATE_NEW_STORE = "com.galdaren.activity.create_new_store";

    FragmentMerchantStoreBinding binding;
    Activity activity;
    /**
     * Emptied by setRecyclerView and onResume and refilled by setData; its first element is the
     * store whose details are shown.
     */
    RealmList<FilterStoresModel> storesArrayList;
    private ProgressDialog mProgressDialog = null;
    public AlertDialog date_alert;
    private String storeName;
    /**
     * Zero until a store is restored from preferences or received from the server; sent as
     * store_id by the update calls and passed to the subscription, report and verification
     * screens.
     */
    private int storeId = 0;
    /**
     * Store that the click handlers act on: restored from preferences in setRecyclerView, or
     * replaced in setData only when the server returns exactly one store; it stays null if neither
     * has happened.
     */
    private FilterStoresModel clickedStore;
    private WebserviceWrapper webserviceWrapper;
    /**
     * Message and image kept across the permission request so onRequestPermissionsResult can
     * resume the share after the user answers.
     */
    private String businessCardMessage;
    private Uri businessCardImage;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CHECK_PERMISSION = 501;

    private CategorySpinnerAdapter categorySpinnerAdapter;
    private ArrayList<CategoryModel> mCategoryModelRealmList = new ArrayList<>();
    ArrayList<SubcategoryModel>  mSubcategoryModelArrayList = new ArrayList<>();
    /**
     * Holds the slug dialog so the success path of callUpdateSlug can dismiss it; the name and
     * phone dialogs use local variables of the same name that hide this field inside their
     * methods.
     */
    AlertDialog finalAlert2;
    MultiSelectionSpinner spnSubCategoryGlobal;
    private int categoryId = 0;
    /**
     * Set from the store's sub_categories in setStoreDetail, falling back to "0" when the store
     * has none.
     */
    private String subCategoryIdStr = "0";
    /**
     * Mirrors the store's is_visible value from setStoreDetail; the register-business click opens
     * its screen only while this is "0", which is also the starting value.
     */
    private String isVisible = "0";
    private CategoryModel mCategoryModelModel;

    boolean mIsSubcategoryValid = false;
    /**
     * Public slug used to build every store link; while empty those links end at the bare base
     * address.
     */
    String slug = "";

    public static MerchantStoreFragment newInstance() {
        return new MerchantStoreFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merchant_store, container,
            false);
        View view = binding.getRoot();

        if (activity == null) {
            activity = getActivity();
        }

        // Built before any listener can fire, since the click-tracking calls and onResume send
        // requests through it; responses come back to this fragment through onResponse and
        // onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(activity, this);
        setUpControls();

        return view;
    }

    @SuppressLint("SetTextI18n")
    private void setUpControls() {
        // The list must exist before setRecyclerView runs, because that method clears it.
        storesArrayList = new RealmList<>();
        // Restores the cached store so the header shows data before the server reply requested in
        // onResume arrives.
        setRecyclerView();

        binding.llPremium.setOnClickListener(this::onClick);
        binding.llEditstore.setOnClickListener(this::onClick);
        binding.editSlug.setOnClickListener(this::onClick);

        binding.llViewproduct.setOnClickListener(this::onClick);
        binding.llViewreports.setOnClickListener(this::onClick);
        binding.llWebsite.setOnClickListener(this::onClick);
        binding.llGoogle.setOnClickListener(this::onClick);
        binding.llRegisterbusiness.setOnClickListener(this::onClick);
        binding.activityManageStoresRequestCardView.setOnClickListener(this::onClick);
        // Opens the store management screen directly instead of going through the onClick switch
        // below.
        binding.manageStoreCardView.setOnClickListener(v -> startActivity(new Intent(activity, ManageStoresActivity.class)));
        binding.btnCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click first; callInternalClick shows the shared loading dialog,
                // which the webservice response or error hides again.
                callInternalClick("12");
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full link text shown in txtSlug, as built by setStoreDetail or
                // onActivityResult, not just the slug.
                ClipData clip = ClipData.newPlainText("label", binding.txtSlug.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // formatMessage returns an empty string when clickedStore is null, so the
                    // share then carries no text.
                    String sharingMessage = formatMessage();
                    businessCardMessage = sharingMessage;
                    businessCardImage = null;

                Uri imageUri = null;
                // store_images is a comma-separated list in which the literal text "null" also
                // means no image; for "a.jpg,b.jpg" only "a.jpg" is shared.
                if (clickedStore != null && clickedStore.getStore_images() != null && !clickedStore.getStore_images().isEmpty() && !clickedStore.getStore_images().equals("null")) {
                    String[] storeImagesArray = clickedStore.getStore_images().split(","); // Split the string into array by comma
                    imageUri = Uri.parse(storeImagesArray[0]); // Parse the first URL into Uri object
                }

                // Check permission to write external storage
                int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without the permission, the share is only resumed in onRequestPermissionsResult
                // from the two saved fields above, once the user answers the request.
                if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, share the image with the message
                    WhatsAppHelpers.shareWhatsAppImage(activity, sharingMessage, imageUri);
                } else {
                    // Request permission to write external storage
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CHECK_PERMISSION);
                }
            }
        });

        binding.rlSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mRegisterActivity = new Intent(activity, ContactAdminActivity.class);
                startActivity(mRegisterActivity);
            }
        });

        binding.txtstorename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateName();
            }
        });

        binding.txtStorePhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePhoneNumber();
            }
        });
    }

    /**
     * Opens a non-cancelable dialog prefilled with the phone number currently shown; a valid entry
     * is sent through updateStoreNamePhone with an empty name, which that method treats as a phone
     * update.
     */
    private void updatePhoneNumber() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View dialogueView = mLayoutInflater.inflate(R.layout.item_phonenumber, null);

        AppCompatEditText edt_phonenumber = dialogueView.findViewById(R.id.edt_phonenumber);
        ImageView img_close = dialogueView.findViewById(R.id.img_close);
        LinearLayout ll_add = dialogueView.findViewById(R.id.ll_add);
        edt_phonenumber.setText(binding.txtStorePhoneNumber.getText().toString());
        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(dialogueView);
        final AlertDialog finalAlert2 = dialogBuilder.setCancelable(false).create();
        finalAlert2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        finalAlert2.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        finalAlert2.setCanceledOnTouchOutside(false);
        finalAlert2.show();
        // The dialog is sized after show() to 80 percent of the screen width; on a 1080-pixel-wide
        // screen that gives 864 pixels, with the height wrapping the content.
        int desiredWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        finalAlert2.getWindow().setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean flag = true;
                String PhoneNumber = edt_phonenumber.getText().toString();
                // Strips leading zeros but keeps a lone zero: "0011987654321" becomes
                // "11987654321" and "000" becomes "0".
                String removeZero = PhoneNumber.replaceFirst("^0+(?!$)", "");

                // Only digits are accepted; an empty entry passes this pattern and is then
                // rejected by the length check below.
                if (Pattern.compile("^[0-9]*$").matcher(removeZero).matches()) {
                    // After the zeros are stripped, the number must have 10 or 11 digits;
                    // "011987654321" leaves 11 and passes, while "12345" gets the
                    // entermobilenumber error.
                    if (removeZero.length() == 10 || removeZero.length() == 11) {
                        if (removeZero.startsWith("+")) {
                            // Handle invalid phone number with country code
                            flag = false;
                            edt_phonenumber.setError(getResources().getString(R.string.invalid_phone_code));
                        } else {
                            flag = true;
                            edt_phonenumber.setError(null);
                        }
                    } else {
                        flag = false;
                        edt_phonenumber.setError(getResources().getString(R.string.entermobilenumber));
                    }
                } else {
                    flag = false;
                    edt_phonenumber.setError(getResources().getString(R.string.only_numbers_validation));
                }

                if (flag) {
                    // Sends the text exactly as typed, leading zeros included, and closes the
                    // dialog right away; the request callback dismisses it again when it
                    // completes.
                    updateStoreNamePhone("", edt_phonenumber.getText().toString(), finalAlert2);
                    finalAlert2.dismiss();
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlert2.dismiss();
            }
        });

    }

    /**
     * Opens the slug editor with a live preview of the resulting link. The dialog is kept in the
     * finalAlert2 field and stays open until callUpdateSlug reports success.
     */
    @SuppressLint("SetTextI18n")
    private void showFilterDialogueView() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View dialogueView = mLayoutInflater.inflate(R.layout.dialog_update_slug, null);

        AppCompatEditText edit_slugTxt = dialogueView.findViewById(R.id.edit_slug);
        AppCompatTextView txtSlug = dialogueView.findViewById(R.id.txtSlug);
        AppCompatButton update_slug = dialogueView.findViewById(R.id.update_slug);
        AppCompatImageView imgClose = dialogueView.findViewById(R.id.imgClose);

        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(dialogueView);
        finalAlert2 = dialogBuilder.setCancelable(false).create();
        finalAlert2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        finalAlert2.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        finalAlert2.setCanceledOnTouchOutside(false);
        finalAlert2.show();
        int desiredWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        finalAlert2.getWindow().setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        // The preview starts at the base address and gains the slug once the input is valid.
        txtSlug.setText("https://storefront.example/");
        edit_slugTxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A valid input such as "my-shop" updates the preview to the base address plus
                // "my-shop". An invalid one such as "my shop", or an emptied field, only sets the
                // error, so the preview keeps its last valid value.
                if (isValidWord(edit_slugTxt.getText().toString())) {
                    txtSlug.setText("https://storefront.example/" + charSequence.toString());
                }else {
                    edit_slugTxt.setError(getString(R.string.invalid_slug));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        update_slug.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StringFormatInvalid")
			@Override
            public void onClick(View view) {
                // An empty field gets the enter_slug error and an invalid one gets invalid_slug;
                // only a valid slug reaches the server.
                if (edit_slugTxt.getText().toString() != null && Utility.isNotEmpty(edit_slugTxt.getText().toString())) {
                    if (isValidWord(edit_slugTxt.getText().toString())) {
                        callUpdateSlug(edit_slugTxt.getText().toString());
                    }else {
                        edit_slugTxt.setError(getString(R.string.invalid_slug));
                    }
                } else {
                    edit_slugTxt.setError(getString(R.string.enter_slug));
                }

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlert2.dismiss();
            }
        });

    }

    /**
     * Opens a name editor prefilled with the current store name; a non-empty name is sent with an
     * empty phone number, and the dialog is closed by the request callback rather than here.
     */
    private void updateName() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View dialogueView = mLayoutInflater.inflate(R.layout.item_name, null);

        AppCompatEditText edt_name = dialogueView.findViewById(R.id.edt_name);
        ImageView img_close = dialogueView.findViewById(R.id.img_close);
        LinearLayout ll_add = dialogueView.findViewById(R.id.ll_add);
        AppCompatTextView tvAlertCancel = dialogueView.findViewById(R.id.tvAlertCancel);
        // The text view is relabelled with the save string in this dialog.
        tvAlertCancel.setText(getResources().getString(R.string.save));

        edt_name.setText(binding.txtstorename.getText().toString());

        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(dialogueView);
        final AlertDialog finalAlert2 = dialogBuilder.setCancelable(false).create();
        finalAlert2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        finalAlert2.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        finalAlert2.setCanceledOnTouchOutside(false);
        finalAlert2.show();
        int desiredWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        finalAlert2.getWindow().setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows the please_enter_name error and leaves the dialog open.
                if (edt_name.getText().toString() != null && Utility.isNotEmpty(edt_name.getText().toString())) {
                    updateStoreNamePhone(edt_name.getText().toString(), "", finalAlert2);
                } else {
                    edt_name.setError(getString(R.string.please_enter_name));
                }

            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlert2.dismiss();
            }
        });

    }

    /**
     * Restores the store cached by setStoreDetail; a missing entry or an id of 0 leaves storeId,
     * storeName and slug at their defaults.
     */
    private void setRecyclerView() {
        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null && clickedStore.getId() != 0) {
            storeId = clickedStore.getId();
            storeName = clickedStore.getName();
            slug = clickedStore.getSlug();
            setStoreDetail(clickedStore);
        }
        // The list is emptied either way; only a server reply handled by setData fills it.
        storesArrayList.clear();
    }

    @Override
    public void onClick(View view) {
        // Dispatches the clicks of the views that setUpControls routes to this method by view id.
        switch (view.getId()) {
            case R.id.ll_premium:
                // Passes the current store id and name, then finishes the hosting activity, so
                // going back from the subscription screen does not return here.
                Intent mConnect = new Intent(activity, SubscriptionActivity.class);
                mConnect.putExtra("store_id",storeId);
                mConnect.putExtra("store_name", storeName);
                startActivity(mConnect);
                activity.finish();
                break;
            case R.id.ll_editstore:
                // An edit that is still awaiting approval blocks a new one: the warning is shown
                // and the method returns before the editor opens.
                if(clickedStore != null && clickedStore.getIs_edit_under_approval() > 0) {
                    new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(getResources().getString(R.string.activity_manage_store_already_approval_title))
                            .setContentText(getResources().getString(R.string.activity_manage_store_already_approval_description))
                            .setConfirmClickListener(sDialog -> sDialog.cancel())
                            .show();
                    return;
                }
                if(clickedStore != null) {
                    Intent intent = new Intent(activity, EditYourStoreActivity.class);
                    intent.putExtra(EXTRA_STORE, clickedStore);
                    // Request code 310 makes onActivityResult copy the edited name, phone and slug
                    // back into the views.
                    startActivityForResult(intent, 310);
                }
                break;
            case R.id.edit_slug:
                showFilterDialogueView();
                break;
            case R.id.ll_viewproduct:
                if (clickedStore != null) {
                    Log.e("Store Slug","====>" + slug);
                    String sharingMessage;
                    // Both social links are added only when both are non-empty; if only one is
                    // set, neither appears. The instagram handle loses every "@", so "@shop"
                    // becomes instagram.com/shop.
                    if (Utility.isNotEmpty(clickedStore.getFacebook_link()) && Utility.isNotEmpty(clickedStore.getInstagram_link())) {
                        String instagram_link = "https://www.instagram.com/" + clickedStore.getInstagram_link().replace("@", "");
                        String facebook_link = "https://www.facebook.com/" + clickedStore.getFacebook_link();
                          sharingMessage = "*" + clickedStore.getName() +
                                "*\n*WhatsApp:* " + clickedStore.getPhone_no()
                                + "\n*Email:* " + clickedStore.getEmail_id() + "\n*Website:* https://storefront.example/"
                                + slug + "\n*Facebook:* " + facebook_link + "\n*Instagram:* " + instagram_link
                                + "\n\nDados do meu negócio \u261D\uFE0F";
                    } else {
                          sharingMessage = "*" + clickedStore.getName() +
                                "*\n*WhatsApp:* " + clickedStore.getPhone_no()
                                + "\n*Email:* " + clickedStore.getEmail_id() + "\n*Website:* https://storefront.example/"
                                + slug + "\n\nDados do meu negócio \u261D\uFE0F";
                    }
                    // The store type and id are saved to preferences as well as passed as extras
                    // to the product screen.
                    PrefData.setStringPrefs(getContext(), "user_store_type", clickedStore.getType());
                    PrefData.setLongPrefs(getContext(), "user_store_id", clickedStore.getId().intValue());
                    Intent mProductistActivity = new Intent(activity, DisplayProductActivity.class);
                    mProductistActivity.putExtra("store_id", clickedStore.getId());
                    mProductistActivity.putExtra("store_name", clickedStore.getName());
                    mProductistActivity.putExtra("store_type", clickedStore.getType());
                    mProductistActivity.putExtra("store_city", clickedStore.getCity_name());
                    mProductistActivity.putExtra("store_slug", slug);
                    mProductistActivity.putExtra("is_visible", clickedStore.getIs_visible());
                    mProductistActivity.putExtra("store_message", sharingMessage);
                    // Only the first image URL is passed, and only when the store has a real image
                    // list.
                    if (clickedStore.getStore_images() != null && !clickedStore.getStore_images().isEmpty() && !clickedStore.getStore_images().equals("null")) {
                        String[] storeImagesArray = clickedStore.getStore_images().split(","); // Split the string into array by comma
                        Uri imageUri = Uri.parse(storeImagesArray[0]); // Parse the first URL into Uri object
                        mProductistActivity.putExtra("store_img_uri", imageUri.toString());
                    }
                    startActivity(mProductistActivity);
                }
                break;
            case R.id.ll_viewreports:
                // Records the click before opening the reports screen for storeId.
                callInternalClick("10");
                Intent intent = new Intent(activity, MyReportActivity.class);
                intent.putExtra("store_id",storeId);
                startActivity(intent);
                break;
            case R.id.ll_website:
                openDialoge();
                break;
            case R.id.ll_google:
                Intent mChatWhatsapp = new Intent(getContext(), ChatWhatsappActivity.class);
                startActivity(mChatWhatsapp);
                break;
            case R.id.ll_registerbusiness:
                // Opens the register screen and finishes the host only while the store is not
                // visible ("0"); for any other value the tap does nothing.
                if ("0".equalsIgnoreCase(isVisible)) {
                    Intent mRegisterActivity = new Intent(activity, RegisterBusinessActivity.class);
                    startActivity(mRegisterActivity);
                    activity.finish();
                }
                break;
            case R.id.activity_manage_stores_request_card_view:
                // With an empty slug the review link is just the base address. The message is
                // shared without an image, and the click is recorded afterwards.
                String sharingMessage = "Olá! Convido você a deixar uma avaliação do meu negócio (leva 10 segundos) no link abaixo:\n\n"
                        + "https://storefront.example/" + (Utility.isNotEmpty(slug) ? slug : "") +
                        "\n\n" + "Muito obrigado!";
                WhatsAppHelpers.shareWhatsAppImage(activity, sharingMessage, null);
                callInternalClick("4");
                break;
            default:
                // Reached for any view routed here whose id has no case above: a store with status
                // "1" opens its details page, and any other status shows the not-approved warning.
                if (clickedStore.getStatus() != null && !clickedStore.getStatus().isEmpty() && clickedStore.getStatus().equalsIgnoreCase("1")) {
                    Intent mConnect1 = new Intent(activity, StoreDetailsActivity.class);
                    mConnect1.putExtra("store_id", clickedStore.getId());
                    startActivity(mConnect1);
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                            .setContentText(getResources().getString(R.string.activity_manage_store_not_approved))
                            .setConfirmClickListener(sDialog -> sDialog.cancel())
                            .show();
                }
                break;
        }
    }

    /**
     * Shows a cancelable chooser between opening the store's public page in a browser and opening
     * it inside the app. The dialog is kept in date_alert so both button handlers can dismiss it
     * before leaving.
     */
    private void openDialoge() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View dialogueView = mLayoutInflater.inflate(R.layout.dialog_open_website, null);

        AppCompatTextView btnApp = dialogueView.findViewById(R.id.btnApp);
        AppCompatTextView btnWeb = dialogueView.findViewById(R.id.btnWeb);

        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(dialogueView);
        date_alert = dialogBuilder.setCancelable(true).create();
        date_alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        date_alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);

        btnWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date_alert.dismiss();

                // The click is recorded only for the browser option, not for the in-app one.
                callInternalClick("9");

                // For slug "my-shop" the browser opens the base address followed by "my-shop".
                String url = "https://storefront.example/" + slug;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }
        });

        btnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date_alert.dismiss();
                // The in-app option reads clickedStore's id when tapped, so it reflects the store
                // set at that moment.
                Intent mConnect1 = new Intent(getActivity(), StoreDetailsActivity.class);
                mConnect1.putExtra("store_id", clickedStore.getId());
                startActivity(mConnect1);

            }
        });

        date_alert.show();

    }

    @Override
    public void onResponse(String url, Object result) {
        hideLoadingDialog();
        if (url.equals("https://storefront.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner") && result != null) {
            // The no-data view is hidden for any non-null store-list reply; a failed status or an
            // empty list leaves the previously shown store in place.
            binding.llNodata.setVisibility(View.GONE);
            ResponseHandler responseHandler = (ResponseHandler) result;
            if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                if (responseHandler.getStoresArrayList() != null && responseHandler.getStoresArrayList().size() > 0) {
                    setData(responseHandler.getStoresArrayList());
                }
            }
        }
    }


    /**
     * The whole string must be one or more letters, digits, underscores or hyphens: "shop_1" and
     * "my-shop" pass, while "" and "loja!" fail.
     */
    public  boolean isValidWord(String inputString) {
        return inputString.matches("[A-Za-z0-9_-]+");
    }
    /**
     * The parameter hides the slug field, which is not changed here; the field and the link view
     * pick up the new slug when callApiLinkedStores reloads the store list after success. When
     * offline, only the offline alert is shown and the dialog stays open.
     */
    private void callUpdateSlug(String slug) {
        if (Utility.isConnected(activity)) {
            Utility.showProgress(activity);
            HashMap<String, String> commonHashMap = new HashMap<>();
            commonHashMap.put("access_key", Global.ACCESS_USERNAME);
            commonHashMap.put("store_id", String.valueOf(storeId));
            commonHashMap.put("user_id", PrefData.getStringPrefs(activity, "userId"));
            commonHashMap.put("slug", slug);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponse> call = apiService.updateStoreSlug(commonHashMap);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    Utility.hideProgress();
                    if (response != null && response.body() != null) {
                        // On success the slug dialog closes, a success alert is shown, and the
                        // store list is fetched again so setData and setStoreDetail refresh the
                        // slug.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            finalAlert2.dismiss();
                            showSuccessMessage(getString(R.string.successo));
                            callApiLinkedStores();
                        } else {
                            // Each known error key is compared with the server message in turn; a
                            // message matching none of them leaves the dialog open with no alert.
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.invalid_params_key))) {
                                showWarningMessage(getString(R.string.invalid_params));
                            }
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.invalid_slug_key))) {
                                showWarningMessage(getString(R.string.invalid_slug));
                            }
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.slug_already_exists_key))) {
                                showWarningMessage(getString(R.string.slug_already_exists));
                            }
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.store_not_exists_key))) {
                                showWarningMessage(getString(R.string.store_not_exists));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    Utility.hideProgress();
                    showWarningMessage(getString(R.string.something_went_wrong));
                }
            });
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Replaces the cached list with the server's stores. The name and phone shown come from the
     * first store, which setStoreDetail then caches and applies to the views. With exactly one
     * store it becomes clickedStore; with several, clickedStore keeps its previous value and the
     * code instead selects the matching spinner position and sets up the tax-ID row.
     */
    private void setData(RealmList<FilterStoresModel> storesArrayList) {
        this.storesArrayList.clear();
        this.storesArrayList.addAll(storesArrayList);
        // Each pass reads the first store, so after the loop storeId holds the first store's id,
        // and the search below matches the first store with that id.
        for (int i = 0; i < this.storesArrayList.size(); i++) {
            FilterStoresModel model = this.storesArrayList.get(0);
            storeId = model.getId();
            if (model.getName() != null && Utility.isNotEmpty(model.getName())) {
                binding.txtstorename.setText(model.getName());
            }

            if (model.getPhone_no() != null && Utility.isNotEmpty(model.getPhone_no())) {
                 binding.txtStorePhoneNumber.setText(model.getPhone_no());
            }
        }
        setStoreDetail(this.storesArrayList.get(0));
        // A single store becomes the one that the click handlers act on.
        if (this.storesArrayList.size() == 1) {
            FilterStoresModel selectedStore = this.storesArrayList.get(0);
            if (selectedStore != null) {
                storeId = selectedStore.getId();
                storeName = selectedStore.getName();
                clickedStore = selectedStore;
                setStoreDetail(clickedStore);
                // The slug edit button is shown only when this store's status is "0"; nothing in
                // this method hides it again.
                if (clickedStore.getStatus() != null && !clickedStore.getStatus().isEmpty() && clickedStore.getStatus().equalsIgnoreCase("0")) {
                    binding.editSlug.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Loops over the method's argument rather than the field, which holds the same stores
            // after the copy above.
            for (int i = 0; i < storesArrayList.size(); i++) {
                if (storeId != 0) {
                    if (storeId == storesArrayList.get(i).getId()) {
                        binding.manageStoreSpinner.setSelection(i);
                        storeName = storesArrayList.get(i).getName();
                        // Four tax-ID cases, matching setStoreDetail: status 0 without a tax id
                        // opens verification with request 116; status 0 with a tax id shows the
                        // already-sent notice; status 1 with a tax id hides the row and adds a
                        // check icon to the name; anything else, such as status 1 without a tax
                        // id, opens verification again.
                        if (storesArrayList.get(i).getTax_id_status() == 0 && storesArrayList.get(i).getTax_id() == null) {
                            binding.rlVerifycpf.setVisibility(View.VISIBLE);
                            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            binding.rlVerifycpf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
									Intent mConnect = new Intent(activity, VerifyCpfStoreActivity.class);
                                    mConnect.putExtra("store_id", storeId);
                                    startActivityForResult(mConnect, 116);
                                }

                            });
                        } else if (storesArrayList.get(i).getTax_id_status() == 0 && storesArrayList.get(i).getTax_id() != null) {
                            binding.rlVerifycpf.setVisibility(View.VISIBLE);
                            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                             binding.rlVerifycpf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                                            .setContentText("CPF/CNPJ  já enviado e aguardando aprovação")
                                            .setConfirmText("Ok")
                                            .showCancelButton(true)
                                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.cancel();
                                                }
                                            })
                                            .show();
                                }
                            });
                        } else if (storesArrayList.get(i).getTax_id_status() == 1 && storesArrayList.get(i).getTax_id() != null) {
                             binding.rlVerifycpf.setVisibility(View.GONE);
                            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                        } else {
                            binding.rlVerifycpf.setVisibility(View.VISIBLE);
                            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            binding.rlVerifycpf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent mConnect = new Intent(activity, VerifyCpfStoreActivity.class);
                                    mConnect.putExtra("store_id", storeId);
                                    startActivityForResult(mConnect, 116);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    // call add click API
    private void callInternalClick(String click_id) {
        // Queues an AddInternalClicks request tagged with click_id and shows a non-cancelable
        // loading dialog; the reply is used only to hide that dialog. When offline, just the
        // offline alert is shown.
        if (Utility.isConnected(activity)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setClick_id(click_id);
            webserviceWrapper.addOrCallRequest("https://storefront.example/API/ws/Webservice.php?Service=AddInternalClicks", 1, commonRequest,
                ResponseHandler.class, activity.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Queues the request for the owner's stores; it runs on every resume, after a slug update, and
     * after a successful verification, and onResponse passes its result to setData.
     */
    private void callApiLinkedStores() {
        if (Utility.isConnected(activity)) {
            showLoadingDialog(getString(R.string.loading), false);
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://storefront.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner", 1,
                commonRequest, ResponseHandler.class, activity.getClass().getName(), null,
                WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    @Override
    public void onErrorResponse(String url, Exception e, String message) {
        hideLoadingDialog();
    }
    /**
     * Reuses one ProgressDialog: the first call creates and shows it, and later calls update the
     * message and reshow it unless the activity is finishing. isShow is passed as the cancelable
     * flag.
     */
    public void showLoadingDialog(String message, Boolean isShow) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(activity, null, message, false, isShow);
            // mutate() gives this dialog its own copy of the spinner drawable's state.
            Drawable progressDrawable = new ProgressBar(activity).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(isShow);
            mProgressDialog.setIndeterminate(false);
            if (!activity.isFinishing()) {
                mProgressDialog.show();
            }
        }
    }

    public void hideLoadingDialog() {

        // Dismissal is skipped while the activity is finishing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            if (!activity.isFinishing()) {
                mProgressDialog.dismiss();
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private void setStoreDetail(FilterStoresModel filterStoresModel) {

        Utilities.saveObjectToSharedPreference(activity, "store", "storeDetail", filterStoresModel);
        if (filterStoresModel.getName() != null) {
            binding.txtstorename.setText(filterStoresModel.getName());
        }

        if (filterStoresModel.getPhone_no() != null) {
            binding.txtStorePhoneNumber.setText(filterStoresModel.getPhone_no());
        }

        if (filterStoresModel.getSub_categories() != null) {
            // The store's sub_categories value, or "0" when it has none.
            subCategoryIdStr = filterStoresModel.getSub_categories();
        } else {
            subCategoryIdStr = "0";

        }

        if (filterStoresModel.getSlug() != null) {
            slug = filterStoresModel.getSlug();
            // The field slug is updated only when the store has a slug; a null slug keeps the
            // previous value and link.
            binding.txtSlug.setText("https://storefront.example/" + filterStoresModel.getSlug());
        }

        // Type "0" shows the premium entry and "1" hides it; the visibility block below sets it
        // again in both branches.
        if (filterStoresModel.getType().equalsIgnoreCase("0")) {
            binding.llPremium.setVisibility(View.VISIBLE);
        } else if (filterStoresModel.getType().equalsIgnoreCase("1")) {
            binding.llPremium.setVisibility(View.GONE);
        }

        // Stored for the register-business click, which acts only while this is "0".
        isVisible = filterStoresModel.getIs_visible();
        // A visible store ("1") hides the register entry, shows the website entry and the verify
        // row, and shows premium only for type "0". Any other value, including null, hides
        // premium, website and the verify row and shows the register entry.
        if (filterStoresModel.getIs_visible() != null && filterStoresModel.getIs_visible().equalsIgnoreCase("1")) {
            binding.llRegisterbusiness.setVisibility(View.GONE);
            if (filterStoresModel.getType().equalsIgnoreCase("0")) {
                binding.llPremium.setVisibility(View.VISIBLE);
            } else {
                binding.llPremium.setVisibility(View.GONE);
            }
            binding.llWebsite.setVisibility(View.VISIBLE);
            binding.rlVerifycpf.setVisibility(View.VISIBLE);

        } else {
            binding.rlVerifycpf.setVisibility(View.GONE);
            binding.llPremium.setVisibility(View.GONE);
            binding.llRegisterbusiness.setVisibility(View.VISIBLE);
            binding.llWebsite.setVisibility(View.GONE);
        }

        // The "(Premium)" label appears only for type "1".
        if (filterStoresModel.getType().equalsIgnoreCase("1")) {
            binding.txtStorepremium.setVisibility(View.VISIBLE);
            binding.txtStorepremium.setText("(Premium)");
        } else {
            binding.txtStorepremium.setVisibility(View.GONE);
        }

        // Same four tax-ID cases as in setData. Each click listener reads storeId when tapped, not
        // when it is set.
        if (filterStoresModel.getTax_id_status() == 0 && filterStoresModel.getTax_id() == null) {
            binding.rlVerifycpf.setVisibility(View.VISIBLE);
            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.rlVerifycpf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mConnect = new Intent(activity, VerifyCpfStoreActivity.class);
                    mConnect.putExtra("store_id", storeId);
                    startActivityForResult(mConnect, 116);
                }

            });
        } else if (filterStoresModel.getTax_id_status() == 0 && filterStoresModel.getTax_id() != null) {
            binding.rlVerifycpf.setVisibility(View.VISIBLE);
            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.rlVerifycpf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                            .setContentText("CPF/CNPJ  já enviado e aguardando aprovação")
                            .setConfirmText("Ok")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                }
                            })
                            .show();
                }
            });
        } else if (filterStoresModel.getTax_id_status() == 1 && filterStoresModel.getTax_id() != null) {
            binding.rlVerifycpf.setVisibility(View.GONE);
            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
        } else {
            binding.rlVerifycpf.setVisibility(View.VISIBLE);
            binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.rlVerifycpf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mConnect = new Intent(activity, VerifyCpfStoreActivity.class);
                    mConnect.putExtra("store_id", storeId);
                    startActivityForResult(mConnect, 116);
                }
            });
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 116 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean isVerify = data.getBooleanExtra("isVerify", false);
                 Log.e("isVerify", "===>" + isVerify);
                if (isVerify) {
                    callApiLinkedStores();
                }
            }
        }
        if (requestCode == 310 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String storename = data.getStringExtra("storename");
                String storephonenumber = data.getStringExtra("storephonenumber");
                // This local slug hides the field, which is therefore not changed here.
                String slug = data.getStringExtra("slug");
                if (storename != null) {
                    binding.txtstorename.setText(storename);
                }
                if (storephonenumber != null) {
                    binding.txtStorePhoneNumber.setText(storephonenumber);
                }
                if (slug != null) {
                    binding.txtSlug.setText("https://storefront.example/" + slug);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (storesArrayList != null) {
            storesArrayList.clear();
        }

        if (activity == null) {
            activity = getActivity();
        }
        // The reply reaches onResponse and then setData, which overwrites the views and the cached
        // store.
        callApiLinkedStores();
    }

    /**
     * Sends both name and phone, where each caller leaves one of them empty. On success it fills
     * the views from the store the server returns, updates and re-caches clickedStore, and picks
     * the confirmation from whether the phone argument was empty. The dialog is dismissed on every
     * response and failure, but not when offline, where only the offline alert is shown.
     */
    private void updateStoreNamePhone(String name, String phonenumber, AlertDialog finalAlert2) {
        if (Utility.isConnected(activity)) {
            Utility.showProgress(activity);
            HashMap<String, String> commonHashMap = new HashMap<>();
            commonHashMap.put("access_key", Global.ACCESS_USERNAME);
             commonHashMap.put("device_type", Global.DEVICE_TYPE);
            commonHashMap.put("user_id", PrefData.getStringPrefs(activity, "userId"));
            commonHashMap.put("store_id", "" + storeId);
            commonHashMap.put("name", name);
            commonHashMap.put("phone_number", phonenumber);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<StoreData> call = apiService.updateUserNamePhone(commonHashMap);
            call.enqueue(new Callback<StoreData>() {
                @Override
                public void onResponse(Call<StoreData> call, Response<StoreData> response) {
                    Utility.hideProgress();
                    // The dialog is closed before the body is checked, so a rejected update also
                    // closes it.
                    finalAlert2.dismiss();
                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            // The slug link is replaced only when the returned store has a
                            // non-empty slug.
                            if (response.body().getStore() != null && response.body().getStore().getSlug() != null && Utility.isNotEmpty(response.body().getStore().getSlug())) {
                                binding.txtSlug.setText("https://storefront.example/" + response.body().getStore().getSlug());
                            }
                            binding.txtstorename.setText(response.body().getStore().getName());
                            binding.txtStorePhoneNumber.setText(response.body().getStore().getPhoneNo());
                            // The cached store is updated as well, so a later restore through
                            // setRecyclerView shows the new values.
                            if (clickedStore != null) {
                                clickedStore.setName(response.body().getStore().getName());
                                clickedStore.setPhone_no(response.body().getStore().getPhoneNo());
                                Utilities.saveObjectToSharedPreference(activity, "store", "storeDetail", clickedStore);
                            }
                            // The name flow passes an empty phone, so it gets the name message;
                            // the phone flow gets the phone message.
                            if (phonenumber.equalsIgnoreCase("")) {
                                showMessage(getString(R.string.store_name_updated));
                            } else {
                                showMessage(getString(R.string.stores_phone_updated));
                            }
                        } else {
                            // Known error keys map to their own warnings; any other message shows
                            // no alert.
                            if (response.body().getMessage().equalsIgnoreCase("user_not_found")) {
                                 showWarningMessage(getString(R.string.user_not_found));
                            }
                            if (response.body().getMessage().equalsIgnoreCase("store_not_found")) {
                                showWarningMessage(getString(R.string.store_not_found));
                            }

                            if (response.body().getMessage().equalsIgnoreCase("user_phone_exists")) {
                                showWarningMessage(getString(R.string.userphone_number_is_exist));
                            }
                        }
                    } else {
                        // A missing body shows the generic warning.
                        showWarningMessage(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<StoreData> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    Utility.hideProgress();
                    finalAlert2.dismiss();
                    showWarningMessage(getString(R.string.something_went_wrong));
                }
            });
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Success alert that can be closed only with its confirm button, since back and outside taps
     * are disabled.
     */
    private void showMessage(String message) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }
	
	/**
	 * Warning alert with the same behavior: it can be closed only with its confirm button.
	 */
	private void showWarningMessage(String message) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    /**
     * Same success alert as showMessage, used for the slug update.
     */
    private void showSuccessMessage(String message) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }


    /**
     * Builds the share text from clickedStore, or returns an empty string when there is none. The
     * email, facebook and instagram lines are added only when non-empty, each with its own
     * trailing newline, so a store with no email gives "*Name*", then the WhatsApp line and two
     * line breaks before the website line. The facebook and instagram lines, when present, come
     * after the website line.
     */
    private String formatMessage() {
        String sharingMessage = "";
        if (clickedStore != null) {
            String instagram = "", facebook = "", emailAddress = "";
            if (clickedStore.getInstagram_link() != null && Utility.isNotEmpty(clickedStore.getInstagram_link())) {
                instagram = getString(R.string.instagram)
                        + "https://www.instagram.com/" + clickedStore.getInstagram_link().replace("@", "") + "\n";
            }
            if (clickedStore.getFacebook_link() != null && Utility.isNotEmpty(clickedStore.getFacebook_link())) {
                facebook = getString(R.string.facebook)
                        + "https://www.facebook.com/" + clickedStore.getFacebook_link() + "\n";
            }
            if (clickedStore.getEmail_id() != null && Utility.isNotEmpty(clickedStore.getEmail_id())) {
                emailAddress = getString(R.string.boldemail)
                        + clickedStore.getEmail_id() + "\n";
            }
            sharingMessage = "*" + clickedStore.getName() + "*" + "\n"
                    + getString(R.string.whatsapp) + clickedStore.getPhone_no() + "\n"
                    + emailAddress + "\n"
                    + getString(R.string.website) + "https://storefront.example/" + slug + "\n"
                    + facebook + instagram + "\n"
                    + getString(R.string.mybusinessdata);
        }
        return sharingMessage;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        if (requestCode == REQUEST_CHECK_PERMISSION) {
            if (permissions.length == 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                WhatsAppHelpers.shareWhatsAppImage(activity, businessCardMessage, businessCardImage);
            } else {
                Toast.makeText(activity, "Please allow Permission", Toast.LENGTH_LONG).show();
            }
        }
    }

}
