/*
 * Declares Realm getter and setter pairs for a most-searched store entry, with the same int id,
 * category, icon and city keys as the promotion entry plus a search keyword and category name.
 */
package io.realm;

public interface com_galdaren_ws_model_MostSearchedStoreModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$searchKeyword();
    public void realmSet$searchKeyword(String value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public int realmGet$iconId();
    public void realmSet$iconId(int value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public int realmGet$cityId();
    public void realmSet$cityId(int value);
}
