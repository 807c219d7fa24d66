/*
 * Gson model of one page of the client list. totalPages tells the caller whether more pages exist
 * and reads 0 when missing.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getMyClients: one page of clients.
 */
public class MyClients {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("total_pages")
    @Expose
    private int totalPages;
    @SerializedName("clients")
    @Expose
    private List<Client> clients;

    public String getStatus() {
        return status;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Null rather than empty when the reply lacks the "clients" key.
     */
    public List<Client> getClients() {
        return clients;
    }
}
