/*
 * Static helpers for an Android app's screens: dialogs, toasts, a snackbar and a progress dialog
 * the user cannot dismiss; keyboard, connectivity and display queries; date string parsing and
 * reformatting; input checks; Base64 encoding of images; and a preset home-screen response parsed
 * with Gson. For images, compressImage resolves the URI to a path, decodes a reduced copy sized by
 * calculateInSampleSize, applies the EXIF rotation and saves it through getImageName, which
 * creates the shared media folder first. Static fields hold state shared by every caller: the last
 * offline and server alerts, the current progress dialog and one lazily built Jackson
 * ObjectMapper. Each date helper builds its own SimpleDateFormat per call, using the default
 * locale and time zone.
 */
package com.galdaren.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import com.galdaren.R;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every member is static, so the dialog and mapper fields below are shared by all callers in the
 * process, whichever screen they come from.
 */
public class Utility {

    public static final String TAG = Utility.class.getSimpleName();
    /**
     * The one progress dialog for the whole app; showProgress replaces it on each call and
     * hideProgress dismisses whichever dialog was shown last.
     */
    private static ProgressDialog progressDialog;
    /**
     * Holds the last server-problem alert so alertServerNotConnected can skip building a second
     * one while this one is still on screen.
     */
    private static AlertDialog dialogServerAlert;
    /**
     * Holds the last offline alert for the same purpose, used by alertOffline.
     */
    private static AlertDialog dialogOffline;
    private static final Lock lock = new ReentrantLock(); // Mapper lock
    private static ObjectMapper mapper = null; // New Thread Safe Jackson Object Mapper to write and read JSON
    public static final String BUNDLE_ANIMATION = "aniamtion";
    /**
     * Thirty-six symbols, ten digits and 26 lowercase letters; getRandomString picks among them
     * and then uppercases the result, so its letters always come out as capitals.
     */
    private static final String ALLOWED_CHARACTERS ="0123456789qwertyuiopasdfghjklzxcvbnm";

