/*
 * Declares the Realm getter and setter pairs for a favourite store record, and each field is
 * reached only through its realmGet$ and realmSet$ pair. On a managed object a setter writes to
 * the database and must run inside a write transaction. The int and float fields are never null,
 * while each String field may be.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_FavouriteStoresRealmProxyInterface {
    public String realmGet$is_testdata();
    public void realmSet$is_testdata(String value);
    public int realmGet$hits();
    public void realmSet$hits(int value);
    public String realmGet$email_id();
    public void realmSet$email_id(String value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    public String realmGet$country_code();
    public void realmSet$country_code(String value);
    public int realmGet$city_id();
    public void realmSet$city_id(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$subs();
    public void realmSet$subs(String value);
    public String realmGet$tags();
    public void realmSet$tags(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    /**
     * distance is a String in this record, unlike the double used by the classified and filter
     * store records, so any numeric comparison needs parsing first.
     */
    public String realmGet$distance();
    public void realmSet$distance(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
    public String realmGet$promo();
    public void realmSet$promo(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public int realmGet$state_id();
    public void realmSet$state_id(int value);
    public float realmGet$lng();
    public void realmSet$lng(float value);
    public float realmGet$lat();
    public void realmSet$lat(float value);
    public String realmGet$phone_no();
    public void realmSet$phone_no(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * is_fav is an int flag, so it reads as 0 on a new object where it was never set.
     */
    public int realmGet$is_fav();
    public void realmSet$is_fav(int value);
}
