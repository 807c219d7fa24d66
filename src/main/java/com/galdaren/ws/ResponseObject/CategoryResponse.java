package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * This is used for common model class used to parse JSON response for
 * all categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryResponse  {

    //~--- fields -------------------------------------------------------------

    private ArrayList<CategoryModel> mCategoryArrayList;//Categories

    //~--- methods ------------------------------------------------------------

    @JsonProperty("Categories")
    public ArrayList<CategoryModel> getCityModelArrayList() {
        // Bound to the JSON key "Categories". It stays null when the response has no such key.
        return this.mCategoryArrayList;
    }

    public void setCityModelArrayList(ArrayList<CategoryModel> categoryArrayList) {
        this.mCategoryArrayList = categoryArrayList;
    }

}
