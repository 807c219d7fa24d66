/*
 * Runs a five-tab merchant screen in which each tab swaps a fragment into one content frame.
 * onCreate makes each tab layout call onClick, then asks the web service for the user's store
 * count. When that request returns or fails, or at once when offline, setUpControls reads the
 * launching intent's extras to choose the first fragment. setView, onActivityResult and
 * onBackPressed keep the tab highlight in step with the shown fragment: a highlighted tab has its
 * bar view visible and a black icon and text, and the other tabs are grey. loadFragment names each
 * back-stack entry with the fragment's class name, and onBackPressed matches those names to choose
 * which tab to highlight.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdaren.R;
import com.galdaren.databinding.ActivityMerchantBinding;
import com.galdaren.fragment.MerchantHomeFragment;
import com.galdaren.fragment.MerchantStoreFragment;
import com.galdaren.fragment.MyClientFragment;
import com.galdaren.fragment.MyOrderFragment;
import com.galdaren.fragment.ToolsFragment;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

/**
 * The activity is the click listener for all five tab layouts. It is also the WebserviceResponse
 * whose onResponse and onErrorResponse receive the store-count result.
 */
public class MerchantActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse {
    ActivityMerchantBinding binding;
    private FilterStoresModel clickedStore;
    WebserviceWrapper webserviceWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merchant);
        // The activity is passed as both arguments. Because it implements WebserviceResponse, the
        // store-count result comes back to the two callbacks below.
        webserviceWrapper = new WebserviceWrapper(this, this);
        binding.linearLayoutBar0.setOnClickListener(this);
        binding.linearLayoutBar1.setOnClickListener(this);
        binding.linearLayoutBar2.setOnClickListener(this);
        binding.linearLayoutBar3.setOnClickListener(this);
        binding.linearLayoutBar4.setOnClickListener(this);
        // No fragment is loaded here. The tabs are set up from onResponse or onErrorResponse once
        // the store-count request has returned, or at once when the device is offline.
        getUserStoreCount();

    }

    // Fetches the user's store count before the tabs are set up
    private void getUserStoreCount() {
        if (Utility.isConnected(this)) {
            // The shimmer stays on while the request is pending. Both callbacks stop and hide it,
            // and onDestroy stops it again.
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // This URL is also the case label in onResponse, so the two strings must match
            // character for character or the response is ignored.
            webserviceWrapper.addOrCallRequest("https://api.shop.example/API/ws/Webservice.php?Service=GetUserStoreCount", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

        } else {
            Utility.alertOffline(this);
            // Offline, the tabs are still set up, using whatever store values were saved before.
            setUpControls();
        }
    }

    /**
     * Sets merchantmode to true each time it runs. An isFromSubscription extra equal to
     * "isFromSubscription" opens the store tab; without it, the home tab is highlighted and
     * loaded. An isFromMerchantHome extra is then checked on its own. So with both extras set, the
     * store tab stays lit, the orders tab is also lit, and the orders fragment is the one shown.
     */
    private void setUpControls() {
        PrefData.setBooleanPrefs(this, "merchantmode", true);
        Intent intent = getIntent();
        // The null test comes first so that equals is never called on a missing extra.
        if (intent.getStringExtra("isFromSubscription") != null && Utility.isNotEmpty(intent.getStringExtra("isFromSubscription")) && intent.getStringExtra("isFromSubscription").equals("isFromSubscription")) {
            try {
                loadManageStoreFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                binding.viewBar0.setVisibility(View.VISIBLE);
                binding.imageViewBar0.setColorFilter(ContextCompat.getColor(this, R.color.black));
                binding.textViewBar0.setTextColor(ContextCompat.getColor(this, R.color.black));
                // Returning here also skips the isFromMerchantHome check below. So when the home
                // fragment already fills the frame, the orders tab is not opened.
                if (getCurrentFragment() instanceof MerchantHomeFragment) {
                    return;
                }

                loadFragment(MerchantHomeFragment.newInstance(), MerchantHomeFragment.class.getName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (intent != null && intent.getStringExtra("isFromMerchantHome") != null && Utility.isNotEmpty(intent.getStringExtra("isFromMerchantHome")) && intent.getStringExtra("isFromMerchantHome").equals("isFromMerchantHome")) {
            try {
                // Removes the home-tab highlight that the branch above set, before the orders tab
                // is marked.
                binding.viewBar0.setVisibility(View.INVISIBLE);
                binding.imageViewBar0.setColorFilter(ContextCompat.getColor(this, R.color.grey));
                binding.textViewBar0.setTextColor(ContextCompat.getColor(this, R.color.grey));
                binding.viewBar1.setVisibility(View.VISIBLE);
                binding.imageViewBar1.setColorFilter(ContextCompat.getColor(this, R.color.black));
                binding.textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.black));
                // Passes the extra's value to MyOrderFragment, where a tap on the orders tab
                // passes "".
                loadFragment(MyOrderFragment.newInstance("isFromMerchantHome"), MyOrderFragment.class.getName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Highlights the store tab without greying the others and loads MerchantStoreFragment unless
     * one is already in the frame. setUpControls calls it on a freshly bound layout, before any
     * tab has been highlighted.
     */
    private void loadManageStoreFragment() {
        binding.viewBar4.setVisibility(View.VISIBLE);
        binding.imageViewBar4.setColorFilter(ContextCompat.getColor(this, R.color.black));
        binding.textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.black));
        if (getCurrentFragment() instanceof MerchantStoreFragment) {
            return;
        }
        loadFragment(MerchantStoreFragment.newInstance(), MerchantStoreFragment.class.getName());
    }

    /**
     * Greys all five tabs first, then highlights and loads the tab whose id matches view. An id
     * matching none of the five leaves every tab grey. Tabs 3 and 4 need the is_authorized
     * preference. Without it, tab 0 is highlighted instead and a password screen is started. Only
     * the login screen is started for a result, 202 for tab 3 and 203 for tab 4, so only a
     * successful login can later open that tab through onActivityResult.
     */
    private void setView(View view) {
        binding.viewBar0.setVisibility(View.INVISIBLE);
        binding.viewBar1.setVisibility(View.INVISIBLE);
        binding.viewBar2.setVisibility(View.INVISIBLE);
        binding.viewBar3.setVisibility(View.INVISIBLE);
        binding.viewBar4.setVisibility(View.INVISIBLE);

        binding.imageViewBar0.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.imageViewBar1.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.imageViewBar2.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.imageViewBar3.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.imageViewBar4.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));

        binding.textViewBar0.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.textViewBar1.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.textViewBar2.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.textViewBar3.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
        binding.textViewBar4.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));

        if (view.getId() == R.id.linearLayoutBar0) {
            binding.viewBar0.setVisibility(View.VISIBLE);
            binding.imageViewBar0.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            binding.textViewBar0.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            // The tab is already highlighted when this early return runs. Tapping the tab that is
            // already shown therefore does not replace its fragment with a new copy.
            if (getCurrentFragment() instanceof MerchantHomeFragment) {
                return;
            }
            loadFragment(MerchantHomeFragment.newInstance(), MerchantHomeFragment.class.getName());
        } else if (view.getId() == R.id.linearLayoutBar1) {
            binding.viewBar1.setVisibility(View.VISIBLE);
            binding.imageViewBar1.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            binding.textViewBar1.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            if (getCurrentFragment() instanceof MyOrderFragment) {
                return;
            }
            loadFragment(MyOrderFragment.newInstance(""), MyOrderFragment.class.getName());
        } else if (view.getId() == R.id.linearLayoutBar2) {
            binding.viewBar2.setVisibility(View.VISIBLE);
            binding.imageViewBar2.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            binding.textViewBar2.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            if (getCurrentFragment() instanceof MyClientFragment) {
                return;
            }
            loadFragment(MyClientFragment.newInstance(), MyClientFragment.class.getName());
        } else if (view.getId() == R.id.linearLayoutBar3) {
            String password = PrefData.getStringPrefs(this, "password");
            // Even when not authorized, the other tabs were greyed above, so only tab 0 ends up
            // lit while the password screen is open.
            if (!PrefData.getBooleanPrefs(this, "is_authorized")) {
                binding.viewBar0.setVisibility(View.VISIBLE);
                binding.imageViewBar0.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                binding.textViewBar0.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                // A non-null, non-empty saved password chooses login; null or "" chooses
                // registration.
                if (password != null && !password.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, PasswordLoginActivity.class);
                    startActivityForResult(intent, 202);
                } else {
                    Intent passwordSignUp = new Intent(this, PasswordRegistrationActivity.class);
                    // Registration is started without a request code, so onActivityResult never
                    // opens the tools tab after it.
                    startActivity(passwordSignUp);
                }
            } else {
                binding.viewBar3.setVisibility(View.VISIBLE);
                binding.imageViewBar3.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                binding.textViewBar3.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                if (getCurrentFragment() instanceof ToolsFragment) {
                    return;
                }
                loadFragment(ToolsFragment.newInstance(), ToolsFragment.class.getName());
            }
        } else if (view.getId() == R.id.linearLayoutBar4) {
            String password = PrefData.getStringPrefs(this, "password");
            if (!PrefData.getBooleanPrefs(this, "is_authorized")) {
                binding.viewBar0.setVisibility(View.VISIBLE);
                binding.imageViewBar0.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                binding.textViewBar0.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                if (password != null && !password.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, PasswordLoginActivity.class);
                    // Same gate as tab 3, but request code 203 lets onActivityResult open the
                    // store tab instead.
                    startActivityForResult(intent, 203);
                } else {
                    Intent passwordSignUp = new Intent(this, PasswordRegistrationActivity.class);
                    startActivity(passwordSignUp);
                }
            } else {
                binding.viewBar4.setVisibility(View.VISIBLE);
                binding.imageViewBar4.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                binding.textViewBar4.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                if (getCurrentFragment() instanceof MerchantStoreFragment) {
                    return;
                }
                loadFragment(MerchantStoreFragment.newInstance(), MerchantStoreFragment.class.getName());
            }
        }
    }

    /**
     * Returns the fragment in content_frame, or null when the frame is missing or not visible.
     * Callers test the result with instanceof, which is false for null, so a null result always
     * lets the load go ahead.
     */
    public Fragment getCurrentFragment() {
        Fragment fragment = null;
        if (binding.contentFrame != null && binding.contentFrame.getVisibility() == View.VISIBLE) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragment = fragmentManager.findFragmentById(R.id.content_frame);
        }

        return fragment;
    }


    /**
     * Passes every result to the shown fragment first, then to super. Codes 202 and 203 come from
     * setView's login launches. RESULT_OK together with a true password_login extra opens the
     * tools or the store tab. Any other outcome leaves the tab 0 highlight that setView set before
     * starting the login.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (getCurrentFragment() != null) {
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 202 && resultCode == RESULT_OK && data.getBooleanExtra("password_login", false)) {
            binding.viewBar3.setVisibility(View.VISIBLE);
            binding.imageViewBar3.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            binding.textViewBar3.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            if (getCurrentFragment() instanceof ToolsFragment) {
                return;
            }
            loadFragment(ToolsFragment.newInstance(), ToolsFragment.class.getName());
        } else if (requestCode == 203 && resultCode == RESULT_OK && data.getBooleanExtra("password_login", false)) {
            binding.viewBar4.setVisibility(View.VISIBLE);
            binding.imageViewBar4.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            binding.textViewBar4.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
            if (getCurrentFragment() instanceof MerchantStoreFragment) {
                return;
            }
            loadFragment(MerchantStoreFragment.newInstance(), MerchantStoreFragment.class.getName());
        }
    }

    @Override
    public void onBackPressed() {
        // Counts back-stack entries, not fragments. loadFragment adds one entry per distinct name.
        int fragments = getSupportFragmentManager().getBackStackEntryCount();

        // With one entry or none, back closes the activity instead of popping the last entry, so
        // the frame is not left showing nothing.
        if (fragments <= 1) {
            finish();
        } else {
            binding.viewBar0.setVisibility(View.INVISIBLE);
            binding.viewBar1.setVisibility(View.INVISIBLE);
            binding.viewBar2.setVisibility(View.INVISIBLE);
            binding.viewBar3.setVisibility(View.INVISIBLE);
            binding.viewBar4.setVisibility(View.INVISIBLE);

            binding.imageViewBar0.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.imageViewBar1.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.imageViewBar2.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.imageViewBar3.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.imageViewBar4.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.grey));

            binding.textViewBar0.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.textViewBar1.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.textViewBar2.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.textViewBar3.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));
            binding.textViewBar4.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.grey));

            // The entry at fragments - 2 becomes the top once the current top is popped. For
            // example, entries [Home, Orders, Clients] give a count of 3; index 1 is Orders, so
            // the orders tab lights and Clients is popped. The names are the class names that
            // loadFragment passed to addToBackStack. A name matching none of the five leaves every
            // tab grey.
            String currentTag = getSupportFragmentManager().getBackStackEntryAt(fragments - 2).getName();

            if (currentTag != null && !currentTag.isEmpty()) {
                if (currentTag.equalsIgnoreCase(MerchantHomeFragment.class.getName())) {
                    binding.viewBar0.setVisibility(View.VISIBLE);
                    binding.imageViewBar0.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                    binding.textViewBar0.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                } else if (currentTag.equalsIgnoreCase(MyOrderFragment.class.getName())) {
                    binding.viewBar1.setVisibility(View.VISIBLE);
                    binding.imageViewBar1.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                    binding.textViewBar1.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                } else if (currentTag.equalsIgnoreCase(MyClientFragment.class.getName())) {
                    binding.viewBar2.setVisibility(View.VISIBLE);
                    binding.imageViewBar2.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                    binding.textViewBar2.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                } else if (currentTag.equalsIgnoreCase(ToolsFragment.class.getName())) {
                    binding.viewBar3.setVisibility(View.VISIBLE);
                    binding.imageViewBar3.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                    binding.textViewBar3.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                } else if (currentTag.equalsIgnoreCase(MerchantStoreFragment.class.getName())) {
                    binding.viewBar4.setVisibility(View.VISIBLE);
                    binding.imageViewBar4.setColorFilter(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                    binding.textViewBar4.setTextColor(ContextCompat.getColor(MerchantActivity.this, R.color.black));
                }
            }
            Utility.hideKeyboard(this);
            // popBackStack is asynchronous, so the highlight above is set before the previous
            // fragment is actually restored.
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClick(View view) {
        setView(view);
    }

    /**
     * Keeps at most one back-stack entry per name. popBackStackImmediate(name, 0) pops every entry
     * above an existing entry with that name, keeps that entry, and returns true; in that case no
     * new entry is added. Example: with [Home, Orders, Clients], loading Orders pops Clients,
     * returns true, and the new MyOrderFragment replaces the frame without a new entry. With no
     * match it returns false, and the replace is recorded under name. The transaction is begun
     * before the pop but committed after it, so the replace lands on the popped state.
     */
    private void loadFragment(Fragment fragment, String name) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        if (!getSupportFragmentManager().popBackStackImmediate(name, 0)) {
            fragmentTransaction.addToBackStack(name);
        }
        fragmentTransaction.commit();
    }


    /**
     * Any response stops the shimmer. Only the store-count URL is handled further.
     */
    @Override
    public void onResponse(String url, Object response) {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        switch (url) {
            case "https://api.shop.example/API/ws/Webservice.php?Service=GetUserStoreCount":
                if (response != null) {
                    ResponseHandler responseHandler = ((ResponseHandler) response);
                    // A status other than "1" keeps the user_store_open and user_store_id already
                    // in preferences, but setUpControls still runs. A null response skips
                    // setUpControls, so no tab is loaded.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        PrefData.setIntPrefs(this, "user_store_open", responseHandler.getUserStoreCount());
                        PrefData.setLongPrefs(this, "user_store_id", responseHandler.getStore_id());
                    }
                    setUpControls();
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String tag) {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        // A failed request still sets up the tabs, using whatever store values were saved before.
        setUpControls();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shimmer in case the activity is destroyed while the request is still pending.
        if (binding != null && binding.shimmerLayout != null) {
            binding.shimmerLayout.stopShimmer();
        }
    }
}
