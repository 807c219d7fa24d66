/*
 * Holds one store record in three roles at once. Jackson fills it from a JSON response through the
 * annotated getters and their matching setters. Realm stores it as a row keyed by id. Android's
 * Parcelable support copies it between components. The parcel path is fixed: writeToParcel writes
 * a chosen subset of fields, and CREATOR passes the bytes to the protected constructor, which
 * reads the same subset back in the same order. Fields outside that subset arrive empty on the
 * receiving side, so a parceled copy is not a full copy of a parsed or stored record.
 */
package com.galdaren.ws.ResponseObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * When serialized, null reference fields are left out of the JSON, but primitive fields such as
 * state_id or lat are always written, so an unset lat appears as 0.0. Unknown keys in incoming
 * JSON are skipped instead of failing the parse, so extra server fields do not break
 * deserialization.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterStoresModel extends RealmObject implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     * createFromParcel hands all reading to the protected constructor, so the field order is
     * defined only there and in writeToParcel.
     */
    public final static Creator<FilterStoresModel> CREATOR = new Creator<FilterStoresModel>() {

        public FilterStoresModel createFromParcel(Parcel in) {
            return new FilterStoresModel(in);
        }

        public FilterStoresModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills the
            // slots when unparceling arrays of this type.
            return (new FilterStoresModel[size]);
        }

    };

    /**
     * Realm uses id as the primary key, so each stored record needs a distinct id. It is a boxed
     * Integer, so it is null on a fresh instance until setId or JSON parsing fills it.
     */
    @PrimaryKey
    private Integer id;
    private String slug;
    private String name;
    private String country_code;
    private String phone_no;
    private String address;
    /**
     * state_id and city_id are primitives, so a missing key leaves 0. Under Jackson's default
     * settings, a JSON null is also read as 0 rather than failing.
     */
    private int state_id;
    private int city_id;
    private String city_name;
    private String zip_code;
    private String email_id;
    private String description;
    private String status;
    private String store_tags;
    private String store_times;
    private String store_images;
    private String type;
    private String created_date;
    private String modified_date;
    private String is_testdata;
    private String is_delete;
    private String tags;
    private String average_rating;
    /**
     * average_rating_1 through average_rating_5 have no getters or setters in this class, so
     * nothing shown here reads or writes them. They still become Realm columns because every field
     * of a RealmObject subclass is persisted unless marked otherwise.
     */
    private String average_rating_1;
    private String average_rating_2;
    private String average_rating_3;
    private String average_rating_4;
    private String average_rating_5;
    private String sub_categories;
    private int total_rating;
    private int is_fav;
    private int is_edit_under_approval;
    /**
     * Coordinates are floats and keep about seven significant digits. For example, -23.5505199 is
     * held as roughly -23.55052.
     */
    private float lat;
    private float lng;
    private String promo;
    private String formattedAddress;
    private int hideAddress;
    private String facebook_link;
    private String instagram_link;
    private int tax_id_status;
    private String tax_id;
    private String is_visible;
    private double distance;
    private int free_delivery;
    private String pix_type; // pix details
    private String pix_key; // pix details
    private String pix_value; // pix details

    /**
     * Neither is_owned nor is_reviewed has an accessor. is_reviewed is still carried through a
     * parcel by direct field access in the constructor and in writeToParcel; is_owned is not
     * carried.
     */
    private int is_owned;
    private int is_reviewed;


    @JsonProperty("pix_value")
    public String getPix_value() {
        return pix_value;
    }

    public void setPix_value(String pix_value) {
        this.pix_value = pix_value;
    }

    @JsonProperty("pix_type")
    public String getPix_type() {
        return pix_type;
    }

    public void setPix_type(String pix_type) {
        this.pix_type = pix_type;
    }

    @JsonProperty("pix_key")
    public String getPix_key() {
        return pix_key;
    }

    public void setPix_key(String pix_key) {
        this.pix_key = pix_key;
    }

    @JsonProperty("sub_categories")
    public String getSub_categories() {
        return sub_categories;
    }

    public void setSub_categories(String sub_categories) {
        this.sub_categories = sub_categories;
    }

    @JsonProperty("tax_id_status")
    public int getTax_id_status() {
        return tax_id_status;
    }

    public void setTax_id_status(int tax_id_status) {
        this.tax_id_status = tax_id_status;
    }

    @JsonProperty("tax_id")
    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    @JsonProperty("facebook_link")
    public String getFacebook_link() {
        return facebook_link;
    }

    public void setFacebook_link(String facebook_link) {
        this.facebook_link = facebook_link;
    }

    @JsonProperty("instagram_link")
    public String getInstagram_link() {
        return instagram_link;
    }

    public void setInstagram_link(String instagram_link) {
        this.instagram_link = instagram_link;
    }

    @JsonProperty("free_delivery")
    public int getFree_delivery() {
        return free_delivery;
    }

    public void setFree_delivery(int free_delivery) {
        this.free_delivery = free_delivery;
    }

    /**
     * The JSON key is hide_address while the field is hideAddress. Jackson applies the rename to
     * the paired setter as well, so both parsing and serialization use hide_address.
     */
    @JsonProperty("hide_address")
    public int getHideAddress() {
        return hideAddress;
    }

    public void setHideAddress(int hideAddress) {
        this.hideAddress = hideAddress;
    }

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them; any field added,
     * removed or moved here must be changed there too, or every later value is read from the wrong
     * bytes. Fields not read here (the average_rating values, sub_categories, total_rating,
     * is_edit_under_approval, promo, formattedAddress, distance, is_owned) stay null or zero on
     * the copy.
     */
    protected FilterStoresModel(Parcel in) {

        // hideAddress is read first, ahead of id, because writeToParcel writes it first. Any
        // reordering must be made in both methods together.
        setHideAddress(in.readInt());
        // setId takes an int, so after unparceling the boxed id is never null.
        setId(in.readInt());
        setName(in.readString());
        setCountry_code(in.readString());
        setPhone_no(in.readString());
        setAddress(in.readString());
        setState_id(in.readInt());
        setCity_id(in.readInt());
        setCity_name(in.readString());
        setZip_code(in.readString());
        setDescription(in.readString());
        setStore_tags(in.readString());
        setStore_times(in.readString());
        setStore_images(in.readString());
        setEmail_id(in.readString());
        setStatus(in.readString());
        setType(in.readString());
        setCreated_date(in.readString());
        setModified_date(in.readString());
        setIs_testdata(in.readString());
        setIs_delete(in.readString());
        setTags(in.readString());
        setIs_fav(in.readInt());
        // is_reviewed has no setter, so it is assigned directly. It must stay between is_fav and
        // lat to match the write order.
        is_reviewed = in.readInt();
        // Read as floats because they are written with writeFloat. Reading a double here would
        // consume eight bytes and misalign every value after it.
        setLat(in.readFloat());
        setLng(in.readFloat());
        setFacebook_link(in.readString());
        setInstagram_link(in.readString());
        setTax_id_status(in.readInt());
        setTax_id(in.readString());
        setIs_visible(in.readString());
        setFree_delivery(in.readInt());
        setPix_type(in.readString()); // pix details
        setPix_key(in.readString()); // pix details
        setPix_value(in.readString()); // pix details
        // slug is read last because it is written last. Appending new fields at the end of both
        // methods keeps the earlier reads aligned.
        setSlug(in.readString());
    }


    /**
     * Realm needs a public no-argument constructor to create its managed proxies. Jackson also
     * uses it to build an instance before calling the setters.
     */
    public FilterStoresModel() {
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    /**
     * Takes a primitive although getId returns Integer. The argument is autoboxed, so this setter
     * can never store null.
     */
    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("country_code")
    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("state_id")
    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    @JsonProperty("city_id")
    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    @JsonProperty("city_name")
    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    @JsonProperty("zip_code")
    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    @JsonProperty("email_id")
    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("store_tags")
    public String getStore_tags() {
        return store_tags;
    }

    public void setStore_tags(String store_tags) {
        this.store_tags = store_tags;
    }

    /**
     * The JSON key is store_time, without the trailing s. The setter shares the rename, so parsing
     * reads store_time into store_times.
     */
    @JsonProperty("store_time")
    public String getStore_times() {
        return store_times;
    }

    public void setStore_times(String store_times) {
        this.store_times = store_times;
    }

    @JsonProperty("store_images")
    public String getStore_images() {
        return store_images;
    }

    public void setStore_images(String store_images) {
        this.store_images = store_images;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("created_date")
    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    @JsonProperty("modified_date")
    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    @JsonProperty("is_testdata")
    public String getIs_testdata() {
        return is_testdata;
    }

    public void setIs_testdata(String is_testdata) {
        this.is_testdata = is_testdata;
    }

    @JsonProperty("is_delete")
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    @JsonProperty("tags")
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @JsonProperty("average_rating")
    public String getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(String average_rating) {
        this.average_rating = average_rating;
    }

    @JsonProperty("is_fav")
    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    @JsonProperty("is_edit_under_approval")
    public int getIs_edit_under_approval() {
        return is_edit_under_approval;
    }

    public void setIs_edit_under_approval(int is_edit_under_approval) {
        this.is_edit_under_approval = is_edit_under_approval;
    }


    @JsonProperty("lat")
    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    @JsonProperty("lng")
    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    @JsonProperty("promo")
    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @JsonProperty("is_visible")
    public String getIs_visible() {
        return is_visible;
    }

    public void setIs_visible(String is_visible) {
        this.is_visible = is_visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getHideAddress());
        parcel.writeInt(getId());
        parcel.writeString(getName());
        parcel.writeString(getCountry_code());
        parcel.writeString(getPhone_no());
        parcel.writeString(getAddress());
        parcel.writeInt(getState_id());
        parcel.writeInt(getCity_id());
        parcel.writeString(getCity_name());
        parcel.writeString(getZip_code());
        parcel.writeString(getDescription());
        parcel.writeString(getStore_tags());
        parcel.writeString(getStore_times());
        parcel.writeString(getStore_images());
        parcel.writeString(getEmail_id());
        parcel.writeString(getStatus());
        parcel.writeString(getType());
        parcel.writeString(getCreated_date());
        parcel.writeString(getModified_date());
        parcel.writeString(getIs_testdata());
        parcel.writeString(getIs_delete());
        parcel.writeString(getTags());
        parcel.writeInt(getIs_fav());
        // Written from the field directly because is_reviewed has no getter. Its position between
        // is_fav and lat mirrors the constructor.
        parcel.writeInt(is_reviewed);
        parcel.writeFloat(getLat());
        parcel.writeFloat(getLng());
        parcel.writeString(getFacebook_link());
        parcel.writeString(getInstagram_link());
        parcel.writeInt(getTax_id_status());
        parcel.writeString(getTax_id());
        parcel.writeString(getIs_visible());
        parcel.writeInt(getFree_delivery());
        parcel.writeString(getPix_type()); // pix details
        parcel.writeString(getPix_key()); // pix details
        parcel.writeString(getPix_value()); // pix details
        // slug is written last, matching the final read in the constructor.
        parcel.writeString(getSlug());


    }
}
