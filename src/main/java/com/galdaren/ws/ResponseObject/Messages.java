/*
 * Holds one message record that Jackson parses and Realm can store. Only the message text, phone
 * number and creation date have public getters, each reading through its realmGet$ accessor.
 * subcategory_id and search_string are mapped from JSON by their field annotations but can be
 * reached only through the realmGet$/realmSet$ accessors.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.com_galdaren_ws_ResponseObject_MessagesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One message a user sent to a store (bulk messages, referral report).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Messages extends RealmObject
        implements com_galdaren_ws_ResponseObject_MessagesRealmProxyInterface {

    /**
     * Primitive, so a message parsed without subcategory_id holds 0.
     */
    @JsonProperty("subcategory_id")
    private int subcategory_id;
    private String user_message;
    private String phone_no;
    @JsonProperty("search_string")
    private String search_string;
    /**
     * The creation date stays the string the server sent; nothing here parses or checks its
     * format.
     */
    private String created_date;

    /**
     * Realm may create a generated proxy subclass; the instanceof check gives it its object context
     * before any accessor runs.
     */
    public Messages() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonProperty("user_message")
    public String getUser_message() {
        return realmGet$user_message();
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return realmGet$phone_no();
    }

    /**
     * Returns the raw date string, so ordering messages by it compares text. That matches time
     * order only if the format keeps a fixed width.
     */
    @JsonProperty("created_date")
    public String getCreated_date() {
        return realmGet$created_date();
    }

    @Override
    public int realmGet$subcategory_id() {
        return subcategory_id;
    }

    @Override
    public void realmSet$subcategory_id(int value) {
        this.subcategory_id = value;
    }

    @Override
    public String realmGet$user_message() {
        return user_message;
    }

    @Override
    public void realmSet$user_message(String value) {
        this.user_message = value;
    }

    @Override
    public String realmGet$phone_no() {
        return phone_no;
    }

    @Override
    public void realmSet$phone_no(String value) {
        this.phone_no = value;
    }

    @Override
    public String realmGet$search_string() {
        return search_string;
    }

    @Override
    public void realmSet$search_string(String value) {
        this.search_string = value;
    }

    @Override
    public String realmGet$created_date() {
        return created_date;
    }

    /**
     * Like the other accessors, this writes the plain field on an unmanaged object; Realm's proxy
     * overrides it to write the stored row.
     */
    @Override
    public void realmSet$created_date(String value) {
        this.created_date = value;
    }
}
