/*
 * Shows the subcategories of one category in a three-column grid, loaded from a web service.
 * onCreate reads category_id from the intent, creates the context, wrapper and empty list, queues
 * the request, and then attaches an adapter over that list. When the wrapper calls onResponse, the
 * returned items are appended to the same list instance the adapter was given, and the adapter is
 * notified. A failed request only closes the loading dialog and shows a toast.
 */
package com.galdaren.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.ListOfSubcategoryAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.SubcategoryModel;
import com.galdaren.ws.ResponseObject.SubcategoryResponse;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;

public class SubcategoryActivity extends BaseActivity implements WebserviceResponse, View.OnClickListener {


    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context mContext;
    private WebserviceWrapper webserviceWrapper;

    /**
     * Created once in setUpControls and handed to the adapter. Responses append to it and never
     * clear it.
     */
    ArrayList<SubcategoryModel> subCategoriesRealmList;
    /**
     * Defaults to 0 when the intent has no category_id. It is sent as a decimal string, so 12
     * becomes "12".
     */
    private int categoryId = 0;
    private ListOfSubcategoryAdapter listOfSubcategoryAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subcategory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("category_id", 0);
        }


        // The order matters. setUpControls must run before the API call, which uses mContext and
        // webserviceWrapper. setRecyclerView must also come after it, so the adapter gets the
        // non-null list.
        setToolBar();
        setUpControls();
        callApiToGetListOfSubCategories(categoryId);
        setRecyclerView();
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.pick_sub_category));
    }

    private void setRecyclerView() {
        listOfSubcategoryAdapter = new ListOfSubcategoryAdapter(mContext, subCategoriesRealmList, categoryId);
        // Three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listOfSubcategoryAdapter);
    }

    private void setUpControls() {
        mContext = this;
        webserviceWrapper = new WebserviceWrapper(this, this);
        subCategoriesRealmList = new ArrayList<>();
    }

    private void callApiToGetListOfSubCategories(int categoryId) {
        // When offline, no dialog or request is made and only the offline alert appears, so the
        // grid stays empty.
        if (Utility.isConnected(mContext)) {
            showLoadingDialog("Loading", false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            request.setCategory_id("" + categoryId);
            request.setCity_id("" + PrefData.getStringPrefs(mContext, "selectedCityId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // The request goes through the wrapper's queue. Its answer comes back through
            // onResponse or onErrorResponse, tagged with this same address string.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfSubCategories", 1, request, SubcategoryResponse.class,
                    getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(this);
        }
    }

    @OnClick({R.id.imgBack})
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // Dispatches on the request address, so the case label must match the address used in
        // callApiToGetListOfSubCategories character for character.
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfSubCategories":
                hideLoadingDialog();
                if (response != null) {
                    SubcategoryResponse subcategoryResponse = (SubcategoryResponse) response;
                    // An empty result shows the no-data text and leaves the grid unchanged. A null
                    // response only hides the dialog.
                    if (subcategoryResponse.getSubcategoryModelArrayList().size() > 0) {
                        txtNoData.setVisibility(View.GONE);

                        ArrayList<SubcategoryModel> arrayList = subcategoryResponse.getSubcategoryModelArrayList();
                        if (arrayList != null && arrayList.size() > 0) {
                            subCategoriesRealmList.addAll(arrayList);
                        }

                        // Redraws the grid from the shared list after the append.
                        listOfSubcategoryAdapter.notifyDataSetChanged();
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String requestObj) {
        hideLoadingDialog();
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }

}
