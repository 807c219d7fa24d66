/*
 * Stores a store's loyalty rule as a Realm object parsed with Jackson. The class implements its
 * generated proxy interface itself, so each field has a realmGet$/realmSet$ pair, and the three
 * public getters read through those pairs rather than the fields. Jackson binds most keys straight
 * onto the annotated private fields, while purchases_required, reward and totalUsers get their
 * keys from the annotated getters. Fields without a public getter are reachable only through their
 * realmGet$ method.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.com_galdaren_ws_ResponseObject_RewardsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The store's loyalty rule: after purchases_required purchases a client earns reward. totalUsers is
 * the number of clients enrolled.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Rewards extends RealmObject
        implements com_galdaren_ws_ResponseObject_RewardsRealmProxyInterface {

    /**
     * Private but annotated, so Jackson sets it directly. It has no public getter, only
     * realmGet$active.
     */
    @JsonProperty("active")
    private int active;
    @JsonProperty("created_date")
    private String created_date;
    @JsonProperty("fullname")
    private String fullname;
    @JsonProperty("id")
    private int id;
    @JsonProperty("is_delete")
    private String is_delete;
    @JsonProperty("is_testdata")
    private String is_testdata;
    @JsonProperty("modified_date")
    private String modified_date;
    @JsonProperty("phone_no")
    private String phone_no;
    @JsonProperty("purchases")
    private String purchases;
    /**
     * Unannotated; Jackson takes the purchases_required key from the getter below.
     */
    private int purchases_required;
    private String reward;
    @JsonProperty("store_id")
    private long store_id;
    /**
     * Count as text under the key totalUsers, bound through getTotalUsers; parse it before
     * arithmetic.
     */
    private String totalUsers;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public Rewards() {
        // False for an object built with new or by Jackson, whose values then sit in the plain
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonProperty("purchases_required")
    public int getPurchases_required() {
        // Reads through the accessor, not the field, so on a Realm proxy the override supplies the
        // value, which the plain field would not hold.
        return realmGet$purchases_required();
    }

    @JsonProperty("reward")
    public String getReward() {
        return realmGet$reward();
    }

    @JsonProperty("totalUsers")
    public String getTotalUsers() {
        return realmGet$totalUsers();
    }

    /**
     * The generated interface declares one pair per field, so fields and accessor pairs have to be
     * added or removed together. Each pair reads or writes its field with no checks.
     */
    @Override
    public int realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$active(int value) {
        this.active = value;
    }

    @Override
    public String realmGet$created_date() {
        return created_date;
    }

    @Override
    public void realmSet$created_date(String value) {
        this.created_date = value;
    }

    @Override
    public String realmGet$fullname() {
        return fullname;
    }

    @Override
    public void realmSet$fullname(String value) {
        this.fullname = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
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
    public String realmGet$is_testdata() {
        return is_testdata;
    }

    @Override
    public void realmSet$is_testdata(String value) {
        this.is_testdata = value;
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
    public String realmGet$phone_no() {
        return phone_no;
    }

    @Override
    public void realmSet$phone_no(String value) {
        this.phone_no = value;
    }

    @Override
    public String realmGet$purchases() {
        return purchases;
    }

    @Override
    public void realmSet$purchases(String value) {
        this.purchases = value;
    }

    @Override
    public int realmGet$purchases_required() {
        return purchases_required;
    }

    @Override
    public void realmSet$purchases_required(int value) {
        this.purchases_required = value;
    }

    @Override
    public String realmGet$reward() {
        return reward;
    }

    @Override
    public void realmSet$reward(String value) {
        this.reward = value;
    }

    /**
     * store_id is a long while id is an int, so comparing an id with a store_id widens the int.
     */
    @Override
    public long realmGet$store_id() {
        return store_id;
    }

    @Override
    public void realmSet$store_id(long value) {
        this.store_id = value;
    }

    @Override
    public String realmGet$totalUsers() {
        return totalUsers;
    }

    @Override
    public void realmSet$totalUsers(String value) {
        this.totalUsers = value;
    }
}
