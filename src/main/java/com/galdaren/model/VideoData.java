package com.galdaren.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A tutorial video of the "videolist" key, refilled in Realm from each masters reply and listed by
 * the video tutorial screen. id is the primary key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VideoData extends RealmObject {

    @PrimaryKey
    @JsonProperty("id")
    private int id;
    private String title;
    private String video_url;

    /**
     * No-argument constructor that Realm and Jackson need.
     */
    public VideoData() {
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("video_url")
    public String getVideo_url() {
        return video_url;
    }
}
