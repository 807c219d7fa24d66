/*
 * Jackson builds the JSON body from the getters annotated with @JsonProperty, drops every null
 * value, and ignores unknown keys when reading one back. RequestBuilder.buildBaseRequest creates
 * an instance with the access key and fills device type and user id. The screen then calls only
 * the setters its call needs before the request is sent. Three snake_case setters forward to the
 * base class, so its fields can be filled under either naming. A field's Java type decides its
 * JSON type, so String fields go out quoted and Integer, Double and Float fields go out as
 * numbers.
 */
package com.galdaren.ws.RequestObject;

import com.galdaren.ws.ResponseObject.FavouriteStores;
import com.galdaren.ws.ResponseObject.RecentSearchStores;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * The request body most screens send: each screen sets only the fields its service reads, and
 * fields never set are left out of the JSON. Numbers are boxed for that reason; their setters take
 * primitives. user_id, device_type and access_key are the base class's fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommonRequest extends BaseRequestObject {

    //~--- fields -------------------------------------------------------------
    // Store, product and listing
    private String store_id;
    /**
     * Unlike most numeric fields here, its setter takes an Integer, so passing null removes the
     * key from the JSON again.
     */
    private Integer my_store_id;
    private String product_id;
    private String category_id;
    private String subCategory_id;
    private String classified_id;
    private String click_id;
    private String checklist_id;
    private String screen_id;
    private String is_favourite;
    /**
     * Integer setter as well: null clears it and drops it from the body.
     */
    private Integer include_active;
    /**
     * Kept as text, so page 2 is sent as "2" in quotes, while quantity is sent as the number 2.
     */
    private String page_number;
    private String order_by;
    private String isPromo;
    // Search and location
    private String city_id;
    private String state_id;
    private String search_text;
    /**
     * null, and so left out of the body, until setLat is called. Once set, even 0.0 is sent as
     * "lat":0.0.
     */
    private Double lat;
    private Double lng;
    private Integer searchType;
    /**
     * Boxed Float: it stays absent until setDistance runs and then is sent as a JSON number.
     */
    private Float distance;
    // User and account
    private String device_token;
    private String parent_id;
    private String user_role;
    private String name;
    private String firstname;
    private String lastname;
    private String email_id;
    private String phone_number;
    private String password;
    private String oldpassword;
    private String newpassword;
    private Integer opt_notification;
    // Cart, order and delivery address
    private String orderId;
    private String order_item_id;
    private Integer quantity;
    private String checkoutType;
    private Integer paymentMethod;
    /**
     * Sent as whatever text the caller passes. Nothing here formats or checks it as a number.
     */
    private String money_spent;
    private String points_spent;
    private String street;
    private String number;
    private String zipcode;
    private String observations;
    // Product discount
    private Integer type;
    private String value;
    private String limit;
    private String expiration_date;
    // Loyalty rewards
    private String purchases;
    private String reward;
    // Subscription purchase
    private String skuSubscription;
    private String purchaseToken;
    private String price;
    private String priceWithCurrency;
    // Reports, messages and WhatsApp groups
    private String problemType;
    private String problemText;
    private String message;
    private String title;
    private String description;
    private String group_category;
    private String group_url;
    // Backups of the local recent and favourite stores
    private ArrayList<RecentSearchStores> recentSearchStores;
    private ArrayList<FavouriteStores> favouriteStoresArrayList;

    /**
     * The access key goes to the base class. Every field declared here starts null, so a new
     * request carries none of them until a setter is called.
     */
    public CommonRequest(String mAccessKey) {
        super(mAccessKey);
    }

    /**
     * Jackson maps a setter named setUser_id to the key user_id, so that key binds when a request
     * is read from JSON. The value goes to the base class's setter, so it ends up in the same
     * place as a value set through setUserId.
     */
    public void setUser_id(String user_id) {
        setUserId(user_id);
    }

    /**
     * Same forwarding for device_type: there is one stored value whichever setter is used.
     */
    public void setDevice_type(String device_type) {
        setDeviceType(device_type);
    }

    /**
     * Same forwarding for access_key, which the constructor already set. Calling this replaces
     * that value.
     */
    public void setAccess_key(String access_key) {
        setAccessKey(access_key);
    }

    @JsonProperty("store_id")
    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * May return null, and the body then has no my_store_id key.
     */
    @JsonProperty("my_store_id")
    public Integer getMy_store_id() {
        return my_store_id;
    }

    /**
     * Accepts null, unlike the int setters such as setQuantity.
     */
    public void setMy_store_id(Integer my_store_id) {
        this.my_store_id = my_store_id;
    }

    @JsonProperty("product_id")
    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    @JsonProperty("category_id")
    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    @JsonProperty("subCategory_id")
    public String getSubCategory_id() {
        return subCategory_id;
    }

    public void setSubCategory_id(String subCategory_id) {
        this.subCategory_id = subCategory_id;
    }

    @JsonProperty("classified_id")
    public String getClassified_id() {
        return classified_id;
    }

    public void setClassified_id(String classified_id) {
        this.classified_id = classified_id;
    }

    @JsonProperty("click_id")
    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    @JsonProperty("checklist_id")
    public String getChecklist_id() {
        return checklist_id;
    }

    public void setChecklist_id(String checklist_id) {
        this.checklist_id = checklist_id;
    }

    @JsonProperty("screen_id")
    public String getScreen_id() {
        return screen_id;
    }

    public void setScreen_id(String screen_id) {
        this.screen_id = screen_id;
    }

    @JsonProperty("is_favourite")
    public String getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(String is_favourite) {
        this.is_favourite = is_favourite;
    }

    /**
     * null until set; the key appears only after setInclude_active receives a non-null value.
     */
    @JsonProperty("include_active")
    public Integer getInclude_active() {
        return include_active;
    }

    public void setInclude_active(Integer include_active) {
        this.include_active = include_active;
    }

    /**
     * Returns the text exactly as set; nothing converts it to a number here.
     */
    @JsonProperty("page_number")
    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    @JsonProperty("order_by")
    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    @JsonProperty("isPromo")
    public String getIsPromo() {
        return isPromo;
    }

    public void setIsPromo(String isPromo) {
        this.isPromo = isPromo;
    }

    @JsonProperty("city_id")
    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    @JsonProperty("state_id")
    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    @JsonProperty("search_text")
    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    /**
     * Returns null until setLat runs, so callers that unbox it must check for null.
     */
    @JsonProperty("lat")
    public Double getLat() {
        return lat;
    }

    /**
     * The double is boxed on assignment, so after this the value cannot go back to null.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    @JsonProperty("lng")
    public Double getLng() {
        return lng;
    }

    /**
     * Same as setLat: once a longitude is set, the key stays in the body.
     */
    public void setLng(double lng) {
        this.lng = lng;
    }

    @JsonProperty("searchType")
    public Integer getSearchType() {
        return searchType;
    }

    /**
     * The int setter means searchType, once set, always goes into the body.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @JsonProperty("distance")
    public Float getDistance() {
        return distance;
    }

    /**
     * Stored as a Float, so it carries float precision: a value of 1.5f is sent as 1.5.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * The key is device_token, not the base class's device_type.
     */
    @JsonProperty("device_token")
    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    @JsonProperty("parent_id")
    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    @JsonProperty("user_role")
    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    /**
     * Sent under the key name, separate from firstname and lastname, which have their own keys.
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("firstname")
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    @JsonProperty("lastname")
    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @JsonProperty("email_id")
    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    @JsonProperty("phone_number")
    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("oldpassword")
    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    @JsonProperty("newpassword")
    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    @JsonProperty("opt_notification")
    public Integer getOpt_notification() {
        return opt_notification;
    }

    /**
     * Stored boxed, so 0 is sent as 0, not left out as an unset value would be.
     */
    public void setOpt_notification(int opt_notification) {
        this.opt_notification = opt_notification;
    }

    /**
     * This key is camel case (orderId), while order_item_id below uses underscores. Each key
     * follows its annotation exactly.
     */
    @JsonProperty("orderId")
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @JsonProperty("order_item_id")
    public String getOrder_item_id() {
        return order_item_id;
    }

    public void setOrder_item_id(String order_item_id) {
        this.order_item_id = order_item_id;
    }

    @JsonProperty("quantity")
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Once set, quantity is always sent as a JSON number, including 0.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("checkoutType")
    public String getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(String checkoutType) {
        this.checkoutType = checkoutType;
    }

    /**
     * Integer as a number, unlike checkoutType, which is sent as text.
     */
    @JsonProperty("paymentMethod")
    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @JsonProperty("money_spent")
    public String getMoney_spent() {
        return money_spent;
    }

    public void setMoney_spent(String money_spent) {
        this.money_spent = money_spent;
    }

    @JsonProperty("points_spent")
    public String getPoints_spent() {
        return points_spent;
    }

    public void setPoints_spent(String points_spent) {
        this.points_spent = points_spent;
    }

    @JsonProperty("street")
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * A String, so the house number is sent quoted and may hold non-digit characters.
     */
    @JsonProperty("number")
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @JsonProperty("zipcode")
    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @JsonProperty("observations")
    public String getObservations() {
        return observations;
    }

    public void setObservations(String observations) {
        this.observations = observations;
    }

    /**
     * The JSON key is simply type; it is null until setType is called.
     */
    @JsonProperty("type")
    public Integer getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sent as text exactly as given, in the same way as limit and expiration_date below.
     */
    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("limit")
    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * No date format is applied or checked here; the string is sent unchanged.
     */
    @JsonProperty("expiration_date")
    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    @JsonProperty("purchases")
    public String getPurchases() {
        return purchases;
    }

    public void setPurchases(String purchases) {
        this.purchases = purchases;
    }

    @JsonProperty("reward")
    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    @JsonProperty("skuSubscription")
    public String getSkuSubscription() {
        return skuSubscription;
    }

    public void setSkuSubscription(String skuSubscription) {
        this.skuSubscription = skuSubscription;
    }

    @JsonProperty("purchaseToken")
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * Plain text, separate from priceWithCurrency; the two are set and sent independently.
     */
    @JsonProperty("price")
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("priceWithCurrency")
    public String getPriceWithCurrency() {
        return priceWithCurrency;
    }

    public void setPriceWithCurrency(String priceWithCurrency) {
        this.priceWithCurrency = priceWithCurrency;
    }

    @JsonProperty("problemType")
    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    @JsonProperty("problemText")
    public String getProblemText() {
        return problemText;
    }

    public void setProblemText(String problemText) {
        this.problemText = problemText;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("group_category")
    public String getGroup_category() {
        return group_category;
    }

    public void setGroup_category(String group_category) {
        this.group_category = group_category;
    }

    @JsonProperty("group_url")
    public String getGroup_url() {
        return group_url;
    }

    public void setGroup_url(String group_url) {
        this.group_url = group_url;
    }

    /**
     * Returns the list object held by this request, not a copy.
     */
    @JsonProperty("recentSearchStores")
    public ArrayList<RecentSearchStores> getRecentSearchStores() {
        return recentSearchStores;
    }

    /**
     * Keeps the caller's list itself, so items added to it before the request is serialized are
     * also sent.
     */
    public void setRecentSearchStores(ArrayList<RecentSearchStores> recentSearchStores) {
        this.recentSearchStores = recentSearchStores;
    }

    /**
     * The key keeps the ArrayList suffix of the field name, favouriteStoresArrayList, while the
     * recent list's key is recentSearchStores.
     */
    @JsonProperty("favouriteStoresArrayList")
    public ArrayList<FavouriteStores> getFavouriteStoresArrayList() {
        return favouriteStoresArrayList;
    }

    /**
     * Like the recent list, the reference is stored as given: null omits the key and an empty list
     * sends [].
     */
    public void setFavouriteStoresArrayList(ArrayList<FavouriteStores> favouriteStoresArrayList) {
        this.favouriteStoresArrayList = favouriteStoresArrayList;
    }
}
