package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the sub-category list services: the list under the "SubCategories" key, null when
 * absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubcategoryResponse {

    @SerializedName("SubCategories")
    private ArrayList<SubcategoryModel> subcategoryModelArrayList;

    @JsonProperty("SubCategories")
    public ArrayList<SubcategoryModel> getSubcategoryModelArrayList() {
        return subcategoryModelArrayList;
    }
}