    //show alert dialog with ok button and listener
    public static void showAlertDialog(Context context, String title, String msg, DialogInterface.OnClickListener onClickListener) {
        // The listener runs when the positive button is pressed; AlertDialog closes itself after a
        // button click, so the listener does not need to dismiss the dialog.
        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle2)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, onClickListener)
                .show();
    }

    //show toast message
    public static void showToast(Context mContext, String msg) {
        // Toast.makeText throws when called with a null context or from a thread without a Looper;
        // here the exception is only logged, so the caller gets no sign that no toast appeared.
        try {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "showToast Exception : " + e.toString());
        }
    }

    /**
     * All four folder fields hold the same relative name, so the app folder, images, audio and
     * video resolve to one directory under the external storage root. They are package-private and
     * not final, so other classes in this package can point them elsewhere.
     */
    static String GaldaRen_DIR = "/AZpopMedia";
    static String IMAGE_DIR = "/AZpopMedia";
    static String VIDEO_DIR = "/AZpopMedia";
    static String AUDIO_DIR = "/AZpopMedia";

    //generating image name
    public static String getImageName(String ext) {
        // The folder must exist before the path is returned, because compressImage opens a
        // FileOutputStream on it right away. The File results and whether creation worked are not
        // checked. With ext set to getFileName(), the path ends in /Image_ followed by the
        // millisecond count and .jpg.
        getGaldaRen_AppDirectory();
        getGaldaRen_AppImageDirectory();
        return Environment.getExternalStorageDirectory() + IMAGE_DIR + "/Image_" + ext + ".jpg";
    }

    /**
     * Works like getImageName, but the name starts with Audio_ and ends in .m4a, in the same
     * shared media folder.
     */
    public static String getAudioFile(String ext) {
        getGaldaRen_AppDirectory();
        getGaldaRen_AppAudioDirectory();
        return Environment.getExternalStorageDirectory() + AUDIO_DIR + "/Audio_" + ext + ".m4a";
    }

    //calculate distance in kilometres between two coordinates
    public static double calculateDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        // A second point at exactly (0, 0) is treated as having no location and gets 999999999 km,
        // which sorts after any real distance in ascending order. The first point gets no such
        // check.
        if (latitude2 == 0 && longitude2 == 0) {
            return 999999999;
        }
        double theta = longitude1 - longitude2;
        // Spherical law of cosines: this is the cosine of the central angle between the two
        // points. Example: two points on the equator, 1 degree of longitude apart, give cos(1°).
        double dist = Math.sin(deg2rad(latitude1)) * Math.sin(deg2rad(latitude2)) + Math.cos(deg2rad(latitude1)) * Math.cos(deg2rad(latitude2)) * Math.cos(deg2rad(theta));
        // Rounding can push the cosine just past 1 for identical or very close points, and acos of
        // such a value is NaN; clamping gives an angle of 0 instead.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Turns the angle in degrees into a distance: 60 nautical miles per degree, 1.1515 statute
        // miles per nautical mile and 1.609344 km per mile. For the 1-degree example: 1 × 60 ×
        // 1.1515 × 1.609344 ≈ 111.19 km.
        dist = dist * 60 * 1.1515 * 1.609344;
        return (dist);
    }

    //convert degree to radian
    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    //convert radian to degree
    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


    public static boolean isConnected(Context appCompatActivity) {
        // Asks ConnectivityManager for the current default network. With no network it returns
        // null, which gives false, and a network that exists but is not yet connected also gives
        // false.
        ConnectivityManager manager=(ConnectivityManager) appCompatActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork =manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void alertOffline(Context context) {
        // A new alert is built only when none exists or the last one was closed, so repeated
        // offline events do not stack dialogs. Its title comes from msg_server_connection and its
        // body from msg_internet_connection.
        if (dialogOffline == null || !dialogOffline.isShowing()) {
            dialogOffline = Utility.alert(context,
                    context.getString(R.string.msg_server_connection),
                    context.getString(R.string.msg_internet_connection));
        }
    }



    public static Drawable setTint(Drawable source, int color) {
        // wrap makes the drawable tintable on every API level, and mutate gives it its own state,
        // so the tint does not spread to other drawables loaded from the same resource. The result
        // may be a different object than source, so callers must use the returned drawable.
        Drawable drawable = DrawableCompat.wrap(source);
        DrawableCompat.setTint(drawable.mutate(), color);
        return drawable;
    }

    public static AlertDialog alert(Context context, final String title, final String message) {
        // A plain dialog without the app's dialog style; a null title or message is left out
        // instead of showing as empty.
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        if (title != null) {
            adb.setTitle(title);
        }
        if (message != null) {
            adb.setMessage(message);
        }
        // The empty listener still puts an OK button on the dialog, and the click closes the
        // dialog on its own.
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        // The dialog is returned so alertOffline and alertServerNotConnected can keep it and later
        // check isShowing.
        AlertDialog alertDialog = adb.create();
        alertDialog.show();

        return alertDialog;
    }

    public static void alertServerNotConnected(Context context) {
        // Same guard as alertOffline: the title comes from connectivity_problem and the body from
        // msg_server_connection.
        if (dialogServerAlert == null || !dialogServerAlert.isShowing()) {
            dialogServerAlert = alert(context,
                    context.getString(R.string.connectivity_problem),
                    context.getString(R.string.msg_server_connection));
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Only a focused view's window token can close the soft keyboard; when nothing has focus
        // the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // For Showing Soft Keyboard for Edit Text Focus is on
    public static void showSoftKeyboard(View view, Context context) {
        // requestFocus returns false when the view cannot take focus, and then no keyboard is
        // requested. SHOW_IMPLICIT marks this as an implicit request, which the system may
        // decline.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static String getDeviceTokenId(Context context) {
        // Returns Settings.Secure.ANDROID_ID. On recent platform releases this value is scoped to
        // the device, the user and the app's signing key, so another app sees a different value.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getCharForNumber(int i) {
        // Maps 1..26 to 'A'..'Z' by adding 64. Example: 3 + 65 - 1 = 67, which is 'C'. Values 0
        // and 27 both give null.
        return i > 0 && i < 27 ? String.valueOf((char) (i + 65 - 1)) : null;
    }

    /**
     * This method initialise Object Mapper instance, add featured and return Object Mapper Instance.
     */
    public static synchronized ObjectMapper getMapper() {
        // The method is synchronized on the class, so only one thread at a time gets past this
        // check and into the build below; after the first build, every call returns the same
        // instance.
        if (mapper != null) {
            return mapper;
        } else {
            try {
                lock.lock();
                if (mapper == null) {
                    // Turning off WRITE_NULL_MAP_VALUES drops Map entries whose value is null when
                    // writing JSON, so a map {a=1, b=null} is written as {"a":1}. All callers
                    // share this one configured mapper, so changing a setting here affects every
                    // one of them.
                    mapper = new ObjectMapper();
                    mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
                }
                lock.unlock();
            } catch (Exception e) {
                // When construction throws, the error is logged and mapper may still be null, and
                // that null is what the caller receives.
                Log.e("ConstantMethods", "Mapper Initialization Failed. Exception :: " + e.getMessage());
            }
            return mapper;
        }
    }
    /**
     * Changes a yyyy-MM-dd string into dd MMM yyyy; the month abbreviation follows the device's
     * default locale, and a parse failure returns the empty string. DateFormat.parse reads from
     * the start of the text, so anything after the date, such as a time, is ignored.
     */
    public static String getconvertDate(String inDate){
        String outDate="";
        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat outDateFormat = new SimpleDateFormat("dd MMM yyyy");

        Date date= null;
        try {
            date = inDateFormat.parse(inDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return outDate;
        }
        outDate=outDateFormat.format(date);
        return outDate;
    }

    public static Spanned formatHtml(String html) {
        // Parses html as markup and returns styled text. The one-argument form uses the platform's
        // legacy mode for paragraph and block spacing.
        return Html.fromHtml(html);
    }

    /**
     * Returns null when dateString is null or empty, or when the given format cannot parse it; any
     * exception, a null format included, is logged and swallowed. The caller's SimpleDateFormat is
     * used as it is, so its pattern, time zone and leniency decide the result, and keeping that
     * instance to one thread is up to the caller.
     */
    public static Date getDateFromString(String dateString, SimpleDateFormat simpleDateFormat)
    {
        Date date = null;
        try
        {
            if (dateString != null && !dateString.equals(""))
            {

                date = simpleDateFormat.parse(dateString);
            }
        }
        catch (Exception e)
        {
            Log.e("getDateFromString","Date exception");

        }
        return date;

    }

    public static String getFileName()
    {
        // Current epoch time in milliseconds as decimal text. Two calls within the same
        // millisecond return the same name, so files named this way in quick succession share a
        // path.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Returns the app folder under the external storage root and creates it when missing. mkdir
     * creates only the last path element, so it works only when the storage root exists. The File
     * is returned whether or not creation worked.
     */
    public static File getGaldaRen_AppDirectory()
    {
        File file=new File(Environment.getExternalStorageDirectory()+GaldaRen_DIR);
        if (file.exists())
        {
            return file;
        }
        else
        {
            file.mkdir();
            return file;
        }

    }

    /**
     * Uses mkdirs, which also creates missing parent folders. Because IMAGE_DIR holds the same
     * value as the app folder field, this usually finds the folder already there.
     */
    public static File getGaldaRen_AppImageDirectory()
    {
        File file=new File(Environment.getExternalStorageDirectory()+ IMAGE_DIR);
        if (file.exists())
        {
            return file;
        }
        else
        {
            file.mkdirs();
            return file;
        }

    }

    /**
     * Same lookup and creation as the image folder, for the audio folder field.
     */
    public static File getGaldaRen_AppAudioDirectory()
    {
        File file=new File(Environment.getExternalStorageDirectory()+AUDIO_DIR);
        if (file.exists())
        {
            return file;
        }
        else
        {
            file.mkdirs();
            return file;
        }

    }

    /**
     * Same lookup and creation, for the video folder field.
     */
    public static File getGaldaRen_AppVideoDirectory()
    {
        File file=new File(Environment.getExternalStorageDirectory()+VIDEO_DIR);
        if (file.exists())
        {
            return file;
        }
        else
        {
            file.mkdirs();
            return file;
        }

    }


    /**
     * Deletes the file at the path if it exists; the result of delete is not checked, and a
     * directory is removed only when it is empty.
     */
    public static void deleteFileIfExist(String FILE_URL){
        File file = new File(FILE_URL);
        if(file.exists()) {
            file.delete();
        }
    }

    /**
     * Formats a millisecond count as minutes:seconds, each padded to two digits. Example: 125000
     * ms is 2 minutes and 125 - 120 = 5 seconds, giving "02:05". Minutes are not split into hours:
     * 3725000 ms gives "62:05".
     */
    public static String getTimeFromMiliSec(int miliSen){

        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) miliSen),
                TimeUnit.MILLISECONDS.toSeconds((long) miliSen) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) miliSen))
        );
    }

    /**
     * Takes a content or file URI string and shrinks the picture to fit within 1000 wide by 800
     * high, keeping its aspect ratio. It then applies the EXIF rotation and writes a quality-90
     * JPEG to a new timestamped file in the media folder. It returns that path, or null when
     * decoding or allocation fails.
     */
    public static String compressImage(String imageUri, Context context) {

        // The URI is turned into a file path because decodeFile and ExifInterface below both read
        // from a path.
        String filePath = getRealPathFromURI(imageUri, context);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

//      max height and width of the compressed image are 800x1000

        float maxHeight = 800.0f;
        float maxWidth = 1000.0f;
        // Example: a 4000 × 3000 landscape photo has imgRatio 1.333, compared with maxRatio 1000 /
        // 800 = 1.25.
        float imgRatio = (float) actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;

//      width and height values are set maintaining the aspect ratio of the image

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Only pictures larger than the box are shrunk; smaller ones keep their size and are
            // never enlarged. Here the picture is narrower than the box's shape, so height limits
            // it. Example 3000 × 4000: imgRatio 0.75 < 1.25, scale 800 / 4000 = 0.2, target 600 ×
            // 800.
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                // Wider than the box's shape, so width limits it. Example 4000 × 3000: scale 1000
                // / 4000 = 0.25, target 1000 × 750.
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                // The picture has exactly the box's shape, for example 2000 × 1600, so both sides
                // go straight to 1000 × 800.
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

//      setting inSampleSize value allows to load a scaled down version of the original image

        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

//      this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KB scratch buffer for the decoder to use while it reads the file.
        options.inTempStorage = new byte[16 * 1024];

        // When the full decode runs out of memory, bmp keeps the result of the bounds-only decode,
        // which is null, so the check below returns null.
        try {
//          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            // Blank target bitmap at the final size. ARGB_8888 uses 4 bytes per pixel, so 1000 ×
            // 750 needs about 3 MB.
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // If either bitmap could not be made, the method returns null; the decoded source is
        // recycled first so its pixel memory is freed at once.
        if (bmp == null || scaledBitmap == null) {
            if (bmp != null) {
                bmp.recycle();
            }
            return null;
        }

        // After a full decode, options.outWidth and outHeight hold the decoded size, which already
        // includes the inSampleSize reduction, so these ratios cover only the scaling still left
        // to do. Example: 4000 × 3000 sampled by 4 decodes at 1000 × 750, giving ratioX = ratioY =
        // 1.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // The scale is set about the center, and the bitmap is drawn centered on that same point
        // below, so the scaled image lands exactly on the target bitmap.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG turns on bilinear filtering, so scaled pixels are smoothed instead of
        // picked by nearest neighbour.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

//      check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // 0 is the default when the tag is missing. In EXIF, values 6, 3 and 8 mean the
            // picture must be turned 90, 180 and 270 degrees clockwise; every other value,
            // mirrored ones included, gets no rotation.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Debug.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
                Debug.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Debug.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Debug.d("EXIF", "Exif: " + orientation);
            }
            // Makes a filtered copy through the matrix; with no rotation the identity matrix keeps
            // the picture as it is. At 90 or 270 degrees width and height swap, so 1000 × 750
            // becomes 750 × 1000.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                    scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                    true);
        } catch (IOException e) {
            // When EXIF cannot be read, the picture is saved without rotation.
            e.printStackTrace();
        }

        // The output name uses the current millisecond time, so each call writes a new file and
        // the source image is left untouched.
        String s = getImageName(getFileName());
        FileOutputStream out_1;
        try {
            out_1 = new FileOutputStream(s);
            // Written as a quality-90 JPEG. On an IOException the stack trace is printed and the
            // path is still returned.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out_1);
            out_1.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both bitmaps are recycled here, so the caller gets only the file path and no bitmap.
        bmp.recycle();
        scaledBitmap.recycle();

        return s;
    }

    /**
     * Works out the integer downsampling factor to ask the decoder for, from the stored size in
     * options and the target size. It takes the smaller of the rounded height and width ratios,
     * then raises it until the sampled pixel count is at most twice the target's. Example: 4000 ×
     * 3000 to 1000 × 750 gives ratios 4 and 4; 12,000,000 / 16 = 750,000 is within the 1,500,000
     * cap, so the result is 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
//          Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        float totalPixels;
        if (height > reqHeight || width > reqWidth) {

//            Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

//              Choose the smallest ratio as inSampleSize value, this will guarantee
//              a final image with both dimensions larger than or equal to the
//              requested height and width.

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // The cap allows twice the requested pixels. An image already within the target starts at
        // 1 and stays at 1, because its pixel count cannot exceed twice its own size.
        float totalReqPixelsCap = reqWidth * reqHeight * 2;
        totalPixels = width * height;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Queries the content resolver for the URI. When no cursor comes back, the URI's path part is
     * used as it is; otherwise the DATA column of the first row gives the file path, and the
     * cursor is closed before returning.
     */
    private static String getRealPathFromURI(String contentURI, Context context) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            // Only the first row is read. The query passes no projection, so all columns come back
            // and DATA is found by name.
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }
    }

    /**
     * Decodes the image file, encodes it again in memory as a quality-95 JPEG and returns it as
     * Base64 text; when no bitmap decodes it returns null. Base64.DEFAULT wraps the output with a
     * line break every 76 characters.
     */
    public static String encodeImage(String path) {
        File imagefile = new File(path);
        FileInputStream  fis= null;
        try {
            // A missing file only prints a stack trace and leaves fis null.
            fis = new FileInputStream(imagefile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The whole image is decoded at full size, so a 4000 × 3000 photo takes about 48 MB at 4
        // bytes per pixel.
        Bitmap bm = BitmapFactory.decodeStream(fis);
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encImage;
    }

    /**
     * JPEG at quality 75, then Base64 with line wrapping. The bitmap is not recycled and still
     * belongs to the caller.
     */
    public static String bitmapToBase64_50compress(Bitmap bmp)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 75, out);
        String temp;
        temp= Base64.encodeToString(out.toByteArray(),Base64.DEFAULT);
        return temp;
    }

    /**
     * Same as the method above but at quality 90, which gives larger output with fewer compression
     * artifacts.
     */
    public static String bitmapToBase64(Bitmap bmp)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        String temp;
        temp= Base64.encodeToString(out.toByteArray(),Base64.DEFAULT);
        return temp;
    }

    /**
     * Parses both strings as yyyy-MM-dd HH:mm and returns true only when one is strictly earlier
     * than two; equal times, a later one or a parse failure give false. parse reads only the
     * leading part, so strings that also carry seconds still parse with the seconds dropped, and
     * two times within the same minute count as equal.
     */
    public static boolean compareDatesWithoutSecond(String one, String two){
            boolean valid = false;
            Date date1=null;
            Date date2=null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            date1 = sdf.parse(one);
            date2 = sdf.parse(two);
            // These prints go to standard output. Of the three checks below only one can hold, and
            // only the before case sets valid to true.
            System.out.println("Date1"+sdf.format(date1));
            System.out.println("Date2"+sdf.format(date2));
            System.out.println();

        if(date1.after(date2)){
            System.out.println("Date1 is after Date2");
        }

        if(date1.before(date2)){
            System.out.println("Date1 is before Date2");
            valid = true;
        }

        // Equal times keep valid at false, so a tie never counts as valid.
        if(date1.equals(date2)){
            System.out.println("Date1 is equal Date2");
          valid = false;
        }

            System.out.println();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return valid;
    }

    /**
     * Same rule at second precision: true only when one is strictly earlier than two. A string
     * without a seconds field fails to parse under yyyy-MM-dd HH:mm:ss and gives false.
     */
    public static boolean compareDates(String one, String two){
        boolean valid = false;
        Date date1=null;
        Date date2=null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date1 = sdf.parse(one);
            date2 = sdf.parse(two);
            System.out.println("Date1"+sdf.format(date1));
            System.out.println("Date2"+sdf.format(date2));
            System.out.println();

            if(date1.after(date2)){
                System.out.println("Date1 is after Date2");
            }

            if(date1.before(date2)){
                System.out.println("Date1 is before Date2");
                valid = true;
            }

            if(date1.equals(date2)){
                System.out.println("Date1 is equal Date2");
                valid = false;
            }

            System.out.println();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return valid;
    }
    /**
     * snackbar_text is the Material library's id for the message TextView inside the snackbar, and
     * making it white overrides the theme's text color. Snackbar.make searches up from view for a
     * parent to attach to, so view must sit in an attached layout.
     */
    public static void showSnackbar(View view, String msg){
        Snackbar snackbar = Snackbar.make(view,msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Returns an "N units ago" text for the gap between two timestamps in yyyy-MM-dd HH:mm:ss
     * form, using only the largest nonzero unit.
     */
    public static String calculateDateToDaysHoursMinuteAndSecond(String last_message_time, String current_message_time) {
        String timeto="";

        Date startDate = null;
        Date endDate = null;
        SimpleDateFormat format = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            try {
                startDate = format1.parse(last_message_time);
                startDate = format1.parse(format1.format(startDate));
                endDate = format1.parse(current_message_time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If either string failed to parse, its Date is null at this point, the subtraction
            // throws, and the outer catch leads to the empty string being returned.
            long difference = endDate.getTime() - startDate.getTime();
            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + current_message_time);
            System.out.println("different : " + difference);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Splits the gap into whole days, hours, minutes and seconds by repeated division and
            // remainder. Example: 90,061,000 ms is 1 day with 3,661,000 left, then 1 hour with
            // 61,000 left, then 1 minute with 1,000 left, then 1 second; the text is "1 days ago".
            long elapsedDays = difference / daysInMilli;
            difference = difference % daysInMilli;

            long elapsedHours = difference / hoursInMilli;
            difference = difference % hoursInMilli;

            long elapsedMinutes = difference / minutesInMilli;
            difference = difference % minutesInMilli;

            long elapsedSeconds = difference / secondsInMilli;

            System.out.printf(
                    "%d days, %d hours, %d minutes, %d seconds%n",
                    elapsedDays,
                    elapsedHours, elapsedMinutes, elapsedSeconds);
            // Only the largest nonzero unit is shown and it is not rounded, so 1 day 23 hours
            // still reads "1 days ago"; the plural form is used even for 1.
            if (elapsedDays != 0) {
                timeto = String.valueOf(elapsedDays) + " days ago";
            } else if (elapsedHours != 0) {
                timeto = String.valueOf(elapsedHours) + " hours ago";
            } else if (elapsedMinutes != 0) {
                timeto = String.valueOf(elapsedMinutes) + " minutes ago";
            } else if (elapsedSeconds != 0) {
                 // Java division rounds toward zero, so an end time 1 to 1.999 seconds before the
                 // start gives -1, which is shown as 1 second; other negative gaps keep their
                 // sign.
                 elapsedSeconds = elapsedSeconds == -1 ? 1 : elapsedSeconds;
                timeto = String.valueOf(elapsedSeconds) + " seconds ago";
            } else {
                // A zero gap, both times in the same second, is shown as "1 seconds ago" and never
                // as zero.
                elapsedSeconds = 1;
                timeto = String.valueOf(elapsedSeconds) + " seconds ago";
            }

            return timeto;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeto;
    }

    /**
     * Month is zero-based as in Calendar, so January is 0. The age is the year difference, minus
     * one when today's month and day come before the birthday's.
     */
    public static int getAge(int Year, int Month, int Day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // dob keeps the current time of day, which does not matter because only year, month and
        // day are compared. Example: with a year gap of 30, a birthday at month 5 day 20 and today
        // at month 5 day 10, the result is 29 because the birthday has not yet come this year.
        dob.set(Year, Month, Day);

        Integer age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }



        return age;
    }

    /**
     * A random UUID with its four hyphens removed and its hex letters uppercased, so the result is
     * 32 characters drawn from 0-9 and A-F.
     */
    public static String createTransactionID() throws Exception{

        String transactionId="";
        try {
            transactionId = UUID.randomUUID().toString();
            transactionId = transactionId.replaceAll("-","");
            return transactionId.toUpperCase();
        }catch (Exception e){
            e.printStackTrace();
        }
        return transactionId;
    }

    /**
     * Changes a yyyy-MM-dd HH:mm:ss string into day/month/two-digit year, or the empty string when
     * parsing fails. Text after the seconds is ignored, but input without a time part fails to
     * parse.
     */
    public static String getDateFromatedString(String inputDateString)
    {
        Date date = null;
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = inFormat.parse(inputDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null)
        {
            return "";
        }
         SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yy");
        return outFormat.format(date);
    }

    /**
     * Splits the validated name on runs of spaces, keeps the first word cut to at most 25
     * characters, and adds the second word's first letter and a period. Example: "Alpha Beta
     * Gamma" gives "Alpha B."; a single word comes back on its own; a 30-letter first word keeps
     * only its first 25 letters.
     */
    public static String getShortName(String name) {
        String NAME[] = InputValidator.validateString(name).split(" +");
        String shortName = "";
        if (NAME.length >= 1) {
            if (NAME[0] != null) {
                if (NAME[0].length() >= 25) {
                    shortName = shortName + NAME[0].substring(0, 25);
                } else {
                    shortName = shortName + NAME[0];
                }
            }
            if (NAME.length >= 2) {
                if (NAME[1] != null) {
                    shortName = shortName + " " + NAME[1].charAt(0) + ".";
                }
            }
        }
        return shortName;
    }

    /**
     * Finds a drawable resource id by its file name in the app's package and returns 0 when no
     * drawable has that name, so callers must check for 0 before using it. getIdentifier looks
     * resources up by name, which is slower than a compiled R reference.
     */
    public static int getDrawable(Context context, String str) {
        int resourid;
        int resourceId = 0 ;
        resourid = context.getResources().getIdentifier(str, "drawable",
                context.getPackageName());
        if (resourid != 0) {
            resourceId = resourid;
        }
        return resourceId;
    }
    /**
     * Picks length characters uniformly from the 36 allowed symbols with java.util.Random, then
     * uppercases them, so the result uses 0-9 and A-Z. Example: length 6 gives one of 36^6 =
     * 2,176,782,336 possible strings.
     */
    public static String getRandomString(int length){
        Random random=new Random();
        StringBuilder stringBuilder=new StringBuilder(length);
        for(int i=0;i<length;i++){
            stringBuilder.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * Display height in pixels from the resources' DisplayMetrics; the value follows the current
     * orientation.
     */
    public static int getDeviceHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Display width in pixels from the same DisplayMetrics, which also follows the current
     * orientation.
     */
    public static int getDeviceWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Null or empty text is rejected before the platform's EMAIL_ADDRESS pattern runs. That
     * pattern must match the whole text, so leading or trailing spaces make the check fail.
     */
    public static final boolean isValidEmail(CharSequence target)
    {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * True for null, "" and whitespace-only text: "  " trims to "" and counts as empty, while " a
     * " does not.
     */
    public static boolean isEmpty(String s)
    {
        if (!TextUtils.isEmpty(s)) {
            return TextUtils.isEmpty(s.trim());
        }
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s)
    {
        return isEmpty(s) ? false : true;
    }

    /**
     * Any dialog still showing is dismissed and the field cleared first, so each call builds and
     * shows a new dialog, and hideProgress dismisses it. The dialog cannot be closed by back or by
     * an outside touch, so hideProgress must be called.
     */
    public static void showProgress(Activity context)
    {
        hideProgress();
        progressDialog = null;
        if (progressDialog == null) {
            // Built with the Activity as its context, so it must be shown while that Activity is
            // alive; the text comes from R.string.loading.
            progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage(context.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public static void hideProgress()
    {
        // Does nothing when no dialog was ever created or the last one is already closed; the
        // field keeps its reference until the next showProgress.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void launchIntent(Context context , Class clz){
        // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK, which lets a context
        // that is not an Activity, such as the Application, start the activity. clz must be an
        // activity declared in the manifest.
        Intent intent = new Intent(context,clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showErrorAlertDialog(Context context, String title, String msg) {
        // Uses the same style as showAlertDialog, but its OK button only dismisses the dialog and
        // there is no listener for the caller.
        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle2)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static final boolean isValidPhoneNumber(CharSequence target)
    {
        // Only text of 10 or 11 characters passes the length check, spaces and symbols included;
        // after that the platform PHONE pattern must match the whole text. Example: an 11-digit
        // string goes on to the pattern, while a 12-character one is rejected at once.
        if ((target == null) || (target.length() < 10) || (target.length() > 11)) {
            return false;
        } else {
            return android.util.Patterns.PHONE.matcher(target).matches();
        }
    }


    public static SpannableString getSpannableString(String txt, Integer colorCode) {
        // Colors the whole text with one foreground span. colorCode is an ARGB int, for example
        // 0xFFFF0000 for opaque red. SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either
        // end is not colored.
        SpannableString spannableString = new SpannableString(txt);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorCode.intValue());
        spannableString.setSpan(foregroundColorSpan, 0, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static boolean containsString(String fullString, String searchString, boolean caseSensitive) {
        // In case-insensitive mode both strings are lowercased with the default locale before the
        // substring test; an empty searchString always matches.
        return caseSensitive ? fullString.contains(searchString) : fullString.toLowerCase().contains(searchString.toLowerCase());
    }

    /**
     * Changes yyyy-MM-dd HH:mm:ss into month/day/two-digit year; a parse failure gives the empty
     * string.
     */
    public static String getDateFromateString(String inputDateString)
    {
        Date date = null;
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = inFormat.parse(inputDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null)
        {
            return "";
        }
        SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd/yy");
        return outFormat.format(date);
    }

    /**
     * Same input as above, written as two-digit year/month/day, the form that
     * getDateFromateStringone1 reads back.
     */
    public static String getDateFromateString1(String inputDateString)
    {
        Date date = null;
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = inFormat.parse(inputDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null)
        {
            return "";
        }
        SimpleDateFormat outFormat = new SimpleDateFormat("yy/MM/dd");
        return outFormat.format(date);
    }

    /**
     * Reads month/day/two-digit year and writes day/month/two-digit year, swapping the first two
     * fields; a parse failure gives the empty string. A two-digit year is placed within 80 years
     * before and 20 years after the time the format is created.
     */
    public static String getDateFromateStringone(String inputDateString)
    {
        Date date = null;
        SimpleDateFormat inFormat = new SimpleDateFormat("MM/dd/yy");
        try {
            date = inFormat.parse(inputDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null)
        {
            return "";
        }
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yy");
        return outFormat.format(date);
    }

    /**
     * Reads two-digit year/month/day, the output of getDateFromateString1, and writes
     * day/month/two-digit year.
     */
    public static String getDateFromateStringone1(String inputDateString)
    {
        Date date = null;
        SimpleDateFormat inFormat = new SimpleDateFormat("yy/MM/dd");
        try {
            date = inFormat.parse(inputDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null)
        {
            return "";
        }
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yy");
        return outFormat.format(date);
    }

    /**
     * Returns a preset response built from fixed JSON text: status "1", an empty message,
     * subscription texts, sixteen search shortcut entries, eight promotion entries, a total count
     * and fifteen categories. Each shortcut and promotion carries a sort_order for its position,
     * and most point to a category_id; one shortcut has a search_keyword and category_id 0.
     */
    public static ResponseHandler initialiseMostSearch(){
        // This text is a Java string literal, so any edit must keep both the escaping and the JSON
        // valid; Gson throws JsonSyntaxException on malformed input.
        String mostSearchHomePage = "{\n" +
                "  \"message\": \"\",\n" +
                "  \"status\": \"1\",\n" +
                "  \"sku_subscription\": \"galdaren1990\",\n" +
                "  \"subscription_title\": \"Apareça ainda mais!\",\n" +
                "  \"subscription_header\": \"Por apenas <b>[price]/mês</b> no plano Premium <b>[name]</b>:\",\n" +
                "  \"point_1\": \"Sempre aparecerá nas primeiras posições, aumentando em até 250% a captação de clientes.\",\n" +
                "  \"point_2\": \"Poderá oferecer promoções no AZpop, atraindo mais consumidores.\",\n" +
                "  \"point_3\": \"Terá destaque nos resultados de busca, indicando que seu negócio tem promoção.\",\n" +
                "  \"point_4\": \"\",\n" +
                "  \"main_screen_search_details\": [\n" +
                "    {\n" +
                "      \"id\": 1,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 1,\n" +
                "      \"icon_id\": 0,\n" +
                "      \"title\": \"Delivery\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 311,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Delivery\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 5,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 2,\n" +
                "      \"icon_id\": 4,\n" +
                "      \"title\": \"Pizzarias\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 22,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Pizzarias\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 3,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 3,\n" +
                "      \"icon_id\": 2,\n" +
                "      \"title\": \"Lanches\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 282,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Lanches e Hamburguerias\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 287,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 4,\n" +
                "      \"icon_id\": 1,\n" +
                "      \"title\": \"Água e gás\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 287,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Água e gás\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 4,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 5,\n" +
                "      \"icon_id\": 3,\n" +
                "      \"title\": \"Farmácias\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 140,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Farmácias e Drogarias\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 6,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 6,\n" +
                "      \"icon_id\": 5,\n" +
                "      \"title\": \"Cabeleireiro\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 67,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Cabeleireiros e Institutos de Beleza\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 17,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 7,\n" +
                "      \"icon_id\": 26,\n" +
                "      \"title\": \"Manicure\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 71,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Manicures e Pedicures\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 19,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 8,\n" +
                "      \"icon_id\": 31,\n" +
                "      \"title\": \"Sobrancelha\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 79,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Sobrancelhas - Estúdios\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 20,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 9,\n" +
                "      \"icon_id\": 30,\n" +
                "      \"title\": \"Reparos\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 305,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Reparos, Manutenções e Instalações em Geral\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 8,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 10,\n" +
                "      \"icon_id\": 7,\n" +
                "      \"title\": \"Faxineiras\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 330,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Empregadas Domésticas e Faxineiras\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 9,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 11,\n" +
                "      \"icon_id\": 6,\n" +
                "      \"title\": \"Pet Shop\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 9,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Pet Shop\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 20,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 12,\n" +
                "      \"icon_id\": 17,\n" +
                "      \"title\": \"Celulares\",\n" +
                "      \"search_keyword\": \"celulares\",\n" +
                "      \"category_id\": 0,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Celulares\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 13,\n" +
                "      \"icon_id\": 27,\n" +
                "      \"title\": \"Eletricista\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 57,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Eletricistas\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 18,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 14,\n" +
                "      \"icon_id\": 28,\n" +
                "      \"title\": \"Encanador\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 58,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Encanadores\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 7,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 15,\n" +
                "      \"icon_id\": 29,\n" +
                "      \"title\": \"Pintores\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 56,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Pintores\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 55,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"1\",\n" +
                "      \"sort_order\": 16,\n" +
                "      \"icon_id\": 13,\n" +
                "      \"title\": \"Pedreiros\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 55,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"category_name\": \"Pedreiros\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"main_screen_promotion_details\": [\n" +
                "    {\n" +
                "      \"id\": 9,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 1,\n" +
                "      \"icon_id\": 8,\n" +
                "      \"title\": \"Comer e Beber\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 2,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 10,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 2,\n" +
                "      \"icon_id\": 9,\n" +
                "      \"title\": \"Cuidados Pessoais\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 5,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 11,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 3,\n" +
                "      \"icon_id\": 10,\n" +
                "      \"title\": \"Lojas de Varejo\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 15,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 12,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 4,\n" +
                "      \"icon_id\": 19,\n" +
                "      \"title\": \"Serviços Diversos\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 14,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 13,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 5,\n" +
                "      \"icon_id\": 23,\n" +
                "      \"title\": \"Saúde\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 10,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 14,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 6,\n" +
                "      \"icon_id\": 13,\n" +
                "      \"title\": \"Reforma e Construção\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 4,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 15,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 7,\n" +
                "      \"icon_id\": 21,\n" +
                "      \"title\": \"Veículos\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 13,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 16,\n" +
                "      \"city_id\": null,\n" +
                "      \"type\": \"2\",\n" +
                "      \"sort_order\": 8,\n" +
                "      \"icon_id\": 17,\n" +
                "      \"title\": \"Celulares e Informática\",\n" +
                "      \"search_keyword\": \"\",\n" +
                "      \"category_id\": 9,\n" +
                "      \"icon_url\": \"\",\n" +
                "      \"created_date\": \"2019-09-05 00:00:00\",\n" +
                "      \"modified_date\": \"2019-09-04 18:46:47\",\n" +
                "      \"is_delete\": \"0\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"counts\": 2890,\n" +
                "  \"Categories\": [\n" +
                "    {\n" +
                "      \"id\": 1,\n" +
                "      \"name\": \"Animais de Estimação\",\n" +
                "      \"created_date\": \"2019-03-21 21:25:35\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 9,\n" +
                "      \"name\": \"Celulares e Informática\",\n" +
                "      \"created_date\": \"2019-03-21 21:27:17\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"name\": \"Comer e Beber\",\n" +
                "      \"created_date\": \"2019-03-21 21:25:50\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 6,\n" +
                "      \"name\": \"Comunicação e Mídia\",\n" +
                "      \"created_date\": \"2019-03-21 21:26:47\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 4,\n" +
                "      \"name\": \"Construção, Reforma e Decoração\",\n" +
                "      \"created_date\": \"2019-03-21 21:26:15\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 5,\n" +
                "      \"name\": \"Cuidados Pessoais\",\n" +
                "      \"created_date\": \"2019-03-21 21:26:28\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 3,\n" +
                "      \"name\": \"Diversão, Lazer e Esportes\",\n" +
                "      \"created_date\": \"2019-03-21 21:26:01\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 7,\n" +
                "      \"name\": \"Educação e Cursos\",\n" +
                "      \"created_date\": \"2019-03-21 21:26:58\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 8,\n" +
                "      \"name\": \"Festas e Eventos\",\n" +
                "      \"created_date\": \"2019-03-21 21:27:07\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 15,\n" +
                "      \"name\": \"Lojas de Varejo\",\n" +
                "      \"created_date\": \"2019-03-21 21:28:33\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 10,\n" +
                "      \"name\": \"Saúde\",\n" +
                "      \"created_date\": \"2019-03-21 21:27:30\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 11,\n" +
                "      \"name\": \"Saúde - Médicos por Especialidades\",\n" +
                "      \"created_date\": \"2019-03-21 21:27:48\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 14,\n" +
                "      \"name\": \"Serviços Diversos\",\n" +
                "      \"created_date\": \"2019-03-21 21:28:20\",\n" +
                "      \"modified_date\": \"2019-05-06 19:50:24\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 13,\n" +
                "      \"name\": \"Veículos\",\n" +
                "      \"created_date\": \"2019-03-21 21:28:10\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 12,\n" +
                "      \"name\": \"Viagens e Turismo\",\n" +
                "      \"created_date\": \"2019-03-21 21:27:59\",\n" +
                "      \"modified_date\": \"2019-04-24 06:01:49\",\n" +
                "      \"is_delete\": \"0\",\n" +
                "      \"is_testdata\": \"0\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        Gson gson = new Gson();
        // Gson fills the ResponseHandler fields whose names or annotations match the JSON keys and
        // skips keys that have no matching field, so the result depends on how ResponseHandler
        // declares them. A new Gson instance is made on each call.
        ResponseHandler data = gson.fromJson(mostSearchHomePage, ResponseHandler.class);
        return data;
    }


}
