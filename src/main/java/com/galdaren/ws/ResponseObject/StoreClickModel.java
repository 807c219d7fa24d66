package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One click on a store or classified in the click report: day, time and the phone of the user who
 * clicked.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StoreClickModel {

    private String click_date;
    private String click_time;
    private String phone_no;

    @JsonProperty("click_date")
    public String getClick_date() {
        return click_date;
    }

    @JsonProperty("click_time")
    public String getClick_time() {
        return click_time;
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return phone_no;
    }
}
