/*
 * Declares the Retrofit calls to the PHP web service. ApiClient builds the implementation,
 * resolves each relative path against its base URL, serializes the body with the Gson converter
 * and parses the reply into the type inside Call. All methods but the two Instagram calls take a
 * Map of string parameters, which goes out as a flat JSON object. A call runs only when the caller
 * executes or enqueues the returned Call.
 */
package com.galdaren.network;

import com.galdaren.model.BookingData;
import com.galdaren.model.BookingDetails;
import com.galdaren.model.ClientDetails;
import com.galdaren.model.InstagramRequest;
import com.galdaren.model.Message;
import com.galdaren.model.MyClients;
import com.galdaren.model.Post;
import com.galdaren.model.ProductReview;
import com.galdaren.model.ReviewProduct;
import com.galdaren.model.StoreVisibleData;
import com.galdaren.model.UserDetails;
import com.galdaren.ws.model.CommonResponse;
import com.galdaren.ws.model.PointData;
import com.galdaren.ws.model.StoreData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The services called through Retrofit. Each posts its parameters as one JSON object (of strings,
 * or the Instagram calls' InstagramRequest), the body form the Volley services use, to
 * API/ws/Webservice.php?Service= followed by the method's name.
 */
public interface ApiInterface {

    /**
     * The service name rides in the query string, so every call shares one script path and differs
     * only in its Service value.
     */
    @POST("API/ws/Webservice.php?Service=getMyClients")
    Call<MyClients> getMyClients(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=getMyClientDetail")
    Call<ClientDetails> getMyClientDetail(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=createClient")
    Call<ClientDetails> createClient(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=sendBulkMessage")
    Call<Message> sendBulkMessage(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=getUserDetails")
    Call<UserDetails> getUserDetails(@Body Map<String, String> params);

    /**
     * PointData, like CommonResponse and StoreData, comes from com.galdaren.ws.model rather than
     * the model package the other replies use.
     */
    @POST("API/ws/Webservice.php?Service=addReferalPoint")
    Call<PointData> addReferalPoint(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=setStoreVisible")
    Call<StoreVisibleData> setStoreVisible(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=AddProductReview")
    Call<ReviewProduct> AddProductReview(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=getAllReviews")
    Call<ProductReview> getAllReviews(@Body Map<String, String> params);

    /**
     * Method names keep the server's capitalisation to match the Service value, though Retrofit
     * takes the URL only from the annotation.
     */
    @POST("API/ws/Webservice.php?Service=GetStoreBookingList")
    Call<BookingData> GetStoreBookingList(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=GetStoreBookingDetail")
    Call<BookingDetails> GetStoreBookingDetail(@Body Map<String, String> params);

    /**
     * getFreeDeliveryStore and updateStoreSlug both parse into CommonResponse, so any extra reply
     * keys not in that type are dropped.
     */
    @POST("API/ws/Webservice.php?Service=getFreeDeliveryStore")
    Call<CommonResponse> getFreeDeliveryStore(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=updateStoreSlug")
    Call<CommonResponse> updateStoreSlug(@Body Map<String, String> params);

    /**
     * This reply parses into StoreData rather than CommonResponse.
     */
    @POST("API/ws/Webservice.php?Service=updateUserNamePhone")
    Call<StoreData> updateUserNamePhone(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=getVideoPromoDetails")
    Call<CommonResponse> getVideoPromoDetails(@Body Map<String, String> params);

    @POST("API/ws/Webservice.php?Service=addVideoPromoPurchase")
    Call<CommonResponse> addVideoPromoPurchase(@Body Map<String, String> params);

    /**
     * addVideoPromoPurchase and addPaymentRequest share CommonResponse as their reply type.
     */
    @POST("API/ws/Webservice.php?Service=addPaymentRequest")
    Call<CommonResponse> addPaymentRequest(@Body Map<String, String> params);

    /** The Instagram posts of the store, offered for import as products (InstagramDetailsActivity). */
    @POST("API/ws/Webservice.php?Service=getInstagramPosts")
    Call<Post> getInstagramPosts(@Body InstagramRequest request);

    /** The ticked posts, with their price and caption, to become products of the store. */
    @POST("API/ws/Webservice.php?Service=saveInstagramPosts")
    Call<CommonResponse> saveInstagramPosts(@Body InstagramRequest request);
}
