/*
 * Collects the string constants a client uses to talk to a PHP web service: status keys and codes,
 * a device type, base hosts, and many endpoint URLs, most of them built by joining HOST_URL with
 * the path API/ws/Webservice.php and a Service query value. All fields are static and final, so
 * the class holds no mutable state. serverUrl, the only method, rewrites one of these URLs at call
 * time onto another base named by a system property while keeping its path and query, so a run can
 * reach a different server without editing the constants. ResponseStatus pairs two outcomes with
 * lowercase status words.
 */
package com.galdaren.ws;

public class WebConstants {

    /**
     * Held as a String rather than a number, like every code in this class, so it can go straight
     * into request parameters; comparisons against it need equals, not ==.
     */
    public static final String DEVICE_TYPE     = "0";

    /**
     * STATUS and MESSAGE are key names, while the VAL_ strings that follow are codes. The six
     * codes are distinct single digits from "0" through "5", so each one maps back to exactly one
     * constant.
     */
    public static final String STATUS     = "status";
    public static final String MESSAGE    = "message";
    public static final String VAL_SUCCESS     = "1";
    public static final String VAL_FAILED      = "0";
    public static final String VAL_WARNING     = "2";
    public static final String VAL_NO_DATA     = "3";
    public static final String VAL_NO_ACCESS   = "4";
    public static final String VAL_CONSUME_SERVICE   = "5";

    /**
     * Private, so callers reach it only through DEVELOPMENT_SERVER_MAIN_URL, which appends the
     * same API_SUFFIX that the main URL uses.
     */
    private static final String DEVELOPMENT_HOST_URL="https://192.168.15.30/galdaren-back";
    /**
     * HOST_URL ends with a slash because every endpoint below appends a path starting with API
     * directly to it. HOST_URL_SHARE names the same host without the trailing slash.
     */
    public static final String HOST_URL="https://app-backend.example/";
    public static final String HOST_URL_SHARE="https://app-backend.example";
    public static final String API_SUFFIX="API/ws/Webservice.php?Service=";
    /**
     * SERVER_MAIN_URL ends at Service=, so appending a service name gives a complete endpoint, as
     * URL_REFRESH_TOKEN does. These concatenations are compile-time constants, so Java copies
     * their final text into each class that reads them. A host changed here takes effect in those
     * classes only after they are recompiled.
     */
    public static final String SERVER_MAIN_URL =HOST_URL+API_SUFFIX;
    public static final String DEVELOPMENT_SERVER_MAIN_URL =DEVELOPMENT_HOST_URL+API_SUFFIX;
    public static final String DATA_MODE="1";

