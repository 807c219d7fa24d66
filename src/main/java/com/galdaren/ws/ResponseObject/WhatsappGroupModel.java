package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * A WhatsApp group as listed in the groups screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WhatsappGroupModel {

    private String title;
    @SerializedName("group_url")
    private String groupUrl;
    @SerializedName("group_description")
    private String groupDescription;
    @SerializedName("category_name")
    private String categoryName;
    private String tags;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("group_url")
    public String getGroupUrl() {
        return groupUrl;
    }

    @JsonProperty("group_description")
    public String getGroupDescription() {
        return groupDescription;
    }

    @JsonProperty("category_name")
    public String getCategoryName() {
        return categoryName;
    }

    @JsonProperty("tags")
    public String getTags() {
        return tags;
    }

    /**
     * Marks the placeholder row the adapter appends while the next page loads; never set from JSON.
     */
    public boolean isProgress;
}
