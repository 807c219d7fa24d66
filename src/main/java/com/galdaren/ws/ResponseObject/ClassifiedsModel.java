/*
 * Holds one classified listing as received from the web service, stores it in Realm keyed by id,
 * and carries it between Android components as a Parcelable. The public getters and setters
 * forward to realmGet$/realmSet$ accessors, which read or write the plain fields and which a Realm
 * proxy subclass can override for managed objects. Jackson uses the JSON keys named on the
 * getters. writeToParcel and the Parcel constructor must handle the same values in the same order
 * and types, and only part of the fields travel through a Parcel; the rest come back empty.
 */
package com.galdaren.ws.ResponseObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galdaren_ws_ResponseObject_ClassifiedsModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extra JSON keys are ignored, and null strings are omitted on output. Int, float and double
 * properties are always written because they can never be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClassifiedsModel extends RealmObject implements Parcelable,
        com_galdaren_ws_ResponseObject_ClassifiedsModelRealmProxyInterface {

    /**
     * Both values are ints used as flags. Their JSON keys are the snake_case names given on the
     * getters, not these camelCase field names.
     */
    private int isPromotionUnderApproval;
    private int hideAddress;

    /**
     * Realm treats id as the primary key, so two listings stored in one Realm can't share an id.
     * The value is 0 until set.
     */
    @PrimaryKey
    private int id;
    /**
     * Text fields, including price and every rating, stay strings exactly as the service sends
     * them. Any caller doing arithmetic must parse them and handle null or non-numeric text
     * itself.
     */
    private String slug,
            name,
            country_code,
            phone_no,
            address,
            price,
            state_name,
            city_name,
            zip_code,
            description,
            classified_tags,
            classified_images,
            type,
            created_date,
            modified_date,
            is_testdata,
            is_delete,
            email_id,
            status,
            tags,
            average_rating_1,
            average_rating_2,
            average_rating_3,
            average_rating_4,
            average_rating_5,
            average_rating,
            promo,
	formattedAddress;
    /**
     * Flags such as is_owned, is_fav and is_reviewed are ints, so 0 stands both for false and for
     * a value that never arrived.
     */
    private int state_id,
            city_id,
            is_owned,
            is_reviewed,
            is_fav,
            is_edit_under_approval,
            total_rating;
    /**
     * Coordinates are floats, which keep about seven significant digits, so a value like 12.345678
     * can come back slightly off in its last digit.
     */
    private float lat;
	private float lng;
	private double distance;


    /**
     * Realm requires this public no-argument constructor. Every field starts at 0, 0.0 or null.
     */
    public ClassifiedsModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * The getter names the JSON key is_promotion_under_approval, while the field and the setter
     * use camelCase.
     */
    @JsonProperty("is_promotion_under_approval")
    public int getIsPromotionUnderApproval() {
        return realmGet$isPromotionUnderApproval();
    }

    public void setIsPromotionUnderApproval(int is_promotion_under_approval) {
        realmSet$isPromotionUnderApproval(is_promotion_under_approval);
    }

    @JsonProperty("hide_address")
    public int getHideAddress() {
        return realmGet$hideAddress();
    }

    public void setHideAddress(int hide_address) {
        realmSet$hideAddress(hide_address);
    }

	@JsonProperty("id")
	public int getId() {
		return realmGet$id();
	}

	public void setId(int id) {
		realmSet$id(id);
	}

	@JsonProperty("slug")
	public String getSlug() {
		return realmGet$slug();
	}

	public void setSlug(String slug) {
		realmSet$slug(slug);
	}

	@JsonProperty("name")
	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	@JsonProperty("country_code")
	public String getCountry_code() {
		return realmGet$country_code();
	}

	public void setCountry_code(String country_code) {
		realmSet$country_code(country_code);
	}

	@JsonProperty("phone_no")
	public String getPhone_no() {
		return realmGet$phone_no();
	}

	public void setPhone_no(String phone_no) {
        realmSet$phone_no(phone_no);
	}

	@JsonProperty("address")
	public String getAddress() {
		return realmGet$address();
	}

	public void setAddress(String address) {
        realmSet$address(address);
	}

	@JsonProperty("state_id")
	public int getState_id() {
		return realmGet$state_id();
	}

	public void setState_id(int state_id) {
        realmSet$state_id(state_id);
	}

	@JsonProperty("city_id")
	public int getCity_id() {
		return realmGet$city_id();
	}

	public void setCity_id(int city_id) {
        realmSet$city_id(city_id);
	}

	@JsonProperty("state_name")
	public String getState_name() {
		return realmGet$state_name();
	}

	public void setState_name(String state_name) {
        realmSet$state_name(state_name);
	}

	@JsonProperty("city_name")
	public String getCity_name() {
		return realmGet$city_name();
	}

	public void setCity_name(String city_name) {
        realmSet$city_name(city_name);
	}

	@JsonProperty("zip_code")
	public String getZip_code() {
		return realmGet$zip_code();
	}

	public void setZip_code(String zip_code) {
        realmSet$zip_code(zip_code);
	}

	@JsonProperty("email_id")
	public String getEmail_id() {
		return realmGet$email_id();
	}

	public void setEmail_id(String email_id) {
        realmSet$email_id(email_id);
	}

	@JsonProperty("description")
	public String getDescription() {
		return realmGet$description();
	}

	public void setDescription(String description) {
        realmSet$description(description);
	}

	@JsonProperty("status")
	public String getStatus() {
		return realmGet$status();
	}

	public void setStatus(String status) {
        realmSet$status(status);
	}

	/**
	 * classified_tags and classified_images are single strings, not lists, and tags is a separate
	 * string of its own; all three are parcelled.
	 */
	@JsonProperty("classified_tags")
	public String getClassified_tags() {
		return realmGet$classified_tags();
	}

	public void setClassified_tags(String classified_tags) {
        realmSet$classified_tags(classified_tags);
	}

	@JsonProperty("classified_images")
	public String getClassified_images() {
		return realmGet$classified_images();
	}

	public void setClassified_images(String classified_images) {
        realmSet$classified_images(classified_images);
	}

	@JsonProperty("type")
	public String getType() {
		return realmGet$type();
	}

	public void setType(String type) {
        realmSet$type(type);
	}

	@JsonProperty("created_date")
	public String getCreated_date() {
		return realmGet$created_date();
	}

	public void setCreated_date(String created_date) {
        realmSet$created_date(created_date);
	}

	@JsonProperty("modified_date")
	public String getModified_date() {
		return realmGet$modified_date();
	}

	public void setModified_date(String modified_date) {
        realmSet$modified_date(modified_date);
	}

	@JsonProperty("is_testdata")
	public String getIs_testdata() {
		return realmGet$is_testdata();
	}

	public void setIs_testdata(String is_testdata) {
        realmSet$is_testdata(is_testdata);
	}

	@JsonProperty("is_delete")
	public String getIs_delete() {
		return realmGet$is_delete();
	}

	public void setIs_delete(String is_delete) {
        realmSet$is_delete(is_delete);
	}

	@JsonProperty("price")
	public String getPrice() {
		return realmGet$price();
	}

	public void setPrice(String price) {
        realmSet$price(price);
	}

	@JsonProperty("tags")
	public String getTags() {
		return realmGet$tags();
	}

	public void setTags(String tags) {
        realmSet$tags(tags);
	}

	/**
	 * The five numbered averages and the overall average are independent strings, and nothing here
	 * computes average_rating from the others.
	 */
	@JsonProperty("average_rating_1")
	public String getAverage_rating_1() {
		return realmGet$average_rating_1();
	}

	public void setAverage_rating_1(String average_rating_1) {
        realmSet$average_rating_1(average_rating_1);
	}

	@JsonProperty("average_rating_2")
	public String getAverage_rating_2() {
		return realmGet$average_rating_2();
	}

	public void setAverage_rating_2(String average_rating_2) {
        realmSet$average_rating_2(average_rating_2);
	}

	@JsonProperty("average_rating_3")
	public String getAverage_rating_3() {
		return realmGet$average_rating_3();
	}

	public void setAverage_rating_3(String average_rating_3) {
        realmSet$average_rating_3(average_rating_3);
	}

	@JsonProperty("average_rating_4")
	public String getAverage_rating_4() {
		return realmGet$average_rating_4();
	}

	public void setAverage_rating_4(String average_rating_4) {
        realmSet$average_rating_4(average_rating_4);
	}

	@JsonProperty("average_rating_5")
	public String getAverage_rating_5() {
		return realmGet$average_rating_5();
	}

	public void setAverage_rating_5(String average_rating_5) {
        realmSet$average_rating_5(average_rating_5);
	}

	@JsonProperty("average_rating")
	public String getAverage_rating() {
		return realmGet$average_rating();
	}

	public void setAverage_rating(String average_rating) {
        realmSet$average_rating(average_rating);
	}

	/**
	 * is_owned goes through JSON and Realm but not through a Parcel, so a parcelled copy reports
	 * 0.
	 */
	@JsonProperty("is_owned")
	public int getIs_owned() {
		return realmGet$is_owned();
	}

	public void setIs_owned(int is_owned) {
        realmSet$is_owned(is_owned);
	}

	@JsonProperty("is_reviewed")
	public int getIs_reviewed() {
		return realmGet$is_reviewed();
	}

	public void setIs_reviewed(int is_reviewed) {
        realmSet$is_reviewed(is_reviewed);
	}

	/**
	 * total_rating is an int, unlike the string averages, and it is also left out of the Parcel.
	 */
	@JsonProperty("total_rating")
	public int getTotal_rating() {
		return realmGet$total_rating();
	}

	public void setTotal_rating(int total_rating) {
        realmSet$total_rating(total_rating);
	}

	/**
	 * formatted_address is the last value written to and read from the Parcel, so new Parcel
	 * values belong after it on both sides.
	 */
	@JsonProperty("formatted_address")
	public String getFormattedAddress() {
		return realmGet$formattedAddress();
	}

	public void setFormattedAddress(String formattedAddress) {
		this.realmSet$formattedAddress(formattedAddress);
	}

	@JsonProperty("is_fav")
	public int getIs_fav() {
		return realmGet$is_fav();
	}

	public void setIs_fav(int is_fav) {
        realmSet$is_fav(is_fav);

	}

	@JsonProperty("is_edit_under_approval")
	public int getIs_edit_under_approval() {
		return realmGet$is_edit_under_approval();
	}

	public void setIs_edit_under_approval(int is_edit_under_approval) {
        realmSet$is_edit_under_approval(is_edit_under_approval);
	}

	@JsonProperty("lat")
	public float getLat() {
		return realmGet$lat();
	}

	public void setLat(float lat) {
		realmSet$lat(lat);
	}

	@JsonProperty("lng")
	public float getLng() {
		return realmGet$lng();
	}

	public void setLng(float lng) {
		realmSet$lng(lng);
	}

	@JsonProperty("promo")
	public String getPromo() {
		return realmGet$promo();
	}

	public void setPromo(String promo) {
        realmSet$promo(promo);
	}

	public double getDistance() {
		return realmGet$distance();
	}

	public void setDistance(double distance) {
		realmSet$distance(distance);
	}

	/**
	 * Writes 27 values: 6 ints, 2 floats and 19 strings, interleaved in the order below. The flags
	 * argument is not consulted. slug, state_name, the six averages, is_owned,
	 * is_edit_under_approval, total_rating, promo, distance and isPromotionUnderApproval are not
	 * written, so a rebuilt copy has null or 0 for them.
	 */
	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		// The Parcel constructor reads these back in this exact sequence, so adding, dropping or
		// reordering a line here needs the same change there. Otherwise every later value is read
		// from the wrong position.
		dest.writeInt(realmGet$hideAddress());
		dest.writeInt(realmGet$id());
		dest.writeString(realmGet$name());
		dest.writeString(realmGet$country_code());
		dest.writeString(realmGet$phone_no());
		dest.writeString(realmGet$address());
		dest.writeString(realmGet$price());
		// state_id is written, but state_name is not, while city_id and city_name both travel.
		dest.writeInt(realmGet$state_id());
		dest.writeInt(realmGet$city_id());
		dest.writeString(realmGet$city_name());
		dest.writeString(realmGet$zip_code());
		dest.writeString(realmGet$description());
		dest.writeString(realmGet$classified_tags());
		dest.writeString(realmGet$classified_images());
		dest.writeString(realmGet$email_id());
		dest.writeString(realmGet$status());
		dest.writeString(realmGet$type());
		dest.writeString(realmGet$created_date());
		dest.writeString(realmGet$modified_date());
		dest.writeString(realmGet$is_testdata());
		dest.writeString(realmGet$is_delete());
		dest.writeString(realmGet$tags());
		dest.writeInt(realmGet$is_fav());
		dest.writeInt(realmGet$is_reviewed());
		// lat and lng are written as floats, matching their field type, so the Parcel adds no
		// extra rounding.
		dest.writeFloat(realmGet$lat());
		dest.writeFloat(realmGet$lng());
		dest.writeString(realmGet$formattedAddress());
	}

	/**
	 * Reached through CREATOR. Since new ClassifiedsModel(in) creates this class itself rather
	 * than a proxy, the check below is false and the result is a plain object not attached to any
	 * Realm.
	 */
	protected ClassifiedsModel(Parcel in) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Each read mirrors one write in writeToParcel, in the same position and type. For
		// example, a readInt where a string was written would shift every value after it.
		realmSet$hideAddress(in.readInt());
		realmSet$id(in.readInt());
		realmSet$name(in.readString());
		realmSet$country_code(in.readString());
		realmSet$phone_no(in.readString());
		realmSet$address(in.readString());
		realmSet$price(in.readString());
		realmSet$state_id(in.readInt());
		realmSet$city_id(in.readInt());
		realmSet$city_name(in.readString());
		realmSet$zip_code(in.readString());
		realmSet$description(in.readString());
		realmSet$classified_tags(in.readString());
		realmSet$classified_images(in.readString());
		realmSet$email_id(in.readString());
		realmSet$status(in.readString());
		realmSet$type(in.readString());
		realmSet$created_date(in.readString());
		realmSet$modified_date(in.readString());
		realmSet$is_testdata(in.readString());
		realmSet$is_delete(in.readString());
		realmSet$tags(in.readString());
		realmSet$is_fav(in.readInt());
		realmSet$is_reviewed(in.readInt());
		// Fields absent from the Parcel keep the defaults from field initialisation, which are
		// null strings and zero numbers.
		realmSet$lat(in.readFloat());
		realmSet$lng(in.readFloat());
		realmSet$formattedAddress(in.readString());
	}

	/**
	 * 0 declares that the Parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this field by the exact name CREATOR when it rebuilds ClassifiedsModel objects
	 * or arrays from a Parcel.
	 */
	@SuppressWarnings("unused")
	public static final Parcelable.Creator<ClassifiedsModel> CREATOR = new Parcelable.Creator<ClassifiedsModel>() {
		@Override
		public ClassifiedsModel createFromParcel(Parcel in) {

			return new ClassifiedsModel(in);
		}

		@Override
		public ClassifiedsModel[] newArray(int size) {
			return new ClassifiedsModel[size];
		}
	};

	/**
	 * The realmGet$/realmSet$ pairs from here on implement the proxy interface for plain instances
	 * by reading and assigning fields directly, and a proxy overrides them for managed objects. A
	 * new persisted field needs its pair here as well as a field and public accessors.
	 */
	@Override
	public int realmGet$hideAddress() {
		return hideAddress;
	}

	@Override
	public void realmSet$hideAddress(int hideAddress) {
		this.hideAddress =hideAddress;
	}

	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$id(int id) {
		this.id=id;
	}

	@Override
	public String realmGet$slug() {
		return slug;
	}

	@Override
	public void realmSet$slug(String slug) {
		this.slug=slug;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public void realmSet$name(String name) {
		this.name=name;
	}

	@Override
	public String realmGet$country_code() {
		return country_code;
	}

	@Override
	public void realmSet$country_code(String country_code) {
		this.country_code=country_code;
	}

	@Override
	public String realmGet$phone_no() {
		return phone_no;
	}

	@Override
	public void realmSet$phone_no(String phone_no) {
		this.phone_no=phone_no;
	}

	@Override
	public String realmGet$address() {
		return address;
	}

	@Override
	public void realmSet$address(String address) {
		this.address=address;
	}

	@Override
	public int realmGet$state_id() {
		return state_id;
	}

	@Override
	public void realmSet$state_id(int state_id) {
		this.state_id=state_id;
	}

	@Override
	public int realmGet$city_id() {
		return city_id;
	}

	@Override
	public void realmSet$city_id(int city_id) {
		this.city_id=city_id;
	}

	@Override
	public String realmGet$state_name() {
		return state_name;
	}

	@Override
	public void realmSet$state_name(String state_name) {
		this.state_name=state_name;
	}

	@Override
	public String realmGet$city_name() {
		return city_name;
	}

	@Override
	public void realmSet$city_name(String city_name) {
		this.city_name=city_name;
	}

	@Override
	public String realmGet$zip_code() {
		return zip_code;
	}

	@Override
	public void realmSet$zip_code(String zip_code) {
		this.zip_code=zip_code;
	}

	@Override
	public String realmGet$email_id() {
		return email_id;
	}

	@Override
	public void realmSet$email_id(String email_id) {
		this.email_id=email_id;
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public void realmSet$description(String description) {
		this.description=description;
	}

	@Override
	public String realmGet$status() {
		return status;
	}

	@Override
	public void realmSet$status(String status) {
		this.status=status;
	}

	@Override
	public String realmGet$classified_tags() {
		return classified_tags;
	}

	@Override
	public void realmSet$classified_tags(String classified_tags) {
		this.classified_tags=classified_tags;
	}

	@Override
	public String realmGet$classified_images() {
		return classified_images;
	}

	@Override
	public void realmSet$classified_images(String classified_images) {
		this.classified_images=classified_images;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$type(String type) {
		this.type=type;
	}

	@Override
	public String realmGet$created_date() {
		return created_date;
	}

	@Override
	public void realmSet$created_date(String created_date) {
		this.created_date=created_date;
	}

	@Override
	public String realmGet$modified_date() {
		return modified_date;
	}

	@Override
	public void realmSet$modified_date(String modified_date) {
		this.modified_date=modified_date;
	}

	@Override
	public String realmGet$is_testdata() {
		return is_testdata;
	}

	@Override
	public void realmSet$is_testdata(String is_testdata) {
		this.is_testdata=is_testdata;
	}

	@Override
	public String realmGet$is_delete() {
		return is_delete;
	}

	@Override
	public void realmSet$is_delete(String is_delete) {
		this.is_delete=is_delete;
	}

	@Override
	public String realmGet$price() {
		return price;
	}

	@Override
	public void realmSet$price(String price) {
		this.price=price;
	}

	@Override
	public String realmGet$tags() {
		return tags;
	}

	@Override
	public void realmSet$tags(String tags) {
		this.tags=tags;
	}

	@Override
	public String realmGet$average_rating_1() {
		return average_rating_1;
	}

	@Override
	public void realmSet$average_rating_1(String average_rating_1) {
		this.average_rating_1=average_rating_1;
	}

	@Override
	public String realmGet$average_rating_2() {
		return average_rating_2;
	}

	@Override
	public void realmSet$average_rating_2(String average_rating_2) {
		this.average_rating_2=average_rating_2;

	}

	@Override
	public String realmGet$average_rating_3() {
		return average_rating_3;
	}

	@Override
	public void realmSet$average_rating_3(String average_rating_3) {
		this.average_rating_3=average_rating_3;
	}

	@Override
	public String realmGet$average_rating_4() {
		return average_rating_4;
	}

	@Override
	public void realmSet$average_rating_4(String average_rating_4) {
		this.average_rating_4=average_rating_4;
	}

	@Override
	public String realmGet$average_rating_5() {
		return average_rating_5;
	}

	@Override
	public void realmSet$average_rating_5(String average_rating_5) {
		this.average_rating_5=average_rating_5;
	}

	@Override
	public String realmGet$average_rating() {
		return average_rating;
	}

	@Override
	public void realmSet$average_rating(String average_rating) {
		this.average_rating=average_rating;
	}

	@Override
	public int realmGet$is_owned() {
		return is_owned;
	}

	@Override
	public void realmSet$is_owned(int is_owned) {
		this.is_owned=is_owned;
	}

	@Override
	public int realmGet$is_fav() {
		return is_fav;
	}

	@Override
	public void realmSet$is_fav(int is_fav) {
		this.is_fav=is_fav;
	}

	@Override
	public int realmGet$is_edit_under_approval() {
		return is_edit_under_approval;
	}

	@Override
	public void realmSet$is_edit_under_approval(int is_edit_under_approval) {
		this.is_edit_under_approval=is_edit_under_approval;
	}

	/**
	 * distance is the only double here, while lat and lng are floats.
	 */
	@Override
	public double realmGet$distance() {
		return distance;
	}

	@Override
	public void realmSet$distance(double distance) {
		this.distance=distance;
	}

	/**
	 * Its setter, realmSet$total_rating, sits further down, after the is_reviewed pair.
	 */
	@Override
	public int realmGet$total_rating() {
		return total_rating;
	}

	@Override
	public String realmGet$formattedAddress() {
		return formattedAddress;
	}

	@Override
	public void realmSet$formattedAddress(String formattedAddress) {
		this.formattedAddress = formattedAddress;
	}

	@Override
	public float realmGet$lng() {
    	return lng;
	}

	@Override
	public void realmSet$lng(float lng) {
    	this.lng=lng;
	}

	@Override
	public float realmGet$lat() {
		return lat;
	}

	@Override
	public void realmSet$lat(float lat) {
		this.lat=lat;
	}

	@Override
	public int realmGet$is_reviewed() {
		return is_reviewed;
	}

	@Override
	public void realmSet$is_reviewed(int is_reviewed) {
    	this.is_reviewed=is_reviewed;
	}

	@Override
	public void realmSet$total_rating(int total_rating) {
    	this.total_rating=total_rating;
	}

	@Override
	public String realmGet$promo() {
		return promo;
	}

	@Override
	public void realmSet$promo(String promo) {
		this.promo=promo;
	}

	/**
	 * isPromotionUnderApproval is persisted and exposed in JSON, but writeToParcel skips it, so it
	 * reads back as 0 after a Parcel round trip.
	 */
	@Override
	public int realmGet$isPromotionUnderApproval() {
		return isPromotionUnderApproval;
	}

	@Override
	public void realmSet$isPromotionUnderApproval(int isPromotionUnderApproval) {
	    this.isPromotionUnderApproval=isPromotionUnderApproval;
	}
}
