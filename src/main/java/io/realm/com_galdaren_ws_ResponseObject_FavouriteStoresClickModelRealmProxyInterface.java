/*
 * Declares Realm getter and setter pairs for a click record that links a user, a screen and a
 * store with a hit count; every id except screen_id is an int.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_FavouriteStoresClickModelRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$screen_id();
    public void realmSet$screen_id(String value);
    public int realmGet$store_id();
    public void realmSet$store_id(int value);
    public int realmGet$hits();
    public void realmSet$hits(int value);
}
