/*
 * Holds one store entry as a Realm record. It carries the same ids, title and icon URL as the
 * promotion record, plus a category name and a search keyword. Gson maps the fields through
 * @SerializedName. Jackson goes through the annotated getters and setters, ignores unknown keys
 * and leaves nulls out of its output. The class has no behaviour beyond storing and returning
 * values.
 */
package com.galdaren.ws.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MostSearchedStoreModel extends RealmObject {

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("city_id")
    private int cityId;

    @SerializedName("icon_id")
    private int iconId;

    @SerializedName("icon_url")
    private String iconUrl;

    private int id;

    @SerializedName("search_keyword")
    private String searchKeyword;

    @SerializedName("title")
    private String title;

    /**
     * Realm and Jackson both build instances through this no-argument constructor.
     */
    public MostSearchedStoreModel(){}

    /**
     * searchKeyword is not a parameter, so it stays null until setSearchKeyword is called, and
     * Jackson then leaves "search_keyword" out of its output.
     */
    public MostSearchedStoreModel(int id, int cityId, int iconId, int categoryId, String title,
                                  String iconUrl, String categoryName){
        this.id = id;
        this.cityId = cityId;
        this.iconId = iconId;
        this.categoryId = categoryId;
        this.title = title;
        this.iconUrl = iconUrl;
        this.categoryName = categoryName;
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("city_id")
    public int getCityId() {
        return cityId;
    }

    /**
     * Filled only from JSON or the setter, never by the constructor.
     */
    @JsonProperty("search_keyword")
    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @JsonProperty("icon_id")
    public int getIconId() {
        return iconId;
    }

    @JsonProperty("category_id")
    public int getCategoryId() {
        return categoryId;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("icon_url")
    public String getIconUrl() {
        return iconUrl;
    }

    @JsonProperty("category_name")
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
