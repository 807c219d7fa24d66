/*
 * Shows the subcategories of one classified category in a vertical list, fetched from the web
 * service for the category id passed in the intent. onCreate reads that id, sets the toolbar
 * title, creates the context, service wrapper and backing list, queues the request and then
 * attaches the adapter. The reply arrives in onResponse, which appends the returned subcategories
 * to the shared list and tells the adapter to redraw. A failed call or an empty reply shows the
 * no-data text instead.
 */
package com.galdaren.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.ClassifiedSubcategoryAdapter;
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

public class ClassifiedSubcategoryActivity extends BaseActivity implements WebserviceResponse, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    private Context mContext;
    private WebserviceWrapper webserviceWrapper;
    /**
     * Stays 0 when the intent carries no "category_id" extra, and that 0 is still sent to the
     * service.
     */
    private int categoryId = 0;
    private ClassifiedSubcategoryAdapter listOfSubcategoryAdapter;
    /**
     * Passed to the adapter in setRecyclerView and later filled in place by onResponse before
     * notifyDataSetChanged, so this object must not be replaced.
     */
    ArrayList<SubcategoryModel> subCategoriesRealmList;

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
        // setUpControls must run before the API call and setRecyclerView, because both use
        // mContext, and the request is sent through the wrapper it creates.
        setToolBar();
        setUpControls();
        callApiToGetListOfSubCategories(categoryId);
        setRecyclerView();
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.pick_sub_category));
    }

    private void setRecyclerView() {
        listOfSubcategoryAdapter = new ClassifiedSubcategoryAdapter(mContext, subCategoriesRealmList,categoryId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listOfSubcategoryAdapter);
    }

    private void setUpControls() {
        mContext = this;
        webserviceWrapper = new WebserviceWrapper(this, this);
        subCategoriesRealmList = new ArrayList<SubcategoryModel>();
    }

    private void callApiToGetListOfSubCategories(int categoryId) {
        if (Utility.isConnected(mContext)) {
            showLoadingDialog("Loading", false);
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            // The service takes ids as text; concatenating with "" turns 12 into "12".
            request.setCategory_id("" + categoryId);
            request.setCity_id("" + PrefData.getStringPrefs(mContext,"selectedCityId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            // The full URL is also the key that onResponse switches on, so the two strings must
            // change together.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfClassifiedSubCategories", 1, request, SubcategoryResponse.class, this.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(mContext);
        }
    }


    /**
     * Only the back image is handled; any other view id is ignored.
     */
    @OnClick({R.id.imgBack})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    public void onResponse(String apiName, Object result) {
        switch (apiName) {
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfClassifiedSubCategories":
                // The dialog closes before the result is checked, so a null result still hides it
                // but leaves the list and no-data text unchanged.
                hideLoadingDialog();
                if (result != null) {
                    SubcategoryResponse response = (SubcategoryResponse) result;
                    // An empty list shows the no-data text. A non-empty one hides it and appends
                    // every returned item.
                    if (response.getSubcategoryModelArrayList().size() > 0) {
                        txtNoData.setVisibility(View.GONE);
                        ArrayList<SubcategoryModel> mSubCatList = response.getSubcategoryModelArrayList();
                        if (mSubCatList != null && mSubCatList.size() > 0) {
                            // Items are appended, not replaced, so a second call would add its
                            // rows after the earlier ones.
                            subCategoriesRealmList.addAll(mSubCatList);
                        }
                        listOfSubcategoryAdapter.notifyDataSetChanged();
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                    }
                }

                break;
        }
    }

    @Override
    public void onErrorResponse(String apiName, Exception e, String error) {
        // Any failure, whatever the api name, hides the dialog and shows the no-data text.
        hideLoadingDialog();
        txtNoData.setVisibility(View.VISIBLE);
    }
}
