package com.galdaren.activity.image;

import android.app.Activity;

import com.esafirm.imagepicker.features.ImagePicker;

/**
 * The image picker setup the edit screens share: gallery with the camera offered beside it. The
 * screen sets its limit, takes the config and starts CustomUIActivity with it.
 */
public class ImageUtils {

    public static ImagePicker getImagePicker(Activity activity) {
        return ImagePicker.create()
                .showCamera(true);
    }
}
