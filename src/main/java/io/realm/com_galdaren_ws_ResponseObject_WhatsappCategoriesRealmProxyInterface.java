/*
 * Declares Realm getter and setter pairs for a WhatsApp category record: an int id, plus name,
 * creation and modification dates and a delete flag, all strings.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_WhatsappCategoriesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
}
