/*
 * Declares Realm getter and setter pairs for a most-searched promotion entry, which pairs a title
 * and icon URL with int ids for itself, its category, its icon and its city.
 */
package io.realm;

public interface com_galdaren_ws_model_MostSearchedPromotionModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public int realmGet$iconId();
    public void realmSet$iconId(int value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public int realmGet$cityId();
    public void realmSet$cityId(int value);
}
