/*
 * Screen where the user types a CPF or CNPJ tax number, attaches one photo of the document and
 * sends both for store verification. The text watcher sets isCPF and the image-picker result sets
 * isCPFDocument. isSaveButtonActive turns the submit button green only when both flags are true.
 * Submitting rechecks the number, shows a blocking dialog, resizes the chosen photo and queues a
 * multipart request that carries the store id from the launching intent. The reply arrives through
 * onResponse or onErrorResponse, which close the dialog and re-enable the button; a success status
 * also closes the screen.
 */
package com.galdaren.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.activity.image.CustomUIActivity;
import com.galdaren.activity.image.ImageUtils;
import com.galdaren.application.MyApplication;
import com.galdaren.databinding.ActivityVerifyCpfStoreBinding;
import com.galdaren.model.StoreImage;
import com.galdaren.util.RequestBuilder;
import com.galdaren.util.ValidCNPJ;
import com.galdaren.util.ValidCPF;
import com.galdaren.utility.Global;
import com.galdaren.ws.RequestObject.AddNewStoreRequest;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.galdaren.ws.model.CommonViewFileObject;
import com.galdaren.ws.model.CommonViewInfo;
import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.synnapps.carouselview.ViewListener;

import java.io.File;
import java.util.ArrayList;

import me.echodev.resizer.Resizer;

public class VerifyCpfStoreActivity extends AppCompatActivity implements WebserviceResponse, View.OnClickListener, ViewListener {
    private static final String TAG = "AGZAP." + MyOrderActivity.class.getSimpleName();
    /**
     * Used as the request code of the permission request made before the picker is opened.
     */
    public static final int PICKER_REQUEST_CODE = 1;
    public static final int PICKER_REQUEST_CODE2 = 2;
    private WebserviceWrapper webserviceWrapper;
    ProgressDialog mProgressDialog;
    @BindView(R.id.tool_bar_title_text_view)
    AppCompatTextView mToolbarTitle;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    ActivityVerifyCpfStoreBinding binding;
    /**
     * Set once the typed number passes the CPF or CNPJ check; it is one of the two flags that
     * submit needs.
     */
    private boolean isCPF;
    /**
     * Set once a document photo has been picked; it is the other flag that submit needs.
     */
    private boolean isCPFDocument;
    /**
     * Marks that the picker was opened for the CPF document, so onActivityResult and the carousel
     * work with the CPF lists.
     */
    private boolean isCPfClick;
    private boolean isCNPJClick;
    /**
     * Store being verified, read from the "store_id" extra. It stays 0 when the extra is absent
     * and is sent as is.
     */
    private int storeId = 0;

