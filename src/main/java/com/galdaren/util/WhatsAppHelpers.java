/*
 * Turns a country code, phone number and optional text into wa.me links opened with ACTION_VIEW,
 * or shares text and an image with an installed WhatsApp package through ACTION_SEND. Every
 * launcher except launchWhatsAppCustom first requires a non-empty country code and phone number.
 * Four overloads choose their text from preferences, and each launcher that encodes does so with
 * URLEncoder before inserting the text between the text parameter and a fixed suffix. The two
 * share methods load the image with Picasso into a static Target and store the bitmap through
 * MediaStore. The intent is then started from the Picasso callback, not from the caller, so the
 * caller returns before anything opens.
 */
package com.galdaren.util;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.galdaren.R;
import com.galdaren.application.MyApplication;
import com.galdaren.model.StoreDetailsModel;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Stores;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

/**
 * Builds and launches WhatsApp intents
 *
 */
public class WhatsAppHelpers {

    /**
     * Only the LOGW-gated warnings use this tag, written when a launch is skipped for a missing
     * country code or phone number.
     */
    private static final String TAG = "AGZAP." + WhatsAppHelpers.class.getSimpleName();


    private static final String WHATSAPP_DOMAIN = "https://wa.me/";
    private static final String WHATSAPP_API_TEXT_PARAM = "?text=";
    private static final String WHATSAPP_API_SUFFIX = "&source=&data=";
    // Picasso holds a Target weakly, so each share keeps its own until it fires.
    private static Target shareImageTarget, shareImageWithNumberTarget;

    /**
     * Builds a link for WhatsApp, with the preload text only if the placeholder is enabled
     *
     * @param countryCode Country calling code
     * @param phoneNumber Phone number without country calling code
     * @return String
     */
    public static String buildLaunchUri(Context context, String countryCode, String phoneNumber) {

        // Country code and phone are joined with no separator, so the phone must not repeat the
        // country code.
        String uri = WHATSAPP_DOMAIN + countryCode + phoneNumber;

        // The application-wide placeholder flag decides between the two link shapes, and this
        // method reads no preferences.
        if (MyApplication.getInstance().hasWhatsAppPlaceholder()) {
            // String.format with no arguments still parses format specifiers, so a literal percent
            // sign in this resource must be written as %%. The result is appended as it stands,
            // without URL encoding.
            String preloadText = String.format(context.getString(R.string.preload_message_search));
            return uri + WHATSAPP_API_TEXT_PARAM + preloadText + WHATSAPP_API_SUFFIX;
        } else {
            return uri + WHATSAPP_API_SUFFIX;
        }
    }

    /**
     * Builds a link for WhatsApp with message
     *
     * @param countryCode Country calling code
     * @param phoneNumber Phone number without country calling code
     * @return String
     */
    public static String buildLaunchUriWithMessage(Context context, String countryCode, String phoneNumber, String message) {

        // The message is inserted verbatim, so callers must pass text that is already URL-encoded,
        // as launchWhatsAppCustom does.
        String uri = WHATSAPP_DOMAIN + countryCode + phoneNumber;
        return uri + WHATSAPP_API_TEXT_PARAM + message + WHATSAPP_API_SUFFIX;
    }

    /**
     * Builds a link for WhatsApp given a message
     *
     * @return String
     */
    public static String buildLaunchUriWithMessage(Context context, String message) {
        String uri = WHATSAPP_DOMAIN + "" + WHATSAPP_API_TEXT_PARAM + message + WHATSAPP_API_SUFFIX;
        return uri;
    }

