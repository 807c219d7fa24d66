/*
 * Defines app-wide constants in one place: key strings, short codes such as "0", "1" and "2" kept
 * as strings, two int codes, and two nested holders of field-name strings. Code elsewhere reads
 * them statically; nothing here has behaviour. Many codes share the same value, so a value alone
 * does not show which constant produced it.
 */
package com.galdaren.utility;

public class Global {

    /**
     * The six GOOGLE_AUTOCOMPLETE keys form one set of names for a place's id, name, address,
     * coordinates and a further place entry.
     */
    public static final String GOOGLE_AUTOCOMPLETE_PLACE_ID = "place_id";
    public static final String GOOGLE_AUTOCOMPLETE_PLACE_NAME = "place_name";
    public static final String GOOGLE_AUTOCOMPLETE_ADDRESS = "address";
    public static final String GOOGLE_AUTOCOMPLETE_LATITUDE = "latitude";
    public static final String GOOGLE_AUTOCOMPLETE_PLACE_SS = "place_ss";
    public static final String GOOGLE_AUTOCOMPLETE_LONGITUDE = "longitude";
    public static final String ID_TRIP = "id_trip";
    public static final String IS_BADGE = "isBadge";
    /**
     * These codes are Strings, so compare them with equals; == on strings compares references.
     */
    public static final String IS_NOT_VERIFIED = "0";
    public static final String IS_VERIFIED = "1";
    public static final String BUNDLE_WEBVIEW_URL = "webview_url";
    public static final String BUNDLE_WEBVIEW_TITLE = "webview_title";
    /**
     * Same value as IS_VERIFIED, so a comparison against either constant matches the other.
     */
    public static final String BUNDLE_FROM_EDITPROFILE = "1";
    public static final String BUNDLE_IS_VERIFIED = "bundle_is_verified";
    public static final String IS_REVIEW_ADDED = "isReviewAdded";
    /**
     * From here on the fields are not final, so any code can reassign them at runtime, and readers
     * always see the current value.
     */
    public static String ACCESS_USERNAME = "YOUR_ACCESS_USERNAME";
    /**
     * Has no initializer, so it is null until some code assigns it.
     */
    public static String ACCESS_KEY;
    public static String BUNDLE_ID_USER="id_user";
    /**
     * SEND_REQUEST and OFFER are both "0", and REQUEST is "1", the same value as ACCEPTED_REQUEST
     * and ACCEPT.
     */
    public static String SEND_REQUEST="0";
    public static String REQUEST="1";
    public static String OFFER="0";
    public static String ACCEPTED_REQUEST="1";
    public static String REJECTED_REQUEST="2";
    public static String ACCEPT="1";
    public static String REJECT="2";
    public static String OPEN="0";
    public static String CLOSED="1";
    public static String IS_FROM_SETTING="1";
    public static String BUNDLE_SCREEN_FROM="is_from_setting_screen";
    public static String LICENSE_PLATE_DISPLAY="1";
    public static String PHONE_NUMBER_DISPLAY="2";
    /**
     * BROADCAST_TYPE, ALL_TYPE and ALL all hold "2", which is also
     * BROADCAST_TYPE_TO_ONLY_COMMUNITY.
     */
    public static String BROADCAST_TYPE="2";
    public static String ALL_TYPE="2";
    public static String BROADCAST_RANGE="1";
    public static String BROADCAST_TYPE_SET_TO_ALL="1";
    public static String BROADCAST_TYPE_TO_ONLY_COMMUNITY="2";
    public static String BROADCAST_TYPE_ONLY_COMMUNITY_ADMIN="3";
    public static String ALL="2";
    public static String PRIVACY_VALUE_VISIBLE="1";
    public static String PRIVACY_VALUE_HIDE="0";
    public static String DEVICE_TYPE="2";
    public static String BUNDLE_SUBSITES="subsitesList";
    /**
     * Unlike the string codes around them, these two codes are ints, so compare them with == and
     * not against strings.
     */
    public static int IS_PUSH_REVIEW_STATUS=1;
    public static int IS_PUSH_REMINDER_STATUS=2;
    public static String DELETE_CAR="0";
    public static String USER_ROLE="USER";
    public static String BUNDLE_OFFER_SCREEN="bundle_offer_screen";
    public static String BUNDLE_PERSONAL_REVIEW="bundle_personal_review";
    public static String BUNDLE_CAR_OBJECT="carObject";
    public static String BUNDLE_CAR_POSITION="carPosition";
    public static String BUNDLE_COMMUNITY_CODE_SCREEN_FROM="communityScreenFrom";
    public static String BUNDLE_DEPART_TIME="bundle_depart_time";
    public static String BUNDLE_ID_TRIP="bundle_id_trip";
    public static String BUNDLE_RETURN_TIME="bundle_return_time";
    public static String BUNDLE_TRIP_OBJECT="tripObject";
    public static String BUNDLE_TRIP_RESPONSE_OBJECT="tripResponseObject";
    public static String BUNDLE_TRIP_POSITION="tripPosition";
    public static String BUNDLE_LIST_POSITION="bundle_list_position";
    public static String IS_TESTDATA="1";
    /**
     * Holds the same string as BUNDLE_TRIP_OBJECT, so both constants name the same entry when used
     * as keys.
     */
    public static String BUNDLE_TRIP_REVIEW_FROM="tripObject";
    public static String BUNDLE_PLACE_OBJECT="placeObject";
    public static String BUNDLE_PLACE_LIST_POSITION="placeObjectArrayListPosition";
    public static String IS_PLACE="0";
    public static String IS_PLACE_TEMP="1";
    public static String DELETE_PLACE="1";
    public static String PLACE_STATUS_IN_USED="1";
    public static String PLACE_STATUS_NO_USED="0";
    public static String IS_FROM_LIST="2";
    public static String BUNDLE_USER_NAME="bundle_user_name";
    public static String BUNDLE_USER_RATING="bundle_user_rating";
    public static String BUNDLE_USER_PROF_PIC="bundle_user_profile_pic";
    public static String BUNDLE_PLACE_OBJECT_LIST="placeObjectArrayList";
    public static String IS_FROM_PLACE_LIST="1";
    public static String BUNDLE_ID_TRIP_OWNER="bundle_id_trip_owner";
    public static String IS_FROM_CAR_LIST="2";

    /**
     * Groups field-name strings for a socket chat model; the constant name receiver_id maps to the
     * different string "receivers_id".
     */
    public static class TBL_SOCKET_CHAT_MODEL {
        public static final String chatid = "chatid";
        public static final String sender_id = "sender_id";
        public static final String status = "status";
        public static final String receiver_id = "receivers_id";
        public static final String unique_id = "unique_id";
        public static final String message_date = "message_date";
        public static final String id_trip = "id_trip";
        public static final String created_date = "created_date";
        public static final String chat_user = "chat_user";
    }
    /**
     * The constant id_place_type maps to "place_type" and not to a string matching its own name.
     */
    public static class TBL_SOCKET_PLACES_MODEL {
        public static final String place_type_name = "place_type_name";
        public static final String id_place_type = "place_type";
    }

}
