package com.galdaren.ws.ResponseObject;

/**
 * Cart of one store. Only its nested Order type is named, by the cart adapters' click listeners.
 */
public class StoreCartProduct {

    public static class Order {
    }
}
