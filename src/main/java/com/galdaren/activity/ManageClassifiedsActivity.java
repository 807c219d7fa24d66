/*
 * Shows the signed-in user's own classifieds in a vertical list and reloads them from a web
 * service each time the screen resumes. onCreate binds the views and calls setUpControls, which
 * creates the wrapper and one RealmList that the adapter shares by reference. onResume clears that
 * list and queues the request, and onResponse refills the same list and notifies the adapter. A
 * modal progress dialog covers each request and is hidden on response, on error and on destroy.
 * Click handlers go back, open the editor for a new classified, or open the premium screen.
 */
package com.galdaren.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.adapter.MyClassifiedsAdapter;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.RealmList;

/**
 * Acts as its own click listener and web service callback; the wrapper reports results through
 * onResponse and onErrorResponse.
 */
public class ManageClassifiedsActivity extends AppCompatActivity implements View.OnClickListener, WebserviceResponse {

    @BindView(R.id.activity_manage_classifieds_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView titleTv;

    @BindView(R.id.activity_manage_classifieds_empty_recycler_view)
    AppCompatTextView txtNoData;

    @BindView(R.id.activity_manage_classified_title)
    AppCompatTextView txtListTitle;

    @BindView(R.id.activity_manage_classified_go_premium_card_view)
    CardView premiumCardView;

    private ProgressDialog mProgressDialog = null;
    WebserviceWrapper webserviceWrapper;
    /**
     * The adapter receives this instance in setRecyclerView; it is cleared and refilled in place
     * and never replaced, so the adapter always reads the current items.
     */
    RealmList<ClassifiedsModel> classifiedArrayList;
    MyClassifiedsAdapter myClassifiedAdapter;
    /**
     * Set to true while handling a non-empty list if any item's type equals "0", ignoring case. It
     * keeps its value between loads and decides whether the premium card is hidden after an empty
     * or failed result.
     */
    boolean isPremium;
    /**
     * Intent extra key, set to true when the register link opens the editor.
     */
    public static final String CREATE_NEW_CLASSIFIED = "com.galdaren.activity.create_new_classified";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_classifieds);
        ButterKnife.bind(this);

        setTitle(R.string.manage_classifieds);
        titleTv.setText(R.string.manage_classifieds);
        setUpControls();
    }

    /**
     * Sets up the web service wrapper, the list and the recycler view
     */
    private void setUpControls() {
        webserviceWrapper = new WebserviceWrapper(this, this);
        classifiedArrayList = new RealmList<>();
        setRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the request keeps stale items off screen while loading;
        // myClassifiedAdapter already exists because onCreate ran setRecyclerView.
        classifiedArrayList.clear();
        myClassifiedAdapter.notifyDataSetChanged();
        callApiGetClassifieds();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the window if a request is still
        // pending.
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Dialog to show loading
     *
     * @param msg       It set the message what display to user.
     * @param cancelble Whether the dialog can be cancelled.
     */
    public void showLoadingDialog(String msg, Boolean cancelble) {
        // The first call creates and shows the dialog with a mutated copy of a default
        // ProgressBar's indeterminate drawable, so that copy does not share state with other
        // drawables; later calls reuse the same dialog.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, msg, false, cancelble);
            Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(msg);
            mProgressDialog.setCancelable(cancelble);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Method to dismiss the Progress Dialog
     */
    public void hideLoadingDialog() {
        // Does nothing if no dialog was created or it is already hidden, so onDestroy and both
        // callbacks can call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Get List of My Classified
     */
    private void callApiGetClassifieds() {

        // When offline, no request is made and no dialog is shown; only an alert appears, and the
        // list stays empty from onResume.
        if (Utility.isConnected(ManageClassifiedsActivity.this)) {
            showLoadingDialog(getString(R.string.loading), false);

            // The user id comes from preferences under the key "userId".
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(ManageClassifiedsActivity.this, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);

            // The queued response is parsed into ResponseHandler and passed to onResponse with
            // this URL, which onResponse matches against an identical literal, so the two strings
            // must stay equal.
            webserviceWrapper.addOrCallRequest("https://classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedByOwner", 1, request,
                    ResponseHandler.class, getClass().getName(),null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(ManageClassifiedsActivity.this);
        }
    }

    /**
     * Method to set recycler view
     */
    private void setRecyclerView() {
        // Cleared in place so the adapter below receives this same instance.
        classifiedArrayList.clear();
        myClassifiedAdapter = new MyClassifiedsAdapter(ManageClassifiedsActivity.this, classifiedArrayList);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(ManageClassifiedsActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(myClassifiedAdapter);
    }

    /**
     * The binding routes three views here. The premium branch also finishes this screen, while the
     * register branch keeps it on the back stack, so onResume reloads the list on return.
     */
    @OnClick({R.id.activity_manage_classified_go_premium_card_view, R.id.text_register_your_classifieds, R.id.imgBack})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.text_register_your_classifieds:
                Intent intent = new Intent(ManageClassifiedsActivity.this, EditYourClassifiedActivity.class);
                intent.putExtra(CREATE_NEW_CLASSIFIED, true);
                startActivity(intent);
                break;
            case R.id.activity_manage_classified_go_premium_card_view:
                startActivity(new Intent(this, ClassifiedPremiumActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        // Hidden first, so every reply ends the loading state, including a null response or an
        // unmatched URL.
        hideLoadingDialog();
        switch (url) {
            case "https://classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedByOwner":
                // A null response leaves every view unchanged.
                if (response != null) {
                    txtNoData.setVisibility(View.GONE);
                    txtListTitle.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    ResponseHandler responseHandler = ((ResponseHandler) response);
                    // A status of "1" counts as success; any other status hides the list and its
                    // title and shows the empty text.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        if (responseHandler.getClassifiedArrayList() != null && responseHandler.getClassifiedArrayList().size() > 0) {
                            classifiedArrayList.clear();
                            classifiedArrayList.addAll(responseHandler.getClassifiedArrayList());
                            myClassifiedAdapter.notifyDataSetChanged();

                            // Example: types "1","0" stop the loop at index 1 with isPremium true;
                            // types "1","1" leave it false.
                            isPremium = false;
                            for (int i = 0; i < classifiedArrayList.size(); i++)  {
                                if (classifiedArrayList.get(i).getType().equalsIgnoreCase("0")) {
                                    isPremium = true;
                                    break;
                                }
                            }
                        } else {
                            // Success with an empty or missing list: the recycler stays visible
                            // but holds nothing, having been cleared in onResume.
                            txtNoData.setVisibility(View.VISIBLE);
                            txtListTitle.setVisibility(View.GONE);

                            // isPremium still holds the value from an earlier non-empty load, or
                            // false if there was none.
                            if (!isPremium)
                                premiumCardView.setVisibility(View.GONE);
                        }
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        txtListTitle.setVisibility(View.GONE);

                        if (!isPremium)
                            premiumCardView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String message) {
        // Errors only end the loading state; the list stays as onResume cleared it and no message
        // is shown.
        hideLoadingDialog();
    }
}
