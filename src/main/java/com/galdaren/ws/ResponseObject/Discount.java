/*
 * Carries one discount that Jackson parses from a server response and that Realm can keep as an
 * object. The JSON names come from the field annotations or, for title, discount_link, value and
 * type, from the annotated getters. Every public getter reads through its realmGet$ accessor, so a
 * Realm-managed proxy answers from the stored row instead of the plain field. Only title, link,
 * value and type are exposed to callers.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.com_galdaren_ws_ResponseObject_DiscountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A product discount link. type 1 means value is a percentage, otherwise an amount in reais.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Discount extends RealmObject
        implements com_galdaren_ws_ResponseObject_DiscountRealmProxyInterface {

    @JsonProperty("id")
    private Integer id;
    private String title;
    /**
     * Primitive, so an absent key gives 0, and NON_NULL never drops it from serialized output the
     * way it can drop the boxed fields.
     */
    @JsonProperty("store_id")
    private long store_id;
    @JsonProperty("product_id")
    private Integer product_id;
    @JsonProperty("expiration_date")
    private String expiration_date;
    /**
     * Both prices are held as whole numbers in a long.
     */
    @JsonProperty("points_price")
    private long points_price;
    @JsonProperty("money_price")
    private long money_price;
    @JsonProperty("clicks")
    private Integer clicks;
    @JsonProperty("used_limit")
    private Integer used_limit;
    @JsonProperty("limit")
    private Integer limit;
    @JsonProperty("orders")
    private Integer orders;
    private String discount_link;
    /**
     * Read together with type, as the class comment sets out. Being a primitive double, it is 0.0
     * rather than null when the key is missing.
     */
    private double value;
    private Integer type;
    @JsonProperty("is_delete")
    private String is_delete;
    @JsonProperty("modified_date")
    private String modified_date;
    @JsonProperty("is_testdata")
    private String is_testdata;
    @JsonProperty("created_date")
    private String created_date;
    @JsonProperty("active")
    private Integer active;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public Discount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The field has no annotation, so Jackson takes the JSON name title from this getter. The same
     * holds for the other three getters.
     */
    @JsonProperty("title")
    public String getTitle() {
        return realmGet$title();
    }

    @JsonProperty("discount_link")
    public String getDiscount_link() {
        return realmGet$discount_link();
    }

    @JsonProperty("value")
    public double getValue() {
        return realmGet$value();
    }

    /**
     * Returns the boxed value, so a caller gets null, not 0, when the response carried no type.
     */
    @JsonProperty("type")
    public Integer getType() {
        return realmGet$type();
    }

    /**
     * Each realmGet$/realmSet$ pair implements the generated proxy interface. On an unmanaged
     * object it reads or writes the plain field, and Realm's proxy subclass overrides it to use
     * the database row. On a managed object that row must be written inside a write transaction.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public long realmGet$store_id() {
        return store_id;
    }

    @Override
    public void realmSet$store_id(long value) {
        this.store_id = value;
    }

    @Override
    public Integer realmGet$product_id() {
        return product_id;
    }

    @Override
    public void realmSet$product_id(Integer value) {
        this.product_id = value;
    }

    @Override
    public String realmGet$expiration_date() {
        return expiration_date;
    }

    @Override
    public void realmSet$expiration_date(String value) {
        this.expiration_date = value;
    }

    @Override
    public long realmGet$points_price() {
        return points_price;
    }

    @Override
    public void realmSet$points_price(long value) {
        this.points_price = value;
    }

    @Override
    public long realmGet$money_price() {
        return money_price;
    }

    @Override
    public void realmSet$money_price(long value) {
        this.money_price = value;
    }

    @Override
    public Integer realmGet$clicks() {
        return clicks;
    }

    @Override
    public void realmSet$clicks(Integer value) {
        this.clicks = value;
    }

    @Override
    public Integer realmGet$used_limit() {
        return used_limit;
    }

    @Override
    public void realmSet$used_limit(Integer value) {
        this.used_limit = value;
    }

    @Override
    public Integer realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(Integer value) {
        this.limit = value;
    }

    @Override
    public Integer realmGet$orders() {
        return orders;
    }

    @Override
    public void realmSet$orders(Integer value) {
        this.orders = value;
    }

    @Override
    public String realmGet$discount_link() {
        return discount_link;
    }

    @Override
    public void realmSet$discount_link(String value) {
        this.discount_link = value;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    /**
     * The parameter is named value like the field, so this. is what makes the assignment reach the
     * field.
     */
    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(Integer value) {
        this.type = value;
    }

    @Override
    public String realmGet$is_delete() {
        return is_delete;
    }

    @Override
    public void realmSet$is_delete(String value) {
        this.is_delete = value;
    }

    @Override
    public String realmGet$modified_date() {
        return modified_date;
    }

    @Override
    public void realmSet$modified_date(String value) {
        this.modified_date = value;
    }

    @Override
    public String realmGet$is_testdata() {
        return is_testdata;
    }

    @Override
    public void realmSet$is_testdata(String value) {
        this.is_testdata = value;
    }

    @Override
    public String realmGet$created_date() {
        return created_date;
    }

    @Override
    public void realmSet$created_date(String value) {
        this.created_date = value;
    }

    /**
     * Boxed like id, so active stays null when the key is absent.
     */
    @Override
    public Integer realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$active(Integer value) {
        this.active = value;
    }
}
