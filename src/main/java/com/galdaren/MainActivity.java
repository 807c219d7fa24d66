/*
 * Runs the home screen: a five-tab bottom bar that swaps fragments into content_frame, and one
 * background request that stores the user's store count. onCreate first routes to a starting tab
 * from the launch intent's extras, then queues the request and resets the merchantmode preference.
 * Every tab change greys all five tabs, marks the chosen one black with a visible indicator, and
 * skips the fragment transaction when that fragment type is already shown. loadFragment names each
 * back-stack entry after its fragment class, and onBackPressed reads those names to re-highlight
 * the tab it returns to. The web-service callbacks hide the shimmer; a success stores the count
 * and store id in preferences, and an error runs the intent routing again.
 */
package com.galdaren;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.base.BaseActivity;
import com.galdaren.fragment.MerchantStoreFragment;
import com.galdaren.fragment.MyOrderFragment;
import com.galdaren.fragment.PromotionsFragment;
import com.galdaren.fragment.RewardsFragment;
import com.galdaren.fragment.SearchNewFragment;
import com.galdaren.fragment.ToolsFragment;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MainActivity extends BaseActivity implements View.OnClickListener, WebserviceResponse {

    /**
     * The bound views come in five parallel sets (layout, icon, indicator view, label), and suffix
     * n is the same tab everywhere: 1 search, 2 tools, 3 orders, 4 promotions, 5 merchant store.
     */
    @BindView(R.id.imageViewBar1)
    ImageView imageViewBar1;
    @BindView(R.id.linearLayoutBar1)
    LinearLayout linearLayoutBar1;
    @BindView(R.id.imageViewBar2)
    ImageView imageViewBar2;
    @BindView(R.id.linearLayoutBar2)
    LinearLayout linearLayoutBar2;
    @BindView(R.id.imageViewBar3)
    ImageView imageViewBar3;
    @BindView(R.id.linearLayoutBar3)
    LinearLayout linearLayoutBar3;
    @BindView(R.id.imageViewBar4)
    ImageView imageViewBar4;
    @BindView(R.id.linearLayoutBar4)
    LinearLayout linearLayoutBar4;
    @BindView(R.id.imageViewBar5)
    ImageView imageViewBar5;
    @BindView(R.id.linearLayoutBar5)
    LinearLayout linearLayoutBar5;
    /**
     * Hosts every fragment this activity shows. getCurrentFragment treats the frame as empty
     * unless it is VISIBLE.
     */
    @BindView(R.id.content_frame)
    FrameLayout containerLayout;

    /**
     * Indicator views: after any tab change only the selected tab's indicator is VISIBLE and the
     * other four are INVISIBLE, so the bar keeps its layout.
     */
    @BindView(R.id.viewBar1)
    View viewBar1;
    @BindView(R.id.viewBar2)
    View viewBar2;
    @BindView(R.id.viewBar3)
    View viewBar3;
    @BindView(R.id.viewBar4)
    View viewBar4;
    @BindView(R.id.viewBar5)
    View viewBar5;
    @BindView(R.id.textViewBar1)
    AppCompatTextView textViewBar1;
    @BindView(R.id.textViewBar2)
    AppCompatTextView textViewBar2;
    @BindView(R.id.textViewBar3)
    AppCompatTextView textViewBar3;
    @BindView(R.id.textViewBar4)
    AppCompatTextView textViewBar4;
    @BindView(R.id.textViewBar5)
    AppCompatTextView textViewBar5;
    /**
     * Shown and started while the store-count request is pending; both response callbacks stop and
     * hide it.
     */
    @BindView(R.id.shimmer_layout)
    ShimmerFrameLayout shimmer_layout;
    /**
     * Built in onCreate with this activity as both context and response listener, so results come
     * back to onResponse or onErrorResponse.
     */
    WebserviceWrapper webserviceWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wrapper must exist before getUserStoreCount runs, because that method queues a call
        // on it.
        webserviceWrapper = new WebserviceWrapper(this, this);

        // Routing runs first, so a fragment is chosen from the launch extras even when the device
        // is offline and no request is sent.
        setUpControls();
        getUserStoreCount();
        // The merchantmode flag is cleared on every creation of this activity, whatever the intent
        // carried.
        PrefData.setBooleanPrefs(this, "merchantmode", false);
    }

    /**
     * Routing reads extras from the delivered intent, which also becomes getIntent(). Each extra
     * counts only when its value equals its own key. The first match wins, in this order:
     * subscription, promotion, merchant home, bulk message, rewards (PointsActivity via tools;
     * open_rewards "open" shows RewardsFragment), otherwise search. open_promotion is compared ignoring case; the others must match exactly.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // This chain repeats the one in setUpControls; a change to one routing chain must be
        // copied into the other to keep launch and re-delivery behaving alike.
        super.onNewIntent(intent);
        setIntent(intent);

        try {
            if (intent.getStringExtra("isFromSubscription") != null && Utility.isNotEmpty(intent.getStringExtra("isFromSubscription")) && intent.getStringExtra("isFromSubscription").equals("isFromSubscription"))
            {
                loadMerchantStoreFragment();
            } else if ((intent.getStringExtra("open_promotion") != null && Utility.isNotEmpty(intent.getStringExtra("open_promotion"))) && intent.getStringExtra("open_promotion").equalsIgnoreCase("open_promotion"))
            {
                loadPromotionFragmenet();
            } else if ((intent != null && intent.getStringExtra("isFromMerchantHome") != null) && Utility.isNotEmpty(intent.getStringExtra("isFromMerchantHome")) && intent.getStringExtra("isFromMerchantHome").equals("isFromMerchantHome")) {
                loadOrderFragment("isFromMerchantHome");
            }else if ((intent != null && intent.getStringExtra("open_bulkmessage") != null) && Utility.isNotEmpty(intent.getStringExtra("open_bulkmessage")) && intent.getStringExtra("open_bulkmessage").equals("open_bulkmessage")) {
                loadOrderFragment("");
            }else if ((intent != null && intent.getStringExtra("open_rewards") != null) && Utility.isNotEmpty(intent.getStringExtra("open_rewards")) && intent.getStringExtra("open_rewards").equals("open_rewards")) {
                loadToolFragment();
            } else if (intent != null && "open".equals(intent.getStringExtra("open_rewards"))) {
                loadFragment(RewardsFragment.getInstance(), RewardsFragment.class.getName());
            } else {
                loadFragment(SearchNewFragment.getInstance(), SearchNewFragment.class.getName());
                // Unlike the other branches, this one does not grey the other tabs or make
                // viewBar1 visible; it only paints the first indicator's background black.
                viewBar1.setBackgroundColor(this.getResources().getColor(R.color.black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends the store-count request only when Utility reports a connection; otherwise it shows the
     * offline alert and never touches the shimmer.
     */
    private void getUserStoreCount() {
        if (Utility.isConnected(this)) {
            shimmer_layout.setVisibility(View.VISIBLE);
            shimmer_layout.startShimmer();

            // The request carries the access username, the userId saved in preferences and the
            // device type; the server's reply is parsed into ResponseHandler.
            CommonRequest hm = new CommonRequest(Global.ACCESS_USERNAME);
            hm.setUser_id(PrefData.getStringPrefs(this, "userId"));
            hm.setDevice_type(Global.DEVICE_TYPE);
            // Queued with request code 1 and this class's name as tag. The endpoint string passed
            // first is the same string onResponse matches in its switch, so the two must stay
            // identical.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetUserStoreCount", 1, hm, ResponseHandler.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);


        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Runs at creation and again after a failed store-count request. It reads getIntent(), so
     * after onNewIntent it sees the newest delivered intent.
     */
    private void setUpControls() {

        try {
            Intent intent = getIntent();
            if (intent.getStringExtra("isFromSubscription") != null && Utility.isNotEmpty(intent.getStringExtra("isFromSubscription")) && intent.getStringExtra("isFromSubscription").equals("isFromSubscription"))
            {
                loadMerchantStoreFragment();
            } else if (intent.getStringExtra("open_promotion") != null && Utility.isNotEmpty(intent.getStringExtra("open_promotion")) && intent.getStringExtra("open_promotion").equalsIgnoreCase("open_promotion"))
            {
                loadPromotionFragmenet();
            } else if ((intent != null && intent.getStringExtra("isFromMerchantHome") != null) && Utility.isNotEmpty(intent.getStringExtra("isFromMerchantHome")) && intent.getStringExtra("isFromMerchantHome").equals("isFromMerchantHome")) {
                loadOrderFragment("isFromMerchantHome");
            }else if ((intent != null && intent.getStringExtra("open_bulkmessage") != null) && Utility.isNotEmpty(intent.getStringExtra("open_bulkmessage")) && intent.getStringExtra("open_bulkmessage").equals("open_bulkmessage")) {
                loadOrderFragment("");
            }else if ((intent != null && intent.getStringExtra("open_rewards") != null) && Utility.isNotEmpty(intent.getStringExtra("open_rewards")) && intent.getStringExtra("open_rewards").equals("open_rewards")) {
                loadToolFragment();
            } else if (intent != null && "open".equals(intent.getStringExtra("open_rewards"))) {
                loadFragment(RewardsFragment.getInstance(), RewardsFragment.class.getName());
            } else {
                loadFragment(SearchNewFragment.getInstance(), SearchNewFragment.class.getName());
                viewBar1.setBackgroundColor(this.getResources().getColor(R.color.black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects tab 3 and shows MyOrderFragment built with the given argument: "isFromMerchantHome"
     * from the merchant-home extra, or an empty string from the bulk-message extra.
     */
    private void loadOrderFragment(String isFromMerchantHome) {
        viewBar1.setVisibility(View.INVISIBLE);
        viewBar2.setVisibility(View.INVISIBLE);
        viewBar3.setVisibility(View.INVISIBLE);
        viewBar4.setVisibility(View.INVISIBLE);
        viewBar5.setVisibility(View.INVISIBLE);
        imageViewBar1.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar2.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar3.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar4.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar5.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.grey));


        viewBar3.setVisibility(View.VISIBLE);
        imageViewBar3.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
        textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.black));

        // If orders are already shown, nothing is replaced and the shown fragment keeps its old
        // argument. For example, a bulk-message intent arriving while orders opened with
        // "isFromMerchantHome" leaves that argument in place.
        if (getCurrentFragment() instanceof MyOrderFragment)
            return;
        loadFragment(MyOrderFragment.newInstance(isFromMerchantHome), MyOrderFragment.class.getName());
    }

    /**
     * Selects tab 2. Unlike a tap on the tools tab, it builds a ToolsFragment with an open_rewards
     * argument.
     */
    private void loadToolFragment() {
        viewBar1.setVisibility(View.INVISIBLE);
        viewBar2.setVisibility(View.INVISIBLE);
        viewBar3.setVisibility(View.INVISIBLE);
        viewBar4.setVisibility(View.INVISIBLE);
        viewBar5.setVisibility(View.INVISIBLE);
        imageViewBar1.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar2.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar3.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar4.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar5.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.grey));


        viewBar2.setVisibility(View.VISIBLE);
        imageViewBar2.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
        textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.black));

        if (getCurrentFragment() instanceof ToolsFragment)
            return;

        ToolsFragment toolsFragment = ToolsFragment.newInstance();
        Bundle bundle = new Bundle();
        // The argument's value equals its key, the same convention the intent extras use for
        // routing.
        bundle.putString("open_rewards","open_rewards");
        toolsFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .replace(R.id.content_frame, toolsFragment);
        // With flags 0, popBackStackImmediate pops every entry above the newest one named
        // ToolsFragment and returns true if that name exists. Only when it is absent is the new
        // replace recorded. So a stack of Search, Tools, Orders becomes Search, Tools with no
        // duplicate Tools entry.
        if (!fragmentManager.popBackStackImmediate(ToolsFragment.class.getName(), 0)) {
            fragmentTransaction.addToBackStack(ToolsFragment.class.getName());
        }

        // The pop above runs synchronously before this commit, so the replace applies on top of
        // the trimmed stack.
        fragmentTransaction.commit();
    }

    /**
     * Public entry point that selects tab 4 and shows PromotionsFragment unless one is already
     * current.
     */
    public void loadPromotionFragmenet() {
        viewBar1.setVisibility(View.INVISIBLE);
        viewBar2.setVisibility(View.INVISIBLE);
        viewBar3.setVisibility(View.INVISIBLE);
        viewBar4.setVisibility(View.INVISIBLE);
        viewBar5.setVisibility(View.INVISIBLE);
        imageViewBar1.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar2.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar3.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar4.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar5.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.grey));


        viewBar4.setVisibility(View.VISIBLE);
        imageViewBar4.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
        textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.black));

        if (getCurrentFragment() instanceof PromotionsFragment)
            return;
        loadFragment(PromotionsFragment.newInstance(), PromotionsFragment.class.getName());
    }

    /**
     * Selects tab 5 and shows MerchantStoreFragment; subscription intents route here.
     */
    private void loadMerchantStoreFragment() {
        viewBar1.setVisibility(View.INVISIBLE);
        viewBar2.setVisibility(View.INVISIBLE);
        viewBar3.setVisibility(View.INVISIBLE);
        viewBar4.setVisibility(View.INVISIBLE);
        viewBar5.setVisibility(View.INVISIBLE);
        imageViewBar1.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar2.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar3.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar4.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar5.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.grey));


        viewBar5.setVisibility(View.VISIBLE);
        imageViewBar5.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
        textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.black));

        if (getCurrentFragment() instanceof MerchantStoreFragment)
            return;
        loadFragment(MerchantStoreFragment.newInstance(), MerchantStoreFragment.class.getName());
    }

    /**
     * The tag is always the fragment's class name. It serves both as the back-stack name for this
     * lookup and as the key onBackPressed uses to choose a tab. Through this method and
     * loadToolFragment, a name is added only when no entry with it exists.
     */
    private void loadFragment(Fragment frag, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .replace(R.id.content_frame, frag);
        // When an entry with this name exists, the entries above it are popped and the replace is
        // committed without a back-stack entry. The named entry stays the top one, and the new
        // fragment sits in the frame on top of it.
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {
            fragmentTransaction.addToBackStack(tag);
        }

        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Each entry corresponds to a committed transaction that was added to the back stack; the
        // first fragment loaded accounts for one entry.
        int count = fm.getBackStackEntryCount();
        // With one entry or none, back finishes the activity instead of popping, so the frame is
        // never emptied of its first fragment.
        if (count > 1) {
            viewBar1.setVisibility(View.INVISIBLE);
            viewBar2.setVisibility(View.INVISIBLE);
            viewBar3.setVisibility(View.INVISIBLE);
            viewBar4.setVisibility(View.INVISIBLE);
            viewBar5.setVisibility(View.INVISIBLE);
            imageViewBar1.setColorFilter(ContextCompat.getColor(this, R.color.grey));
            imageViewBar2.setColorFilter(ContextCompat.getColor(this, R.color.grey));
            imageViewBar3.setColorFilter(ContextCompat.getColor(this, R.color.grey));
            imageViewBar4.setColorFilter(ContextCompat.getColor(this, R.color.grey));
            imageViewBar5.setColorFilter(ContextCompat.getColor(this, R.color.grey));
            textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.grey));
            textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.grey));
            textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.grey));
            textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.grey));
            textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.grey));


            // Highlight the tab of the entry that becomes visible after popping
            String fName = getSupportFragmentManager().getBackStackEntryAt(count - 2).getName();
            // A null, empty or unrecognised name leaves all five tabs grey after the pop.
            if (fName != null && !fName.isEmpty()) {
                if (fName.equalsIgnoreCase(SearchNewFragment.class.getName())) {
                    viewBar1.setVisibility(View.VISIBLE);
                    imageViewBar1.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                    textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.black));
                }else if (fName.equalsIgnoreCase("com.galdaren.activity.DialerActivity")) {
                    viewBar1.setVisibility(View.VISIBLE);
                    imageViewBar1.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                    textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.black));
                } else if (fName.equalsIgnoreCase(ToolsFragment.class.getName())) {
                    viewBar2.setVisibility(View.VISIBLE);
                    imageViewBar2.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                    textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.black));
                } else if (fName.equalsIgnoreCase(MyOrderFragment.class.getName())) {
                    viewBar3.setVisibility(View.VISIBLE);
                    imageViewBar3.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                    textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.black));
                } else if (fName.equalsIgnoreCase(MerchantStoreFragment.class.getName())) {
                    viewBar5.setVisibility(View.VISIBLE);
                    imageViewBar5.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                    textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.black));
                } else if (fName.equalsIgnoreCase(PromotionsFragment.class.getName())) {
                    viewBar4.setVisibility(View.VISIBLE);
                    imageViewBar4.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                    textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.black));
                }
            }
            // The keyboard is hidden before the pop so it does not stay open over the fragment
            // being shown.
            Utility.hideKeyboard(this);
            // popBackStack is asynchronous, so the tab colours change before the fragment does.
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * ButterKnife wires the five tab layouts to this handler; onClick also satisfies
     * View.OnClickListener, and both paths lead to setView.
     */
    @OnClick({R.id.linearLayoutBar1, R.id.linearLayoutBar2, R.id.linearLayoutBar3, R.id.linearLayoutBar5, R.id.linearLayoutBar4})
    @Override
    public void onClick(View v) {
        setView(v);
    }

    /**
     * Resets all five tabs, then picks the branch by the clicked view's id. A view matching no tab
     * id leaves every tab grey and loads nothing.
     */
    private void setView(View v) {
        viewBar1.setVisibility(View.INVISIBLE);
        viewBar2.setVisibility(View.INVISIBLE);
        viewBar3.setVisibility(View.INVISIBLE);
        viewBar4.setVisibility(View.INVISIBLE);
        viewBar5.setVisibility(View.INVISIBLE);
        imageViewBar1.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar2.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar3.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar4.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        imageViewBar5.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.grey));
        textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.grey));
        if (v.getId() == R.id.linearLayoutBar1) {
            viewBar1.setVisibility(View.VISIBLE);
            imageViewBar1.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
            textViewBar1.setTextColor(ContextCompat.getColor(this, R.color.black));
            // Tapping the tab that is already shown only refreshes the highlight and leaves the
            // fragment and back stack unchanged.
            if (getCurrentFragment() instanceof SearchNewFragment)
                return;
            loadFragment(SearchNewFragment.getInstance(), SearchNewFragment.class.getName());
        } else if (v.getId() == R.id.linearLayoutBar2) {
            viewBar2.setVisibility(View.VISIBLE);
            imageViewBar2.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
            textViewBar2.setTextColor(ContextCompat.getColor(this, R.color.black));
            if (getCurrentFragment() instanceof ToolsFragment)
                return;
            // A plain ToolsFragment without the open_rewards argument that loadToolFragment adds.
            loadFragment(ToolsFragment.newInstance(), ToolsFragment.class.getName());
        } else if (v.getId() == R.id.linearLayoutBar3) {
            viewBar3.setVisibility(View.VISIBLE);
            imageViewBar3.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
            textViewBar3.setTextColor(ContextCompat.getColor(this, R.color.black));

            if (getCurrentFragment() instanceof MyOrderFragment)
                return;
            // The empty argument matches the bulk-message route, not the merchant-home one.
            loadFragment(MyOrderFragment.newInstance(""), MyOrderFragment.class.getName());
        } else if (v.getId() == R.id.linearLayoutBar5) {
            viewBar5.setVisibility(View.VISIBLE);
            imageViewBar5.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
            textViewBar5.setTextColor(ContextCompat.getColor(this, R.color.black));
            if (getCurrentFragment() instanceof MerchantStoreFragment)
                return;
            loadFragment(MerchantStoreFragment.newInstance(), MerchantStoreFragment.class.getName());
        } else if (v.getId() == R.id.linearLayoutBar4) {
            viewBar4.setVisibility(View.VISIBLE);
            imageViewBar4.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
            textViewBar4.setTextColor(ContextCompat.getColor(this, R.color.black));

            if (getCurrentFragment() instanceof PromotionsFragment)
                return;
            loadFragment(PromotionsFragment.newInstance(), PromotionsFragment.class.getName());
        }
    }

    /**
     * Returns null when the container is not bound or is INVISIBLE or GONE. Every caller's
     * instanceof check then fails, so a fresh fragment is loaded.
     */
    public Fragment getCurrentFragment() {
        if (null == containerLayout || containerLayout.getVisibility() != View.VISIBLE) {
            return null;
        }
        FragmentManager manager = getSupportFragmentManager();
        // The fragment currently attached to content_frame, or null if none has been added yet.
        Fragment fragment = manager.findFragmentById(R.id.content_frame);
        return fragment;
    }

    @Override
    public void onResponse(String webServiceName, Object result) {
        // The shimmer is stopped only if it is showing, so a response that arrives after it was
        // hidden changes nothing.
        if (shimmer_layout != null && shimmer_layout.isShimmerVisible()) {
            shimmer_layout.stopShimmer();
            shimmer_layout.setVisibility(View.GONE);
        }
        switch (webServiceName) {

            case "https://api.example/API/ws/Webservice.php?Service=GetUserStoreCount":
                if (result != null) {
                    ResponseHandler hm = (ResponseHandler) result;
                    // Only a status of "1" (case ignored) stores values; any other status keeps
                    // the preferences from the last successful response.
                    if (hm.getStatus().equalsIgnoreCase("1")) {
                        // user_store_open receives the count as an int and user_store_id the store
                        // id as a long, for other screens that read these preferences.
                        PrefData.setIntPrefs(this, "user_store_open", hm.getUserStoreCount());
                        PrefData.setLongPrefs(this, "user_store_id", hm.getStore_id());
                    }
                }
                break;
        }

    }

    @Override
    public void onErrorResponse(String webServiceName, Exception exception, String errorResponse) {
        if (shimmer_layout != null && shimmer_layout.isShimmerVisible()) {
            shimmer_layout.stopShimmer();
            shimmer_layout.setVisibility(View.GONE);
        }
        setUpControls();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }
}
