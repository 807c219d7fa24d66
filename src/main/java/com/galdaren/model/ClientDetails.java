/*
 * Gson model of the single-client reply: a status string, a message and the client, which stays
 * null when the reply has no "client" key.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getMyClientDetail and createClient.
 */
public class ClientDetails {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("client")
    @Expose
    private Client client;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Client getClient() {
        return client;
    }
}
