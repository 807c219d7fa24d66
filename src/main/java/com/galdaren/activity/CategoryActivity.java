/*
 * Lists every Categories object stored in the default Realm in a vertical RecyclerView. onCreate
 * opens Realm and copies the query results into a RealmList before the adapter is built, so
 * setUpControls has to run before setRecyclerView. The Realm instance is held for the screen's
 * whole life and closed in onDestroy. The views come from CategoryActivity_ViewBinding through the
 * @BindView fields.
 */
package com.galdaren.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.ListOfCategoryAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.ws.ResponseObject.Categories;

import io.realm.Realm;
import io.realm.RealmList;

public class CategoryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ListOfCategoryAdapter listOfCategoryAdapter;
    /**
     * Filled once in setUpControls and handed to the adapter; it is not refreshed later while the
     * screen stays open.
     */
    RealmList<Categories> categoriesRealmList;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;
    private Context mContext;
    /**
     * Opened in setUpControls and closed in onDestroy.
     */
    private Realm realm;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_category;
    }

    /**
     * Depends on mContext and categoriesRealmList, both set before it in onCreate.
     */
    private void setRecyclerView() {
        listOfCategoryAdapter = new ListOfCategoryAdapter(mContext, categoriesRealmList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(listOfCategoryAdapter);
    }

    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.category));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setRecyclerView, which passes it to the adapter and layout manager.
        mContext = this;
        setUpControls();
        setRecyclerView();
        setToolBar();
    }

    /**
     * Realm is closed before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    private void setUpControls() {
        realm = Realm.getDefaultInstance();
        categoriesRealmList = new RealmList<>();
        categoriesRealmList.clear();
        // findAll returns every stored category in Realm's order; with none stored the list stays
        // empty.
        categoriesRealmList.addAll(realm.where(Categories.class).findAll());
    }

    /**
     * Only the back image is handled; it goes through onBackPressed rather than finish.
     */
    @Override
    @OnClick({R.id.imgBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }
}
