/*
 * Gson model of one client of a store, read from the client list and client detail replies and
 * sent between screens through Java serialization. Gson sets the fields; the class exposes getters
 * only.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A client of the merchant's store. Passed between screens as a Serializable extra.
 */
public class Client implements Serializable {

    /**
     * id and storeId are primitives, so they read 0 when the reply omits them, unlike status.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("store_id")
    @Expose
    private int storeId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Phone, e-mail, address and tax id are plain strings, stored as the server sends them with no
     * checks.
     */
    @SerializedName("phone_no")
    @Expose
    private String phoneNo;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * CPF or CNPJ.
     */
    @SerializedName("tax_id")
    @Expose
    private String taxId;
    @SerializedName("observations")
    @Expose
    private String observations;
    /**
     * Client stage 1 to 4; null when not set.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public int getId() {
        return id;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getAddress() {
        return address;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getObservations() {
        return observations;
    }

    /**
     * Returns the boxed value; unboxing it to int throws NullPointerException for a client with no
     * stage.
     */
    public Integer getStatus() {
        return status;
    }
}
