package com.galdaren.util;

import com.galdaren.application.MyApplication;
import com.galdaren.utility.Global;
import com.galdaren.ws.RequestObject.BaseRequestObject;
import com.galdaren.ws.RequestObject.CommonRequest;

/**
 * Fills the fields every request carries: access_key, device_type and the logged-in user's id
 * (null before login). Screens add their service's own fields after.
 */
public class RequestBuilder {

    public static CommonRequest buildBaseRequest() {
        return buildBaseRequestObject(new CommonRequest(Global.ACCESS_USERNAME));
    }

    /**
     * Sets device_type and user_id on request (its constructor gave it the access key) and returns
     * it.
     */
    public static <T extends BaseRequestObject> T buildBaseRequestObject(T request) {
        request.setDeviceType(Global.DEVICE_TYPE);
        request.setUserId(MyApplication.getInstance().getUserId_2());
        return request;
    }
}
