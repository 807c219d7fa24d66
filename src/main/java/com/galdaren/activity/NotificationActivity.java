/*
 * Lets the stored user turn notifications on or off and send that choice to the server. onCreate
 * binds views in two ways, through data binding and ButterKnife, then sets the switch from the
 * stored user. Each switch change updates the label, the visibility of the save text and the
 * stored preferences right away. The save click sends the current switchOnOff and the stored user
 * id as a queued request. onResponse shows a success dialog that finishes the activity, or a toast
 * with the server message.
 */
package com.galdaren.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.base.BaseActivity;
import com.galdaren.databinding.ActivityNotificationBinding;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.ResponseObject.User;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

public class NotificationActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener {
    private static final String TAG = "AGZAP." + NotificationActivity.class.getSimpleName();


    /**
     * Filled by ButterKnife.bind in onCreate; must not be used before that call.
     */
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;


    ActivityNotificationBinding binding;


    private WebserviceWrapper webserviceWrapper;

    /**
     * When nothing has focus, a new unattached View stands in, so getWindowToken is never called
     * on null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    User user;
    /**
     * 1 means on and 0 means off; it stays 0 when there is no stored user or the user has no
     * stored flag.
     */
    int switchOnOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        ButterKnife.bind(this);

        webserviceWrapper = new WebserviceWrapper(this, this);
        mToolbarTitle.setText("Notificações");
        setupControls();

    }

    private void setupControls() {

        // May be null if no user was stored; the code below checks for that before using it.
        user = (User) PrefData.getObjectPreference(NotificationActivity.this, "user", User.class);

        if (user != null && user.getOpt_notification() != null) {
            switchOnOff = user.getOpt_notification();
        }

        // Only the value 1 shows the on state; any other value shows the off state and hides the
        // save text.
        if (switchOnOff == 1) {
            binding.switchNotification.setChecked(true);
            binding.txtOnoff.setText("Notificações ativadas");
            binding.txtSave.setVisibility(View.VISIBLE);
        } else {
            binding.switchNotification.setChecked(false);
            binding.txtOnoff.setText("Notificações desativadas");
            binding.txtSave.setVisibility(View.GONE);
        }


        // The listener is attached after the initial setChecked, so setting up the screen does not
        // count as a change and writes nothing to preferences.
        binding.switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchOnOff = 1;
                    binding.txtOnoff.setText("Notificações ativadas");
                    binding.txtSave.setVisibility(View.VISIBLE);
                } else {
                    switchOnOff = 0;
                    binding.txtOnoff.setText("Notificações desativadas");
                    binding.txtSave.setVisibility(View.GONE);
                }

                // The choice is stored locally at once, both as an int preference and inside the
                // stored user. The server learns of it only when save is pressed.
                PrefData.setIntPrefs(NotificationActivity.this, "opt_notification", switchOnOff);
                if (user != null) {
                    user.setOpt_notification(switchOnOff);
                    PrefData.setObjectPreference(NotificationActivity.this, "user", user);
                }


            }
        });
    }

    @OnClick({R.id.btn_save, R.id.imgBack})
    @Override
    public void onClick(View v) {
        // Both ids are routed here by the @OnClick binding; other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.btn_save:

                callAPiToSaveNotificationConfig();
                break;
        }
    }

    /**
     * Without a connection an offline alert is shown and no request is made.
     */
    private void callAPiToSaveNotificationConfig() {
        if (Utility.isConnected(this)) {
            showBLoadingView(getString(R.string.loading), true);
            // CallService
            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);


            commonRequest.setOpt_notification(switchOnOff);
            // The user id comes from the "userId" string preference, not from the stored user
            // object.
            commonRequest.setUser_id(PrefData.getStringPrefs(this, "userId"));

            commonRequest.setDevice_type(Global.DEVICE_TYPE);

            webserviceWrapper.addOrCallRequest("https://api.booking.example/API/ws/Webservice.php?Service=UpdateNotificationStatus", 1,
                    commonRequest, ResponseHandler.class, this.getClass().getName(), null,
                    WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(NotificationActivity.this);
        }
    }

    /**
     * Shows the dialog only when this instance is a BaseActivity; the cast through Object lets the
     * check compile whatever the class hierarchy is, and otherwise nothing happens.
     */
    protected void showBLoadingView(String msg, Boolean cancelable) {
        if ((Object) this instanceof BaseActivity) {
            ((BaseActivity) (Object) this).showLoadingDialog(msg, cancelable);
        }
    }


    protected void hideBLoadingView() {
        if ((Object) this instanceof BaseActivity) {
            ((BaseActivity) (Object) this).hideLoadingDialog();
        }
    }

    @Override
    public void onResponse(String serviceName, Object data) {
        switch (serviceName) {
            case "https://api.booking.example/API/ws/Webservice.php?Service=UpdateNotificationStatus":
                if (data != null) {
                    hideBLoadingView();
                    ResponseHandler responseHandler = (ResponseHandler) data;
                    // A status of "1", compared ignoring case, means the server saved the setting;
                    // any other status shows the server's message.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        openSimpleDialog("Configuração salva.");
                    } else {
                        Toast.makeText(NotificationActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Hides the loading view for any failed service, and shows the message only when it is not
     * null.
     */
    @Override
    public void onErrorResponse(String serviceName, Exception error, String message) {
        hideBLoadingView();
        if (message != null) {
            Toast.makeText(NotificationActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The dialog is not cancelable, so only OK closes it, and that also finishes the activity.
     */
    private void openSimpleDialog(String msg) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setConfirmText("OK")
                .setContentText(msg)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        finish();
                    }
                });
        pDialog.setCancelable(false);
        pDialog.show();
    }

}
