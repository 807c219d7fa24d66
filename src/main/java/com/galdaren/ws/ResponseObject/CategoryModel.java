/*
 * A flat category record with only an id and a name, parsed by Jackson and storable in Realm;
 * unlike Categories, it has no subcategories, dates or flags.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

/**
 * This category model used for single category with id and name
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryModel extends RealmObject {

    private int id;//id
    private String name;//name

    /**
     * Needed by Realm and Jackson, which create the object first and then set the id and name.
     */
    public CategoryModel() {
    }

    public CategoryModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @JsonProperty("id")
    public int getId() {
        return this.id;
    }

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
}
