package com.galdaren.ws.helper;

/**
 * Receives every result of a WebserviceWrapper call. url is the url the call was made with, exactly
 * as the caller passed it, so implementations can tell their calls apart by comparing it.
 */
public interface WebserviceResponse {

    /**
     * response is a JSONObject when the call asked for JSONObject.class, otherwise an instance of
     * the response class the call asked for.
     */
    void onResponse(String url, Object response);

    /**
     * message is the wrapper's text for the failure and may be null.
     */
    void onErrorResponse(String url, Exception error, String message);
}
