/*
 * Holds one promotion entry as a Realm record: its id, city, icon, category, title and icon URL.
 * Gson fills the fields through the @SerializedName keys. Jackson maps the same keys through the
 * annotated getters and the matching setters. Jackson skips unknown keys on input and leaves null
 * strings out of its output.
 */
package com.galdaren.ws.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MostSearchedPromotionModel extends RealmObject {

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("city_id")
    private int cityId;

    @SerializedName("icon_id")
    private int iconId;

    @SerializedName("icon_url")
    private String iconUrl;

    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Realm and Jackson create instances through this no-argument constructor and then set each
     * field.
     */
    public MostSearchedPromotionModel(){}

    /**
     * Four int parameters sit side by side in the order id, cityId, iconId, categoryId, so swapped
     * arguments still compile; check the order at each call site.
     */
    public MostSearchedPromotionModel(int id, int cityId, int iconId, int categoryId,
                                      String title, String iconUrl){
        this.id = id;
        this.cityId = cityId;
        this.iconId = iconId;
        this.categoryId = categoryId;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("city_id")
    public int getCityId() {
        return cityId;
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