    /**
     * Starts WhatsApp intent with preloaded message
     *
     * @param context context
     * @param store   store to launch WhatsApp for
     */
    public static void launchWhatsApp(Context context, FilterStoresModel store) {
        // TextUtils.isEmpty treats null and "" the same, so either missing value skips the launch
        // and at most logs a warning.
        if (!TextUtils.isEmpty(store.getCountry_code()) && !TextUtils.isEmpty(store.getPhone_no())) {


            // The stored template is read on every call, so a change to the preference applies to
            // the next launch without any restart.
            String whatsAppMessage = PrefData.getStringPrefs(context, "whatsapp_data");
            String preloadMessage = "";
            // The preloadWhatsappData flag takes precedence over the stored template. When the
            // flag is off and no template is stored, the text stays empty and the link still ends
            // in "?text=&source=&data=".
            if (PrefData.getBooleanForPreloadPrefs(context, "preloadWhatsappData")) {
                preloadMessage = String.format(context.getString(R.string.preload_message_search));
            } else if (whatsAppMessage != null) {
                // Each "[name]" in the template becomes the store name wrapped in asterisks, so
                // "Hi [name]" with name Bakery becomes "Hi *Bakery*". A null name becomes "*null*"
                // through string concatenation.
                preloadMessage = whatsAppMessage.replace("[name]", ("*" + store.getName() + "*"));
            }


            // URLEncoder turns spaces into "+" and leaves '*' as it is, so "Hi *Bakery*" becomes
            // "Hi+*Bakery*". UTF-8 is always supported on the platform, so the catch branch does
            // not run in practice; if it did, the text would stay unencoded.
            try {
                preloadMessage = URLEncoder.encode(preloadMessage, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Exception", "" + e.getMessage());
            }

            String uri = WHATSAPP_DOMAIN + store.getCountry_code() + "" + store.getPhone_no() + WHATSAPP_API_TEXT_PARAM + preloadMessage + WHATSAPP_API_SUFFIX;


            // ACTION_VIEW on an https link lets the system pick any handler for wa.me. If nothing
            // can handle it, startActivity throws ActivityNotFoundException to the caller.
            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else {
            // When LOGW is off, a missing number makes the call a silent no-op.
            if (Constants.LOGW) {
                Log.w(TAG, "Country code or phone number is null for storeId: " + store.getId());
            }
        }
    }

    /**
     * Starts WhatsApp intent with preloaded message
     *
     * @param context      context
     * @param classifieds  store to launch WhatsApp for
     */
    public static void launchWhatsApp(Context context, ClassifiedsModel classifieds ) {
        // The flow matches the FilterStoresModel overload step for step: same guard, same
        // preference precedence, same "[name]" substitution and same encoding.
        if (!TextUtils.isEmpty(classifieds.getCountry_code()) && !TextUtils.isEmpty(classifieds.getPhone_no())) {


            // The template and flag are the same shared preferences keys that the store overloads
            // read.
            String whatsAppMessage = PrefData.getStringPrefs(context, "whatsapp_data");
            String preloadMessage = "";
            if (PrefData.getBooleanForPreloadPrefs(context, "preloadWhatsappData")) {
                preloadMessage = String.format(context.getString(R.string.preload_message_search));
            } else if (whatsAppMessage != null) {
                    preloadMessage = whatsAppMessage.replace("[name]", ("*" + classifieds.getName() + "*"));
            }


            try {
                preloadMessage = URLEncoder.encode(preloadMessage, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Exception", "" + e.getMessage());
            }

            // The link carries the classified's own country code and phone, so one template serves
            // stores and classifieds alike.
            String uri = WHATSAPP_DOMAIN + classifieds.getCountry_code() + "" + classifieds.getPhone_no() + WHATSAPP_API_TEXT_PARAM + preloadMessage + WHATSAPP_API_SUFFIX;


            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else if (Constants.LOGW) {
            Log.w(TAG, "Country code or phone number is null for storeId: " + classifieds.getId());

        }
    }

    /**
     * Starts WhatsApp intent with preloaded message
     *
     * @param context context
     * @param store   store to launch WhatsApp for
     */
    public static void launchWhatsApp(Context context, Stores store ) {
        // This is the same flow again, reading name, country code and phone from a Stores object.
        if (!TextUtils.isEmpty(store.getCountry_code()) && !TextUtils.isEmpty(store.getPhone_no())) {


            String whatsAppMessage = PrefData.getStringPrefs(context, "whatsapp_data");
            String preloadMessage = "";
            if (PrefData.getBooleanForPreloadPrefs(context, "preloadWhatsappData")) {
                preloadMessage = String.format(context.getString(R.string.preload_message_search));
            } else if (whatsAppMessage != null) {
                preloadMessage = whatsAppMessage.replace("[name]", ("*" + store.getName() + "*"));
            }


            try {
                preloadMessage = URLEncoder.encode(preloadMessage, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Exception", "" + e.getMessage());
            }

            String uri = WHATSAPP_DOMAIN + store.getCountry_code() + "" + store.getPhone_no() + WHATSAPP_API_TEXT_PARAM + preloadMessage + WHATSAPP_API_SUFFIX;


            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else {
            if (Constants.LOGW) {
                Log.w(TAG, "Country code or phone number is null for storeId: " + store.getId());
            }
        }
    }


    /**
     * The caller's message replaces the preference logic completely. It is URL-encoded here, so
     * pass plain text, not already-encoded text, or the escapes get encoded a second time.
     */
    public static void launchWhatsAppWithMessage(Context context, Stores store, String message) {
        if (!TextUtils.isEmpty(store.getCountry_code()) && !TextUtils.isEmpty(store.getPhone_no())) {


            try {
                message = URLEncoder.encode(message, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Exception", "" + e.getMessage());
            }

            String uri = WHATSAPP_DOMAIN + store.getCountry_code() + "" + store.getPhone_no() + WHATSAPP_API_TEXT_PARAM + message + WHATSAPP_API_SUFFIX;


            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else {
            if (Constants.LOGW) {
                Log.w(TAG, "Country code or phone number is null for storeId: " + store.getId());
            }
        }
    }

    /**
     * This behaves like launchWhatsAppWithMessage, but takes a FilterStoresModel.
     */
    public static void launchWhatsAppWithStoreModel(Context context, FilterStoresModel store, String message) {
        if (!TextUtils.isEmpty(store.getCountry_code()) && !TextUtils.isEmpty(store.getPhone_no())) {


            try {
                message = URLEncoder.encode(message, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Exception", "" + e.getMessage());
            }

            String uri = WHATSAPP_DOMAIN + store.getCountry_code() + "" + store.getPhone_no() + WHATSAPP_API_TEXT_PARAM + message + WHATSAPP_API_SUFFIX;


            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else {
            if (Constants.LOGW) {
                Log.w(TAG, "Country code or phone number is null for storeId: " + store.getId());
            }
        }
    }


    /**
     * This variant takes raw strings, so any caller without a model object gets the same
     * preference-driven text. storeName fills the "[name]" placeholder.
     */
    public static void launchWhatsApp(Context context, String country_code, String phone_no, String storeName) {
        if (!TextUtils.isEmpty(country_code) && !TextUtils.isEmpty(phone_no)) {


            String whatsAppMessage = PrefData.getStringPrefs(context, "whatsapp_data");
            String preloadMessage = "";
            if (PrefData.getBooleanForPreloadPrefs(context, "preloadWhatsappData")) {
                preloadMessage = String.format(context.getString(R.string.preload_message_search));
            } else if (whatsAppMessage != null) {
                preloadMessage = whatsAppMessage.replace("[name]", ("*" + storeName + "*"));
            }


            try {
                preloadMessage = URLEncoder.encode(preloadMessage, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Exception", "" + e.getMessage());
            }

            String uri = WHATSAPP_DOMAIN + country_code + "" + phone_no + WHATSAPP_API_TEXT_PARAM + preloadMessage + WHATSAPP_API_SUFFIX;


            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else {
            if (Constants.LOGW) {
                // No id is available here, so the warning cannot name the store.
                Log.w(TAG, "Country code or phone number is null for store");
            }
        }
    }

    public static void launchWhatsAppWithoutMessage(Context context, String country_code, String phone_no) {
        if (!TextUtils.isEmpty(country_code) && !TextUtils.isEmpty(phone_no)) {


            String uri = buildLaunchUriWithMessage(context, country_code, phone_no, "");

            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else {
            if (Constants.LOGW) {
                Log.w(TAG, "Country code or phone number is null for store");
            }
        }
    }

    /**
     * Starts WhatsApp intent with preloaded message
     *
     * @param context context
     * @param store   store to launch WhatsApp for
     */
    public static void launchWhatsApp(Context context, StoreDetailsModel store) {

        // This overload reads the phone from getCountryCode and getPhoneNumber. Its text comes
        // from buildLaunchUri, which means it depends on the application placeholder flag, not on
        // the preference keys.
        if (!TextUtils.isEmpty(store.getCountryCode()) && !TextUtils.isEmpty(store.getPhoneNumber())) {


            String uri = buildLaunchUri(context, store.getCountryCode(), store.getPhoneNumber());
            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(whatsAppIntent);
        } else {
            if (Constants.LOGW) {
                Log.w(TAG, "Country code or phone number is null for storeId: " + store.getId());

            }

        }
    }

    //custom whatsapp
    public static void launchWhatsAppCustom(Context context, String phone, String message) {

        // The message is encoded before delegation because buildLaunchUriWithMessage appends it
        // unchanged.
        try {
            message = URLEncoder.encode(message, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("Exception", "" + e.getMessage());
        }

        // The fixed prefix "55" is passed as the countryCode argument, so phone must not contain
        // it. No emptiness check runs, so an empty phone still produces and opens a link.
        String uri = buildLaunchUriWithMessage(context, "55", phone, message);

        Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        context.startActivity(whatsAppIntent);

    }

    /**
     * Tries to load image at <code>contentUrl</code> and share it via WhatsApp
     *
     * @param context     context
     * @param waitMessage text to share
     * @param contentUrl  image to share, may be null
     */
    public static void shareWhatsAppImage(final Context context, String waitMessage, Uri contentUrl) {
        // Each check is a separate PackageManager lookup. On Android 11 and later, a package
        // hidden from this app by visibility rules reads as not installed.
        boolean isWhatsAppInstalled = isAppInstalled(context, "com.whatsapp");
        boolean isWhatsBusinessAppInstalled = isAppInstalled(context, "com.whatsapp.w4b");
        // The business package wins whenever it is installed. The consumer package is used only
        // when it alone is present, and "" means neither is installed.
        String packageForIntent = !isWhatsBusinessAppInstalled ? isWhatsAppInstalled ? "com.whatsapp" : "" : "com.whatsapp.w4b";

        if (!packageForIntent.equals("")) {
            // The intent targets the chosen package directly, so no chooser appears. It starts as
            // plain text, and only a successful image load upgrades it.
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage(packageForIntent);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, waitMessage);
            // A null contentUrl skips Picasso entirely, and the text is shared at once.
            if (contentUrl != null) {
                // The dialog is not cancelable, so the screen stays blocked until one of the
                // Picasso callbacks dismisses it.
                ProgressDialog progressBar = new ProgressDialog(context);
                progressBar.setMessage(context.getString(R.string.loading));
                progressBar.setCancelable(false);
                progressBar.show();
                // Picasso delivers these callbacks on the main thread, so the file and MediaStore
                // writes below also run there.
                Picasso.get()
                        .load(contentUrl)
                        .into(shareImageTarget = new Target() {

                            @Override
                            public void onBitmapLoaded(final Bitmap loadedImage, Picasso.LoadedFrom from) {
                                Uri imageUri = null;
                                // Below Android 11 the bitmap goes to a file in an "azpop" folder
                                // on external storage and is then re-inserted through getImageUri.
                                // From Android 11 on, it is written straight into a MediaStore
                                // Pictures entry.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    String mImagePath = null;
                                    try {
                                        File dir = new File(
                                                Environment.getExternalStorageDirectory() + "/azpop");
                                        if (!dir.exists())
                                            dir.mkdirs();
                                        // Naming the file after the current time in milliseconds
                                        // keeps repeated shares from overwriting one another.
                                        mImagePath = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                                        FileOutputStream fos = new FileOutputStream(mImagePath);
                                        // Quality 100 is the highest JPEG setting, so the saved
                                        // file can be larger than the downloaded image.
                                        loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                        fos.flush();
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        mImagePath = null;
                                    }
                                    // The file is decoded and re-inserted only when it was
                                    // written. Otherwise the share continues with a null
                                    // EXTRA_STREAM.
                                    if (Utility.isNotEmpty(mImagePath)) {
                                        // This produces two copies, the file under azpop and a
                                        // separate MediaStore entry; only the MediaStore URI is
                                        // shared.
                                        imageUri = getImageUri(context, BitmapFactory.decodeFile(mImagePath));
                                    } else {
                                        imageUri = null;
                                    }
                                } else {
                                    ContentValues contentValues = new ContentValues();
                                    // The display name uses the same milliseconds-based pattern as
                                    // the older branch, and RELATIVE_PATH places the entry under
                                    // Pictures.
                                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                                    // insert can return null, and in that case the share proceeds
                                    // with a null EXTRA_STREAM.
                                    imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                    if (imageUri != null) {
                                        try {
                                            // If writing fails, the error is only logged, and the
                                            // already-inserted entry URI is still shared even
                                            // though its content may be empty or partial.
                                            OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri);
                                            loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                            outputStream.close();
                                        } catch (Exception e) {
                                            Log.e("Exception", "Exception Storing Image: " + e.getMessage());
                                        }
                                    }
                                }
                                // EXTRA_TEXT is kept, so the receiving app gets both the message
                                // and the image. The read-URI grant lets it open the content URI.
                                whatsappIntent.setType("image/*");
                                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                // The dialog is dismissed before startActivity so it is not left
                                // showing behind the launched app.
                                if (progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }
                                context.startActivity(whatsappIntent);
                            }

                            // No placeholder is needed because the progress dialog already covers
                            // the wait.
                            @Override
                            public void onPrepareLoad(Drawable placeHolder) {
                            }

                            // setFlags replaces any earlier flags with FLAG_ACTIVITY_CLEAR_TOP.
                            // The intent keeps its text/plain type and carries no stream.
                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                // Failed to load image, share the text only
                                whatsappIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                if (progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }
                                context.startActivity(whatsappIntent);
                            }
                        });
            } else {
                // Without an image URL, the intent started here is the plain-text one built above.
                context.startActivity(whatsappIntent);
            }
        } else {
            // The long toast asks the user to install WhatsApp, and nothing is launched.
            Toast.makeText(context, "Por favor instale o WhatsApp para usar esta função.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * This mirrors shareWhatsAppImage but also addresses the message to a number. It always writes
     * the image as a file first, whatever the Android version.
     */
    public static void shareWhatsAppImagewithNumber(final Context context, String waitMessage, Uri contentUrl, String phoneno) {
        boolean isWhatsAppInstalled = isAppInstalled(context, "com.whatsapp");
        boolean isWhatsBusinessAppInstalled = isAppInstalled(context, "com.whatsapp.w4b");
        // Package choice is the same as in shareWhatsAppImage: the business app first, then the
        // consumer app, otherwise "".
        String packageForIntent = !isWhatsBusinessAppInstalled ? isWhatsAppInstalled ? "com.whatsapp" : "" : "com.whatsapp.w4b";

        if (packageForIntent != "") {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage(packageForIntent);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, waitMessage);
            whatsappIntent.putExtra("jid",  PhoneNumberUtils.stripSeparators("55"+phoneno)+"@s.whatsapp.net"); //phone number without "+" prefix
            if (contentUrl != null) {
                ProgressDialog progressBar = new ProgressDialog(context);
                progressBar.setMessage(context.getString(R.string.loading));
                progressBar.setCancelable(false);
                progressBar.show();

                // Storing the Target in a separate static field keeps it apart from
                // shareImageTarget, so a pending plain share and a pending numbered share do not
                // replace each other.
                Picasso.get()
                        .load(contentUrl)
                        .into(shareImageWithNumberTarget = new Target() {

                            @Override
                            public void onBitmapLoaded(final Bitmap loadedImage, Picasso.LoadedFrom from) {
                                Uri imageUri = null;

                                String mImagePath = null;
                                try {
                                    File dir = new File(
                                            Environment.getExternalStorageDirectory() + "/azpop");
                                    if (!dir.exists())
                                        dir.mkdirs();
                                    // mImagePath is assigned before the stream opens, so after a
                                    // write failure it still names the possibly missing or partial
                                    // file.
                                    mImagePath = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                                    FileOutputStream fos = new FileOutputStream(mImagePath);
                                    loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                    fos.flush();
                                    fos.close();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // decodeFile returns null when the file is missing or cannot be
                                // decoded. That leaves imageUri null, and the image-typed intent
                                // then carries a null stream.
                                Bitmap savedImage = BitmapFactory.decodeFile(mImagePath);
                                if (savedImage != null) {
                                    // getImageUri inserts a second copy into MediaStore, and that
                                    // content URI is what gets shared.
                                    imageUri = getImageUri(context, savedImage);
                                }

                                whatsappIntent.setType("image/*");
                                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                                if (progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }
                                context.startActivity(whatsappIntent);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolder) {
                            }

                            // As in the plain share, a failed load still opens the chat with the
                            // text and the jid, just without an image.
                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                // Failed to load image, share the text only
                                whatsappIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                if (progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }
                                context.startActivity(whatsappIntent);
                            }
                        });
            } else {
                context.startActivity(whatsappIntent);
            }

        } else {

            Toast.makeText(context, "Por favor instale o WhatsApp para usar esta função.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent or not visible. That
     * exception is the only way this method returns false.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * MediaStore.Images.Media.insertImage stores the bitmap itself and returns the new entry's URI
     * as a string. The title is "IMG_" followed by the Date.toString of the current time, and the
     * description is left null.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The compressed bytes in this buffer are not passed on. insertImage compresses the bitmap
        // on its own.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }
}
