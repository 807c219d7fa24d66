/*
 * Keeps a click count per store and user in Realm, which Jackson can write out as JSON. The
 * four-argument constructor fills store_id, name, user_id and hits through the realmSet$
 * accessors. setHits replaces the count through the same path rather than adding to it. Recording
 * one more click therefore means writing getHits() + 1, for example 3 becoming 4.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.com_galdaren_ws_ResponseObject_FavouriteStoresClickModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * WhatsApp clicks on a favourite store counted offline, one row per store and user, sent later as a
 * backup. No primary key: a row is found by store_id and user_id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FavouriteStoresClickModel extends RealmObject
        implements com_galdaren_ws_ResponseObject_FavouriteStoresClickModelRealmProxyInterface {

    @JsonProperty("name")
    private String name;
    @JsonProperty("user_id")
    private int user_id;
    /**
     * The constructor never sets screen_id, so it stays null and NON_NULL leaves it out of the
     * JSON output.
     */
    @JsonProperty("screen_id")
    private String screen_id;
    /**
     * store_id and hits have no field annotation; their JSON names come from the getters below.
     */
    private int store_id;
    private int hits;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public FavouriteStoresClickModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each field is written through its realmSet$ accessor after the proxy check, the same path
     * the getters read from.
     */
    public FavouriteStoresClickModel(int store_id, String name, int user_id, int hits) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$store_id(store_id);
        realmSet$name(name);
        realmSet$user_id(user_id);
        realmSet$hits(hits);
    }

    @JsonProperty("store_id")
    public int getStore_id() {
        return realmGet$store_id();
    }

    @JsonProperty("hits")
    public int getHits() {
        return realmGet$hits();
    }

    /**
     * Must run inside a Realm write transaction when this object is managed.
     */
    public void setHits(int hits) {
        realmSet$hits(hits);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(int value) {
        this.user_id = value;
    }

    @Override
    public String realmGet$screen_id() {
        return screen_id;
    }

    @Override
    public void realmSet$screen_id(String value) {
        this.screen_id = value;
    }

    @Override
    public int realmGet$store_id() {
        return store_id;
    }

    @Override
    public void realmSet$store_id(int value) {
        this.store_id = value;
    }

    @Override
    public int realmGet$hits() {
        return hits;
    }

    @Override
    public void realmSet$hits(int value) {
        this.hits = value;
    }
}
