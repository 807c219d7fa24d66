/*
 * Holds the merchant's store as Jackson reads it from a reply and as Realm persists it. Jackson
 * fills the fields, and the public getters read back through the realmGet$ accessors. When Realm
 * supplies a proxy subclass that overrides those accessors, reads therefore come from the stored
 * object instead of the plain fields.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.com_galdaren_ws_ResponseObject_StoreRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The merchant's own store under the "store" key: name, public slug and the comma-separated list of
 * setup steps already done.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Store extends RealmObject
        implements com_galdaren_ws_ResponseObject_StoreRealmProxyInterface {

    /**
     * The annotation sits on the field because no public getter exposes store_id, so Jackson
     * writes the JSON value straight into it. Only realmGet$store_id reads it back.
     */
    @JsonProperty("store_id")
    private String store_id;
    private String name;
    private String slug;
    private String checklist;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public Store() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonProperty("name")
    public String getName() {
        // Goes through realmGet$ rather than the field, so a proxy's override returns the stored
        // value. getSlug and getChecklist follow the same rule.
        return realmGet$name();
    }

    @JsonProperty("slug")
    public String getSlug() {
        return realmGet$slug();
    }

    @JsonProperty("checklist")
    public String getChecklist() {
        return realmGet$checklist();
    }

    @Override
    public String realmGet$store_id() {
        return store_id;
    }

    @Override
    public void realmSet$store_id(String value) {
        this.store_id = value;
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
    public String realmGet$checklist() {
        return checklist;
    }

    @Override
    public void realmSet$checklist(String value) {
        this.checklist = value;
    }
}
