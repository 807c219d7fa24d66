/*
 * Declares the getter and setter pairs that Realm uses to read and write a classified listing
 * record, one pair per persisted field. Callers go through realmGet$ and realmSet$ rather than
 * touching fields directly, so a managed object reads from and writes to its stored row. In each
 * pair the getter and setter share one Java type, and that type decides nullability: the int and
 * float fields cannot hold null, while the String fields can. On a managed object a setter changes
 * stored data, so Realm accepts it only inside a write transaction.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_ClassifiedsModelRealmProxyInterface {
    public String realmGet$classified_images();
    public void realmSet$classified_images(String value);
    public String realmGet$classified_tags();
    public void realmSet$classified_tags(String value);
    public String realmGet$phone_no();
    public void realmSet$phone_no(String value);
    public String realmGet$promo();
    public void realmSet$promo(String value);
    public String realmGet$tags();
    public void realmSet$tags(String value);
    public int realmGet$city_id();
    public void realmSet$city_id(int value);
    /**
     * Latitude and longitude are float, which keeps about seven significant digits. At a longitude
     * near 100, adjacent floats are 2^-17 degree apart, about 7.6e-6, which is roughly 0.85 m at
     * the equator.
     */
    public float realmGet$lat();
    public void realmSet$lat(float value);
    public float realmGet$lng();
    public void realmSet$lng(float value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$email_id();
    public void realmSet$email_id(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    /**
     * distance is a double, unlike the float coordinates, so it keeps about 15 significant digits
     * rather than 7.
     */
    public double realmGet$distance();
    public void realmSet$distance(double value);
    /**
     * is_delete and is_testdata are Strings, while flags such as is_fav and is_owned are int, so a
     * check on them compares text, not numbers.
     */
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public int realmGet$state_id();
    public void realmSet$state_id(int value);
    public int realmGet$is_owned();
    public void realmSet$is_owned(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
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
    public String realmGet$country_code();
    public void realmSet$country_code(String value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * The rating data is split across types: average_rating and its numbered variants are Strings
     * and total_rating is an int, so the averages need parsing before any arithmetic.
     */
    public String realmGet$average_rating();
    public void realmSet$average_rating(String value);
    public int realmGet$is_fav();
    public void realmSet$is_fav(int value);
    public String realmGet$is_testdata();
    public void realmSet$is_testdata(String value);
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
    public String realmGet$city_name();
    public void realmSet$city_name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$is_reviewed();
    public void realmSet$is_reviewed(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$state_name();
    public void realmSet$state_name(String value);
    public int realmGet$isPromotionUnderApproval();
    public void realmSet$isPromotionUnderApproval(int value);
}
