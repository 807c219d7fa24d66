/*
 * Shows the current store's clients in a paged list, with buttons to create a client or switch to
 * the main screen. setUpControls reads the saved store to get storeId and wires up the list.
 * onResume resets to page 1 and calls getMyClientList, which posts a request and fills the adapter
 * in its callback. Scrolling near the end calls loadMoreProducts, which raises the page counter
 * and fetches the next page after a one-second delay. The page counter, the total page count and
 * the loading and last-page flags are shared by the scroll listener, the request callback and the
 * loader.
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.CreateClientActivity;
import com.galdaren.adapter.ClientAdapter;
import com.galdaren.databinding.FragmentMyClientBinding;
import com.galdaren.model.MyClients;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.widgets.PaginationScrollListener;
import com.galdaren.ws.ResponseObject.FilterStoresModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyClientFragment extends Fragment {

    Activity activity;
    FragmentMyClientBinding binding;
    private LinearLayoutManager mLayoutmanager;
    private FilterStoresModel clickedStore;
    ClientAdapter clientAdapter;
    /**
     * Sent as page_number. loadMoreProducts raises it before the request, and onFailure lowers it
     * again so the same page is asked for next time.
     */
    public int currentPagetext = 1;
    /**
     * Total pages reported by the server, set only from a page-1 response. While it is still 0,
     * loadMoreProducts finds the raised counter above it and only removes the footer.
     */
    public int totalPagestext = 0;
    /**
     * Set by loadMoreProducts and cleared by either callback; the scroll listener reads it through
     * isLoading().
     */
    public Boolean isLoadingtext = false;
    /**
     * Set once the page just shown is the last one or a later page comes back empty; the listener
     * reads it through isLastPage(), and onResume resets it.
     */
    public Boolean isLastPagetext = false;
    /**
     * Id of the store saved in preferences; it stays 0 when none is saved and is sent with both
     * the list request and the create-client intent.
     */
    private int storeId = 0;
    ProgressDialog progressDialog;

    public MyClientFragment() {
        // Required empty public constructor
    }

    public static MyClientFragment newInstance() {
        MyClientFragment fragment = new MyClientFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_client, container, false);
        View view = binding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        setUpControls();

        return view;
    }

    private void setUpControls() {

        // The chosen store is kept in preferences as a serialized object; a missing entry leaves
        // storeId at 0.
        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null) {
            storeId = clickedStore.getId();
        }

        // A stored value of 0 hides the switch and any other value shows it.
        if (PrefData.getIntPrefs(activity, "user_store_open") == 0) {
            binding.llUserSwitch.setVisibility(View.GONE);
        } else {
            binding.llUserSwitch.setVisibility(View.VISIBLE);
        }

        binding.llUserSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, MainActivity.class);
                startActivity(i);
            }
        });

        mLayoutmanager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(mLayoutmanager);
        clientAdapter = new ClientAdapter(activity);
        binding.recyclerView.setAdapter(clientAdapter);



        // These overrides expose the fragment's paging fields to the listener and route its load
        // request to loadMoreProducts, so the callbacks steer paging just by changing those
        // fields.
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutmanager) {
            @Override
            protected void loadMoreItems() {
                loadMoreProducts();
            }

            @Override
            public int getTotalPageCount() {
                return totalPagestext;
            }

            @Override
            public boolean isLastPage() {
                return isLastPagetext;
            }

            @Override
            public boolean isLoading() {
                return isLoadingtext;
            }
        });


        if (PrefData.getIntPrefs(activity,"user_store_open")==0){
            binding.llUserSwitch.setVisibility(View.GONE);
        }else {
            binding.llUserSwitch.setVisibility(View.VISIBLE);
        }

        binding.llUserSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, MainActivity.class);
                startActivity(i);
            }
        });

        binding.btnCreateclient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, CreateClientActivity.class);
                // The create screen receives the store id under the storeId extra, which is 0 when
                // no store was saved.
                i.putExtra("storeId",storeId);
                startActivity(i);
            }
        });

    }

    /**
     * Fetches the page in currentPagetext for storeId. Page 1 fills the list and sets
     * totalPagestext, and later pages are appended behind the loading footer. When offline it only
     * shows the offline alert and leaves the counters unchanged.
     */
    private void getMyClientList() {
        if (Utility.isConnected(activity)) {
            // Only the first page blocks the screen with a dialog; later pages rely on the
            // adapter's footer row.
            if (currentPagetext == 1) {
                displayProgress();
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(activity, "userId"));
            params.put("store_id", "" + storeId);
            params.put("page_number", "" + currentPagetext);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<MyClients> myClientsCall = apiInterface.getMyClients(params);
            myClientsCall.enqueue(new Callback<MyClients>() {
                @Override
                public void onResponse(Call<MyClients> call, Response<MyClients> response) {
                    hideProgress();
                    // Cleared on every HTTP reply, including non-success codes, so the listener
                    // can ask for more again.
                    isLoadingtext = false;
                    if (response.isSuccessful()) {
                        // Status "1" means success; any other status leaves the list as it is.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            if (currentPagetext == 1) {

                                totalPagestext = response.body().getTotalPages();
                                if (response.body().getClients() != null && response.body().getClients().size() > 0) {
                                    binding.txtNoData.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    clientAdapter.addAll(response.body().getClients());
                                    // Example: totalPages 3 on page 1 adds a footer, while
                                    // totalPages 1 or 0 marks the last page at once.
                                    if (currentPagetext < totalPagestext) {
                                        clientAdapter.addLoadingFooter();
                                    } else {
                                        isLastPagetext = true;
                                    }

                                } else {
                                    binding.txtNoData.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                if (response.body().getClients() != null && response.body().getClients().size() > 0) {
                                    clientAdapter.removeLoadingFooter();
                                    isLoadingtext = false;
                                    clientAdapter.appendAll(response.body().getClients());


                                    // Example: on page 2 of 3 a new footer is added, and on page 3
                                    // of 3 the last page is marked.
                                    if (currentPagetext != totalPagestext) {
                                        clientAdapter.addLoadingFooter();
                                    } else {
                                        isLastPagetext = true;
                                    }
                                } else {
                                    // An empty later page ends paging even when totalPagestext
                                    // promised more.
                                    clientAdapter.removeLoadingFooter();
                                    isLastPagetext = true;
                                }
                            }

                        }

                    }
                }

                @Override
                public void onFailure(Call<MyClients> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    hideProgress();
                    // Page 1 is never decremented, so the counter cannot drop below 1.
                    if (currentPagetext > 1) currentPagetext--;
                    isLoadingtext = false;
                }
            });


        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Builds a new non-cancellable dialog on each call and keeps only the latest one for
     * hideProgress.
     */
    private void displayProgress() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called by the scroll listener. The counter rises at once and the fetch runs one second later
     * through a Handler on the calling thread's looper. Example: with totalPagestext 3, calls
     * reaching pages 2 and 3 fetch, while a call reaching 4 only removes the footer.
     */
    private void loadMoreProducts() {
        try {
            Log.e("In Business List", "In LoadMore");
            isLoadingtext = true;
            currentPagetext += 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentPagetext <= totalPagestext) {
                        getMyClientList();
                    } else {
                        clientAdapter.removeLoadingFooter();
                    }
                }
            }, 1000);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = getActivity();
        }
        // Every resume fetches page 1 again, which replaces the list, so a client added meanwhile
        // shows up and no page is appended twice.
        currentPagetext = 1;
        isLastPagetext = false;
        getMyClientList();
    }
}
