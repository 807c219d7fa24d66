/*
 * Maps one order line from JSON. Gson fills the fields by their @SerializedName keys, and by field
 * name for title and quantity. Jackson uses the same keys through the @JsonProperty getters,
 * ignores unknown keys when reading and leaves null properties out when writing.
 */
package com.galdaren.ws.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product line of an order. Serializable because Order is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderItem implements Serializable {

    private String title;
    /**
     * A primitive, so a reply without money_price leaves 0.0 rather than null. For the same reason
     * NON_NULL never drops it when writing, unlike the three nullable fields.
     */
    @SerializedName("money_price")
    private double moneyPrice;
    /**
     * 1 when the product needs a delivery address.
     */
    @SerializedName("need_address")
    private Integer needAddress;
    private Integer quantity;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("money_price")
    public double getMoneyPrice() {
        return moneyPrice;
    }

    @JsonProperty("need_address")
    public Integer getNeedAddress() {
        return needAddress;
    }

    @JsonProperty("quantity")
    public Integer getQuantity() {
        return quantity;
    }
}
