/*
 * Holds a user's id, names, email, phone number and guid. Each is bound to a JSON key by
 * @JsonProperty on its getter.
 */
package com.galdaren.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppUserModel {

    private int mId;
    private String mName;
    private String mLastName;
    private String mEmail;
    private String mPhoneNumber;
    private String mGuid;

    /**
     * An int, so a JSON object with no id key leaves it at 0.
     */
    @JsonProperty("id")
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    @JsonProperty("first_name")
    public String getName() {
        return mName;
    }

    public void setName(String first_name) {
        this.mName = first_name;
    }

    @JsonProperty("last_name")
    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String last_name) {
        this.mLastName = last_name;
    }

    @JsonProperty("email")
    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    @JsonProperty("phone_number")
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phone_number) {
        this.mPhoneNumber = phone_number;
    }

    @JsonProperty("guid")
    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        this.mGuid = guid;
    }
}