    /**
     * Each URL_ constant that starts from HOST_URL spells out the path and service name again
     * instead of reusing SERVER_MAIN_URL. Both forms give the same text: HOST_URL + API_SUFFIX +
     * "Login" equals URL_LOGIN exactly.
     */
    public static final String URL_REGISTER = HOST_URL + "API/ws/Webservice.php?Service=register";
    /**
     * Unlike its neighbours, this holds only a service name, so it forms an endpoint only after it
     * is appended to a base ending in Service=, such as SERVER_MAIN_URL. The same holds for
     * URL_LOGOUT and URL_CONFIG.
     */
    public static final String URL_REGISTER_WITH_FACEBOOK = "RegisterWithFb";
    public static final String URL_SUBMIT_PROBLEM_REPORT = HOST_URL + "API/ws/Webservice.php?Service=submitProblemReport";
    public static final String URL_REFRESH_TOKEN = SERVER_MAIN_URL+"refreshToken";
    public static final String URL_LOGIN = HOST_URL + "API/ws/Webservice.php?Service=Login";
    public static final String URL_LOGOUT = "Logout";
    public static final String URL_CONFIG = "Config";
    public static final String URL_REGISTER_USER = HOST_URL + "API/ws/Webservice.php?Service=Register";
    public static final String URL_REGISTER_WITH_PASSWORD = HOST_URL + "API/ws/Webservice.php?Service=RegisterUsingPassword";
    public static final String URL_LOGIN_WITH_PASSWORD = HOST_URL + "API/ws/Webservice.php?Service=LoginUsingPassword";
    public static final String URL_CHECK_NEW_USER = HOST_URL + "API/ws/Webservice.php?Service=CheckNewUser";
    public static final String URL_FORGOT_PASSWORD =HOST_URL + "API/ws/Webservice.php?Service=ForgotPassword";
    public static final String URL_LOAD_MAIN_SCREEN_DETAILS = HOST_URL + "API/ws/Webservice.php?Service=LoadAllMastersOnSplash";
    public static final String URL_GET_LIST_OF_CITIES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfCities";
    /**
     * Names the same GetStoreProducts service as URL_GET_LIST_OF_STORE_PRODUCTS, so the two
     * constants hold identical text.
     */
    public static final String URL_GET_LIST_OF_STORE_ORDER = HOST_URL + "API/ws/Webservice.php?Service=GetStoreProducts";
    public static final String URL_GET_LIST_OF_STORE_CART_PRODUCT = HOST_URL + "API/ws/Webservice.php?Service=GetStoreCartProducts";
    public static final String URL_VERIFY_STORE = HOST_URL + "API/ws/Webservice.php?Service=VerifyStore";
    public static final String URL_ADD_INTERNAL_CLICK = HOST_URL + "API/ws/Webservice.php?Service=AddInternalClicks";
    public static final String URL_GET_LIST_OF_STORES_BY_CATEGORY = HOST_URL + "API/ws/Webservice.php?Service=GetListOfStoresByCategory";
    public static final String URL_LIST_OF_STORES_BY_SEARCH_NAME = HOST_URL + "API/ws/Webservice.php?Service=GetListOfStoresBySearchName";
    public static final String URL_LIST_OF_CLASSIFIEDS_BY_SEARCH_NAME = HOST_URL + "API/ws/Webservice.php?Service=GetListOfClassifiedBySearchName";
    public static final String URL_LIST_OF_CLASSIFIEDS_BY_OWNER = HOST_URL + "API/ws/Webservice.php?Service=GetListOfClassifiedByOwner";
    public static final String URL_GET_LIST_OF_CLASSIFIEDS_BY_CATEGORY = HOST_URL + "API/ws/Webservice.php?Service=GetListOfClassifiedByCategory";
    public static final String URL_LIST_OF_STORES_BY_OWNER = HOST_URL + "API/ws/Webservice.php?Service=GetListOfStoresByOwner";
    public static final String URL_GET_LIST_OF_PRODUCTS = HOST_URL + "API/ws/Webservice.php?Service=GetProducts";
    public static final String URL_GET_LIST_OF_MY_ORDER = HOST_URL + "API/ws/Webservice.php?Service=GetOrders";
    public static final String URL_PRODUCT_DETAIL = HOST_URL + "API/ws/Webservice.php?Service=GetProductDetail";
    public static final String URL_PRODUCT_ORDER = HOST_URL + "API/ws/Webservice.php?Service=MakeProductOrder";
    public static final String URL_GET_LIST_OF_STORE_PRODUCTS = HOST_URL + "API/ws/Webservice.php?Service=GetStoreProducts";
    public static final String URL_GET_SEARCH_PRODUCTS = HOST_URL + "API/ws/Webservice.php?Service=SearchProducts";
    public static final String URL_CLASSIFIED_DETAILS = HOST_URL + "API/ws/Webservice.php?Service=GetClassifiedDetail";
    public static final String URL_STORE_DETAILS = HOST_URL + "API/ws/Webservice.php?Service=GetStoreDetail";
    public static final String URL_REPORT_STORE_PROBLEM = HOST_URL + "API/ws/Webservice.php?Service=ReportStoreProblem";
    public static final String URL_REPORT_CLASSIFIED_PROBLEM = HOST_URL + "API/ws/Webservice.php?Service=ReportClassifiedProblem";
    public static final String URL_REMOVE_PRODUCT_FROM_CART = HOST_URL + "API/ws/Webservice.php?Service=RemoveCartProduct";
    public static final String URL_GET_LIST_OF_SUB_CATEGORIES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfSubCategories";
    public static final String URL_GET_LIST_OF_CATEGORIES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfCategories";
    public static final String URL_ADD_STORE_OWNER = HOST_URL + "API/ws/Webservice.php?Service=AddStoreOwner";
    public static final String URL_ADD_CLASSIFIED = HOST_URL + "API/ws/Webservice.php?Service=AddClassified";
    public static final String URL_ADD_WHATSAPP_GROUP = HOST_URL + "API/ws/Webservice.php?Service=AddWhatsappGroup";
    public static final String URL_LIST_OF_WHATSAPP_GROUPS = HOST_URL + "API/ws/Webservice.php?Service=GetWhatsappGroups";
    public static final String URL_ADMIN_CONFIG = HOST_URL + "API/ws/Webservice.php?Service=getAdminConfig";
    public static final String URL_ADD_PROMOTION = HOST_URL + "API/ws/Webservice.php?Service=AddPromotion";
    public static final String URL_GET_LIST_OF_HOTPROMOTION_STORES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfHotPromotions";
    public static final String URL_GET_LIST_OF_PROMOTION_STORES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfStoresPromotions";
    public static final String URL_GET_PRAMOTION_DETAILS = HOST_URL + "API/ws/Webservice.php?Service=GetPromotionByStoreId";
    public static final String URL_UPDATE_STORE_CLICKS = HOST_URL + "API/ws/Webservice.php?Service=UpdateStoreClicks";
    public static final String URL_UPDATE_FAVOURITE_STORES_BACKUP = HOST_URL + "API/ws/Webservice.php?Service=uploadFavouriteStoresBackup";
    public static final String URL_UPDATE_RECENT_STORES_BACKUP = HOST_URL + "API/ws/Webservice.php?Service=uploadRecentStoresBackup";
    public static final String URL_UPDATE_QUANTITY = HOST_URL + "API/ws/Webservice.php?Service=ChangeCartProductQuantity";
    public static final String URL_VERIFY_CART = HOST_URL + "API/ws/Webservice.php?Service=VerifyCart";
    public static final String URL_UPDATE_STORE_FAVORITE = HOST_URL + "API/ws/Webservice.php?Service=UpdateStoreFavorite";
    public static final String URL_UPDATE_CLASSIFIED_FAVORITE = HOST_URL + "API/ws/Webservice.php?Service=UpdateClassifiedFavorite";
    public static final String URL_ADD_LOYALTY_REWARDS = HOST_URL + "API/ws/Webservice.php?Service=AddLoyaltyReward";
    public static final String URL_CHECK_LOYALTY_REWARD = HOST_URL + "API/ws/Webservice.php?Service=CheckLoyaltyReward";
    public static final String URL_EDIT_CLASSIFIED_DETAILS = HOST_URL + "API/ws/Webservice.php?Service=EditClassifiedDetails";
    public static final String URL_EDIT_STORE_DETAILS = HOST_URL + "API/ws/Webservice.php?Service=EditStoreDetails";
    public static final String URL_MARK_CLASSIFIED_AS_PREMIUM = HOST_URL + "API/ws/Webservice.php?Service=MarkClassifiedAsPremium";
    public static final String URL_MARK_STORE_AS_PREMIUM = HOST_URL + "API/ws/Webservice.php?Service=MarkStoreAsPremium";
    public static final String URL_GET_LIST_OF_FAVOURITE_STORES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfFavoritesStores";
    public static final String URL_GET_LIST_OF_FAVOURITE_CLASSIFIEDS = HOST_URL + "API/ws/Webservice.php?Service=GetListOfFavoritesClassifieds";
    public static final String URL_GET_LIST_OF_RECENT_SEARCH_STORES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfRecentSearchStores";
    public static final String URL_ADD_PAYMENT = HOST_URL + "API/ws/Webservice.php?Service=AddPaymentDetails";
    public static final String URL_EDIT_PRODUCT = HOST_URL + "API/ws/Webservice.php?Service=EditStoreProduct";
    public static final String URL_EDIT_CREATE_PRODUCT = HOST_URL + "API/ws/Webservice.php?Service=SaveStoreProduct";
    public static final String URL_DELETE_PRODUCT = HOST_URL + "API/ws/Webservice.php?Service=DeleteStoreProduct";
    public static final String URL_REGISTER_WITH_PHONE = HOST_URL + "API/ws/Webservice.php?Service=RegisterUserWithPhone";
    public static final String URL_CLASSIFIED_CLICK_REPORT = HOST_URL + "API/ws/Webservice.php?Service=GetClassifiedClickReport";
    public static final String URL_CLICK_REPORT = HOST_URL + "API/ws/Webservice.php?Service=GetClickReport";
    public static final String URL_UPDATE_CLASSIFIED_CLICKS = HOST_URL + "API/ws/Webservice.php?Service=UpdateClassifiedClicks";
    public static final String URL_UPDATE_PROFILE= HOST_URL + "API/ws/Webservice.php?Service=UpdateProfile";
    public static final String URL_GET_POINTS_DETAILS = HOST_URL + "API/ws/Webservice.php?Service=GetPointsDetails";
    public static final String URL_LOG_ERROR = HOST_URL + "API/ws/Webservice.php?Service=LogError";
    public static final String URL_CHANGE_PASSWORD = HOST_URL + "API/ws/Webservice.php?Service=ChangePassword";
    public static final String URL_UPDATE_NOTIFICATION = HOST_URL + "API/ws/Webservice.php?Service=UpdateNotificationStatus";
    public static final String URL_GET_LIST_OF_CLASSIFIED_CATEGORIES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfClassifiedCategories";
    public static final String URL_GET_LIST_OF_CLASSIFIED_SUB_CATEGORIES = HOST_URL + "API/ws/Webservice.php?Service=GetListOfClassifiedSubCategories";
    public static final String URL_FETCH_STORE_REVIEWS = HOST_URL + "API/ws/Webservice.php?Service=GetAllReviews";
    public static final String URL_ORDER_DETAIL = HOST_URL + "API/ws/Webservice.php?Service=GetOrderDetail";
    public static final String URL_SAVE_STORE_CHECK_LIST = HOST_URL + "API/ws/Webservice.php?Service=SaveStoreChecklist";
    public static final String URL_ADD_STORE_REVIEW = HOST_URL + "API/ws/Webservice.php?Service=AddStoreReview";
    public static final String URL_GET_STORE_COUNT = HOST_URL + "API/ws/Webservice.php?Service=GetStoreCountByCity";
    public static final String URL_SAVE_PRODUCT_DISCOUNT = HOST_URL + "API/ws/Webservice.php?Service=SaveProductDiscount";
    public static final String URL_SAVE_NEW_USER_FOR_REWARD = HOST_URL + "API/ws/Webservice.php?Service=SaveNewUserForReward";
    public static final String URL_GET_USER_TOP_REWARDLIST = HOST_URL + "API/ws/Webservice.php?Service=GetUserTopRewardList";
    public static final String URL_GET_BULK_MESSAGES_LIST = HOST_URL + "API/ws/Webservice.php?Service=GetBulkMessagesList";
    public static final String URL_LINK_STORE = HOST_URL + "API/ws/Webservice.php?Service=LinkStoreOwner";
    public static final String URL_GET_USER_STORE_COUNT = HOST_URL + "API/ws/Webservice.php?Service=GetUserStoreCount";
    public static final String URL_ADD_USER_REWARD_PURCHASE = HOST_URL + "API/ws/Webservice.php?Service=AddUserRewardPurchase";
    public static final String URL_SAVE_PRODUCT_DISCOUNT_LIST = HOST_URL + "API/ws/Webservice.php?Service=GetDiscountProducts";
    public static final String URL_GET_USER_REWARD_HISTORY = HOST_URL + "API/ws/Webservice.php?Service=GetUserRewardHistory";
    public static final String URL_GET_STORE_CHECK_LIST = HOST_URL + "API/ws/Webservice.php?Service=GetStoreChecklist";

    /**
     * With the system property galdaren.server set (for example http://127.0.0.1:8080/), returns
     * url on that base with its path and query kept; unset, or for a url with no host, returns url
     * unchanged.
     */
    public static String serverUrl(String url) {
        // The property is read on every call and never cached, so setting or clearing it takes
        // effect on the next call.
        String server = System.getProperty("galdaren.server");
        // host is the index of the scheme separator. A null url gets -1, so it is returned as is
        // instead of failing inside indexOf.
        int host = url == null ? -1 : url.indexOf("://");
        // An empty property counts as unset, so supplying galdaren.server with no value leaves
        // every URL unchanged, and so does a url without a scheme separator.
        if (server == null || server.isEmpty() || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * The status words are lowercase and differ from the numeric VAL_ codes above. getStatus
     * returns the word, whereas name() returns the uppercase constant name.
     */
    public enum ResponseStatus {
        SUCCESS("success"),
        FAILED("failed");

        private final String status;

        ResponseStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the word passed in at construction, so FAILED gives failed and SUCCESS gives
         * success.
         */
        public String getStatus() {
            return status;
        }
    }
}
