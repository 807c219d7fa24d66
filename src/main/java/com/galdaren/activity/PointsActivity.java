/*
 * Shows the user's referral points and a shareable referral link, and offers buttons that claim
 * one-time bonus points before opening the Play Store listing or an Instagram page. onCreate wires
 * the views first. init then gets the referral link, reusing the one cached in preferences or
 * creating and caching a short Firebase dynamic link, and getUserDetail loads the point total and
 * which bonuses were already earned. Both server calls post the same base form fields (access key,
 * device type, stored user id) through Retrofit and report failures in a warning dialog;
 * userPoints is the state both responses update.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.databinding.ActivityPointsBinding;
import com.galdaren.model.UserDetails;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.model.PointData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsActivity extends AppCompatActivity {

    /**
     * Set in onCreate before init or any callback reads it.
     */
    ActivityPointsBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Last point total reported by the server, parsed from either the user-details response or the
     * add-points response.
     */
    int userPoints;
    /**
     * Set to true only when user details flag a pending payment request; nothing here sets it back
     * to false.
     */
    boolean isPaymentRequestUnderApproval = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_points);

        // DataBindingUtil inflates the layout again and makes it the content view, so the
        // binding's views are the ones on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points);
        // init runs before getUserDetail so every listener is in place while details load; the
        // details response may then disable the Instagram and Play Store buttons.
        init();
        getUserDetail();

        binding.btnPlaystore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claims the Play Store bonus with amount 2; the true flag selects request type 4,
                // and on success the Play Store listing opens.
                callReferalPoints("2", true);
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens RewardsActivity with no extras; userPoints is not passed along.
                Intent intent = new Intent(PointsActivity.this, RewardsActivity.class);
                startActivity(intent);

            }
        });

    }

    private void getUserDetail() {

        // With no connection, only the offline alert is shown and no request is sent.
        if (Utility.isConnected(this)) {
            Utility.showProgress(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));

            ApiClient.getClient().create(ApiInterface.class).getUserDetails(params).enqueue(new Callback<com.galdaren.model.UserDetails>() {
                @Override
                public void onResponse(Call<com.galdaren.model.UserDetails> call, final Response<com.galdaren.model.UserDetails> response) {

                    // Progress is hidden first, so it goes away on every response, including error
                    // ones.
                    Utility.hideProgress();
                    if (response != null && response.body() != null) {
                        // Only status 1 updates the screen; any other status leaves it unchanged
                        // and shows no message.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {


                            // Reads the first user entry. The points string is parsed into
                            // userPoints before it is shown, so a non-numeric value throws
                            // NumberFormatException before the text is set.
                            userPoints = Integer.parseInt(response.body().getUser().get(0).getPoints());
                            binding.txtPoints.setText(response.body().getUser().get(0).getPoints());
                            // A flag of 1 means that bonus was already earned, so the button is
                            // dimmed to 40% opacity and disabled to block a second claim.
                            if (response.body().getInstagramPointEarned().equalsIgnoreCase("1")) {
                                binding.btnInstagram.setAlpha(.4f);//disabled state
                                binding.btnInstagram.setEnabled(false);
                            }
                            if (response.body().getPlaystorePointEarned().equalsIgnoreCase("1")) {
                                binding.btnPlaystore.setAlpha(.4f);//disabled state
                                binding.btnPlaystore.setEnabled(false);
                            }
                            if (response.body().getIsRequestUnderApproval().equalsIgnoreCase("1")) {
                                isPaymentRequestUnderApproval = true;
                            }

                        }

                    } else {
                        // A null response or null body is reported as a generic failure.
                        showMessageWarning(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<com.galdaren.model.UserDetails> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    Utility.hideProgress();
                    showMessageWarning(getString(R.string.something_went_wrong));
                }

            });
        } else {
            Utility.alertOffline(this);

        }

    }

    private void init() {

        // No cached link yet: build one with the user id as the invitedby query value, ask
        // Firebase for a short link with the SHORT suffix, and cache the result. This method
        // attaches no WhatsApp listener until that task succeeds.
        if (PrefData.getStringPrefs(this, "referralLink") == null) {
            String dynamicLink = "https://referral-app.example/?invitedby=" + PrefData.getStringPrefs(this, "userId");
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(dynamicLink))
                    .setDomainUriPrefix("https://links.referral-app.example")
                    // Open links with this app on Android
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    // Open links with the iOS app
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder("com.agenda-zap").setAppStoreId("YOUR_APP_STORE_ID").build())
                    .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)

                    .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                        @Override
                        public void onSuccess(ShortDynamicLink shortDynamicLink) {

                            final Uri mInvitationUrl = shortDynamicLink.getShortLink();
                            // Caching the short link makes later visits take the else branch and
                            // skip creating a link.
                            PrefData.setStringPrefs(PointsActivity.this, "referralLink", mInvitationUrl.toString());
                            binding.txtDynamicLink.setText(mInvitationUrl.toString());
                            binding.btnWhatsapp.setOnClickListener(new InvitationShareClickListener(PointsActivity.this, mInvitationUrl));

                        }

                    });
        }

        else {

            // Cached-link path: the stored string is shown as is and reparsed into a Uri for the
            // share listener.
            final String referralCode = PrefData.getStringPrefs(this, "referralLink");
            binding.txtDynamicLink.setText(referralCode);

            binding.btnWhatsapp.setOnClickListener(new ReferralShareClickListener(PointsActivity.this, Uri.parse(referralCode)));
        }

        binding.btnInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Instagram bonus uses the same amount 2 with the false flag, which selects
                // request type 5 and the Instagram redirect.
                callReferalPoints("2", false);

            }
        });

        binding.btnCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the link view currently shows, which is the cached or newly
                // created link once one has been set.
                ClipData clip = ClipData.newPlainText("label", binding.txtDynamicLink.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(PointsActivity.this, getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Tries to open the profile page in the Instagram app by pinning its package; if no activity
     * handles that intent, it falls back to a plain view intent for the Instagram home page.
     */
    private void redirectToInstagram() {

        String instaUrl = "https://www.instagram.com/sampleshop.example";
        Uri uri = Uri.parse(instaUrl);

        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        likeIng.setPackage("com.instagram.android");
        try {
            startActivity(likeIng);

        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/")));
        }


    }

    /**
     * Asks the server to credit points for one bonus; isFromPlayStore picks type 4 or type 5 and
     * which page opens after success. Example: the Instagram button sends points=2 and type=5, and
     * a status of 1 opens Instagram.
     */
    private void callReferalPoints(String points, final boolean isFromPlayStore) {

        if (Utility.isConnected(this)) {
            Utility.showProgress(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(this, "userId"));
            params.put("points", points);

            if (isFromPlayStore)
                params.put("type", "4");
            else
                params.put("type", "5");

            ApiClient.getClient().create(ApiInterface.class).addReferalPoint(params).enqueue(new Callback<PointData>() {
                @Override
                public void onResponse(Call<PointData> call, final Response<PointData> response) {

                    Utility.hideProgress();
                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {

                            // String.valueOf turns getPoints' value into a string for parseInt
                            // whatever its type; the new total goes to userPoints but txtPoints is
                            // not updated here.
                            userPoints = Integer.parseInt(String.valueOf(response.body().getData().getPoints()));
                            if (isFromPlayStore)
                                redirectToPlaystore();

                            else
                                redirectToInstagram();

                        } else {
                            // Failure messages are compared, ignoring case, with string resources;
                            // a message that matches neither shows no dialog.
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.user_not_exist))) {
                                showMessageWarning(getString(R.string.user_not_found));
                            }
                            if (response.body().getMessage().equalsIgnoreCase(getString(R.string.invalid_params_key))) {
                                showMessageWarning(getString(R.string.invalid_params));
                            }
                        }

                    } else {
                        showMessageWarning(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PointData> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    Utility.hideProgress();
                    showMessageWarning(getString(R.string.something_went_wrong));
                }


            });
        } else {
            Utility.alertOffline(this);

        }
    }

    /**
     * Opens this app's own store listing: the market: scheme targets a store app, and the https
     * URL is the fallback when no activity handles it.
     */
    private void redirectToPlaystore() {

        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    private void showMessageWarning(String title) {

        // With setCancelable(false), the dialog cannot be dismissed with the back key, only with
        // its confirm button.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    /**
     * The field is set to null first, so each call builds and shows a new non-cancellable dialog,
     * and hideProgress only reaches the latest one.
     */
    public void showProgress() {

        progressDialog = null;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.show();
    }

    /**
     * Does nothing if no dialog was created or it is no longer showing.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
