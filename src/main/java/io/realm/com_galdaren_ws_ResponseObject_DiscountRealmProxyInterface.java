/*
 * Declares the Realm getter and setter pairs for a discount record. Reads and writes go through
 * these calls, so a managed object stays tied to its stored row, and on such an object each setter
 * needs an open write transaction.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_DiscountRealmProxyInterface {
    /**
     * id and the other Integer fields are boxed, so they may be null; unboxing a null returned by
     * realmGet$ into an int throws NullPointerException.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public long realmGet$store_id();
    public void realmSet$store_id(long value);
    public Integer realmGet$product_id();
    public void realmSet$product_id(Integer value);
    public String realmGet$expiration_date();
    public void realmSet$expiration_date(String value);
    /**
     * Both prices are primitive long, so they can never be null and an unset price reads as 0,
     * unlike the boxed Integer counters.
     */
    public long realmGet$points_price();
    public void realmSet$points_price(long value);
    public long realmGet$money_price();
    public void realmSet$money_price(long value);
    public Integer realmGet$clicks();
    public void realmSet$clicks(Integer value);
    public Integer realmGet$used_limit();
    public void realmSet$used_limit(Integer value);
    public Integer realmGet$limit();
    public void realmSet$limit(Integer value);
    public Integer realmGet$orders();
    public void realmSet$orders(Integer value);
    public String realmGet$discount_link();
    public void realmSet$discount_link(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    public String realmGet$is_testdata();
    public void realmSet$is_testdata(String value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    public Integer realmGet$active();
    public void realmSet$active(Integer value);
}
