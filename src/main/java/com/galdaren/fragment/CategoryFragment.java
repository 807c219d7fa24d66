/*
 * Shows every Categories record from the default Realm in a vertical RecyclerView. ButterKnife
 * binds the views in onCreateView. Then onViewCreated and onPageSelected both run setUpControls,
 * which opens a fresh Realm and copies the query results into a new list, followed by
 * setRecyclerView, which wraps that list in a new adapter. The Realm instance is kept in a field
 * so the list items stay readable, and it is closed in onDestroyView.
 */
package com.galdaren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdaren.R;
import com.galdaren.adapter.ListOfCategoryAdapter;
import com.galdaren.base.BaseFragment;
import com.galdaren.ws.ResponseObject.Categories;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * This Fragment is for Display List of Categories stored in Realm.
 * {@link BaseFragment}
 */
public class CategoryFragment extends BaseFragment {

    private Context mContext;
    Unbinder unbinder;
    ListOfCategoryAdapter listOfCategoryAdapter;
    /**
     * An unmanaged list holding Realm-managed Categories objects; they can be read only while the
     * instance in the realm field is open.
     */
    RealmList<Categories> categoriesRealmList;
    private Realm realm;

    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_new;
    }

    @Override
    protected void onAttachToContext(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onCreateViewSuccess() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpControls();
        setRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after closing it stops a later setUpControls from closing the same
        // instance again.
        unbinder.unbind();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Re-runs the query and rebuilds the adapter. It needs recyclerView bound, so it only works
     * between onViewCreated and onDestroyView.
     */
    public void onPageSelected(int position) {
        setUpControls();
        setRecyclerView();
    }

    /**
     * Sets up the RecyclerView with a vertical layout and the category adapter.
     */
    private void setRecyclerView() {
        listOfCategoryAdapter = new ListOfCategoryAdapter(mContext, categoriesRealmList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listOfCategoryAdapter);
    }

    /**
     * Fills the list with all categories stored in Realm.
     */
    private void setUpControls() {
        // The new instance is opened before the old one is closed, so the thread's Realm stays
        // open while the list is refilled; closing first would leave nothing open between the two
        // calls.
        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();
        categoriesRealmList = new RealmList<>();
        categoriesRealmList.clear();
        categoriesRealmList.addAll(realm.where(Categories.class).findAll());
        if (previousRealm != null) {
            previousRealm.close();
        }
    }
}
