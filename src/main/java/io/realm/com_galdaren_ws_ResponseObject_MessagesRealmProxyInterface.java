/*
 * Declares Realm getter and setter pairs for a message record with a subcategory id, text fields
 * and a creation date; subcategory_id is an int and cannot be null, while each String field can.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_MessagesRealmProxyInterface {
    public int realmGet$subcategory_id();
    public void realmSet$subcategory_id(int value);
    public String realmGet$user_message();
    public void realmSet$user_message(String value);
    public String realmGet$phone_no();
    public void realmSet$phone_no(String value);
    public String realmGet$search_string();
    public void realmSet$search_string(String value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
}
