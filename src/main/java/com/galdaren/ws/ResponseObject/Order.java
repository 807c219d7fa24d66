/*
 * Holds one order or one cart line as parsed from server JSON, readable only through getters. Gson
 * fills the fields by their own names or their @SerializedName, while Jackson maps the getters'
 * @JsonProperty keys, and both name the same keys, so money_spent reaches moneyPrice under either
 * parser. A key that a reply lacks leaves the Java default: 0 for the numbers, and null for the
 * strings, the item list and quantity.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.galdaren.ws.model.OrderItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order (list and detail replies) or, in the cart, one cart line. Screens pass lists of it in an
 * Intent, hence Serializable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Order implements Serializable {

    private int id;
    private String created_date;
    private String name;
    private String phone_number;
    private String user_city;
    /**
     * "1" means paid with points.
     */
    private String paymentmethod;
    /**
     * Total of the order in reais.
     */
    @SerializedName("money_spent")
    private double moneyPrice;
    private int points_spent;
    private double discount;
    private int product_count;
    /**
     * Null when the reply has no order_items key.
     */
    @SerializedName("order_items")
    private List<OrderItem> orderItems;
    /**
     * Set on a cart line: the line's id in the cart.
     */
    private int order_item_id;
    @SerializedName("product_id")
    private int productId;
    private String title;
    /**
     * Price of one unit on a cart line.
     */
    private double money_price;
    /**
     * Boxed, unlike the other numbers, so a missing quantity stays null rather than 0, and with
     * NON_NULL Jackson leaves it out when writing.
     */
    private Integer quantity;

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("phone_number")
    public String getPhone_number() {
        return phone_number;
    }

    @JsonProperty("user_city")
    public String getUser_city() {
        return user_city;
    }

    @JsonProperty("paymentmethod")
    public String getPaymentmethod() {
        return paymentmethod;
    }

    /**
     * Key money_spent, not money_price: getMoney_price further down reads a different key and
     * field.
     */
    @JsonProperty("money_spent")
    public double getMoneyPrice() {
        return moneyPrice;
    }

    @JsonProperty("points_spent")
    public int getPoints_spent() {
        return points_spent;
    }

    @JsonProperty("discount")
    public double getDiscount() {
        return discount;
    }

    @JsonProperty("product_count")
    public int getProduct_count() {
        return product_count;
    }

    @JsonProperty("order_items")
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    @JsonProperty("order_item_id")
    public int getOrder_item_id() {
        return order_item_id;
    }

    @JsonProperty("product_id")
    public int getProductId() {
        return productId;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    /**
     * Separate from getMoneyPrice: this reads money_price, while the order total comes from
     * money_spent.
     */
    @JsonProperty("money_price")
    public double getMoney_price() {
        return money_price;
    }

    @JsonProperty("quantity")
    public Integer getQuantity() {
        return quantity;
    }
}
