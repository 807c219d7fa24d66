/*
 * Declares realmGet$ and realmSet$ accessor pairs for twelve stored fields of a user's rewards
 * entry. They match the rewards history fields in name and type.
 */
package io.realm;

public interface com_galdaren_ws_ResponseObject_RewardsUsersRealmProxyInterface {
    public int realmGet$active();
    public void realmSet$active(int value);
    public String realmGet$created_date();
    public void realmSet$created_date(String value);
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * is_delete and is_testdata are Strings rather than booleans, so what each flag means depends
     * on the text stored in it.
     */
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
    public String realmGet$is_testdata();
    public void realmSet$is_testdata(String value);
    public String realmGet$modified_date();
    public void realmSet$modified_date(String value);
    public String realmGet$phone_no();
    public void realmSet$phone_no(String value);
    public String realmGet$purchases();
    public void realmSet$purchases(String value);
    public int realmGet$purchases_required();
    public void realmSet$purchases_required(int value);
    public String realmGet$reward();
    public void realmSet$reward(String value);
    public long realmGet$store_id();
    public void realmSet$store_id(long value);
}
