/*
 * Keeps only the id, name and image of a sub-category. Every other key is skipped, and no Realm
 * storage is involved.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sub-category as the sub-category lists and the multi-selection spinner show it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubcategoryModel {

    /**
     * id is a primitive, so it reads 0 when the key is missing.
     */
    private int id;
    private String name;
    private String image;

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }
}
