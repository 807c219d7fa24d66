package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One Instagram post offered for import as a product: its caption and media, the children of a
 * carousel post, and the price the merchant types in. Sent with Gson in InstagramRequest.
 */
public class InstagramPost {

    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("media_url")
    @Expose
    private String mediaUrl;
    /**
     * Null for a single-media post.
     */
    @SerializedName("children")
    @Expose
    private Children children;
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Whether the post is ticked for import; kept by the list adapter only.
     */
    public boolean isPostChecked;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public Children getChildren() {
        return children;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The media of a carousel post, each with its own media URL.
     */
    public static class Children {

        @SerializedName("data")
        @Expose
        private List<InstagramPost> data;

        public List<InstagramPost> getData() {
            return data;
        }
    }
}
