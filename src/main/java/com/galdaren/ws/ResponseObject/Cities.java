/*
 * Models a city read from JSON and kept in Realm, tied to its state by state_id and state_name.
 * The id is the Realm primary key, so no two stored Cities share an id. toString returns the name,
 * so the object appears as its name wherever it is turned into text.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cities model
 * <p>
 * JsonProperty fields are same in Model class and its JSON response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Cities extends RealmObject {

    /**
     * Used by Realm and Jackson, which then fill the fields through the setters.
     */
    public Cities() {

    }

    /**
     * Sets all ten fields. The argument order differs from the field order, with state_id second
     * and state_name last, so check positions when calling it.
     */
    public Cities(int id, int state_id, String name, String nonAccentedName, int active, String created_date, String modified_date, String is_testdata, String is_delete, String state_name) {
        setId(id);
        setState_id(state_id);
        setName(name);
        setNonAccentedName(nonAccentedName);
        setActive(active);
        setCreated_date(created_date);
        setModified_date(modified_date);
        setIs_testdata(is_testdata);
        setIs_delete(is_delete);
        setState_name(state_name);

    }

    //~--- fields -------------------------------------------------------------

    @PrimaryKey
    private int id;//id
    private String name;//name
    private String created_date;//created_date
    private String modified_date;//modified_date
    private String is_testdata;//is_testdata
    private String is_delete;//is_delete
    /**
     * nonAccentedName is the only camelCase JSON key among these fields; every other key uses
     * snake_case.
     */
    private String nonAccentedName;//nonAccentedName
    private String state_name;//state_name
    private int state_id;//state_id
    /**
     * active is an int, unlike the is_testdata and is_delete flags, which are strings.
     */
    private int active;//active

    //~--- methods ------------------------------------------------------------

    @JsonProperty("nonAccentedName")
    public String getNonAccentedName() {
        return this.nonAccentedName;
    }

    public void setNonAccentedName(String nonAccentedName) {
        this.nonAccentedName = nonAccentedName;
    }

    @JsonProperty("state_name")
    public String getState_name() {
        return this.state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    @JsonProperty("id")
    public int getId() {
        return this.id;
    }

    /**
     * Because id is the primary key, Realm's copyToRealm rejects a second object with the same id,
     * while copyToRealmOrUpdate overwrites the stored one.
     */
    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("created_date")
    public String getCreated_date() {
        return this.created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    @JsonProperty("modified_date")
    public String getModified_date() {
        return this.modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    @JsonProperty("is_testdata")
    public String getIs_testdata() {
        return this.is_testdata;
    }

    public void setIs_testdata(String is_testdata) {
        this.is_testdata = is_testdata;
    }

    @JsonProperty("is_delete")
    public String getIs_delete() {
        return this.is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    @JsonProperty("state_id")
    public int getState_id() {
        return this.state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    @JsonProperty("active")
    public int getActive() {
        return this.active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * Returns getName(), so a city with no name yet gives null here instead of the default
     * class-and-hash text.
     */
    @Override
    public String toString() {
        return getName();
    }
}
