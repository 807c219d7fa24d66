/*
 * Loads the store's Instagram posts and lets the merchant save a chosen subset. onCreate resolves
 * the store id; getInstagramPosts then sends a Retrofit request built by buildRequest and hands
 * the returned posts to an InstagramPostAdapter. The adapter reports ticks and unticks through
 * onSelectedPost, which maintains selectedPosts. savePosts sends that list along with a fresh
 * request carrying the same fields. A Utility progress indicator is shown before each call and
 * hidden in both of its callbacks.
 */
package com.galdaren.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.adapter.InstagramPostAdapter;
import com.galdaren.databinding.ActivityInstagramDetailsBinding;
import com.galdaren.model.InstagramPost;
import com.galdaren.model.InstagramRequest;
import com.galdaren.model.Post;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.model.CommonResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Instagram posts of the merchant's store, offered for import as products: the merchant ticks
 * posts, types a price and edits the caption, then saves them. The store is "store_id" from the
 * intent, else the saved store ("store"/"storeDetail"); the store's product count
 * ("productcount") decides how many posts start ticked.
 */
public class InstagramDetailsActivity extends AppCompatActivity implements InstagramPostAdapter.OnSelectionChangedListener {

    ActivityInstagramDetailsBinding binding;
    /**
     * The posts currently ticked, in the order they were first ticked; this is the list handed to
     * the save request.
     */
    private final ArrayList<InstagramPost> selectedPosts = new ArrayList<>();
    /**
     * Stays 0 when neither the intent nor the saved store supplies an id.
     */
    private int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram_details);
        binding.toolBarTitleTextView.setText("Instagram");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // For example, an extra of 12 gives 12 and the saved store is ignored; with no extra, the
        // saved store's id is used, and a missing store or null id leaves 0.
        storeId = getIntent().getIntExtra("store_id", 0);
        if (storeId == 0) {
            FilterStoresModel clickedStore = Utilities.getSavedObjectFromPreference(this, "store", "storeDetail", FilterStoresModel.class);
            if (clickedStore != null && clickedStore.getId() != null) {
                storeId = clickedStore.getId();
            }
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePosts();
            }
        });
        getInstagramPosts();
    }

    /**
     * Both calls use this, so the load and the save carry the same access key, device type,
     * "userId" preference and store id.
     */
    private InstagramRequest buildRequest() {
        InstagramRequest request = new InstagramRequest();
        request.setAccess_key(Global.ACCESS_USERNAME);
        request.setDevice_type(Global.DEVICE_TYPE);
        request.setUser_id(PrefData.getStringPrefs(this, "userId"));
        request.setStore_id(storeId + "");
        return request;
    }

    private void getInstagramPosts() {
        if (Utility.isConnected(this)) {
            Utility.showProgress(this);
            ApiClient.getClient().create(ApiInterface.class).getInstagramPosts(buildRequest()).enqueue(new Callback<Post>() {
                @Override
                public void onResponse(Call<Post> call, Response<Post> response) {
                    Utility.hideProgress();
                    // Posts are shown only for a non-null body with at least one post; Retrofit
                    // gives a null body for a non-2xx status, and that case and an empty list both
                    // go to showNoPosts.
                    if (response.body() != null && response.body().getItemPlayers() != null && response.body().getItemPlayers().size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.txtNoData.setVisibility(View.GONE);
                        // The adapter keeps no reference to the DisplayProductActivity it is given.
                        binding.recyclerView.setAdapter(new InstagramPostAdapter(null, InstagramDetailsActivity.this,
                                response.body().getItemPlayers(), InstagramDetailsActivity.this,
                                PrefData.getIntPrefs(InstagramDetailsActivity.this, "productcount", 0)));
                    } else {
                        showNoPosts();
                    }
                }

                @Override
                public void onFailure(Call<Post> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    Utility.hideProgress();
                    showNoPosts();
                }
            });
        } else {
            Utility.alertOffline(this);
        }
    }

    /**
     * Hides the list, shows the no-data text and a long toast.
     */
    private void showNoPosts() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Não foi possível carregar as publicações do Instagram.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSelectedPost(InstagramPost eventPojo, boolean onSelected, AppCompatImageView chkPost) {
        // The adapter reports a post again on every bind, so a post is kept once.
        if (onSelected) {
            // The check relies on InstagramPost.equals, so a repeated report is recognised only if
            // the adapter passes an object equal to the stored one.
            if (!selectedPosts.contains(eventPojo)) {
                selectedPosts.add(eventPojo);
            }
        } else {
            // Unticking a post that is not in the list leaves the list unchanged.
            selectedPosts.remove(eventPojo);
        }
    }

    private void savePosts() {
        // An empty selection stops here, before the connectivity check and without any request.
        if (selectedPosts.isEmpty()) {
            Toast.makeText(this, "Selecione pelo menos uma publicação.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Utility.isConnected(this)) {
            Utility.showProgress(this);
            InstagramRequest request = buildRequest();
            request.setItemPlayers(selectedPosts);
            ApiClient.getClient().create(ApiInterface.class).saveInstagramPosts(request).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    Utility.hideProgress();
                    // Success is status "1" ignoring case; a null body or any other status shows a
                    // warning and keeps the activity and selection.
                    if (response.body() != null && "1".equalsIgnoreCase(response.body().getStatus())) {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(InstagramDetailsActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(getString(R.string.successo))
                                .setContentText(response.body().getMessage())
                                .setConfirmClickListener(sDialog -> {
                                    sDialog.dismissWithAnimation();
                                    finish();
                                });
                        // The dialog can't be cancelled, so the user leaves through confirm, which
                        // also finishes the activity.
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();
                    } else {
                        new SweetAlertDialog(InstagramDetailsActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText(getString(R.string.something_went_wrong))
                                .setConfirmClickListener(sDialog -> sDialog.cancel())
                                .show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    Utility.hideProgress();
                    // On failure the selection is kept, so the user can tap save again.
                    Toast.makeText(InstagramDetailsActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.alertOffline(this);
        }
    }
}
