/*
 * Shows two tabs for the saved store: tab 1 lists bulk messages and tab 2 lists orders, each
 * grouped under date headers. Both requests go through a WebserviceWrapper that has this fragment
 * as its listener, and onResponse tells the replies apart by the service URL string each was sent
 * with. Each successful reply clears the matching backing lists, refills them and installs a new
 * adapter. The date keys are sorted in descending string order. The store id comes from the
 * user_store_id preference, the create-store icon depends on the saved store's visibility flag,
 * and the newInstance argument can open the orders tab at start.
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.RegisterBusinessActivity;
import com.galdaren.adapter.BulkmessageAdapter;
import com.galdaren.adapter.MyOrderAdapter;
import com.galdaren.databinding.FragmentMyOrderBinding;
import com.galdaren.model.DateItem;
import com.galdaren.model.GeneralItem;
import com.galdaren.model.ListItem;
import com.galdaren.model.MyOrderItem;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Messages;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class MyOrderFragment extends Fragment implements WebserviceResponse, View.OnClickListener {

    Activity activity;
    FragmentMyOrderBinding binding;
    private LinearLayoutManager mLayoutmanager;
    private WebserviceWrapper webserviceWrapper;
    private FilterStoresModel clickedStore;
    BulkmessageAdapter bulkmessageAdapter;
    /**
     * Sent as page_number with the orders request. It stays 1 in this class, so every orders
     * request shows the loading dialog.
     */
    public int currentPagetext = 1;
    /**
     * Taken from the user_store_id preference in onCreateView when non-zero and cast from long to
     * int; otherwise 0.
     */
    private int storeId = 0;
    private ProgressDialog mProgressDialog = null;
    MyOrderAdapter myOrderAdapter;
    /**
     * Messages from the last successful bulk-message reply, cleared and refilled each time.
     */
    ArrayList<Messages> messagesArrayList = new ArrayList<>();
    /**
     * Orders from the last successful orders reply, cleared and refilled each time.
     */
    ArrayList<Order> orderArrayList = new ArrayList<>();
    /**
     * Set to "1" or "2" by onClick to record the open tab.
     */
    String tabSelectedFlag = "1";
    /**
     * Adapter rows for tab 1: a DateItem header followed by one GeneralItem per message of that
     * date.
     */
    List<ListItem> consolidatedList = new ArrayList<>();
    /**
     * Adapter rows for tab 2, built the same way with MyOrderItem rows.
     */
    List<ListItem> myOrderConsolidatedList = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * Copy of the saved store's is_visible flag; the create-store icon acts only when it is "0".
     */
    private String isVisible = "";
    /**
     * Static, so the value given to newInstance is shared by every instance until the next
     * newInstance call. setUpControls opens tab 2 when it equals "isFromMerchantHome".
     */
    static String isFromMerchantHomeT;

    public MyOrderFragment() {
        // Required empty public constructor
    }

    public static MyOrderFragment newInstance(String isFromMerchantHome) {
        MyOrderFragment fragment = new MyOrderFragment();
        isFromMerchantHomeT = isFromMerchantHome;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the host activity; onCreateView and onResume fetch it again if it is still null.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
        View view = binding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        // The wrapper reports back through this fragment's onResponse and onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(activity, this);
        // Only a non-zero stored id replaces the default 0.
        if(com.galdaren.utility.Utility.isNotEmpty(String.valueOf(PrefData.getLongPrefs(activity, "user_store_id"))) && PrefData.getLongPrefs(activity, "user_store_id")!=0){
            storeId = (int) PrefData.getLongPrefs(activity,"user_store_id");
        }
        setUpControls();
        return view;
    }

    private void setUpControls() {
        // Both tabs share the fragment's onClick, which switches on the view id.
        binding.llTab1.setOnClickListener(this::onClick);
        binding.llTab2.setOnClickListener(this::onClick);

        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null) {
            isVisible = clickedStore.getIs_visible();
            // A null flag or any value other than "1" shows the create-store icon.
            if(clickedStore.getIs_visible() != null && clickedStore.getIs_visible().equalsIgnoreCase("1")){
                binding.imgCreateStore.setVisibility(View.GONE);
            }else{
                binding.imgCreateStore.setVisibility(View.VISIBLE);
            }
        }

        binding.imgCreateStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a store flagged "0" opens registration, and the current activity is
                // finished so Back does not return to it.
                if("0".equalsIgnoreCase(isVisible)){
                    Intent i = new Intent(activity, RegisterBusinessActivity.class);
                    startActivity(i);
                    activity.finish();
                }
            }
        });
        // Tab 1 loads first. If the merchant-home flag is set, the onClick call below also queues
        // the orders request and switches to tab 2.
        getBulkMessagesList(storeId);

        binding.llPedidos.setVisibility(View.GONE);
        binding.llSolicitaram.setVisibility(View.VISIBLE);
        if ("isFromMerchantHome".equals(isFromMerchantHomeT)) onClick(binding.llTab2);

        if(PrefData.getIntPrefs(activity,"user_store_open")==0){
            binding.llUserSwitch.setVisibility(View.GONE);
        }else {
            binding.llUserSwitch.setVisibility(View.GONE);
        }

        binding.llUserSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity,MainActivity.class);
                startActivity(i);
            }
        });

    }

    /**
     * Turns orderArrayList into header and order rows appended to myOrderConsolidatedList, which
     * the caller clears first. It then installs a new layout manager and adapter each time.
     */
    private void setOderAdapterView() {
        Map<String, List<Order>> dateWiseData = groupOrderDataIntoHashMap(orderArrayList);

        for (String expandableListTitle : dateWiseData.keySet()) {

            DateItem dateItem = new DateItem();
            dateItem.setDate(expandableListTitle);
            myOrderConsolidatedList.add(dateItem);

            for (Order total_orders : dateWiseData.get(expandableListTitle)) {

                MyOrderItem myOrderItem = new MyOrderItem();
                myOrderItem.setOrder(total_orders);
                myOrderConsolidatedList.add(myOrderItem);
            }
        }

        mLayoutmanager = new LinearLayoutManager(activity);
        binding.recycleview.setLayoutManager(mLayoutmanager);
        myOrderAdapter = new MyOrderAdapter(activity,myOrderConsolidatedList);
        binding.recycleview.setAdapter(myOrderAdapter);

    }

    /**
     * Same as setOderAdapterView but for messages, appending to consolidatedList and binding
     * rvReferralReport.
     */
    private void setRecyclerView() {
        Map<String, List<Messages>> dateWiseData = groupDataIntoHashMap(messagesArrayList);

        for (String expandableListTitle : dateWiseData.keySet()) {

            // add the group item
            DateItem dateItem = new DateItem();
            dateItem.setDate(expandableListTitle);
            consolidatedList.add(dateItem);

            for (Messages total_visits : dateWiseData.get(expandableListTitle)) {

                GeneralItem generalItem = new GeneralItem();
                generalItem.setPojoOfJsonArray(total_visits);
                consolidatedList.add(generalItem);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvReferralReport.setLayoutManager(linearLayoutManager);
        bulkmessageAdapter = new BulkmessageAdapter(activity, consolidatedList);
        binding.rvReferralReport.setAdapter(bulkmessageAdapter);

    }

    /**
     * One dialog is reused across calls, so hideLoadingDialog always reaches the one shown.
     */
    public void showLoadingDialog() {
        // Dismisses any dialog already showing before showing it again, so overlapping requests do
        // not stack dialogs.
        hideLoadingDialog();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage(activity.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog exists or none is showing; both response callbacks call it.
        if (progressDialog != null && progressDialog.isShowing()) {

            progressDialog.dismiss();
        }
    }


    /**
     * Queues the bulk-messages request with the user, store and device type. The reply comes back
     * in onResponse under the same URL string, which must match the case label there.
     */
    private void getBulkMessagesList(int storeId) {
        if (Utility.isConnected(activity)) {
            showLoadingDialog();
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            commonRequest.setStore_id("" + storeId);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=GetBulkMessagesList", 1,
                    commonRequest, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    private void callApiToGetMyOrderList(int storeId){
        if (Utility.isConnected(activity)) {
            // Only page 1 shows the dialog, matching the paging pattern used for requests.
            if (currentPagetext == 1) {
                showLoadingDialog();
            }
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(activity, "userId"));
            Log.e("StoreId Order", "====>" + storeId);
            commonRequest.setStore_id("" + storeId);
            commonRequest.setPage_number("" + currentPagetext);
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://backend.example/API/ws/Webservice.php?Service=GetOrders", 1,
                    commonRequest, ResponseHandler.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(activity);
        }
    }

    @Override
    public void onResponse(String serviceUrl, Object results) {
        // The dialog is hidden first for either service. A null result then does nothing further,
        // leaving the views as they were.
        hideLoadingDialog();
        switch (serviceUrl) {
            case "https://backend.example/API/ws/Webservice.php?Service=GetBulkMessagesList":
                if (results != null) {
                    ResponseHandler responseHandler = (ResponseHandler) results;
                    // Status "1" with an empty list shows the no-data text; any other status shows
                    // a toast.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getMessagesArrayList() != null && responseHandler.getMessagesArrayList().size() > 0) {
                            binding.rvReferralReport.setVisibility(View.VISIBLE);
                            messagesArrayList.clear();
                            consolidatedList.clear();
                            messagesArrayList.addAll(responseHandler.getMessagesArrayList());
                            setRecyclerView();
                            binding.txtNoData.setVisibility(View.GONE);
                        } else {
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.rvReferralReport.setVisibility(View.GONE);
                        }
                    }else {
                        Toast.makeText(activity,"Something went wrong...!",Toast.LENGTH_SHORT).show();
                    }
                }
                break;

                case "https://backend.example/API/ws/Webservice.php?Service=GetOrders":
                    if(results != null){
                        ResponseHandler responseHandler = (ResponseHandler) results;
                        // Unlike the messages branch, a status other than "1" shows no toast and
                        // leaves the views unchanged.
                        if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                            if (responseHandler.getOrderList() != null && responseHandler.getOrderList().size() > 0) {
                                binding.recycleview.setVisibility(View.VISIBLE);
                                // txtNoData is shared by both branches, so whichever reply arrives
                                // last decides whether it is visible.
                                binding.txtNoData.setVisibility(View.GONE);
                                binding.llHeader.setVisibility(View.VISIBLE);
                                orderArrayList.clear();
                                myOrderConsolidatedList.clear();
                                orderArrayList.addAll(responseHandler.getOrderList());
                                setOderAdapterView();
                            }else{
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.recycleview.setVisibility(View.GONE);
                                binding.llHeader.setVisibility(View.GONE);
                            }
                        }
                    }

                break;

        }
    }

    @Override
    public void onErrorResponse(String serviceUrl, Exception error, String errormessage) {
        // Failures from either service get the same toast; the lists and views keep their last
        // state.
        hideLoadingDialog();
        Toast.makeText(activity,"Something went wrong...!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Each tab click restyles both tabs, swaps the visible panel and reloads that tab's list
        // from the server, even when that tab is already open.
        switch (v.getId()) {
            case R.id.llTab1:
                binding.llPedidos.setVisibility(View.GONE);
                binding.llSolicitaram.setVisibility(View.VISIBLE);

                binding.llTab1.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                // The rounded background is tinted with the highlight colour, while the other tab
                // loses its background and its text turns grey.
                binding.llTab1.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.black));

                binding.llTab2.setBackground(null);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.grey));

                tabSelectedFlag = "1";
                getBulkMessagesList(storeId);


                break;

            case R.id.llTab2:
                binding.llPedidos.setVisibility(View.VISIBLE);
                binding.llSolicitaram.setVisibility(View.GONE);
                binding.llTab2.setBackground(getResources().getDrawable(R.drawable.view_round_corner));
                binding.llTab2.getBackground().setColorFilter(Color.parseColor("#e9c427"), PorterDuff.Mode.SRC_ATOP);
                binding.txtTab2.setTextColor(getResources().getColor(R.color.black));

                binding.llTab1.setBackground(null);
                binding.txtTab1.setTextColor(getResources().getColor(R.color.grey));

                tabSelectedFlag = "2";
                callApiToGetMyOrderList(storeId);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = getActivity();
        }

    }

    /**
     * Groups messages by the date string that getDateFromateString1 derives from created_date.
     * Messages within a date keep their reply order, because each list is appended in iteration
     * order.
     */
    private Map<String, List<Messages>> groupDataIntoHashMap(List<Messages> feeds) {

        HashMap<String, List<Messages>> groupedHashMap = new HashMap<>();

        for (Messages feed : feeds) {
            String key = com.galdaren.utility.Utility.getDateFromateString1(feed.getCreated_date());

            if (groupedHashMap.containsKey(key)) {

                // The key is already in the HashMap; add the pojo object
                // against the existing key.
                groupedHashMap.get(key).add(feed);
            } else {
                // The key is not there in the HashMap; create a new key-value pair
                List<Messages> list = new ArrayList<>();
                list.add(feed);
                groupedHashMap.put(key, list);
            }
        }
        // The reverse-order TreeMap sorts keys in descending string order. Example: keys "a" and
        // "b" come out as "b" then "a". Whether that is also newest first depends on the format
        // the utility returns.
        Map<String, List<Messages>> treeMap = new TreeMap<String, List<Messages>>(Collections.reverseOrder());
        treeMap.putAll(groupedHashMap);
        return treeMap;
    }

    /**
     * Same grouping and descending key order for orders, feeding setOderAdapterView.
     */
    private Map<String, List<Order>> groupOrderDataIntoHashMap(List<Order> feeds) {

        HashMap<String, List<Order>> groupedHashMap = new HashMap<>();

        for (Order feed : feeds) {
            String key = com.galdaren.utility.Utility.getDateFromateString1(feed.getCreated_date());

            if (groupedHashMap.containsKey(key)) {

                // The key is already in the HashMap; add the pojo object
                // against the existing key.
                groupedHashMap.get(key).add(feed);
            } else {
                // The key is not there in the HashMap; create a new key-value pair
                List<Order> list = new ArrayList<>();
                list.add(feed);
                groupedHashMap.put(key, list);
            }
        }
        Map<String, List<Order>> treeMap = new TreeMap<String, List<Order>>(Collections.reverseOrder());
        treeMap.putAll(groupedHashMap);
        return treeMap;
    }
}
