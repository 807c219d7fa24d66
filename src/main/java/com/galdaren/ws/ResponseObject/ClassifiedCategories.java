/*
 * Holds one classified category as the web service sends it and as Realm stores it. Jackson maps
 * JSON through the annotations on the getters, and Gson maps it through field names plus
 * @SerializedName on the two icon fields. Every public getter and setter forwards to a
 * realmGet$/realmSet$ accessor, which reads or writes the plain field here and which a Realm proxy
 * subclass can override so that a managed object goes to the database instead. Both constructors
 * inject the proxy's object context before any value is set.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_galdaren_ws_ResponseObject_ClassifiedCategoriesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Unknown keys in incoming JSON are skipped instead of failing the parse. Null properties are left
 * out when the object is written as JSON, but the int id and iconId are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClassifiedCategories extends RealmObject
		implements com_galdaren_ws_ResponseObject_ClassifiedCategoriesRealmProxyInterface {

	/**
	 * Dates and the is_testdata/is_delete flags are kept as strings exactly as received, and
	 * nothing here parses or checks them.
	 */
	private String created_date;
	private String modified_date;
	private String is_testdata;
	private String is_delete;
	private int id;
	private String name;
	
	/**
	 * Only these two fields need a Gson name, because the other field names already equal their
	 * JSON keys.
	 */
	@SerializedName("icon_id")
	private int iconId;
	@SerializedName("icon_url")
	private String iconUrl;

	/**
	 * Realm requires a public no-argument constructor. It sets nothing, so the ints start at 0 and
	 * the strings at null.
	 */
	public ClassifiedCategories(){
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	/**
	 * Sets id, name, both dates and both flags, but leaves iconId at 0 and iconUrl null, so set
	 * those afterwards through their setters.
	 */
	public ClassifiedCategories(int id,
			String name, String created_date, String modified_date,
			String is_testdata, String is_delete) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
        // Values go through realmSet$ rather than straight into the fields so that, on a proxy,
        // they reach the overriding accessor and not the unused local field.
        realmSet$id(id);
        realmSet$name(name);
        realmSet$created_date(created_date);
        realmSet$modified_date(modified_date);
        realmSet$is_testdata(is_testdata);
        realmSet$is_delete(is_delete);
	}


	/**
	 * Each public getter only delegates to its realmGet$ counterpart, and that indirection is what
	 * lets a managed proxy supply the stored value.
	 */
	@JsonProperty("icon_id")
	public int getIconId() {
		return realmGet$iconId();
	}

	@JsonProperty("icon_url")
	public String getIconUrl() {
		return realmGet$iconUrl();
	}

	@JsonProperty("id")
	public int getId() {
		return realmGet$id();
	}

	public void setIconId(int iconId) {
		realmSet$iconId(iconId);
	}

	public void setIconUrl(String iconUrl) {
		realmSet$iconUrl(iconUrl);
	}

	public void setId(int id) {
		realmSet$id(id);
	}

	@JsonProperty("name")
	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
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


    /**
     * The realmGet$/realmSet$ pairs below implement the proxy interface for a plain instance by
     * touching the fields directly. A new persisted field needs its field, a pair here and
     * matching public accessors.
     */
    @Override
    public String realmGet$created_date() {
        return created_date;
    }

    @Override
    public int realmGet$iconId() {
        return iconId;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$is_delete() {
        return is_delete;
    }

    @Override
    public String realmGet$is_testdata() {
        return is_testdata;
    }

    @Override
    public String realmGet$modified_date() {
        return modified_date;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$created_date(String created_date) {
        this.created_date=created_date;
    }

    @Override
    public void realmSet$iconId(int iconId) {
        this.iconId=iconId;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl=iconUrl;
    }

    @Override
    public void realmSet$id(int id) {
        this.id=id;
    }

    @Override
    public void realmSet$is_delete(String is_delete) {
        this.is_delete=is_delete;
    }

    @Override
    public void realmSet$is_testdata(String is_testdata) {
        this.is_testdata=is_testdata;
    }

    @Override
    public void realmSet$modified_date(String modified_date) {
        this.modified_date=modified_date;
    }

    @Override
    public void realmSet$name(String name) {
        this.name=name;
    }
}
