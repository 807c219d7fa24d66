package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the login and masters replies send it. Screens keep it as Gson JSON in the
 * "user" preference, so the field names are also the stored keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class User {

    private int id;
    private String first_name;
    private String last_name;
    private String email_id;
    private String phone_no;
    private String password;
    /**
     * 0 when the user has no store.
     */
    @SerializedName("store_id")
    private long storeId;
    /**
     * Boxed: null when the server did not send it.
     */
    private Integer opt_notification;
    private int city_id;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("state_id")
    private int stateId;
    private String state;

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("first_name")
    public String getFirst_name() {
        return first_name;
    }

    @JsonProperty("last_name")
    public String getLast_name() {
        return last_name;
    }

    @JsonProperty("email_id")
    public String getEmail_id() {
        return email_id;
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return phone_no;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("store_id")
    public long getStoreId() {
        return storeId;
    }

    @JsonProperty("opt_notification")
    public Integer getOpt_notification() {
        return opt_notification;
    }

    public void setOpt_notification(Integer opt_notification) {
        this.opt_notification = opt_notification;
    }

    @JsonProperty("city_id")
    public int getCity_id() {
        return city_id;
    }

    @JsonProperty("city_name")
    public String getCityName() {
        return cityName;
    }

    @JsonProperty("state_id")
    public int getStateId() {
        return stateId;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }
}
