/*
 * Shows the store tools screen. It reads the saved store from preferences to fill a header with
 * its name, a premium tag and an approval label, and wires a set of tiles that open other screens.
 * Four tiles share the onClick switch keyed by view id; the rest use inline listeners, one of
 * which swaps a fragment into content_frame. init runs from onCreateView after the binding is
 * inflated and sets clickedStore, storeName and isVisible, which the click handlers read later. A
 * progress dialog is created on first use and reused after that, and onResponse dismisses it.
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galdaren.R;
import com.galdaren.activity.BusinessCardActivity;
import com.galdaren.activity.CalenderToolActivity;
import com.galdaren.activity.ChatWhatsappActivity;
import com.galdaren.activity.InstagramDetailsActivity;
import com.galdaren.activity.LoyaltyActivity;
import com.galdaren.activity.PointsActivity;
import com.galdaren.activity.RegisterBusinessActivity;
import com.galdaren.activity.SendBudgetActivity;
import com.galdaren.activity.WhatsappGroupsActivity;
import com.galdaren.activity.ZapSemContactActivity;
import com.galdaren.databinding.FragmentToolsBinding;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.helper.WebserviceResponse;

/**
 * Implements WebserviceResponse to receive web request callbacks, and View.OnClickListener for the
 * four tiles that init registers with this::onClick.
 */
public class ToolsFragment extends Fragment implements WebserviceResponse, View.OnClickListener {

    public static final String EXTRA_STORE = "com.galdaren.adapter.store";

    /**
     * Host activity, captured in onCreate and fetched again in onCreateView and onResume while
     * null. init, the click handlers and the loading dialog all use it as their Context.
     */
    Activity activity;
    FragmentToolsBinding binding;

    private ProgressDialog mProgressDialog = null;
    /**
     * These three fields are filled from the saved store in init. With no saved store, storeName
     * stays null; isVisible also stays empty when the store has no visibility value.
     */
    private FilterStoresModel clickedStore;
    private String storeName;
    private String isVisible = "";

    public static ToolsFragment newInstance() {
        ToolsFragment fragment = new ToolsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root itself. The
        // binding must exist before init runs, since init reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools, container, false);
        View rootView = binding.getRoot();

        if (activity == null) {
            activity = getActivity();
        }

        init();
        return rootView;
    }

    private void init() {
        binding.llSharebusinescard.setOnClickListener(this::onClick);
        binding.llSendquotation.setOnClickListener(this::onClick);
        binding.activityManageStoresLoyalty.setOnClickListener(this::onClick);
        binding.activityManageStoresShcedule.setOnClickListener(this::onClick);

        // Loads the saved store. When this returns null, the header texts and the create-store
        // button keep their layout defaults.
        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null) {
            storeName = clickedStore.getName();
            setStoreDetail(clickedStore);
            if (clickedStore.getIs_visible() != null) {
                isVisible = clickedStore.getIs_visible();
            }
            // Example: is_visible "1" hides the create-store button, while null or "0" shows it.
            // Only "0" (case ignored) makes its click do anything, as the listener below checks
            // isVisible.
            if (clickedStore.getIs_visible() != null && clickedStore.getIs_visible().equalsIgnoreCase("1")) {
                binding.imgCreateStore.setVisibility(View.GONE);
            } else {
                binding.imgCreateStore.setVisibility(View.VISIBLE);
            }
        }

        // Only the presence of the key matters, not its value. PointsActivity opens once, and the
        // key is then removed so a recreated view does not open it again.
        Bundle args = getArguments();
        if (args != null && args.containsKey("open_rewards")) {
            args.remove("open_rewards");
            startActivity(new Intent(activity, PointsActivity.class));
        }

