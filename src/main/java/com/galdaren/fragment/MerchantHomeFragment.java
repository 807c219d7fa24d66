/*
 * Shows a merchant's home dashboard. On creation it loads the saved store from preferences and
 * requests that store's checklist. When no usable store is saved, it first requests the owner's
 * store list, saves the first store and then requests that store's checklist. Replies come back
 * through onResponse, keyed by the request URL. The checklist reply fills in the store name and
 * public page address and switches each step between a done icon and a clickable action text. The
 * click listeners open related screens, or copy and share whatever txtSlug holds while reporting a
 * click id, and they read activity, clickedStore and storeId as the latest reply left them.
 */
package com.galdaren.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.BusinessCardActivity;
import com.galdaren.activity.CalenderToolActivity;
import com.galdaren.activity.DiscountLinkListingActivity;
import com.galdaren.activity.DisplayProductActivity;
import com.galdaren.activity.MyOrderActivity;
import com.galdaren.activity.ReferralReportActivity;
import com.galdaren.activity.SendBudgetActivity;
import com.galdaren.activity.VideoTutorialActivity;
import com.galdaren.databinding.FragmentMerchantHomeBinding;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.MyStorage;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements WebserviceResponse so that the WebserviceWrapper built in init sends both successful
 * and failed replies of every request back to this fragment.
 */
public class MerchantHomeFragment extends Fragment implements WebserviceResponse {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only when a
     * result arrives with this same code.
     */
    private static final int WRITE_PERMISSION = 1;
    /**
     * Host activity, captured in onCreate and fetched again in onCreateView and onResume while
     * still null; it is the Context for every request, dialog, intent and preference read here.
     */
    Activity activity;

    /**
     * Stores from the last store-list reply; a new empty list is made in init, it is cleared on
     * every onResume, and only a successful store-list reply refills it.
     */
    RealmList<FilterStoresModel> storesArrayList;
    FragmentMerchantHomeBinding binding;

    private ProgressDialog mProgressDialog = null;
    /**
     * Store the dashboard acts on: read from preferences in init, then replaced by the first store
     * of a successful store-list reply; the product listeners do nothing while it is null.
     */
    private FilterStoresModel clickedStore;
    private String productAvailable;
    private String storeName;
    /**
     * Id handed to the referral report and order screens; it stays 0 until a saved store or a
     * store-list reply supplies one.
     */
    private int storeId = 0;
    /**
     * These three business card fields are read together only in onRequestPermissionsResult, which
     * shares the message and image when isBusinessCard is true.
     */
    private String businessCardMessage;
    private Uri businessCardImage;
    private boolean isBusinessCard;
    private WebserviceWrapper webserviceWrapper;

    public static final String EXTRA_STORE = "com.galdaren.adapter.store";

    /**
     * Takes no arguments, because the fragment finds its store in preferences rather than in a
     * Bundle.
     */
    public static MerchantHomeFragment newInstance() {

        return new MerchantHomeFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so later callbacks need not call getActivity; onCreateView and onResume fetch it
        // again if it is still null at that point.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merchant_home, container, false);
        View view = binding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        // init must run after binding is assigned, since it registers listeners on binding views
        // that later replies also update.
        init();
        return view;
    }

    private void init() {

        // A fresh list on each view creation, so stores from an earlier view do not carry into the
        // new one.
        storesArrayList = new RealmList<>();

        // Built with this fragment as the listener, so every request below reports back through
        // onResponse or onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(activity, this);
        // Reads the store saved under the "store"/"storeDetail" pair, the same pair onResponse
        // writes after a store-list reply. Once a store is saved, later views take the checklist
        // path directly.
        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);
        // A store id of 0 counts as no store, so the store list is fetched instead. Example: a
        // saved store with id 42 sets storeId to 42 and requests the checklist with "42".
        if (clickedStore != null && clickedStore.getId() != 0) {
            storeId = clickedStore.getId();
            getStoreChecklist(clickedStore.getId() + "");
        } else {
            callApiLinkedStores();
        }

