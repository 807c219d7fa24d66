/*
 * Reads the message and status strings that a server reply carries; Jackson fills them through
 * setters that share the logical names of the annotated getters, and it skips any other keys.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseResponse {

    //~--- fields -------------------------------------------------------------
    private String mMessage;//message
    /**
     * Status is held as text, so whatever value arrives is stored as-is without conversion.
     */
    private String mStatus;//status

    //~--- methods ------------------------------------------------------------

    @JsonProperty("message")
    public String getMessage() {
        return this.mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    @JsonProperty("status")
    public String getStatus() {
        return this.mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

}