    /**
     * Images returned by the picker. storeImages holds one StoreImage per entry in the same order,
     * so index i in both lists refers to the same photo.
     */
    private ArrayList<Image> cpfImage = new ArrayList<>();
    private ArrayList<StoreImage> storeImages = new ArrayList<>();
    private ArrayList<Image> cnpjImage = new ArrayList<>();
    private ArrayList<StoreImage> cnpjstoreImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VerifyCpfStoreActivity.this, R.layout.activity_verify_cpf_store);

        ButterKnife.bind(this);
        webserviceWrapper = new WebserviceWrapper(VerifyCpfStoreActivity.this, this);

        mToolbarTitle.setText("Verificar CPF / CNPJ");
        storeId = getIntent().getIntExtra("store_id", 0);
        // Both flags are still false here, so this paints the button red before any input.
        isSaveButtonActive(isCPF, isCPFDocument, binding.btnCpfsubmit);

        binding.edtCpf.requestFocus();
        binding.edtCpf.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after each edit. The number must first pass either the CPF or the CNPJ check;
            // its length then picks which one applies, 11 characters for a CPF and 14 for a CNPJ.
            // For example, a valid 11-character CPF sets isCPF, while a string that passes neither
            // check only gets the error. The flag is never cleared here, and the button tint is
            // not refreshed here.
            public void afterTextChanged(Editable s) {
                if (!ValidCPF.isCPF(binding.edtCpf.getText().toString()) && !ValidCNPJ.isCNPJ(binding.edtCpf.getText().toString())) {
                    binding.edtCpf.setError("CPF/CNPJ inválido, corrija e tente de novo");
                } else if (binding.edtCpf.getText().length() == 11) {
                    if (ValidCPF.isCPF(binding.edtCpf.getText().toString())) {
                        isCPF = true;
                        ValidCPF.imprimeCPF(binding.edtCpf.getText().toString());
                    } else {
                        binding.edtCpf.setError("CPF/CNPJ inválido, corrija e tente de novo");
                    }
                } else if (binding.edtCpf.getText().length() == 14) {
                    if (ValidCNPJ.isCNPJ(binding.edtCpf.getText().toString())) {
                        isCPF = true;
                        ValidCNPJ.imprimeCNPJ(binding.edtCpf.getText().toString());
                    }
                }
            }

        });
    }

    @Override
    @OnClick({R.id.imgBack, R.id.btn_cpfsubmit, R.id.btn_uploadcpf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btn_uploadcpf:
                // All three permissions must already be granted for the picker to open; otherwise
                // this tap only asks for them.
                String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

                if (!hasPermissions(VerifyCpfStoreActivity.this, PERMISSIONS)) {
                    ActivityCompat.requestPermissions(VerifyCpfStoreActivity.this, PERMISSIONS, PICKER_REQUEST_CODE);
                } else {
                    showPicker();
                }
                break;
            case R.id.btn_cpfsubmit:
                // The photo is checked before the number, so with no photo only this toast
                // appears, whatever was typed.
                if (storeImages.size() == 0) {
                    Toast.makeText(VerifyCpfStoreActivity.this, "Carregue a foto de seu CPF ou CNPJ para prosseguir", Toast.LENGTH_LONG).show();
                } else if (IsNotEmptyRequiredField(binding.edtCpf, "Digite o seu CPF")) {
                    // Rechecks the number at submit time. Unlike the watcher, this branch clears
                    // isCPF when the text fails both checks.
                    if (!ValidCPF.isCPF(binding.edtCpf.getText().toString()) && !ValidCNPJ.isCNPJ(binding.edtCpf.getText().toString())) {
                        isCPF = false;
                        binding.edtCpf.setError("CPF/CNPJ inválido, corrija e tente de novo");
                    } else if (binding.edtCpf.getText().length() == 11) {
                        isCPF = true;
                        ValidCPF.imprimeCPF(binding.edtCpf.getText().toString());
                    } else if (binding.edtCpf.getText().length() == 14) {
                        isCPF = true;
                        ValidCNPJ.imprimeCNPJ(binding.edtCpf.getText().toString());
                    }
                    // Goes ahead only when both the number flag and the photo flag are true. The
                    // dialog is not cancelable, so it stays until a response or error callback
                    // hides it.
                    if (isSaveButtonActive(isCPF, isCPFDocument, binding.btnCpfsubmit)) {
                        showLoadingDialog(getString(R.string.loading_with_photos), false);
                        binding.btnCpfsubmit.setEnabled(false);
                        isSaveButtonActive(isCPF, isCPFDocument, binding.btnCpfsubmit);
                        collectInputData();
                    } else if (!isCPF || !isCPFDocument) {
                        Toast.makeText(VerifyCpfStoreActivity.this, "Preencha todos os campos obrigatórios", Toast.LENGTH_LONG).show();
                    }
                } else if (!isCPF || !isCPFDocument) {
                    Toast.makeText(VerifyCpfStoreActivity.this, "Preencha todos os campos obrigatórios", Toast.LENGTH_LONG).show();
                }
                break;

            default:
                break;

        }
    }

    /**
     * Builds the multipart request: one file part per picked photo not yet marked uploaded, plus
     * the user id, access key, device type, typed tax number and store id as plain parameters. Any
     * exception while resizing or building the request resets the button and the dialog so the
     * user can try again.
     */
    private void collectInputData() {
        try {
            String cpf = binding.edtCpf.getText().toString();
            ArrayList<CommonViewInfo> files = new ArrayList<>();
            ArrayList<CommonViewInfo> arrayParams = new ArrayList<>();

            // Loops over the size of cpfImage but reads storeImages. Both lists are filled
            // together in onActivityResult, so their sizes match.
            for (int i = 0; i < cpfImage.size(); i++) {
                if (!storeImages.get(i).isUploaded()) {
                    // Each photo is resized to a target length of 1000 at quality 75 before
                    // sending; the original path still goes into the file object.
                    File compressedImageFile = new Resizer(this)
                            .setTargetLength(1000)
                            .setQuality(75)
                            .setSourceImage(new File(storeImages.get(i).getImagePath()))
                            .getResizedFile();
                    // Part names are 1-based: the first photo is sent as fileName_1, the second as
                    // fileName_2.
                    files.add(new CommonViewInfo("fileName_" + (i + 1), new CommonViewFileObject(storeImages.get(i).getImagePath(), i + 1, compressedImageFile)));
                }
            }
            AddNewStoreRequest request = RequestBuilder.buildBaseRequestObject(new AddNewStoreRequest(Global.ACCESS_USERNAME));
            MyApplication helper = MyApplication.getInstance();
            arrayParams.add(new CommonViewInfo("user_id", helper.getUserId_2()));
            arrayParams.add(new CommonViewInfo("access_key", Global.ACCESS_USERNAME));
            arrayParams.add(new CommonViewInfo("device_type", Global.DEVICE_TYPE));
            arrayParams.add(new CommonViewInfo("tax_id", cpf));
            arrayParams.add(new CommonViewInfo("store_id", storeId));
            request.setArrayFiles(files);
            request.setArrayParams(arrayParams);
            // The request is queued rather than sent at once. This URL string must equal the case
            // label in onResponse, because replies are routed by that string.
            webserviceWrapper.addOrCallMultiPartRequest(
                    "https://backend.example/API/ws/Webservice.php?Service=VerifyStore",
                    request,
                    ResponseHandler.class,
                    getClass().getName(),
                    null,
                    WebserviceWrapper.WebserviceCallType.QUEUE,
                    null
            );
        } catch (Exception e) {
            binding.btnCpfsubmit.setEnabled(true);
            hideLoadingDialog();
            Toast.makeText(VerifyCpfStoreActivity.this, "Something went wrong!! Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Limits the selection to one image and opens the custom picker screen. Its result is handled
     * in onActivityResult only while isCPfClick is set and ImagePicker.shouldHandle accepts it.
     */
    private void showPicker() {

        isCPfClick = true;
        ImagePickerConfig config = ImageUtils.getImagePicker(this).limit(1).getConfig();
        Intent intent = new Intent(this, CustomUIActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        startActivityForResult(intent, 553);

    }

    private void showPickerForCnpj() {
        isCNPJClick = true;
        ImagePickerConfig config = ImageUtils.getImagePicker(this).limit(1).getConfig();
        Intent intent = new Intent(this, CustomUIActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        startActivityForResult(intent, 553);
    }

    /**
     * For an empty field, shows errorTxt on the CPF field, moves focus there and returns false.
     * Any non-empty text returns true, including text made only of spaces.
     */
    private boolean IsNotEmptyRequiredField(final AppCompatEditText editText,
                                            final String errorTxt) {
        if (TextUtils.isEmpty(editText.getText().toString())) {

            binding.edtCpf.setError(errorTxt);
            binding.edtCpf.requestFocus();
            binding.edtCpf.setFocusable(true);

            return false;

        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new pick replaces both lists instead of adding to them, so they hold only the latest
        // selection. Setting isCPFDocument and rerunning isSaveButtonActive turns the button green
        // if the number was already valid.
        if (isCPfClick && ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            cpfImage = (ArrayList<Image>) ImagePicker.getImages(data);
            storeImages = new ArrayList<>();
            for (Image image : cpfImage) {
                storeImages.add(new StoreImage(0, image.getPath(), "", 0, false));
            }
            isCPFDocument = true;
            binding.cvCpf.setViewListener(this);
            // Setting the page count makes the carousel request one view per page through
            // setViewForPosition.
            binding.cvCpf.setPageCount(storeImages.size());
            isSaveButtonActive(isCPF, isCPFDocument, binding.btnCpfsubmit);
        }
    }

    @Override
    public void onResponse(String url, Object response) {
        switch (url) {
            case "https://backend.example/API/ws/Webservice.php?Service=VerifyStore":
                if (response != null) {
                    hideLoadingDialog();
                    binding.btnCpfsubmit.setEnabled(true);
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    // A status of "1", compared ignoring case, means success: the server message
                    // is shown and the screen closes. Any other status shows the message and
                    // leaves the form open for another try.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        Toast.makeText(VerifyCpfStoreActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(VerifyCpfStoreActivity.this, responseHandler.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Error callbacks close the loading dialog, re-enable the button and show a message so the
     * user can resubmit.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String requestPerformedClassName) {
        hideLoadingDialog();
        binding.btnCpfsubmit.setEnabled(true);
        Toast.makeText(VerifyCpfStoreActivity.this, "Something went wrong!! Please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false at the first permission not granted and true only when all are granted; a null
     * context or a null array also gives true. For example, with storage granted but camera
     * denied, it returns false on the third entry of the array built in onClick.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Creates the dialog once and reuses it later, updating its message and whether it can be
     * cancelled. The indeterminate drawable comes from a fresh ProgressBar and is mutated, so
     * changes to it do not touch the shared drawable state.
     */
    public void showLoadingDialog(String message, Boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(VerifyCpfStoreActivity.this, null, message, false, cancelable);
            Drawable icon = new ProgressBar(VerifyCpfStoreActivity.this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(icon);

        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Only dismisses the dialog; the object is kept so showLoadingDialog can reuse it.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The parameters shadow the fields, so callers pass the current flags. Green means both flags
     * are true and red means otherwise. Either tint leaves the button enabled, so the color, not
     * the enabled state, shows whether it is ready.
     */
    private boolean isSaveButtonActive(boolean isCPF, boolean isCPFP,  Button btnCpfsubmit) {
        if (isCPF && isCPFP) {
            setGreenSaveButtonBackgroundTint(btnCpfsubmit);
            return true;
        } else {
            setRedSaveButtonBackgroundTint(btnCpfsubmit);
            return false;
        }
    }

    private void setRedSaveButtonBackgroundTint(Button btnCpfsubmit) {
        // Below Lollipop neither the tint nor setEnabled runs, so the button keeps its current
        // state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btnCpfsubmit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.my_app_color_on_error)));
            btnCpfsubmit.setEnabled(true);
        }
    }

    private void setGreenSaveButtonBackgroundTint(Button btnCpfsubmit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btnCpfsubmit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_green_color)));
            btnCpfsubmit.setEnabled(true);
        }
    }

    @Override
    public View setViewForPosition(int position) {
        View carousel = getLayoutInflater().inflate(R.layout.item_custom_carousel, null);
        ImageView carouselcnpj = (ImageView) carousel.findViewById(R.id.imageView);
        ImageView crossImage = carousel.findViewById(R.id.deleteIconIv);
        crossImage.setVisibility(View.GONE);

        if (isCPfClick) {
            // An empty list shows the no-image drawable instead of indexing into the list.
            if (storeImages.size() == 0) {
                Glide.with(getApplicationContext())
                        .load(R.drawable.no_image_to_show)
                        .dontAnimate()
                        .centerCrop()
                        .into(carouselcnpj);
            } else {
                StoreImage storeImage = storeImages.get(position);
                if (storeImage.isUploaded()) {
                    Glide.with(getApplicationContext())
                            .load(storeImage.getImageUrl().trim())
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.no_image_to_show)
                            .into(carouselcnpj);
                } else {
                    Glide.with(getApplicationContext())
                            .load(storeImage.getImagePath())
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.no_image_to_show)
                            .into(carouselcnpj);
                }
            }
        }

        // Uses the CNPJ list with the same rules. If both flags are set, this load targets the
        // same ImageView after the CPF one.
        if (isCNPJClick) {
            if (cnpjstoreImages.size() == 0) {
                Glide.with(getApplicationContext())
                        .load(R.drawable.no_image_to_show)
                        .dontAnimate()
                        .centerCrop()
                        .into(carouselcnpj);
            } else {
                StoreImage storeImage = cnpjstoreImages.get(position);
                if (storeImage.isUploaded()) {
                    Glide.with(getApplicationContext())
                            .load(storeImage.getImageUrl().trim())
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.no_image_to_show)
                            .into(carouselcnpj);
                } else {
                    Glide.with(getApplicationContext())
                            .load(storeImage.getImagePath())
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.no_image_to_show)
                            .into(carouselcnpj);
                }
            }
        }

        return carousel;
    }

    /**
     * Static, so it can be called with any activity; it hides the soft keyboard through a window
     * token taken from a view.
     */
    public static void  hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }
}
