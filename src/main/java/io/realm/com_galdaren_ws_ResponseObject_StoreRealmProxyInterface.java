/*
 * Declares the getter and setter pairs through which Realm reads and writes a store record's id,
 * name, slug and checklist text.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_StoreRealmProxyInterface {
    public String realmGet$store_id();
    public void realmSet$store_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$checklist();
    public void realmSet$checklist(String value);
}
