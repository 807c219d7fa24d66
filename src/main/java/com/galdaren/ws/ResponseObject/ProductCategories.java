package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product category for the promotions filter, refilled in Realm from each masters reply. id is
 * the primary key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductCategories extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;

    /**
     * No-argument constructor that Realm and Jackson needs.
     */
    public ProductCategories() {
    }

    public ProductCategories(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // The promotions filter's ArrayAdapter shows each category through toString.
        return getName();
    }
}
