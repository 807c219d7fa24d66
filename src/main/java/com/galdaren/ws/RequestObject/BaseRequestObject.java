/*
 * Holds the access key, user id and device type that both request classes here inherit, each
 * exposed to Jackson under a snake_case key through its getter.
 */
package com.galdaren.ws.RequestObject;

import com.galdaren.ws.model.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BaseRequestObject extends RequestObject {

    //~--- fields -------------------------------------------------------------
    private String mDeviceType;//device_type
    private String mUserId;//user_id
    private String mAccessKey;//access_key

    /**
     * The access key is the only value set at construction; user id and device type stay null
     * until their setters run.
     */
    public BaseRequestObject(String mAccessKey) {
        setAccessKey(mAccessKey);
    }

    @JsonProperty("device_type")
    public String getDeviceType() {
        return this.mDeviceType;
    }

    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    @JsonProperty("user_id")
    public String getUserId() {
        return this.mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @JsonProperty("access_key")
    public String getAccessKey() {
        return this.mAccessKey;
    }

    public void setAccessKey(String mAccessKey) {
        this.mAccessKey = mAccessKey;
    }
}
