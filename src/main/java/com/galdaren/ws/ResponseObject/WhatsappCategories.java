/*
 * Holds a WhatsApp group category that Jackson reads and Realm stores, keyed by id. The public
 * getters read through realmGet$, so a proxy subclass answers from the stored row. The
 * six-argument constructor builds an instance with the same argument list used for classified
 * categories.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galdaren_ws_ResponseObject_WhatsappCategoriesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A WhatsApp group category, refilled in Realm from each masters reply. id is the primary key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WhatsappCategories extends RealmObject
        implements com_galdaren_ws_ResponseObject_WhatsappCategoriesRealmProxyInterface {

    /**
     * With id as the primary key, Realm holds at most one row per id. Two categories sharing an id
     * cannot both be stored.
     */
    @PrimaryKey
    private int id;
    private String name;
    @JsonProperty("created_date")
    private String created_date;
    @JsonProperty("modified_date")
    private String modified_date;
    @JsonProperty("is_delete")
    private String is_delete;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public WhatsappCategories() {
        // The object context is injected before anything else. A proxy's accessors depend on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Same argument list as ClassifiedCategories. This type stores no is_testdata, so that argument
     * is not kept.
     */
    public WhatsappCategories(int id, String name, String created_date, String modified_date,
            String is_testdata, String is_delete) {
        // The context is injected before the realmSet$ calls, because a proxy subclass overrides
        // those setters to act on that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the realmSet$ setters rather than the fields, so an overriding proxy
        // receives them.
        realmSet$id(id);
        realmSet$name(name);
        realmSet$created_date(created_date);
        realmSet$modified_date(modified_date);
        realmSet$is_delete(is_delete);
    }

    @JsonProperty("id")
    public int getId() {
        // Reads through realmGet$id so a proxy's override answers. getName does the same for name.
        return realmGet$id();
    }

    @JsonProperty("name")
    public String getName() {
        return realmGet$name();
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
    public String realmGet$is_delete() {
        return is_delete;
    }

    @Override
    public void realmSet$is_delete(String value) {
        this.is_delete = value;
    }
}
