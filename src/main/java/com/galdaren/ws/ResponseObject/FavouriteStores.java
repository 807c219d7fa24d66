/*
 * Represents one favourite store as Jackson reads it from a response and as Realm stores it.
 * Objects come either from JSON or from the long constructor. That constructor fills eighteen
 * fields through the realmSet$ accessors and leaves hits, tags, distance, promo, lat and lng at
 * their defaults. The public getters and the two setters go through the same accessors, so they
 * behave alike on a plain object and on a Realm-managed proxy.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galdaren_ws_ResponseObject_FavouriteStoresRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A store the user marked as favourite, kept in Realm per user_id. id is the store id and the
 * primary key, so writing the same store again replaces its row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FavouriteStores extends RealmObject
        implements com_galdaren_ws_ResponseObject_FavouriteStoresRealmProxyInterface {

    /**
     * Kept as a String, as is is_delete; nothing here turns either into a boolean.
     */
    @JsonProperty("is_testdata")
    private String is_testdata;
    /**
     * A primitive count. When absent from JSON it is 0, and the long constructor also leaves it at
     * 0.
     */
    @JsonProperty("hits")
    private int hits;
    @JsonProperty("email_id")
    private String email_id;
    @JsonProperty("created_date")
    private String created_date;
    private String country_code;
    /**
     * city_id and state_id are primitive ints, so a missing key reads as 0, not null.
     */
    @JsonProperty("city_id")
    private int city_id;
    /**
     * The primary key is a primitive int, so a store parsed without an id gets key 0.
     */
    @PrimaryKey
    private int id;
    /**
     * name, subs, country_code, phone_no and is_fav have no field annotation; Jackson takes their
     * JSON names from the annotated getters further down.
     */
    private String name;
    private String subs;
    @JsonProperty("tags")
    private String tags;
    @JsonProperty("user_id")
    private int user_id;
    @JsonProperty("modified_date")
    private String modified_date;
    /**
     * Distance is held as text exactly as received, so any ordering by it is by string, where "10"
     * sorts before "9".
     */
    @JsonProperty("distance")
    private String distance;
    @JsonProperty("type")
    private String type;
    @JsonProperty("zip_code")
    private String zip_code;
    @JsonProperty("is_delete")
    private String is_delete;
    @JsonProperty("promo")
    private String promo;
    @JsonProperty("address")
    private String address;
    @JsonProperty("state_id")
    private int state_id;
    /**
     * lng and lat are floats, so they keep about seven significant digits, fewer than a double
     * would.
     */
    @JsonProperty("lng")
    private float lng;
    @JsonProperty("lat")
    private float lat;
    private String phone_no;
    @JsonProperty("status")
    private String status;
    /**
     * A primitive int flag with no JSON name on the field; it is serialized as is_fav through
     * getIs_fav.
     */
    private int is_fav;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public FavouriteStores() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an object field by field. The proxy check runs before the setters so that any proxy
     * already has its object context when they run.
     */
    public FavouriteStores(int id, String name, String country_code, String phone_no,
            String address, int state_id, int city_id, String zip_code, String email_id,
            String status, String type, String created_date, String modified_date,
            String is_testdata, String is_delete, int user_id, int is_fav, String subs) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each argument is written through its realmSet$ accessor rather than the field, matching
        // how the getters read.
        realmSet$id(id);
        realmSet$name(name);
        realmSet$country_code(country_code);
        realmSet$phone_no(phone_no);
        realmSet$address(address);
        realmSet$state_id(state_id);
        realmSet$city_id(city_id);
        realmSet$zip_code(zip_code);
        realmSet$email_id(email_id);
        realmSet$status(status);
        realmSet$type(type);
        realmSet$created_date(created_date);
        realmSet$modified_date(modified_date);
        realmSet$is_testdata(is_testdata);
        realmSet$is_delete(is_delete);
        realmSet$user_id(user_id);
        realmSet$is_fav(is_fav);
        realmSet$subs(subs);
    }

    @JsonProperty("country_code")
    public String getCountry_code() {
        return realmGet$country_code();
    }

    /**
     * Serialized as id; on a managed object this reads the primary key of the stored row.
     */
    @JsonProperty("id")
    public int getId() {
        return realmGet$id();
    }

    /**
     * Realm does not let the primary key of a managed object change, so this is for unmanaged
     * objects before they are stored.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    @JsonProperty("name")
    public String getName() {
        return realmGet$name();
    }

    @JsonProperty("subs")
    public String getSubs() {
        return realmGet$subs();
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return realmGet$phone_no();
    }

    /**
     * Returns 0 when the flag was never set, as with an object parsed from JSON that lacked
     * is_fav.
     */
    @JsonProperty("is_fav")
    public int getIs_fav() {
        return realmGet$is_fav();
    }

    /**
     * Changing the flag on a managed object must happen inside a Realm write transaction.
     */
    public void setIs_fav(int is_fav) {
        realmSet$is_fav(is_fav);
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
    public int realmGet$hits() {
        return hits;
    }

    @Override
    public void realmSet$hits(int value) {
        this.hits = value;
    }

    @Override
    public String realmGet$email_id() {
        return email_id;
    }

    @Override
    public void realmSet$email_id(String value) {
        this.email_id = value;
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
    public String realmGet$country_code() {
        return country_code;
    }

    @Override
    public void realmSet$country_code(String value) {
        this.country_code = value;
    }

    @Override
    public int realmGet$city_id() {
        return city_id;
    }

    @Override
    public void realmSet$city_id(int value) {
        this.city_id = value;
    }

    /**
     * Plain read of the key field; the Realm proxy overrides this to read the stored row instead.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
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
    public String realmGet$subs() {
        return subs;
    }

    @Override
    public void realmSet$subs(String value) {
        this.subs = value;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(String value) {
        this.tags = value;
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
    public String realmGet$modified_date() {
        return modified_date;
    }

    @Override
    public void realmSet$modified_date(String value) {
        this.modified_date = value;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(String value) {
        this.distance = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$zip_code() {
        return zip_code;
    }

    @Override
    public void realmSet$zip_code(String value) {
        this.zip_code = value;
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
    public String realmGet$promo() {
        return promo;
    }

    @Override
    public void realmSet$promo(String value) {
        this.promo = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public int realmGet$state_id() {
        return state_id;
    }

    @Override
    public void realmSet$state_id(int value) {
        this.state_id = value;
    }

    @Override
    public float realmGet$lng() {
        return lng;
    }

    @Override
    public void realmSet$lng(float value) {
        this.lng = value;
    }

    @Override
    public float realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(float value) {
        this.lat = value;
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
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public int realmGet$is_fav() {
        return is_fav;
    }

    /**
     * This is the accessor that both setIs_fav and the long constructor call, so an override here
     * changes both paths.
     */
    @Override
    public void realmSet$is_fav(int value) {
        this.is_fav = value;
    }
}
