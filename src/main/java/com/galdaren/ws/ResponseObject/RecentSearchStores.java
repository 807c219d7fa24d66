/*
 * Caches a store the user opened as a Realm row keyed by store id, with a per-screen hit count and
 * a favourite flag. The full constructor builds the row from a store's details, and Realm and
 * Jackson use the empty one. Changes after creation go through setHits, setScreen_id, setIs_fav
 * and setId; the other fields have only getters.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A store the user recently looked at, kept in Realm with its hit count per screen. id is the store
 * id and the primary key, so writing the same store again replaces its row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RecentSearchStores extends RealmObject {

    /**
     * Realm's copyToRealm fails on an id that is already stored, while copyToRealmOrUpdate
     * replaces that row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String country_code;
    private String phone_no;
    private String address;
    private int state_id;
    private int city_id;
    private String zip_code;
    private String email_id;
    private String status;
    private String type;
    private String created_date;
    private String modified_date;
    private String is_testdata;
    private String is_delete;
    /**
     * Times the store was opened; 0 unless the constructor or setHits sets it.
     */
    private int hits;
    private String screen_id;
    /**
     * Annotated on the field because there is no getter for user_id, so Jackson binds it here
     * directly.
     */
    @JsonProperty("user_id")
    private int user_id;
    /**
     * An int flag with a setter, so a stored row can be toggled without rebuilding it.
     */
    private int is_fav;
    private String subs;

    /**
     * No-argument constructor that Realm and Jackson needs.
     */
    public RecentSearchStores() {
    }

    /**
     * Twenty positional arguments are copied into the fields in order. Swapping two of the same
     * type, such as state_id and city_id, still compiles, so match each argument to the field it
     * sets.
     */
    public RecentSearchStores(int id, String name, String country_code, String phone_no,
            String address, int state_id, int city_id, String zip_code, String email_id,
            String status, String type, String created_date, String modified_date,
            String is_testdata, String is_delete, int hits, String screen_id, int user_id,
            int is_fav, String subs) {
        this.id = id;
        this.name = name;
        this.country_code = country_code;
        this.phone_no = phone_no;
        this.address = address;
        this.state_id = state_id;
        this.city_id = city_id;
        this.zip_code = zip_code;
        this.email_id = email_id;
        this.status = status;
        this.type = type;
        this.created_date = created_date;
        this.modified_date = modified_date;
        this.is_testdata = is_testdata;
        this.is_delete = is_delete;
        this.hits = hits;
        this.screen_id = screen_id;
        this.user_id = user_id;
        this.is_fav = is_fav;
        this.subs = subs;
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    /**
     * Realm forbids changing the primary key of a row that is already managed, so set the id only
     * on an object that has not yet been written.
     */
    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("country_code")
    public String getCountry_code() {
        return country_code;
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return phone_no;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("state_id")
    public int getState_id() {
        return state_id;
    }

    @JsonProperty("city_id")
    public int getCity_id() {
        return city_id;
    }

    @JsonProperty("zip_code")
    public String getZip_code() {
        return zip_code;
    }

    @JsonProperty("email_id")
    public String getEmail_id() {
        return email_id;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @JsonProperty("modified_date")
    public String getModified_date() {
        return modified_date;
    }

    @JsonProperty("is_testdata")
    public String getIs_testdata() {
        return is_testdata;
    }

    @JsonProperty("is_delete")
    public String getIs_delete() {
        return is_delete;
    }

    @JsonProperty("hits")
    public int getHits() {
        return hits;
    }

    /**
     * On a managed row this, like setScreen_id and setIs_fav, must run inside a Realm write
     * transaction, or Realm throws.
     */
    public void setHits(int hits) {
        this.hits = hits;
    }

    @JsonProperty("screen_id")
    public String getScreen_id() {
        return screen_id;
    }

    public void setScreen_id(String screen_id) {
        this.screen_id = screen_id;
    }

    @JsonProperty("is_fav")
    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    @JsonProperty("subs")
    public String getSubs() {
        return subs;
    }
}
