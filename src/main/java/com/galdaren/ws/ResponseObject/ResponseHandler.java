/*
 * Holds one decoded web-service reply as a single flat bag of optional fields, each bound by
 * `@JsonProperty` to a fixed JSON key and reached through a plain getter/setter pair. A reply
 * fills only the keys it sends, so most fields stay at their Java default: 0 for
 * `int`/`long`/`double`, and null for objects, lists and boxed `Integer`. No method reads or
 * combines another field, and the class has no shared state beyond its own fields and no required
 * call order. Lists come either as `io.realm.RealmList` or as `java.util.ArrayList`, and that type
 * is part of each getter's signature.
 */
package com.galdaren.ws.ResponseObject;

import com.galdaren.model.VideoData;
import com.galdaren.ws.model.MostSearchedPromotionModel;
import com.galdaren.ws.model.MostSearchedStoreModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;

/**
 * `ignoreUnknown = true` makes Jackson skip any reply key that has no matching property instead of
 * throwing, so new server keys do not break decoding. `NON_NULL` only affects writing: null
 * objects, lists and boxed `Integer` fields are left out. Primitive fields can never be null, so
 * they are always written, as 0 when never set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseHandler {

    @SerializedName("videolist")
    @JsonProperty("videolist")
    private RealmList<VideoData> videolist;

    @SerializedName("classifiedCategories")
    @JsonProperty("classifiedCategories")
    private RealmList<ClassifiedCategories> classifiedCategories;

    @JsonProperty("whatsappCategories")
    @SerializedName("whatsappCategories")
    private RealmList<WhatsappCategories> whatsappCategories;

    /**
     * This and `order_seen` are plain `int` flags, so a reply that omits the key reads as 0, the
     * same as an explicit 0 from the server.
     */
    @JsonProperty("bulkmessage_seen")
    private int bulkmessageSeen;

    @JsonProperty("order_seen")
    private int orderSeen;

    /**
     * Read together with `blocked_msg_title` and `blocked_msg_desc` below. The two texts stay null
     * whenever the reply does not include them, whatever value this `int` has.
     */
    @JsonProperty("blocked")
    private int blocked;
    /**
     * Boxed `Integer`, unlike the neighbouring `int` counters, so an absent key stays null rather
     * than 0. Unboxing it into an `int` at a call site throws `NullPointerException` in that case.
     */
    @JsonProperty("isStorePremium")
    private Integer isStorePremium;
    /**
     * Two separate keys, `store_total_products` and `total_products`, fill two independent
     * counters. Nothing here relates one to the other.
     */
    @JsonProperty("store_total_products")
    private int store_total_products;
    @JsonProperty("total_products")
    private int total_products;
    @JsonProperty("cartItemCount")
    private int cartItemCount;
    @JsonProperty("downloads")
    private int downloads;
    @JsonProperty("points")
    private int points;
    @JsonProperty("StoreCount")
    private int StoreCount;
    @JsonProperty("blocked_msg_title")
    private String blocked_msg_title;

    @JsonProperty("product_heading")
    private String product_heading;

    @JsonProperty("blocked_msg_desc")
    private String blocked_msg_desc;

    /**
     * Kept as text, not as a number or boolean, so callers compare strings and must allow for null
     * when the key is absent.
     */
    @JsonProperty("hideFreeDeliveryBtn")
    private String hideFreeDeliveryBtn;

    public String getHideFreeDeliveryBtn() {
        return hideFreeDeliveryBtn;
    }

    public void setHideFreeDeliveryBtn(String hideFreeDeliveryBtn) {
        this.hideFreeDeliveryBtn = hideFreeDeliveryBtn;
    }

    /**
     * The plural key `discounts` fills this list, while the capitalised singular key `Discount`
     * fills the separate `discount` field further down. Both can be present in one reply.
     */
    @JsonProperty("discounts")
    private ArrayList<Discount> discountArrayList;

    /**
     * Returns the object mapped from the lowercase key `store`. This is a different key and type
     * from `storesDetail`, which is filled from `StoreDetail` as `Stores`.
     */
    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    @JsonProperty("store")
    private Store store;

    @JsonProperty("discount_link")
    private String discount_link;

    /**
     * The getter name matches the Java field `totalPages`, while the wire key is `total_pages`.
     * Searching callers by the JSON key will not find this accessor.
     */
    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Page count for paged replies, read next to `limit`. Both are `int`, so a reply without
     * paging reports 0 for each rather than null.
     */
    @JsonProperty("total_pages")
    private int totalPages;

    /**
     * The field name starts with a capital letter while the wire key is `userToken`.
     * `setUserToken` assigns it without `this.` because its parameter name differs only in case.
     */
    @JsonProperty("userToken")
    private String UserToken;

    @JsonProperty("tempToken")
    private String tempToken;

    /**
     * The singular key `adminConfig` fills a list, so a reply can carry several entries under it.
     */
    @JsonProperty("adminConfig")
    private ArrayList<AdminConfig> adminConfigs;

    @JsonProperty("referral_link")
    private String referral_link;

    @JsonProperty("new_user")
    private int new_user;

    /**
     * `status` and `message` are free text, so callers compare strings. Both are null when a reply
     * omits them.
     */
    @JsonProperty("status")
    private String status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("limit")
    private int limit;

    /**
     * Mapped from `main_screen_promotion_details`, which does not match the field name. The Gson
     * annotation repeats the same key, so both libraries fill this list.
     */
    @JsonProperty("main_screen_promotion_details")
    @SerializedName("main_screen_promotion_details")
    private RealmList<MostSearchedPromotionModel> mostSearchedPromotions;

    @JsonProperty("is_promotion_under_approval")
    private int is_promotion_under_approval;

    @JsonProperty("main_screen_search_details")
    @SerializedName("main_screen_search_details")
    private RealmList<MostSearchedStoreModel> mostSearchedStores;

    /**
     * No access modifier, so other classes in this package can read or replace this field
     * directly, bypassing `setProducts_detail`. The singular key `product` fills it, while
     * `products` fills the list.
     */
    @JsonProperty("product")
    Products products_detail;

    @JsonProperty("Discount")
    private Discount discount;

    /**
     * Package-private like `products_detail`. The key `order` holds one object, and the plural key
     * `orders` fills `orderList` near the end of the class.
     */
    @JsonProperty("order")
    Order order;

    /**
     * `isExist`, `isView` and `verified` are `int` flags, so absence and 0 look the same to
     * callers.
     */
    @JsonProperty("isExist")
    private int isExist;
    @JsonProperty("isView")
    private int isView;
    @JsonProperty("email_id")
    private String email_id;
    @JsonProperty("verified")
    private int verified;
    /**
     * List form of `Products`, keyed `products`, distinct from the single `products_detail` keyed
     * `product`.
     */
    @JsonProperty("products")
    private ArrayList<Products> productsArrayList;
    /**
     * Keys here start with a capital letter (`Categories`, `SubCategories`) but
     * `productCategories` does not. Jackson matches keys case-sensitively by default, so a case
     * change on either side leaves the list null.
     */
    @JsonProperty("Categories")
    private RealmList<Categories> categoriesRealmList;
    @JsonProperty("SubCategories")
    private RealmList<SubCategories> subCategoriesRealmList;
    @JsonProperty("productCategories")
    private RealmList<ProductCategories> productCategoriesRealmList;
    /**
     * Key `PromotionCategories` fills an `ArrayList` of `CategoryModel`, which is a different
     * element type and collection type from the `Categories` `RealmList` above.
     */
    @JsonProperty("PromotionCategories")
    private ArrayList<CategoryModel> categoriesList;
    @JsonProperty("User")
    private ArrayList<User> userArrayList;
    @JsonProperty("messages")
    private ArrayList<Messages> messagesArrayList;

    @JsonProperty("rewardUsers")
    private ArrayList<RewardsUsers> rewardUsersList;

    @JsonProperty("rewardsHistory")
    private ArrayList<RewardsHistory> rewardsHistoryList;

    /**
     * Despite the `ArrayList` in its name, this is a `RealmList`, and so are `storesArrayList` and
     * `recentSearchStoresList`. Getters return that type, which callers must use.
     */
    @JsonProperty("Cities")
    private RealmList<Cities> citiesArrayList;
    @JsonProperty("Stores")
    private RealmList<FilterStoresModel> storesArrayList;
    @JsonProperty("RecentSearchStores")
    private RealmList<RecentSearchStores> recentSearchStoresList;

    @JsonProperty("rewards")
    private Rewards rewards;

    /**
     * Key `StoreDetail` maps to type `Stores`. The lowercase key `store` maps to type `Store` in
     * the separate `store` field.
     */
    @JsonProperty("StoreDetail")
    private Stores storesDetail;

    /**
     * Phone number and password arrive as plain strings. Like every field here, they are written
     * back out when non-null if this object is ever serialised.
     */
    @JsonProperty("phone_no")
    private String phoneNo;
    @JsonProperty("password")
    private String password;
    /**
     * The reply can carry several point figures under distinct keys: `user_points`, `points`,
     * `lifetimePoints`, `rewardPoints` (all `int`) and `total_points` (`double`). The class keeps
     * them independent and never derives one from another.
     */
    @JsonProperty("user_points")
    private int user_points;

    @JsonProperty("WhatsappGroups")
    private ArrayList<WhatsappGroupModel> whatsappGroupArrayList;

    @JsonProperty("PromotionStores")
    private ArrayList<PromotionStores> promotionStoresArrayList;

    /**
     * An `int` count with both Jackson and Gson names, so either library fills it from
     * `classifiedCounts`.
     */
    @JsonProperty("classifiedCounts")
    @SerializedName("classifiedCounts")
    private int classifiedCounts;

    @JsonProperty("userStoreCount")
    private int userStoreCount;

    /**
     * `Classifieds` and `FavouriteClassifieds` share the element type `ClassifiedsModel` but are
     * kept in separate lists. The favourite stores list uses its own `FavouriteStores` type.
     */
    @JsonProperty("Classifieds")
    private RealmList<ClassifiedsModel> classifiedArrayList;

    @JsonProperty("FavouriteStores")
    private RealmList<FavouriteStores> favouriteStoresRealmList;

    @JsonProperty("FavouriteClassifieds")
    private RealmList<ClassifiedsModel> favouriteClassifiedRealmList;

    @JsonProperty("id_favorite")
    private String id_favorite;

    @JsonProperty("lifetimePoints")
    private int lifetimePoints;

    @JsonProperty("rewardPoints")
    private int rewardPoints;

    @JsonProperty("referral_code")
    private String referral_code;

    @JsonProperty("is_call_center")
    private int is_call_center;

    /**
     * Three separate subscription identifiers are held as text under keys `sku_subscription_1`,
     * `sku_subscription_3` and `sku_subscription`. Each is null when absent.
     */
    @JsonProperty("sku_subscription_1")
    private String skuSubscription1;

    @JsonProperty("sku_subscription_3")
    private String skuSubscription3;

    /**
     * The wire key is just `counts`, so the field and accessor names (`store_counts`) do not
     * appear in the JSON.
     */
    @JsonProperty("counts")
    private int store_counts;
    @JsonProperty("sku_subscription")
    private String skuSubscription;
    @JsonProperty("subscription_title")
    private String subscriptionTitle;
    @JsonProperty("subscription_header")
    private String subscription_header;
    /**
     * Four fixed text slots keyed `point_1` to `point_4`. They are separate fields rather than a
     * list, so a fifth entry would need a new field and accessor pair.
     */
    @JsonProperty("point_1")
    private String point_1;
    @JsonProperty("point_2")
    private String point_2;
    @JsonProperty("point_3")
    private String point_3;
    @JsonProperty("point_4")
    private String point_4;

    /**
     * Click lists for stores and for classifieds share `StoreClickModel` but come from different
     * keys, `StoreClicks` and `ClassifiedClicks`.
     */
    @JsonProperty("StoreClicks")
    private ArrayList<StoreClickModel> storeClickList;

    @JsonProperty("ClassifiedClicks")
    private ArrayList<StoreClickModel> classifiedClickList;

    /**
     * Package-private, so code in the same package can assign it directly. Key `PromotionDetail`
     * holds a single `PromotionDetails` object.
     */
    @JsonProperty("PromotionDetail")
    PromotionDetails promotional_detail;

    /**
     * Click totals and `purchases` are stored as `String`, not numbers, so any arithmetic needs
     * the caller to parse them and handle null.
     */
    @JsonProperty("total_clicks")
    private String totalClicks;
    @JsonProperty("total_web_clicks")
    private String totalWebClicks;

    @JsonProperty("purchases")
    private String purchases;

    /**
     * The only `long` field. An absent key leaves it at 0.
     */
    @JsonProperty("store_id")
    private long store_id;

    /**
     * Boxed `Integer`, so a missing `total_money` stays null. Callers unboxing it must check for
     * null first.
     */
    @JsonProperty("total_money")
    private Integer total_money;

    @JsonProperty("ClassifiedDetail")
    private ClassifiedsModel classifiedDetail;

    /**
     * Stored as `double` while the other point counters are `int`. A reply value such as 12.5
     * keeps its fraction here but would not fit those fields.
     */
    @JsonProperty("total_points")
    private double total_points;

    @JsonProperty("need_address")
    private int need_address;

    @JsonProperty("purchases_required")
    private String purchases_required;

    /**
     * Getter and setter for `isNew` appear before the field. Their position has no effect on
     * mapping.
     */
    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    @JsonProperty("store_phone")
    private String store_phone;

    @JsonProperty("isNew")
    private String isNew;

    /**
     * Boxed like `isStorePremium`, so an absent key keeps this null rather than 0.
     */
    @JsonProperty("isDisableProduct")
    private Integer isDisableProduct;

    public String getPurchases_required() {
        return purchases_required;
    }

    public void setPurchases_required(String purchases_required) {
        this.purchases_required = purchases_required;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    /**
     * Returns the stored password string as-is. No encoding or masking is applied here.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getPurchases() {

        return purchases;
    }

    public void setPurchases(String purchases) {
        this.purchases = purchases;
    }

    public Rewards getRewards() {
        return rewards;
    }

    public void setRewards(Rewards rewards) {
        this.rewards = rewards;
    }

    public Integer getIsStorePremium() {
        return isStorePremium;
    }

    public void setIsStorePremium(Integer isStorePremium) {
        this.isStorePremium = isStorePremium;
    }


    /**
     * May return null when the reply omitted `isDisableProduct` and the setter was never called.
     * Assigning the result to an `int` then throws.
     */
    public Integer getIsDisableProduct() {
        return isDisableProduct;
    }

    /**
     * Takes a primitive `int` that is autoboxed into the `Integer` field. Once this is called, the
     * getter never returns null.
     */
    public void setIsDisableProduct(int isDisableProduct) {
        this.isDisableProduct = isDisableProduct;
    }

    public int getNeed_address() {
        return need_address;
    }

    public void setNeed_address(int need_address) {
        this.need_address = need_address;
    }

    public int getUser_points() {
        return user_points;
    }

    public void setUser_points(int user_points) {
        this.user_points = user_points;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    public int getTotal_products() {
        return total_products;
    }

    public void setTotal_products(int total_products) {
        this.total_products = total_products;
    }

    public int getStore_total_products() {
        return store_total_products;
    }

    public void setStore_total_products(int store_total_products) {
        this.store_total_products = store_total_products;
    }

    public long getStore_id() {
        return store_id;
    }

    public void setStore_id(long store_id) {
        this.store_id = store_id;
    }

    /**
     * Returns the raw `double`. A value of 0.0 means either absent or truly zero.
     */
    public double getTotal_points() {
        return total_points;
    }

    public void setTotal_points(double total_points) {
        this.total_points = total_points;
    }

    /**
     * Returns the boxed value unchanged, including null.
     */
    public Integer getTotal_money() {
        return total_money;
    }

    public void setTotal_money(Integer total_money) {
        this.total_money = total_money;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public PromotionDetails getPromotional_detail() {
        return promotional_detail;
    }

    public void setPromotional_detail(PromotionDetails promotional_detail) {
        this.promotional_detail = promotional_detail;
    }

    public Products getProducts_detail() {
        return products_detail;
    }

    public void setProducts_detail(Products products_detail) {
        this.products_detail = products_detail;
    }

    public String getTotalClicks() {
        return totalClicks;
    }

    public void setTotalClicks(String totalClicks) {
        this.totalClicks = totalClicks;
    }

    public String getTotalWebClicks() {
        return totalWebClicks;
    }

    public void setTotalWebClicks(String totalWebClicks) {
        this.totalWebClicks = totalWebClicks;
    }

    /**
     * Hands back the field's own list reference, not a copy. Adding or removing items through the
     * result changes this object's contents.
     */
    public ArrayList<StoreClickModel> getStoreClickList() {
        return storeClickList;
    }

    public void setStoreClickList(ArrayList<StoreClickModel> storeClickList) {
        this.storeClickList = storeClickList;
    }

    public String getPoint_1() {
        return point_1;
    }

    public void setPoint_1(String point_1) {
        this.point_1 = point_1;
    }

    public String getPoint_2() {
        return point_2;
    }

    public void setPoint_2(String point_2) {
        this.point_2 = point_2;
    }

    public String getPoint_3() {
        return point_3;
    }

    public void setPoint_3(String point_3) {
        this.point_3 = point_3;
    }

    public String getPoint_4() {
        return point_4;
    }

    public void setPoint_4(String point_4) {
        this.point_4 = point_4;
    }

    public int getStore_counts() {
        return store_counts;
    }

    public void setStore_counts(int store_counts) {
        this.store_counts = store_counts;
    }

    public String getSkuSubscription() {
        return skuSubscription;
    }

    public void setSkuSubscription(String skuSubscription) {
        this.skuSubscription = skuSubscription;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }

    public void setSubscriptionTitle(String subscriptionTitle) {
        this.subscriptionTitle = subscriptionTitle;
    }

    public String getSubscription_header() {
        return subscription_header;
    }

    public void setSubscription_header(String subscription_header) {
        this.subscription_header = subscription_header;
    }

    public int getUserStoreCount() {
        return userStoreCount;
    }

    public void setUserStoreCount(int userStoreCount) {
        this.userStoreCount = userStoreCount;
    }

    /**
     * Returns the stored `RealmList` reference, null when the key was absent. An empty reply array
     * gives an empty list instead.
     */
    public RealmList<FavouriteStores> getFavouriteStoresRealmList() {
        return favouriteStoresRealmList;
    }

    public void setFavouriteStoresRealmList(RealmList<FavouriteStores> favouriteStoresRealmList) {
        this.favouriteStoresRealmList = favouriteStoresRealmList;
    }

    public ArrayList<Products> getProductsArrayList() {
        return productsArrayList;
    }

    public void setProductsArrayList(ArrayList<Products> productsArrayList) {
        this.productsArrayList = productsArrayList;
    }

    public ArrayList<PromotionStores> getPromotionStoresArrayList() {
        return promotionStoresArrayList;
    }

    public void setPromotionStoresArrayList(ArrayList<PromotionStores> promotionStoresArrayList) {
        this.promotionStoresArrayList = promotionStoresArrayList;
    }

    public RealmList<SubCategories> getSubCategoriesRealmList() {
        return subCategoriesRealmList;
    }

    public void setSubCategoriesRealmList(RealmList<SubCategories> subCategoriesRealmList) {
        this.subCategoriesRealmList = subCategoriesRealmList;
    }

    public RealmList<ProductCategories> getProductCategoriesRealmList() {
        return productCategoriesRealmList;
    }

    public void setProductCategoriesRealmList(RealmList<ProductCategories> productCategoriesRealmList) {
        this.productCategoriesRealmList = productCategoriesRealmList;
    }

    public RealmList<FilterStoresModel> getStoresArrayList() {
        return storesArrayList;
    }

    public void setStoresArrayList(RealmList<FilterStoresModel> storesArrayList) {
        this.storesArrayList = storesArrayList;
    }

    public RealmList<Cities> getCitiesArrayList() {
        return citiesArrayList;
    }

    public void setCitiesArrayList(RealmList<Cities> citiesArrayList) {
        this.citiesArrayList = citiesArrayList;
    }

    public Stores getStoresDetail() {
        return storesDetail;
    }

    public void setStoresDetail(Stores storesDetail) {
        this.storesDetail = storesDetail;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public ArrayList<User> getUserArrayList() {
        return userArrayList;
    }

    public void setUserArrayList(ArrayList<User> userArrayList) {
        this.userArrayList = userArrayList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<CategoryModel> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(ArrayList<CategoryModel> categoriesList) {
        this.categoriesList = categoriesList;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public RealmList<Categories> getCategoriesRealmList() {
        return categoriesRealmList;
    }

    public void setCategoriesRealmList(RealmList<Categories> categoriesRealmList) {
        this.categoriesRealmList = categoriesRealmList;
    }

    public int getNew_user() {
        return new_user;
    }

    public void setNew_user(int new_user) {
        this.new_user = new_user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getTempToken() {
        return tempToken;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }

    public String getReferral_link() {
        return referral_link;
    }

    public void setReferral_link(String referral_link) {
        this.referral_link = referral_link;
    }

    public String getUserToken() {
        return UserToken;
    }

    /**
     * Assigns to the capitalised field `UserToken`. The parameter differs in case, so no `this.`
     * qualifier is needed.
     */
    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public ArrayList<AdminConfig> getAdminConfigs() {
        return adminConfigs;
    }

    public void setAdminConfigs(ArrayList<AdminConfig> adminConfigs) {
        this.adminConfigs = adminConfigs;
    }

    public int getBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public String getBlocked_msg_title() {
        return blocked_msg_title;
    }

    public void setBlocked_msg_title(String blocked_msg_title) {
        this.blocked_msg_title = blocked_msg_title;
    }

    public String getBlocked_msg_desc() {
        return blocked_msg_desc;
    }

    public void setBlocked_msg_desc(String blocked_msg_desc) {
        this.blocked_msg_desc = blocked_msg_desc;
    }

    public ArrayList<WhatsappGroupModel> getWhatsappGroupArrayList() {
        return whatsappGroupArrayList;
    }

    public void setWhatsappGroupArrayList(ArrayList<WhatsappGroupModel> whatsappGroupArrayList) {
        this.whatsappGroupArrayList = whatsappGroupArrayList;
    }

    public int getClassifiedCounts() {
        return classifiedCounts;
    }

    public void setClassifiedCounts(int classifiedCounts) {
        this.classifiedCounts = classifiedCounts;
    }

    public RealmList<ClassifiedCategories> getClassifiedCategories() {
        return classifiedCategories;
    }

    public void setClassifiedCategories(RealmList<ClassifiedCategories> classifiedCategories) {
        this.classifiedCategories = classifiedCategories;
    }

    public ArrayList<StoreClickModel> getClassifiedClickList() {
        return classifiedClickList;
    }

    public void setClassifiedClickList(ArrayList<StoreClickModel> classifiedClickList) {
        this.classifiedClickList = classifiedClickList;
    }

    public ClassifiedsModel getClassifiedDetail() {
        return classifiedDetail;
    }

    public void setClassifiedDetail(ClassifiedsModel classifiedDetail) {
        this.classifiedDetail = classifiedDetail;
    }

    public RealmList<ClassifiedsModel> getClassifiedArrayList() {
        return classifiedArrayList;
    }

    public void setClassifiedArrayList(RealmList<ClassifiedsModel> classifiedArrayList) {
        this.classifiedArrayList = classifiedArrayList;
    }

    public int getLifetimePoints() {
        return lifetimePoints;
    }

    public void setLifetimePoints(int lifetimePoints) {
        this.lifetimePoints = lifetimePoints;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public String getSkuSubscription1() {
        return skuSubscription1;
    }

    public void setSkuSubscription1(String skuSubscription1) {
        this.skuSubscription1 = skuSubscription1;
    }

    public String getSkuSubscription3() {
        return skuSubscription3;
    }

    public void setSkuSubscription3(String skuSubscription3) {
        this.skuSubscription3 = skuSubscription3;
    }

    /**
     * Exposes the `is_promotion_under_approval` flag as a plain `int`, 0 when absent.
     */
    public int getIs_promotion_under_approval() {
        return is_promotion_under_approval;
    }

    public void setIs_promotion_under_approval(int is_promotion_under_approval) {
        this.is_promotion_under_approval = is_promotion_under_approval;
    }

    public RealmList<RecentSearchStores> getRecentSearchStoresList() {
        return recentSearchStoresList;
    }

    public void setRecentSearchStoresList(RealmList<RecentSearchStores> recentSearchStoresList) {
        this.recentSearchStoresList = recentSearchStoresList;
    }

    public RealmList<ClassifiedsModel> getFavouriteClassifiedRealmList() {
        return favouriteClassifiedRealmList;
    }

    public void setFavouriteClassifiedRealmList(RealmList<ClassifiedsModel> favouriteClassifiedRealmList) {
        this.favouriteClassifiedRealmList = favouriteClassifiedRealmList;
    }

    public ArrayList<Messages> getMessagesArrayList() {
        return messagesArrayList;
    }

    public void setMessagesArrayList(ArrayList<Messages> messagesArrayList) {
        this.messagesArrayList = messagesArrayList;
    }

    public ArrayList<Discount> getDiscountArrayList() {
        return discountArrayList;
    }

    public void setDiscountArrayList(ArrayList<Discount> discountArrayList) {
        this.discountArrayList = discountArrayList;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public String getDiscount_link() {
        return discount_link;
    }

    public void setDiscount_link(String discount_link) {
        this.discount_link = discount_link;
    }

    public RealmList<MostSearchedPromotionModel> getMostSearchedPromotions() {
        return mostSearchedPromotions;
    }

    public void setMostSearchedPromotions(RealmList<MostSearchedPromotionModel> mostSearchedPromotions) {
        this.mostSearchedPromotions = mostSearchedPromotions;
    }

    public RealmList<MostSearchedStoreModel> getMostSearchedStores() {
        return mostSearchedStores;
    }

    public void setMostSearchedStores(RealmList<MostSearchedStoreModel> mostSearchedStores) {
        this.mostSearchedStores = mostSearchedStores;
    }

    public ArrayList<RewardsUsers> getRewardUsersList() {
        return rewardUsersList;
    }

    public void setRewardUsersList(ArrayList<RewardsUsers> rewardUsersList) {
        this.rewardUsersList = rewardUsersList;
    }

    public ArrayList<RewardsHistory> getRewardsHistoryList() {
        return rewardsHistoryList;
    }

    public void setRewardsHistoryList(ArrayList<RewardsHistory> rewardsHistoryList) {
        this.rewardsHistoryList = rewardsHistoryList;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Returns the list mapped from key `orders`. Its field is declared just below these accessors.
     */
    public ArrayList<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<Order> orderList) {
        this.orderList = orderList;
    }

    /**
     * Plural key `orders` fills this list, separate from the single `order` object.
     */
    @JsonProperty("orders")
    private ArrayList<Order> orderList;

    public int getBulkmessageSeen() {
        return bulkmessageSeen;
    }

    public void setBulkmessageSeen(int bulkmessageSeen) {
        this.bulkmessageSeen = bulkmessageSeen;
    }

    public int getOrderSeen() {
        return orderSeen;
    }

    public void setOrderSeen(int orderSeen) {
        this.orderSeen = orderSeen;
    }

    public String getProduct_heading() {
        return product_heading;
    }

    public void setProduct_heading(String product_heading) {
        this.product_heading = product_heading;
    }

    /**
     * Returns the `videolist` `RealmList`, which is filled under both the Jackson and Gson names.
     */
    public RealmList<VideoData> getVideolist() {
        return videolist;
    }

    public void setVideolist(RealmList<VideoData> videolist) {
        this.videolist = videolist;
    }

    public RealmList<WhatsappCategories> getWhatsappCategories() {
        return whatsappCategories;
    }

    /**
     * Replaces the stored list reference outright. The previous list is not merged with or copied
     * into the new one.
     */
    public void setWhatsappCategories(RealmList<WhatsappCategories> whatsappCategories) {
        this.whatsappCategories = whatsappCategories;
    }
}
