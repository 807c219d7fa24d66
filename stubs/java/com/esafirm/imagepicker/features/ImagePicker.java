// Stand-in for com.esafirm:imagepicker's features.ImagePicker (the library is served by no registry).
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking images in three steps. A screen builds an ImagePickerConfig (create().limit(n).getConfig())
 * and sends it to the activity that picks, started with RC_IMAGE_PICKER. That activity starts
 * createPickIntent(config) (the system's image choice: ACTION_GET_CONTENT, with the camera
 * offered beside it when the config says so) and answers its own caller with
 * createResult(context, config, data). The screen's onActivityResult then reads the picked
 * images with shouldHandle and getImages.
 */
public class ImagePicker {

    /** The request code a screen starts the picking with. */
    public static final int RC_IMAGE_PICKER = 553;
    private static final String EXTRA_IMAGES = "com.esafirm.imagepicker.images";

    private final ImagePickerConfig config = new ImagePickerConfig();

    private ImagePicker() {
    }

    public static ImagePicker create() {
        return new ImagePicker();
    }

    /** At most this many images are returned. */
    public ImagePicker limit(int limit) {
        config.limit = limit;
        return this;
    }

    /** Whether the camera is offered beside the gallery (it is unless told otherwise). */
    public ImagePicker showCamera(boolean showCamera) {
        config.showCamera = showCamera;
        return this;
    }

    public ImagePickerConfig getConfig() {
        return config;
    }

    /** The system's image choice for config; the camera, when offered, returns its picture in the result. */
    public static Intent createPickIntent(ImagePickerConfig config) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.limit > 1);
        Intent chooser = Intent.createChooser(gallery, null);
        if (config.showCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        return chooser;
    }

    /**
     * Copies the images the system's choice returned in data (up to the config's limit) into files
     * of the app's cache and returns the Intent that getImages reads.
     */
    public static Intent createResult(Context context, ImagePickerConfig config, Intent data) throws IOException {
        File dir = new File(context.getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<Image> images = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Uri uri : uris) {
            if (images.size() == config.limit) {
                break;
            }
            File file = new File(dir, "IMG_" + now + "_" + images.size() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            images.add(new Image(file.getPath()));
        }
        // The camera, started without an output file, hands back its picture as a Bitmap.
        Bitmap photo = data.getParcelableExtra("data");
        if (uris.isEmpty() && photo != null && config.limit > 0) {
            File file = new File(dir, "IMG_" + now + "_0.jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            images.add(new Image(file.getPath()));
        }
        return new Intent().putParcelableArrayListExtra(EXTRA_IMAGES, images);
    }

    /** True for a successful answer to RC_IMAGE_PICKER. */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static List<Image> getImages(Intent data) {
        ArrayList<Image> images = data.getParcelableArrayListExtra(EXTRA_IMAGES);
        return images != null ? images : new ArrayList<Image>();
    }
}
