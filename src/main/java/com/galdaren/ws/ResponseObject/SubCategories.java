/*
 * Holds a store sub-category as Jackson reads it and as Realm stores it. id, name and image are
 * exposed through public getters that read via the realmGet$ accessors, so a proxy subclass serves
 * stored values. The date and flag fields are reached only through their realmGet$ and realmSet$
 * pairs.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.com_galdaren_ws_ResponseObject_SubCategoriesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A store sub-category as listed under its category.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubCategories extends RealmObject
        implements com_galdaren_ws_ResponseObject_SubCategoriesRealmProxyInterface {

    private int id;
    private String name;
    @JsonProperty("slug")
    private String slug;
    private String image;
    @JsonProperty("created_date")
    private String created_date;
    @JsonProperty("modified_date")
    private String modified_date;
    /**
     * is_testdata and is_delete are Strings as sent, not booleans. Compare them as text.
     */
    @JsonProperty("is_testdata")
    private String is_testdata;
    @JsonProperty("is_delete")
    private String is_delete;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public SubCategories() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonProperty("id")
    public int getId() {
        // Reads through realmGet$id instead of the field so a proxy's override answers. getName
        // and getImage do the same.
        return realmGet$id();
    }

    @JsonProperty("name")
    public String getName() {
        return realmGet$name();
    }

    @JsonProperty("image")
    public String getImage() {
        return realmGet$image();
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public void realmSet$slug(String value) {
        this.slug = value;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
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
    public String realmGet$is_delete() {
        return is_delete;
    }

    @Override
    public void realmSet$is_delete(String value) {
        this.is_delete = value;
    }
}
