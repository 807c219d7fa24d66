/*
 * Gson request body carrying an access key, a device type, store and user ids, and a list of
 * InstagramPost entries.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstagramRequest {

    @SerializedName("access_key")
    @Expose
    private String access_key;

    @SerializedName("device_type")
    @Expose
    private String device_type;

    @SerializedName("store_id")
    @Expose
    private String store_id;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    /**
     * Sent under the products key. It stays null unless setItemPlayers is called, and Gson's
     * default settings leave null fields out of the JSON.
     */
    @SerializedName("products")
    @Expose
    private List<InstagramPost> itemPlayers = null;

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }
    public String getAccess_key() {
        return access_key;
    }

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<InstagramPost> getItemPlayers() {
        return itemPlayers;
    }

    public void setItemPlayers(List<InstagramPost> itemPlayers) {
        this.itemPlayers = itemPlayers;
    }
}
