package com.galdaren.model;

import com.galdaren.ws.ResponseObject.Order;

/**
 * List row that wraps one Order under its date header and always reports TYPE_GENERAL.
 */
public class MyOrderItem extends ListItem {

    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
