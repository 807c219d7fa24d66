/*
 * Shows the user's reward points and referral tools. When the view is built, it starts a points
 * request behind a loading dialog, sets up a clickable promotional sentence and a back button, and
 * prepares a shareable referral link. If a referral link is already cached in preferences, it is
 * reused; otherwise Firebase Dynamic Links builds a short link from the user id, and that link is
 * cached and wired to the share button. Server replies come back through the WebserviceResponse
 * callbacks, which tell requests apart by the URL passed as the request type. The points reply
 * fills in the count, the download total and the copy-link button, and every share or copy tap
 * also reports an internal click to the server.
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.EditYourStoreActivity;
import com.galdaren.activity.MerchantActivity;
import com.galdaren.adapter.RewardsBrandAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.databinding.FragmentRewardsBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;
import com.jaychang.st.SimpleText;

public class RewardsFragment extends Fragment implements WebserviceResponse {

    /**
     * Inflated in onCreateView before init runs, because init, the response callbacks and the link
     * listeners all write into its views.
     */
    FragmentRewardsBinding binding;
    /**
     * Host activity, captured in onCreate and fetched again in onCreateView and onResume when
     * null; it is the context for preferences, toasts, the loading dialog and every intent started
     * here.
     */
    Activity activity;
    /**
     * Created in init with this fragment as the listener, so the reply to each queued request
     * arrives in onResponse or onErrorResponse.
     */
    private WebserviceWrapper webserviceWrapper;
    RewardsBrandAdapter rewardsBrandAdapter;

    /**
     * Returns a fresh instance with no arguments; the fragment loads everything later from
     * preferences and the server.
     */
    public static RewardsFragment getInstance() {
        return new RewardsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pans the whole host window instead of resizing it when the soft keyboard opens, applied
        // each time the view is built.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_rewards, container,
                        false);
        View view = binding.getRoot();
        // Fallback in case activity is still null here, since init needs it for the wrapper, the
        // adapter and preference reads.
        if (activity == null) {
            activity = getActivity();
        }
        // Must run after the binding exists, because it sets text and listeners on binding views
        // and fires the points request.
        init();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the progress dialog only when the host is a BaseActivity; any other host gets no
     * dialog, and hideBLoadingView likewise does nothing for it.
     */
    protected void showBLoadingView(String msg, Boolean isCancelable) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog(msg, isCancelable);
        }

    }

    /**
     * Queues a GetPointsDetails request for the stored user id, and the reply reaches the matching
     * case in onResponse. When offline, the method returns silently with no dialog or message,
     * unlike callInternalClick.
     */
    private void callApiRewardsDetails() {
        if (Utility.isConnected(activity)) {
            showBLoadingView(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // onResponse matches replies by this exact URL string, so any change here must be
            // mirrored in its case label.
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=GetPointsDetails", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    /**
     * Reports a tap, identified by id, to the server through AddInternalClicks, and shows the
     * offline alert when there is no connection. Whichever response callback fires hides the
     * loading dialog this method opens.
     */
    private void callInternalClick(String id) {
        if (Utility.isConnected(activity)) {
            showBLoadingView(getString(R.string.loading), false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setClick_id(id);
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=AddInternalClicks", 1, request, ResponseHandler.class, activity.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Only restores the activity reference; nothing is reloaded on resume, so points are fetched
     * only when the view is created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = getActivity();
        }
    }


    /**
     * Wires the views and starts loading, once per view creation from onCreateView.
     */
    private void init() {

        // A new wrapper is made for each view creation and registered with this fragment as its
        // callback target.
        webserviceWrapper = new WebserviceWrapper(activity, RewardsFragment.this);
        rewardsBrandAdapter = new RewardsBrandAdapter(activity);


        // Only the first occurrence of the phrase is underlined and clickable. A tap opens
        // MainActivity on the products tab (promotions), by its open_promotion marker.
        SimpleText simpleText = SimpleText.from("Compre produtos e serviços pagando até 100% do valor com seus pontos")
                .first("produtos e serviços")
                .underline()
                .onClick(binding.txtBulletTwo, new OnTextClickListener() {
                    @Override
                    public void onClicked(CharSequence text, Range range, Object data) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("open_promotion", "open_promotion");
                        startActivity(intent);
                    }
                });
        binding.txtBulletTwo.setText(simpleText);


        // The back arrow delegates to the host activity's own back handling.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        // The points request fires before the referral branch below, so the loading dialog may
        // already be showing while a dynamic link is being built.
        callApiRewardsDetails();
        // A cached link is reused, so Firebase is asked for a short link only while none has been
        // stored yet.
        if (PrefData.getStringPrefs(getActivity(), "referralLink") != null) {
            binding.referralLink.setText(PrefData.getStringPrefs(getContext(), "referralLink"));
            binding.referralShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callInternalClick("13");
                    // The share text reads the link from preferences again at tap time and appends
                    // it after a line break.
                    String sharingURL = "Estou lhe dando 1 ponto (equivalente a R$1) para você trocar por descontos de até 100% em produtos e serviços dentro do app ShopPoints! " +
                            " É só baixar o aplicativo pelo link abaixo:\n" + PrefData.getStringPrefs(getContext(), "referralLink");
                    // An implicit ACTION_SEND with text/plain, wrapped in a chooser so the user
                    // picks the target app on each share.
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingURL);
                    sharingIntent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(sharingIntent, "Choose an app"));
                }
            });
        } else {
            // The deep link carries the user id in the invitedby query parameter, and Firebase
            // wraps it in a short link under the app's link domain.
            String strRef_UserId = "https://shop.example/?invitedby=" + PrefData.getStringPrefs(activity, "userId");
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(strRef_UserId))
                    .setDomainUriPrefix("https://app.shop.example")
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder()
                                    .build())
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder("com.example.app")
                                    .build())
                    .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                    .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                        @Override
                        public void onSuccess(ShortDynamicLink shortDynamicLink) {
                            Uri mInvitationUrl = shortDynamicLink.getShortLink();
                            // Caches the new link, so later views take the branch above and skip
                            // the Firebase call.
                            PrefData.setStringPrefs(activity, "referralLink", mInvitationUrl.toString());
                            binding.referralLink.setText(mInvitationUrl.toString());
                            binding.referralShare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    callInternalClick("13");
                                    String sharingURL = "Estou lhe dando 1 ponto (equivalente a R$1) para você trocar por descontos de até 100% em produtos e serviços dentro do app ShopPoints! " +
                                            "É só baixar o aplicativo pelo link abaixo:\n" + mInvitationUrl.toString();
                                    Intent sharingIntent = new Intent();
                                    sharingIntent.setAction(Intent.ACTION_SEND);
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingURL);
                                    sharingIntent.setType("text/plain");
                                    activity.startActivity(Intent.createChooser(sharingIntent, "Choose an app"));
                                }
                            });

                        }
                    });
        }
    }

    protected void hideBLoadingView() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadingDialog();
        }
    }


    /**
     * Hides the dialog for any failed request and shows the server's message when there is one; a
     * null message shows nothing.
     */
    @Override
    public void onErrorResponse(String requestType, Exception error, String message) {
        hideBLoadingView();
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dispatches on the request URL; both cases cast the reply to ResponseHandler, the response
     * class passed with each request.
     */
    @Override
    public void onResponse(String requestType, Object jsnresponse) {
        // The dialog is closed first for every reply, including request types that match neither
        // case below.
        hideBLoadingView();
        switch (requestType) {
            case "https://shop.example/API/ws/Webservice.php?Service=AddInternalClicks":
                if (jsnresponse != null) {
                    hideBLoadingView();

                    ResponseHandler responsehandler = (ResponseHandler) jsnresponse;

                    if (responsehandler.getStatus().equalsIgnoreCase("1")) {

                    }

                }
                break;
            case "https://shop.example/API/ws/Webservice.php?Service=GetPointsDetails":
                if (jsnresponse != null) {
                    ResponseHandler responsehandler = (ResponseHandler) jsnresponse;
                    // A status of "1" marks success; any other status shows the server's message
                    // as a long toast.
                    if (responsehandler.getStatus().equalsIgnoreCase("1")) {
                        // The download count is stored first and then read back to format the text
                        // below, so the number shown is the stored one.
                        PrefData.setIntPrefs(activity, "rewards_download", responsehandler.getDownloads());
                        // Concatenating with an empty string stores the value's string form, so a
                        // null link is saved as the text null.
                        PrefData.setStringPrefs(activity, "refer_link_rewards", "" + responsehandler.getReferral_link());
                        binding.txtRewardsPointsCount.setText("" + responsehandler.getRewardPoints());
                        // Html.fromHtml renders the count inside a green font tag, and %1$d needs
                        // the int that getIntPrefs returns. For example, with 7 downloads the line
                        // reads Você tem 7 downloads, with the 7 coloured.
                        binding.referralDownloads.setText(Html.fromHtml(String.format("Você tem <font color='#56903a'>%1$d</font> downloads", PrefData.getIntPrefs(activity, "rewards_download"))));


                        // The copy button is wired only after points load successfully, and it
                        // copies whatever the referral link view shows at tap time, whether cached
                        // or newly built.
                        binding.referralCopyLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                callInternalClick("12");
                                // Puts the link on the system clipboard as plain text, then
                                // confirms the copy with a toast.
                                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("label", binding.referralLink.getText().toString());
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(activity, activity.getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();
                            }
                        });


                    } else {
                        Toast.makeText(activity, responsehandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Code 219 with RESULT_OK and a true password_login extra opens EditYourStoreActivity with the
     * create-new-store flag; code 220 under the same conditions opens MerchantActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 219) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra defaults to false when absent, so only an explicit true continues;
                // Boolean.valueOf just boxes it.
                if (Boolean.valueOf(data.getBooleanExtra("password_login", false))) {


                    Intent intent = new Intent(getActivity(), EditYourStoreActivity.class);
                    intent.putExtra("com.galdaren.activity.create_new_store", true);
                    startActivity(intent);

                }
            }
        }
        if (requestCode == 220) {
            if (resultCode == Activity.RESULT_OK) {
                if (Boolean.valueOf(data.getBooleanExtra("password_login", false))) {


                    Intent intent = new Intent(activity, MerchantActivity.class);
                    startActivity(intent);

                }
            }
        }

    }
}
