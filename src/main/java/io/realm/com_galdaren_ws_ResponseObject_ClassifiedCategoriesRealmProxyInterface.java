/*
 * Declares a realmGet$ and realmSet$ pair for each of eight stored fields of a classified
 * category, so reads and writes of those fields go through these accessors. id and iconId are int
 * and the other six are String.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_ClassifiedCategoriesRealmProxyInterface {
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    public String realmGet$is_testdata();
    public void realmSet$is_testdata(String value);
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$iconId();
    public void realmSet$iconId(int value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
}
