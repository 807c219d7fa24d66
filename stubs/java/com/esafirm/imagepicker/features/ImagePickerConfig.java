// Stand-in for com.esafirm:imagepicker's features.ImagePickerConfig (the library is served by no registry).
package com.esafirm.imagepicker.features;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a pick may return: at most limit images, and whether the camera is offered beside the
 * gallery. Travels in an Intent under ImagePickerConfig.class.getSimpleName().
 */
public class ImagePickerConfig implements Parcelable {

    int limit = Integer.MAX_VALUE;
    boolean showCamera = true;

    ImagePickerConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(limit);
        dest.writeInt(showCamera ? 1 : 0);
    }

    public static final Creator<ImagePickerConfig> CREATOR = new Creator<ImagePickerConfig>() {
        @Override
        public ImagePickerConfig createFromParcel(Parcel in) {
            ImagePickerConfig config = new ImagePickerConfig();
            config.limit = in.readInt();
            config.showCamera = in.readInt() == 1;
            return config;
        }

        @Override
        public ImagePickerConfig[] newArray(int size) {
            return new ImagePickerConfig[size];
        }
    };
}