        // The user-switch link is hidden only when the stored int preference is 0; any other value
        // shows it.
        if (PrefData.getIntPrefs(activity, "user_store_open") == 0) {
            binding.llUserSwitch.setVisibility(View.GONE);
        } else {
            binding.llUserSwitch.setVisibility(View.VISIBLE);
        }

        binding.llUserSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MainActivity.class);
                startActivity(intent);
            }
        });


        binding.btnCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends click code "12" before copying. When offline the offline alert is shown,
                // but the copy and toast still happen.
                callInternalClick("12");

                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever txtSlug shows at tap time; before a checklist reply arrives,
                // this is the text the layout gave the view.
                ClipData clip = ClipData.newPlainText("label", binding.txtSlug.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callInternalClick("13");
                // Sends click code "13", then shares the current txtSlug text with a null image
                // URI, so only text is passed.
                WhatsAppHelpers.shareWhatsAppImage(activity, binding.txtSlug.getText().toString(), null);
            }
        });

        binding.txtTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, BusinessCardActivity.class);
                startActivity(intent);
            }
        });


        binding.txtViediotutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, VideoTutorialActivity.class);
                startActivity(intent);


            }
        });

        binding.txtThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without write permission, a tap only asks for it. The result callback does not
                // open this screen, so the user has to tap again once the permission is granted.
                if (checkWriteExternalPermission()) {

                    if (clickedStore != null) {
                        Log.e("Store Slug", "====>" + clickedStore.getSlug());

                        String storeMessage = "";
                        // The two social lines are added only when both links are non-empty; if
                        // either is missing, neither line appears. Example: an Instagram value
                        // "@shop" becomes "shop" before it is appended to the profile prefix.
                        if (Utility.isNotEmpty(clickedStore.getFacebook_link()) && Utility.isNotEmpty(clickedStore.getInstagram_link())) {

                            String instaURL = "https://www.instagram.com/" + clickedStore.getInstagram_link().replace("@", "");
                            String facebookURL = "https://www.facebook.com/" + clickedStore.getFacebook_link();

                            storeMessage = "*" + clickedStore.getName() + "*\n" + "*WhatsApp:* " + clickedStore.getPhone_no() + "\n" + "*Email:* " + clickedStore.getEmail_id() + "\n" + "*Website:* https://bizpage.example/" + clickedStore.getSlug() + "\n" + "*Facebook:* " + facebookURL + "\n" + "*Instagram:* " + instaURL + "\n\nDados do meu negócio ☝️";
                        } else {

                            storeMessage = "*" + clickedStore.getName() + "*\n" + "*WhatsApp:* " + clickedStore.getPhone_no() + "\n" + "*Email:* " + clickedStore.getEmail_id() + "\n" + "*Website:* https://bizpage.example/" + clickedStore.getSlug() + "\n\nDados do meu negócio ☝️";
                        }

                        Intent intent = new Intent(activity, DisplayProductActivity.class);
                        intent.putExtra("store_id", clickedStore.getId());
                        intent.putExtra("store_name", clickedStore.getName());
                        intent.putExtra("store_type", clickedStore.getType());
                        intent.putExtra("store_city", clickedStore.getCity_name());
                        intent.putExtra("store_slug", clickedStore.getSlug());

                        intent.putExtra("store_message", storeMessage);
                        // Null, empty and the literal text "null" all count as no image. Otherwise
                        // only the first comma-separated entry is passed: "a.jpg,b.jpg" gives
                        // "a.jpg".
                        if (clickedStore.getStore_images() != null && !clickedStore.getStore_images().isEmpty() && !clickedStore.getStore_images().equals("null")) {
                            intent.putExtra("store_img_uri", Uri.parse(clickedStore.getStore_images().split(",")[0]).toString());
                        }
                        startActivity(intent);
                    }
                } else {
                    requestWritePermission();
                }
            }
        });


        binding.txtFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the products listener: it builds the identical message and extras
                // and opens the same product screen, behind the same permission check.
                if (checkWriteExternalPermission()) {

                    if (clickedStore != null) {
                        Log.e("Store Slug", "====>" + clickedStore.getSlug());

                        String storeMessage = "";
                        if (Utility.isNotEmpty(clickedStore.getFacebook_link()) && Utility.isNotEmpty(clickedStore.getInstagram_link())) {

                            String instaURL = "https://www.instagram.com/" + clickedStore.getInstagram_link().replace("@", "");
                            String facebookURL = "https://www.facebook.com/" + clickedStore.getFacebook_link();

                            storeMessage = "*" + clickedStore.getName() + "*\n" + "*WhatsApp:* " + clickedStore.getPhone_no() + "\n" + "*Email:* " + clickedStore.getEmail_id() + "\n" + "*Website:* https://bizpage.example/" + clickedStore.getSlug() + "\n" + "*Facebook:* " + facebookURL + "\n" + "*Instagram:* " + instaURL + "\n\nDados do meu negócio ☝️";
                        } else {

                            storeMessage = "*" + clickedStore.getName() + "*\n" + "*WhatsApp:* " + clickedStore.getPhone_no() + "\n" + "*Email:* " + clickedStore.getEmail_id() + "\n" + "*Website:* https://bizpage.example/" + clickedStore.getSlug() + "\n\nDados do meu negócio ☝️";
                        }

                        Intent intent = new Intent(activity, DisplayProductActivity.class);
                        intent.putExtra("store_id", clickedStore.getId());
                        intent.putExtra("store_name", clickedStore.getName());
                        intent.putExtra("store_type", clickedStore.getType());
                        intent.putExtra("store_city", clickedStore.getCity_name());
                        intent.putExtra("store_slug", clickedStore.getSlug());

                        intent.putExtra("store_message", storeMessage);
                        if (clickedStore.getStore_images() != null && !clickedStore.getStore_images().isEmpty() && !clickedStore.getStore_images().equals("null")) {
                            intent.putExtra("store_img_uri", Uri.parse(clickedStore.getStore_images().split(",")[0]).toString());
                        }
                        startActivity(intent);
                    }
                } else {
                    requestWritePermission();
                }
            }
        });

        binding.txtFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SendBudgetActivity.class);
                startActivity(intent);
            }
        });

        binding.txtSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String slugUrl = binding.txtSlug.getText().toString();
                // An empty slug is ignored, so no VIEW intent is fired with an empty URI.
                if (slugUrl.isEmpty()) {
                    return;
                }
                Uri uri = Uri.parse(slugUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        binding.txtSevan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, DiscountLinkListingActivity.class);
                startActivity(intent);
            }
        });

        binding.txtEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CalenderToolActivity.class);
                startActivity(intent);
            }
        });

        binding.txtRequestbnotseen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ReferralReportActivity.class);
                // storeId is still 0 here if no store has loaded yet.
                intent.putExtra("store_id", storeId);
                startActivity(intent);
            }
        });

        binding.txtRequestbnotseenorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, MyOrderActivity.class);
                // The order screen gets the id under "storeId", while the report screen above gets
                // it under "store_id".
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });
    }


    private void setStoreDetail(FilterStoresModel storesModel) {
    }

    /**
     * Asks for the stores owned by the user saved under "userId". When offline, only the alert is
     * shown and no loading dialog is opened.
     */
    private void callApiLinkedStores() {
        if (Utility.isConnected(activity)) {
            showLoadingDialog();
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // The URL also serves as the reply tag that onResponse switches on, so it must match
            // that case label character for character.
            webserviceWrapper.addOrCallRequest("https://bizpage.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner", 1, request, ResponseHandler.class, activity.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Sends the store id as a string together with the saved user id. The loading dialog it opens
     * is closed in onResponse or onErrorResponse.
     */
    private void getStoreChecklist(String storeId) {
        if (Utility.isConnected(activity)) {
            showLoadingDialog();
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            request.setStore_id(storeId);
            request.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://bizpage.example/API/ws/Webservice.php?Service=GetStoreChecklist", 1, request, ResponseHandler.class, activity.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    @Override
    public void onResponse(String tag, Object output) {

        // Runs first for every tag, so any reply closes the dialog. Only the dialog opened last is
        // tracked, so with queued requests this closes that one.
        hideLoadingDialog();

        switch (tag) {
            case "https://bizpage.example/API/ws/Webservice.php?Service=GetListOfStoresByOwner":
                if (output != null) {

                    ResponseHandler commonResponse = (ResponseHandler) output;
                    // Success means a status of "1" in any letter case; any other status shows the
                    // no-data view in the store-list case.
                    boolean isResponseSuccess = commonResponse.getStatus().equalsIgnoreCase("1");
                    if (isResponseSuccess) {
                        if (commonResponse.getStoresArrayList() != null && commonResponse.getStoresArrayList().size() > 0) {

                            storesArrayList.clear();
                            storesArrayList.addAll(commonResponse.getStoresArrayList());
                            // Copies the RealmList into a plain ArrayList because that is the type
                            // MyStorage.storeList takes.
                            ArrayList<FilterStoresModel> storeList = new java.util.ArrayList<>();
                            for (int i = 0; i < storesArrayList.size(); i++) {
                                storeList.add(storesArrayList.get(i));
                            }
                            MyStorage.storeList(activity, storeList);

                            if (storesArrayList != null && storesArrayList.size() > 0) {
                                // Only the first store is saved and gets a checklist request, so
                                // the next init takes the saved-store path and skips the store
                                // list.
                                Utilities.saveObjectToSharedPreference(activity, "store", "storeDetail", storesArrayList.get(0));
                                storeId = storesArrayList.get(0).getId();
                                // Chains the second request; its reply comes back through the
                                // checklist case below.
                                getStoreChecklist(storesArrayList.get(0).getId() + "");
                            }
                            // Both branches select the first store; the branch for more than one
                            // store also makes the scroll view visible.
                            if (storesArrayList.size() == 1) {

                                FilterStoresModel storesModel = storesArrayList.get(0);

                                if (storesModel != null) {
                                    storeId = storesModel.getId();
                                    storeName = storesModel.getName();
                                    clickedStore = storesModel;
                                    setStoreDetail(storesModel);
                                }
                            } else {

                                binding.nestedScrollView.setVisibility(View.VISIBLE);
                                if (storesArrayList != null && storesArrayList.size() > 0) {

                                    FilterStoresModel storesModel = storesArrayList.get(0);

                                    if (storesModel != null) {
                                        storeId = storesModel.getId();
                                        storeName = storesModel.getName();
                                        clickedStore = storesModel;
                                        setStoreDetail(storesModel);
                                    }
                                }
                            }


                        } else {

                            // An empty store list hides the main content and shows the no-data
                            // view; clickedStore and storeId keep their previous values.
                            binding.rlNoData.setVisibility(View.VISIBLE);
                            binding.nestedScrollView.setVisibility(View.GONE);

                        }
                    } else {

                        binding.rlNoData.setVisibility(View.VISIBLE);
                        binding.nestedScrollView.setVisibility(View.GONE);
                    }
                }
                break;

            case "https://bizpage.example/API/ws/Webservice.php?Service=GetStoreChecklist":

                if (output != null) {
                    hideLoadingDialog();
                    ResponseHandler commonResponse = (ResponseHandler) output;
                    // Same rule as the store list: status "1", ignoring case. On any other status,
                    // no checklist views change.
                    boolean isResponseSuccess = commonResponse.getStatus().equalsIgnoreCase("1");
                    if (isResponseSuccess) {

                        //Unread notificaitons
                        if (commonResponse.getBulkmessageSeen() > 0) {
                            // A positive unread count reveals the container and the report link. A
                            // count of 0 leaves both as they were, so this code never hides them
                            // again.
                            binding.llRequestseen.setVisibility(View.VISIBLE);

                            binding.txtRequestbnotseen.setVisibility(View.VISIBLE);

                        }
                        if (commonResponse.getOrderSeen() > 0) {
                            binding.llRequestseen.setVisibility(View.VISIBLE);
                            binding.txtRequestbnotseenorder.setVisibility(View.VISIBLE);
                        }

                        if (commonResponse.getStore() != null) {

                            // A missing or empty name is shown as an empty string rather than left
                            // at the previous text.
                            binding.txtStoreName.setText(Utility.isNotEmpty(commonResponse.getStore().getName()) ? commonResponse.getStore().getName() : "");

                            //Slug
                            if (Utility.isNotEmpty(commonResponse.getStore().getSlug())) {
                                binding.txtSlug.setVisibility(View.VISIBLE);
                                // The slug is appended to the fixed site prefix. The copy, share
                                // and open listeners read this text back from txtSlug.
                                String slug = "https://bizpage.example/" + commonResponse.getStore().getSlug();
                                binding.txtSlug.setText(slug);
                            } else {
                                binding.txtSlug.setVisibility(View.GONE);
                            }

                            // Each comma-separated flag marks one checklist step; "0" means not done yet
                            List<String> checksList = Arrays.asList(commonResponse.getStore().getChecklist().split("\\s*,\\s*"));
                            // The split pattern also strips spaces around commas: "1, 0 ,1" gives
                            // ["1","0","1"]. Indices 0 through 7 are read below, so the checklist
                            // text must hold at least eight entries.
                            if (checksList != null && checksList.size() > 0) {


                                // Only the exact value "0" means not done and shows the clickable
                                // action text; any other value, such as "1" or "", shows the done
                                // image instead.
                                if (checksList.get(0).equals("0")) {
                                    binding.imgOne.setVisibility(View.GONE);
                                    binding.txtOne.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgOne.setVisibility(View.VISIBLE);
                                    binding.txtOne.setVisibility(View.GONE);
                                }

                                //BUSINESS
                                if (checksList.get(1).equals("0")) {
                                    binding.imgTwo.setVisibility(View.GONE);
                                    binding.txtTwo.setVisibility(View.VISIBLE);


                                } else {
                                    binding.imgTwo.setVisibility(View.VISIBLE);
                                    binding.txtTwo.setVisibility(View.GONE);

                                }

                                //PRODUCTS
                                if (checksList.get(2).equals("0")) {
                                    // Set only when the product step is "0" and never reset here,
                                    // so it keeps that value after a later reply marks the step
                                    // done.
                                    productAvailable = checksList.get(2);
                                    binding.imgThree.setVisibility(View.GONE);
                                    binding.txtThree.setVisibility(View.VISIBLE);

                                } else {
                                    binding.imgThree.setVisibility(View.VISIBLE);
                                    binding.txtThree.setVisibility(View.GONE);

                                }
                                // The fourth flag controls the second entry that opens the product
                                // screen.
                                if (checksList.get(3).equals("0")) {
                                    binding.imgFour.setVisibility(View.GONE);
                                    binding.txtFour.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgFour.setVisibility(View.VISIBLE);
                                    binding.txtFour.setVisibility(View.GONE);
                                }

                                //ENVIAR ORCAMENTO
                                if (checksList.get(4).equals("0")) {
                                    // Once the flag is non-zero, txtFive is hidden, so its
                                    // listener can no longer be tapped.
                                    binding.imgFive.setVisibility(View.GONE);
                                    binding.txtFive.setVisibility(View.VISIBLE);

                                } else {
                                    binding.imgFive.setVisibility(View.VISIBLE);
                                    binding.txtFive.setVisibility(View.GONE);

                                }

                                // The sixth flag hides txtSix once done, which also removes the
                                // tap that opens the page address.
                                if (checksList.get(5).equals("0")) {
                                    binding.imgSix.setVisibility(View.GONE);
                                    binding.txtSix.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgSix.setVisibility(View.VISIBLE);
                                    binding.txtSix.setVisibility(View.GONE);
                                }


                                //DESCONTO
                                if (checksList.get(6).equals("0")) {
                                    binding.imgSevan.setVisibility(View.GONE);
                                    binding.txtSevan.setVisibility(View.VISIBLE);

                                } else {
                                    binding.imgSevan.setVisibility(View.VISIBLE);
                                    binding.txtSevan.setVisibility(View.GONE);

                                }

                                //CALENDARIO
                                if (checksList.get(7).equals("0")) {
                                    // The eighth and last flag read; any entries after index 7 are
                                    // ignored.
                                    binding.imgEight.setVisibility(View.GONE);
                                    binding.txtEight.setVisibility(View.VISIBLE);

                                } else {
                                    binding.imgEight.setVisibility(View.VISIBLE);
                                    binding.txtEight.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }
                break;
            case "https://bizpage.example/API/ws/Webservice.php?Service=AddInternalClicks":

                // A click report only closes the dialog; nothing on screen changes for it.
                if (output != null) {
                    hideLoadingDialog();
                    ResponseHandler commonResponse = (ResponseHandler) output;
                    commonResponse.getStatus().equalsIgnoreCase("1");
                }

                break;


        }


    }

    @Override
    public void onErrorResponse(String arg0, Exception e, String arg2) {
        // A failure only closes the dialog and logs the tag. Views keep their previous state and
        // nothing is retried.
        hideLoadingDialog();
        Log.e("MerchantHomeFragment", "Request failed: " + arg0, e);
    }


    /**
     * The id is a fixed click code chosen by the caller, "12" for copy and "13" for share, sent
     * along with the saved user id.
     */
    private void callInternalClick(String Id) {
        if (Utility.isConnected(activity)) {
            showLoadingDialog();
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setClick_id(Id);
            webserviceWrapper.addOrCallRequest("https://bizpage.example/API/ws/Webservice.php?Service=AddInternalClicks", 1, request, ResponseHandler.class, activity.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }
    public void showLoadingDialog() {
        // Because the field is reset first, each call builds a new dialog, and hideLoadingDialog
        // can reach only the most recent one.
        mProgressDialog = null;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            mProgressDialog.setMessage(activity.getString(R.string.loading));
            // Not cancelable by back press or an outside touch, so only hideLoadingDialog closes
            // it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog exists or it is already closed, which lets onResponse call
        // it twice for one reply.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only on a grant of the WRITE_PERMISSION request; a denial or an empty result array
        // does nothing.
        if (requestCode == WRITE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Log.d("LOG_TAG", "Write Permission Failed");
            // Shares the business card only when isBusinessCard is true; otherwise a grant just
            // returns, and the user taps again.
            if (isBusinessCard) {
                WhatsAppHelpers.shareWhatsAppImage(activity, businessCardMessage, businessCardImage);
            }

        }
    }


    private boolean checkWriteExternalPermission() {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // Returns true only for PERMISSION_GRANTED; every other result counts as missing.
        int res = activity.checkCallingOrSelfPermission(permission);
        if (res == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }


    private void requestWritePermission() {
        // Runtime requests exist only from API 23 (M). On older versions nothing is requested, and
        // the permission check reflects what was granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Requested through the activity, so Android delivers the result to the activity's
                // onRequestPermissionsResult. This fragment's override runs only if the activity
                // passes the result on.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers a resume that happens without the earlier lifecycle calls having captured a
        // non-null activity.
        if (activity == null) {
            activity = getActivity();
        }


        // Cleared on every resume. Only a store-list reply refills it, while the checklist views
        // and clickedStore keep their last state.
        if (storesArrayList != null) {
            storesArrayList.clear();

        }
    }

}
