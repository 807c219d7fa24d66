/*
 * Realm-stored catalog line holding a name, a unit price, a quantity and a productId kept separate
 * from the row id.
 */
package com.galdaren.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CatlogProduct extends RealmObject {

    /**
     * Realm primary key: each stored CatlogProduct needs a distinct id. productId has no
     * uniqueness rule here, so several rows may share one.
     */
    @PrimaryKey
    private int id;
    public String name;
    public double price;
    public int quantity;
    private int productId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