        binding.imgCreateStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens business registration and finishes the host activity, so back does not
                // return to this screen. With isVisible empty or "1", the click is ignored.
                if (isVisible.equalsIgnoreCase("0")) {
                    Intent intent = new Intent(activity, RegisterBusinessActivity.class);
                    startActivity(intent);
                    activity.finish();
                }
            }
        });

        binding.llWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ZapSemContactActivity.class);
                startActivity(intent);
            }
        });
        binding.llShareearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces whatever content_frame holds with the fragment from
                // WhatsappGroupsActivity.getInstance(). The back-stack entry lets back restore
                // this fragment.
                getParentFragmentManager().beginTransaction().replace(R.id.content_frame, WhatsappGroupsActivity.getInstance())
                        .addToBackStack(WhatsappGroupsActivity.class.getName()).commit();
            }
        });
        binding.llGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChatWhatsappActivity.class);
                startActivity(intent);
            }
        });
        binding.llInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InstagramDetailsActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onResponse(String apiName, Object output) {

        // Every response dismisses the loading dialog, whatever its service name; the switch then
        // matches only one name.
        hideLoadingDialog();
        switch (apiName) {
            case "https://api.example/API/ws/Webservice.php?Service=AddInternalClicks":
                if (output != null) {
                    hideLoadingDialog();
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String requestApi, Exception error, String packet) {

    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id for the four tiles registered with this::onClick in init. Any
        // other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.ll_sharebusinescard:
                Intent businessCardIntent = new Intent(activity, BusinessCardActivity.class);
                startActivity(businessCardIntent);
                break;
            case R.id.ll_sendquotation:
                Intent sendBudgetIntent = new Intent(activity, SendBudgetActivity.class);
                startActivity(sendBudgetIntent);
                break;
            case R.id.activity_manage_stores_loyalty:
                Intent intent = new Intent(activity, LoyaltyActivity.class);
                // The store id is kept as a long in preferences, and the int cast keeps only its
                // low 32 bits. The store name comes from the field set in init and is null when no
                // store was saved.
                intent.putExtra("store_id", (int) PrefData.getLongPrefs(activity, "user_store_id"));
                intent.putExtra("store_name", storeName);
                startActivity(intent);
                break;
            case R.id.activity_manage_stores_shcedule:
                startActivity(new Intent(activity, CalenderToolActivity.class));
                break;
        }

    }

    public void showLoadingDialog(String title, Boolean enableBackPress) {
        // The first call builds and shows the dialog. Later calls reuse it, updating its message
        // and cancelability before showing it again.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(activity, null, title, false, enableBackPress);
            // A throwaway ProgressBar supplies the platform's indeterminate spinner. mutate()
            // gives the dialog its own drawable state, so changes to it do not reach other users
            // of the same drawable.
            Drawable progressDrawable = new ProgressBar(activity).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(title);
            mProgressDialog.setCancelable(enableBackPress);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // The dialog is dismissed but kept, so the next showLoadingDialog reuses it. Calling this
        // with no dialog, or with one already hidden, does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }


    private void setStoreDetail(FilterStoresModel clickedStore) {

        // Type "1" (case ignored) shows the "(Premium)" tag and any other value hides it. The
        // approval label switches the same way on status "1".
        if (clickedStore.getType().equalsIgnoreCase("1")) {
            binding.txtStorepremium.setVisibility(View.VISIBLE);
            binding.txtStorepremium.setText("(Premium)");

        } else {
            binding.txtStorepremium.setVisibility(View.GONE);
        }
        if (clickedStore.getStatus().equalsIgnoreCase("1")) {
            binding.txtStoreapprove.setText(Html.fromHtml(" <font color='#56903a'>(Aprovado)</font>"));
        } else {
            binding.txtStoreapprove.setText(Html.fromHtml(" <font color='#3690CC'>(Aguardando aprovação)</font>"));
        }
        // This local shadows the storeName field, so it does not change the field, which init
        // sets.
        String storeName = clickedStore.getName();

        binding.txtStoreName.setText(storeName);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = getActivity();
        }
    }
}
