package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of setStoreVisible.
 */
public class StoreVisibleData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Set when the store owner has a password to sign in with.
     */
    @SerializedName("password")
    @Expose
    private String password;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }
}
