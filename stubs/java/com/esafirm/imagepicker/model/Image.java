// Stand-in for com.esafirm:imagepicker's model.Image (the library is served by no registry).
package com.esafirm.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked image: the path of its file on this device.
 */
public class Image implements Parcelable {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in.readString());
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
