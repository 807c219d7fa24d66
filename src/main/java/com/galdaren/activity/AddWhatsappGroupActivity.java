/*
 * Form screen where the user registers a WhatsApp group with a name, description, invite link and
 * a category. The category spinner lists the categories stored in Realm behind a placeholder entry
 * with id 0. Submit hides the keyboard, runs validate, and then queues a CommonRequest through
 * WebserviceWrapper. The wrapper reports back to onResponse or onErrorResponse, matched by URL. On
 * success a dialog is shown and the activity finishes with the extra create_group set to true.
 * Back finishes with it set to false. The Realm instance is opened in setUpControls and closed in
 * onDestroy.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.adapter.WhatsappCategorySpinnerAdapter;
import com.galdaren.base.BaseActivity;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.WhatsappCategories;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class AddWhatsappGroupActivity extends BaseActivity implements WebserviceResponse, View.OnClickListener {

    @BindView(R.id.groupNameEt)
    AppCompatEditText groupNameEt;

    @BindView(R.id.groupDescriptionEt)
    AppCompatEditText groupDescriptionEt;

    @BindView(R.id.groupLinkEt)
    AppCompatEditText groupLinkEt;

    @BindView(R.id.categorySpinner)
    Spinner categorySpinner;

    @BindView(R.id.submitGroupBtn)
    Button submitGroupBtn;

    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView txtToolBarTitle;


    WebserviceWrapper webserviceWrapper;
    /**
     * Spinner data: index 0 is always the placeholder, followed by the stored categories.
     */
    RealmList<WhatsappCategories> whatsappCategoriesRealmList;
    private Realm realm;
    /**
     * Holds the chosen category id as text, such as "5" for id 5. It stays "" until a real
     * category is picked.
     */
    private String categoryId = "";
    WhatsappCategorySpinnerAdapter spinnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set ToolBar title.
        setToolBar();

        // Set Up Controls.
        setUpControls();
    }

    // Set ToolBar title.
    private void setToolBar() {
        txtToolBarTitle.setText(getString(R.string.cadastrar_meu_grupo));
    }

    // Set Up Controls.
    private void setUpControls() {
        // Initialize Web-Wreapper
        webserviceWrapper = new WebserviceWrapper(this, this);

        // This instance stays open for the whole activity and is closed in onDestroy.
        realm = Realm.getDefaultInstance();

        // Load Categories
        WhatsappCategories whatsappCategories = new WhatsappCategories(0, getString(R.string.choosecategory),
                "", "", "", "");

        whatsappCategoriesRealmList = new RealmList<>();
        whatsappCategoriesRealmList.clear();
        whatsappCategoriesRealmList.add(whatsappCategories);

        // If Realm holds no categories, the spinner shows only the placeholder and validate always
        // fails on the category check.
        RealmResults<WhatsappCategories> categories = realm.where(WhatsappCategories.class).findAll();
        whatsappCategoriesRealmList.addAll(categories);

        spinnerAdapter = new WhatsappCategorySpinnerAdapter(this, R.layout.custom_simple_spinner_item, whatsappCategoriesRealmList);
        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        categorySpinner.setAdapter(spinnerAdapter);

        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                // Choosing the placeholder is ignored, so categoryId keeps any earlier value.
                // validate still rejects the placeholder by reading the selected item itself.
                if (position != 0) {
                    WhatsappCategories categories = spinnerAdapter.getItem(position);
                    // Concatenation turns the numeric id into the string the request sends.
                    categoryId = categories.getId()+"";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.imgBack, R.id.submitGroupBtn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.submitGroupBtn:
                //on submit
                hideKeyboard();

                if (validate())
                    callApiCreateWhatsappGroups();
                break;
        }
    }

    /**
     * Only when the device is connected: shows a non-cancelable loading dialog, copies the raw
     * field text and categoryId into the request, and queues it. The result arrives later in
     * onResponse or onErrorResponse, and both hide the dialog.
     */
    private void callApiCreateWhatsappGroups() {
        try {
            if (Utility.isConnected(this)) {

                showLoadingDialog(getString(R.string.loading), false);

                // This string must match the case label in onResponse exactly, or a reply only
                // hides the dialog and shows nothing.
                final String WS_URL = "https://api.example/API/ws/Webservice.php?Service=AddWhatsappGroup";

                CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
                request.setUser_id(PrefData.getStringPrefs(this, "userId"));
                request.setDevice_type(Global.DEVICE_TYPE);
                request.setTitle(groupNameEt.getText().toString());
                request.setDescription(groupDescriptionEt.getText().toString());
                request.setGroup_category(categoryId);
                request.setGroup_url(groupLinkEt.getText().toString());

                // ResponseHandler.class is the type the reply is parsed into, which onResponse
                // then casts to.
                webserviceWrapper.addOrCallRequest(WS_URL, 1, request,
                        ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);

            } else {
                Utility.alertOffline(this);
            }

        } catch (Exception e) {
            submitGroupBtn.setEnabled(true);
            hideLoadingDialog();
            Toast.makeText(this, getString(R.string.wentwrong), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller still gets RESULT_OK, but create_group false tells it no group was made.
        Intent intent = getIntent();
        intent.putExtra("create_group", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, which marks that field or shows a toast.
     * Only truly empty text fails, so spaces pass. The link check uses contains, not startsWith,
     * so the invite prefix may appear anywhere in the text.
     */
    private boolean validate() {
        if (groupNameEt.getText().toString().isEmpty()) {
            groupNameEt.setError(getResources().getString(R.string.preencha_todos_os_campos));
            return false;
        } else if (groupDescriptionEt.getText().toString().isEmpty()) {
            groupDescriptionEt.setError(getResources().getString(R.string.preencha_todos_os_campos));
            return false;
        } else if (groupLinkEt.getText().toString().isEmpty()) {
            groupLinkEt.setError(getResources().getString(R.string.preencha_todos_os_campos));
            return false;
        } else if (((WhatsappCategories) categorySpinner.getSelectedItem()).getId() == 0) {
            Toast.makeText(this, getResources().getString(R.string.preencha_todos_os_campos), Toast.LENGTH_SHORT).show();
            return false;
        }

        // This check runs only after every field has passed, so a missing link gets the
        // fill-all-fields error, not this one.
        if(!groupLinkEt.getText().toString().contains("https://chat.whatsapp.com/")){
            groupLinkEt.setError(getString(R.string.incorrectlink));
            return false;
        }

        return true;
    }

    @Override
    public void onResponse(String url, Object object) {
        // The dialog is closed for any URL before dispatching.
        hideLoadingDialog();
        switch (url) {
            case "https://api.example/API/ws/Webservice.php?Service=AddWhatsappGroup":
                // A null parsed object leaves the screen unchanged, with no message.
                if(object != null){
                    ResponseHandler responseHandler = (ResponseHandler)object;
                    // A status of "1" in any letter case means the server accepted the group. Any
                    // other status shows the server's message.
                    if(responseHandler.getStatus().equalsIgnoreCase("1")){
                        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                                .setContentText(getString(R.string.groupregister))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // The activity finishes only when the user confirms the
                                        // success dialog, returning create_group true.
                                        Intent intent = getIntent();
                                        intent.putExtra("create_group", true);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        sDialog.dismiss();
                                    }
                                })
                                .show();
                    } else
                        Toast.makeText(this, responseHandler.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception e, String method) {
        // Every failure, whatever the URL, gets the same generic toast.
        hideLoadingDialog();
        Toast.makeText(this, getString(R.string.wentwrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // realm is set only in setUpControls, so it is checked before closing.
        if (realm != null)
            realm.close();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_whatsapp_group;
    }
}
