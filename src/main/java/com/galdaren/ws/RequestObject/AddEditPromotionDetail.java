package com.galdaren.ws.RequestObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Multipart request of AddPromotion. The form fields and image files travel in arrayParams and
 * arrayFiles, which it inherits from RequestObject.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddEditPromotionDetail extends BaseRequestObject {

    public AddEditPromotionDetail(String mAccessKey) {
        super(mAccessKey);
    }
}
