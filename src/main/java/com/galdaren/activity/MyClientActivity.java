/*
 * Shows the user's clients for the store saved in preferences, one page at a time in a
 * RecyclerView. onResume resets the paging fields and calls getMyClientList, which requests the
 * current page through Retrofit. Its callback fills the adapter on page 1 or appends on later
 * pages, and adds a loading footer while pages remain. When the list is scrolled near its end,
 * PaginationScrollListener calls loadMoreClients, which moves to the next page and requests it
 * after a one-second delay. The paging fields are shared by the listener, the delayed runnable and
 * the network callback.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdaren.R;
import com.galdaren.adapter.ClientAdapter;
import com.galdaren.databinding.ActivityMyClientBinding;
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyClientActivity extends AppCompatActivity {
    ActivityMyClientBinding binding;
    ProgressDialog progressDialog;
    ClientAdapter clientAdapter;
    private LinearLayoutManager mLayoutmanager;
    /**
     * currentPagetext is the 1-based page last requested. totalPagestext comes from page 1's
     * response and is 0 until that response arrives.
     */
    public int currentPagetext = 1, totalPagestext = 0;
    /**
     * isLastPagetext tells the scroll listener that the final page is shown. isLoadingtext tells
     * it a request is pending, so it does not ask for more.
     */
    public Boolean isLoadingtext = false, isLastPagetext = false;
    /**
     * Stays 0 when no store is saved. It is sent as store_id and passed on to
     * CreateClientActivity.
     */
    private int storeId = 0;
    private FilterStoresModel clickedStore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_client);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_client);
        setUpControls();

    }

    private void setUpControls() {
        // Reads the saved store object from preferences. Without one, requests go out with store
        // id 0.
        clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null)
            storeId = clickedStore.getId();

        mLayoutmanager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutmanager);
        clientAdapter = new ClientAdapter(MyClientActivity.this);
        binding.recyclerView.setAdapter(clientAdapter);

        // The listener reads the paging fields through these getters. isLoadingtext stays true
        // from a load request until a non-empty later page arrives or the screen resumes.
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutmanager) {
            @Override
            protected void loadMoreItems() {
                loadMoreClients();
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

        binding.btnCreateclient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyClientActivity.this, CreateClientActivity.class);
                // The new-client screen gets the same store id as the list. Coming back here
                // triggers onResume, which reloads page 1.
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests page currentPagetext for this user and store. When offline, only an alert is shown
     * and the paging fields stay as they are. The blocking dialog appears only for page 1; later
     * pages rely on the adapter's loading footer.
     */
    private void getMyClientList() {
        if (Utility.isConnected(MyClientActivity.this)) {
            if (currentPagetext == 1) {
                displayProgress();
            }
            Map<String, String> map = new HashMap<>();
            map.put("access_key", Global.ACCESS_USERNAME);
            map.put("device_type", Global.DEVICE_TYPE);
            map.put("user_id", PrefData.getStringPrefs(MyClientActivity.this, "userId"));
            map.put("store_id", "" + storeId);
            map.put("page_number", "" + currentPagetext);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<MyClients> call = apiService.getMyClients(map);
            call.enqueue(new Callback<MyClients>() {
                @Override
                public void onResponse(Call<MyClients> call, retrofit2.Response<MyClients> response) {
                    // Dismissed before any checks, so the dialog closes even for an unsuccessful
                    // HTTP response or a status other than 1. Those responses change nothing else.
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            if (currentPagetext == 1) {
                                // The page count is taken only from the first page's response.
                                totalPagestext = response.body().getTotalPages();
                                if (response.body().getClients() != null && response.body().getClients().size() > 0) {
                                    clientAdapter.addAll(response.body().getClients());
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    // Example: with totalPagestext 3, page 1 gets a footer. With
                                    // totalPagestext 1, the last-page flag is set at once.
                                    if (currentPagetext < totalPagestext) {
                                        clientAdapter.addLoadingFooter();
                                        clientAdapter.notifyDataSetChanged();
                                    } else {
                                        isLastPagetext = true;
                                    }
                                } else {
                                    // An empty first page shows the no-data text and hides the
                                    // list.
                                    binding.txtNoData.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                if (response.body().getClients() != null && response.body().getClients().size() > 0) {
                                    // The footer left by the previous page is removed before the
                                    // new rows are appended, so the footer stays at the end.
                                    clientAdapter.removeLoadingFooter();
                                    isLoadingtext = false;
                                    clientAdapter.appendAll(response.body().getClients());

                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    // Example: with totalPagestext 3, page 2 adds a footer and
                                    // page 3 sets the last-page flag.
                                    if (currentPagetext != totalPagestext)
                                        clientAdapter.addLoadingFooter();
                                    else
                                        isLastPagetext = true;
                                } else {
                                    // An empty later page removes the footer and ends paging.
                                    clientAdapter.removeLoadingFooter();
                                    isLastPagetext = true;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyClients> call, Throwable t) {
                    hideProgress();
                    // Failures are only logged; no paging field changes here.
                    Log.e("onFailure", "" + t);
                }
            });
        } else {
            Utility.alertOffline(this);
        }
    }

    private void displayProgress() {
        // A new dialog is created on each first-page request. hideProgress dismisses whichever
        // dialog the field holds.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Called by the scroll listener. It sets the loading flag and advances the page before the
     * delay, so isLoading blocks repeated triggers during the wait. After one second the page is
     * requested, unless it is past totalPagestext, in which case only the footer is removed.
     * Example: with totalPagestext 2 and page 2 shown, a trigger moves to page 3, which exceeds 2,
     * so no request is made.
     */
    private void loadMoreClients() {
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
        // Runs on every resume, including the first one after onCreate, so the first page is
        // requested from here and not from setUpControls. Each resume starts again at page 1,
        // which replaces the rows shown.
        currentPagetext = 1;
        isLastPagetext = false;
        isLoadingtext = false;
        getMyClientList();
    }
}
