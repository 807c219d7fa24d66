/*
 * Maps a store-update reply for Gson: status and message at the top, and a nested store object.
 * Each field is bound to its JSON key by @SerializedName.
 */
package com.galdaren.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateUserNamePhone: the store as it is after the change.
 */
public class StoreData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("store")
    @Expose
    private Store store;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Store getStore() {
        return store;
    }

    /**
     * Keeps only name, slug and phone_no from the store object; Gson skips any other key in it.
     */
    public static class Store {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("slug")
        @Expose
        private String slug;
        /**
         * The JSON key phone_no fills the field phoneNo, so renaming the field leaves the key that
         * is read unchanged.
         */
        @SerializedName("phone_no")
        @Expose
        private String phoneNo;

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public String getPhoneNo() {
            return phoneNo;
        }
    }
}
