/*
 * Declares the Realm getter and setter pairs for a store record returned with filter results,
 * covering contact data, tax and payment keys, social links, images, opening times, location and
 * ratings. Reads and writes go through these pairs so a managed object maps onto its stored row,
 * and on such an object each setter needs a write transaction. Only id is a boxed Integer, so it
 * alone among the numeric fields may be null; every other int, float and double field always holds
 * a value.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_FilterStoresModelRealmProxyInterface {
    /**
     * tax_id is a String but tax_id_status is an int, so the two are read and written by separate
     * pairs and nothing here keeps them consistent.
     */
    public String realmGet$tax_id();
    public void realmSet$tax_id(String value);
    public int realmGet$tax_id_status();
    public void realmSet$tax_id_status(int value);
    /**
     * tags and store_tags are two separate String fields, so setting one leaves the other
     * unchanged.
     */
    public String realmGet$tags();
    public void realmSet$tags(String value);
    public String realmGet$store_tags();
    public void realmSet$store_tags(String value);
    public String realmGet$is_testdata();
    public void realmSet$is_testdata(String value);
    public String realmGet$email_id();
    public void realmSet$email_id(String value);
    public String realmGet$country_code();
    public void realmSet$country_code(String value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    /**
     * Unboxing a null id into an int throws NullPointerException, so callers need to null-check
     * realmGet$id first.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * Opening times and images are each held in a single String, so any list inside them has to be
     * split by the caller.
     */
    public String realmGet$store_times();
    public void realmSet$store_times(String value);
    public String realmGet$store_images();
    public void realmSet$store_images(String value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    public String realmGet$pix_type();
    public void realmSet$pix_type(String value);
    public String realmGet$pix_key();
    public void realmSet$pix_key(String value);
    public String realmGet$pix_value();
    public void realmSet$pix_value(String value);
    public String realmGet$facebook_link();
    public void realmSet$facebook_link(String value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$sub_categories();
    public void realmSet$sub_categories(String value);
    public String realmGet$average_rating();
    public void realmSet$average_rating(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * distance is a double while lat and lng are float, so distance keeps about 15 significant
     * digits against their 7.
     */
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public String realmGet$instagram_link();
    public void realmSet$instagram_link(String value);
    /**
     * is_delete and is_visible are String flags, unlike int flags such as is_fav and
     * free_delivery, so checks on them compare text.
     */
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
    public String realmGet$is_visible();
    public void realmSet$is_visible(String value);
    public String realmGet$phone_no();
    public void realmSet$phone_no(String value);
    public int realmGet$total_rating();
    public void realmSet$total_rating(int value);
    public String realmGet$average_rating_1();
    public void realmSet$average_rating_1(String value);
    public String realmGet$average_rating_2();
    public void realmSet$average_rating_2(String value);
    public String realmGet$average_rating_3();
    public void realmSet$average_rating_3(String value);
    public String realmGet$average_rating_4();
    public void realmSet$average_rating_4(String value);
    public String realmGet$average_rating_5();
    public void realmSet$average_rating_5(String value);
    public int realmGet$city_id();
    public void realmSet$city_id(int value);
    public String realmGet$promo();
    public void realmSet$promo(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public float realmGet$lng();
    public void realmSet$lng(float value);
    public float realmGet$lat();
    public void realmSet$lat(float value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public int realmGet$is_fav();
    public void realmSet$is_fav(int value);
    public int realmGet$hideAddress();
    public void realmSet$hideAddress(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$formattedAddress();
    public void realmSet$formattedAddress(String value);
    public int realmGet$is_edit_under_approval();
    public void realmSet$is_edit_under_approval(int value);
    public int realmGet$is_reviewed();
    public void realmSet$is_reviewed(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public int realmGet$free_delivery();
    public void realmSet$free_delivery(int value);
    public String realmGet$city_name();
    public void realmSet$city_name(String value);
    public int realmGet$state_id();
    public void realmSet$state_id(int value);
    public int realmGet$is_owned();
    public void realmSet$is_owned(int value);
}
