package com.galdaren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdaren.R;
import com.galdaren.adapter.ListOfFavouritesClassifiedsAdapter;
import com.galdaren.base.BaseFragment;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * This Fragment is for Display List Of Classified That we Marked as Favourite.
 * {@link BaseFragment} : Extended By Base Fragment For Initialisation Of Fragment.
 * <p>
 * This Fragment implements Three Interfaces For Sending Data.
 * 1. Web service Handler
 * {@link WebserviceResponse}
 * 2. Favourite Click handler
 * {@link com.galdaren.adapter.ListOfFavouritesClassifiedsAdapter.onClickFavButtonListener}
 * 3. Whats App Click handler
 * {@link com.galdaren.adapter.ListOfFavouritesClassifiedsAdapter.onClickWhatsappButtonListener}
 */
public class ClassifiedFavouriteFragment extends BaseFragment
        implements WebserviceResponse, ListOfFavouritesClassifiedsAdapter.onClickFavButtonListener,
        ListOfFavouritesClassifiedsAdapter.onClickWhatsappButtonListener {

    private Context mContext;
    Unbinder unbinder;
    private Realm realm;
    private WebserviceWrapper webserviceWrapper;

    ListOfFavouritesClassifiedsAdapter listOfFavouritesClassifiedsAdapter;

    RealmList<ClassifiedsModel> classifiedsRealmList;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;

    public static ClassifiedFavouriteFragment newInstance() {
        return new ClassifiedFavouriteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classified_favourite;
    }

    @Override
    protected void onAttachToContext(Context context) {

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
        initialiseView();
    }

    /**
     * This Would be Called When Page Selected.
     * <p>
     * We Call the Method For Initialisation of View like Initialise Control, Reset The List
     * And Call Api For Refresh Classifieds Data If User Connected To Internet.
     */
    public void onPageSelected(int position) {
        initialiseView();
    }

    /**
     * This Method initialise All View Of This Fragment.
     * Other Method For Sub Initialisation.
     */
    public void initialiseView() {
        // Order matters. setUpControls creates the wrapper and the list, the next step rebuilds
        // the adapter around an empty list, and only then is the request sent that fills it.
        setUpControls();
        getDataFromLocalRecentDB();
        callApiToGetListOfFavouriteClassifieds();
    }

    /**
     * Sets up the RecyclerView with a vertical {@link LinearLayoutManager} and the favourites adapter.
     */
    private void setRecyclerView() {
        listOfFavouritesClassifiedsAdapter = new ListOfFavouritesClassifiedsAdapter(mContext, classifiedsRealmList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listOfFavouritesClassifiedsAdapter);
    }

    /**
     * Method For Initialise Context, Web Service Wrapper, List And Realm Of This Fragment.
     */
    private void setUpControls() {
        // The context is taken here, because onAttachToContext does not store it. It is null if
        // this runs while the fragment is detached.
        mContext = getContext();
        webserviceWrapper = new WebserviceWrapper(mContext, this);
        classifiedsRealmList = new RealmList<>();
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Resets the list and binds it to a new adapter.
     */
    private void getDataFromLocalRecentDB() {
        // Nothing is read from Realm here. The list starts empty and the adapter is rebuilt around
        // it, so repeated page selections do not show items twice.
        classifiedsRealmList = new RealmList<>();
        setRecyclerView();
        listOfFavouritesClassifiedsAdapter.notifyDataSetChanged();
    }

    /**
     * This Method is Responsible for Send Api call to Server For the User's Favourite Classifieds.
     *
     * @see WebserviceWrapper
     */
    private void callApiToGetListOfFavouriteClassifieds() {
        // When offline, no request is sent and the list stays empty.
        if (Utility.isConnected(mContext)) {
            CommonRequest requestObject = new CommonRequest(Global.ACCESS_USERNAME);
            requestObject.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            requestObject.setDevice_type(Global.DEVICE_TYPE);
            // The URL is also the key that onResponse switches on, so it must match the case label
            // exactly.
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=GetListOfFavoritesClassifieds",
                    1, requestObject, ResponseHandler.class, ClassifiedFavouriteFragment.this.getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    /**
     * This Method Handle of Response In Response of Api Calls.
     * <p>
     * {@link ClassifiedFavouriteFragment#callApiToGetListOfFavouriteClassifieds}
     * {@link ClassifiedFavouriteFragment#callApiToUpdateClassifedClick}
     * {@link ClassifiedFavouriteFragment#callApiToFavouriteClassifiedApi}
     *
     * @see WebserviceResponse#onResponse(String, Object)
     */
    @Override
    public void onResponse(String url, Object response) {
        // Case labels must be identical to the request URLs; changing one means changing both.
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=GetListOfFavoritesClassifieds":
                // A null response leaves the screen as it is.
                if (response != null) {
                    txtNoData.setVisibility(View.GONE);
                    ResponseHandler responseObject = (ResponseHandler) response;
                    if (responseObject.getStatus().equalsIgnoreCase("1")) {
                        // Status "1" with items replaces the contents of the list built in
                        // getDataFromLocalRecentDB.
                        if (responseObject.getFavouriteClassifiedRealmList() != null && responseObject.getFavouriteClassifiedRealmList().size() > 0) {
                            classifiedsRealmList.clear();
                            classifiedsRealmList.addAll(responseObject.getFavouriteClassifiedRealmList());
                            listOfFavouritesClassifiedsAdapter.notifyDataSetChanged();

                        } else {
                            // No items, or any status other than "1", shows the no-favourites text
                            // and empties the list.
                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText(mContext.getString(R.string.no_fav_classifiedo));
                            classifiedsRealmList.clear();
                            listOfFavouritesClassifiedsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                        txtNoData.setText(mContext.getString(R.string.no_fav_classifiedo));
                        classifiedsRealmList.clear();
                        listOfFavouritesClassifiedsAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case "https://api.example/API/ws/Webservice.php?Service=UpdateClassifiedFavorite":
            case "https://api.example/API/ws/Webservice.php?Service=UpdateClassifiedClicks":
                // A status of "1" shows nothing; any other status shows the server message.
                if (response != null) {

                    ResponseHandler responseObject = (ResponseHandler) response;
                    if (responseObject.getStatus().equalsIgnoreCase("1")) {
                    } else {
                        Toast.makeText(mContext, responseObject.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Errors leave the list and the no-data text unchanged.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String errorCode) {

    }

    /**
     * This Method Updates the Favourite State Of a Classified And Removes It From the List.
     */
    @Override
    public void onClickFavButton(ClassifiedsModel classifiedsModel, boolean isMarkFav, int position) {
        if (Utility.isConnected(mContext)) {
            callApiToFavouriteClassifiedApi(classifiedsModel, isMarkFav);
            classifiedsRealmList.remove(position);
            listOfFavouritesClassifiedsAdapter.notifyDataSetChanged();

            Toast.makeText(mContext,
                    getResources().getString(R.string.activity_remove_favourite_dialog_title),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends the favourite state of the classified to the server.
     *
     * @see WebserviceResponse#onResponse(String, Object)
     * @see WebserviceWrapper
     */
    private void callApiToFavouriteClassifiedApi(ClassifiedsModel classifiedsModel, boolean isMarkFav) {
        if (Utility.isConnected(mContext)) {
            CommonRequest requestObject = new CommonRequest(Global.ACCESS_USERNAME);
            // The id is sent as a string; isMarkFav true is sent as "1" and false as "0".
            requestObject.setClassified_id("" + classifiedsModel.getId());
            requestObject.setIs_favourite(isMarkFav ? "1" : "0");
            requestObject.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            requestObject.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateClassifiedFavorite",
                    1, requestObject, ResponseHandler.class, ClassifiedFavouriteFragment.this.getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    /**
     * Reports a click on the classified to the server.
     *
     * @see WebserviceResponse#onResponse(String, Object)
     * @see WebserviceWrapper
     */
    private void callApiToUpdateClassifedClick(ClassifiedsModel classifiedsModel) {
        if (Utility.isConnected(mContext)) {
            CommonRequest requestObject = new CommonRequest(Global.ACCESS_USERNAME);
            requestObject.setClassified_id("" + classifiedsModel.getId());
            requestObject.setScreen_id("4");
            requestObject.setUser_id(PrefData.getStringPrefs(mContext, "userId"));
            requestObject.setDevice_type(Global.DEVICE_TYPE);
            webserviceWrapper.addOrCallRequest("https://api.example/API/ws/Webservice.php?Service=UpdateClassifiedClicks",
                    1, requestObject, ResponseHandler.class, ClassifiedFavouriteFragment.this.getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        }
    }

    /**
     * This Method Is For Call Whatsapp When Whatsapp Clicked
     */
    @Override
    public void onCickWhatsapp(ClassifiedsModel classifiedsModel) {
        // The adapter has already opened WhatsApp; only the click is reported here, when online.
        if (Utility.isConnected(mContext)) {
            callApiToUpdateClassifedClick(classifiedsModel);

        }
    }
}
