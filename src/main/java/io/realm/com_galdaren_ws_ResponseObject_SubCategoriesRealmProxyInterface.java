/*
 * Declares paired Realm accessors for a subcategory record, with each getter returning a stored
 * field and its setter replacing it; the id is an int and every other field is a string.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_SubCategoriesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    /**
     * The test-data and delete flags are typed as strings, not booleans.
     */
    public String realmGet$is_testdata();
    public void realmSet$is_testdata(String value);
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
}
