/*
 * Holds the decoded body of a server reply as one wide object: Jackson maps each known JSON key to
 * a field through @JsonProperty, skips keys it does not know, and leaves any field whose key is
 * absent at its default. Because the class covers many kinds of reply, any field may be unset in a
 * given instance, and callers read the ones that apply through plain getters and setters. There is
 * no logic, shared state or required call order beyond that. A few fields also carry Gson's
 * @SerializedName so they keep the same key under Gson.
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
 * NON_NULL makes Jackson drop null references when writing this object, so unset lists, strings
 * and Integer fields vanish from the output, while primitive int, long and double fields are
 * always written, as 0 when unset. ignoreUnknown makes reading skip any key not declared here
 * instead of throwing. A new server key is therefore harmless, but a misspelt key such as
 * "userTokens" also fails silently and leaves its field at the default.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationResponse {

    /**
     * Jackson binds this private field directly through its annotation, so it needs no getter or
     * setter to be read or written. As an int it reads 0 both when the key is missing and when the
     * server sends 0.
     */
    @JsonProperty("StoreCount")
    private int StoreCount;

    /**
     * Key matching is case-sensitive under Jackson's defaults: "Categories" here starts uppercase,
     * while "productCategories" and "classifiedCategories" start lowercase, and a reply using the
     * other case leaves the field null. The field name differs from the key, so callers reach it
     * through getCategoriesRealmList.
     */
    @JsonProperty("Categories")
    private RealmList<Categories> categoriesRealmList;

    @JsonProperty("Cities")
    private RealmList<Cities> citiesArrayList;

    /**
     * Reads the "PromotionCategories" key, not "Categories"; the two lists have different element
     * types and are filled independently.
     */
    @JsonProperty("PromotionCategories")
    private ArrayList<CategoryModel> categoriesList;

    @JsonProperty("productCategories")
    private RealmList<ProductCategories> productCategoriesRealmList;

    /**
     * There are two separate User slots: "User" lands here and "registerUser" lands in the field
     * below. A caller must read the one its request returns; either may be null.
     */
    @JsonProperty("User")
    private User user;

    @JsonProperty("products")
    private ArrayList<Products> productsArrayList;

    @JsonProperty("registerUser")
    private User registerUser;

    @JsonProperty("message")
    private String message;

    @JsonProperty("status")
    private String status;
    /**
     * Flag-style int; without a boxed type, an absent key and an explicit 0 look the same to
     * callers.
     */
    @JsonProperty("isExist")
    private int isExist;

    /**
     * The field name is capitalised while the key is lowercase "userToken"; tempToken below is a
     * separate key and value.
     */
    @JsonProperty("userToken")
    private String UserToken;

    @JsonProperty("tempToken")
    private String tempToken;

    /**
     * The key "Stores" fills a list of FilterStoresModel, while "StoreDetail" below holds a single
     * Stores object and "store" further down holds a Store. The three are unrelated slots with
     * different types.
     */
    @JsonProperty("Stores")
    private RealmList<FilterStoresModel> storesArrayList;

    @JsonProperty("StoreDetail")
    private Stores storesDetail;

    @JsonProperty("SubCategories")
    private RealmList<SubCategories> subCategoriesRealmList;

    @JsonProperty("RecentSearchStores")
    private RealmList<RecentSearchStores> recentSearchStoresList;

    @JsonProperty("FavouriteStores")
    private RealmList<FavouriteStores> favouriteStoresRealmList;

    /**
     * "FavouriteClassifieds" and "Classifieds" both hold ClassifiedsModel items under two keys and
     * are filled separately; neither list is derived from the other.
     */
    @JsonProperty("FavouriteClassifieds")
    private RealmList<ClassifiedsModel> favouriteClassifiedRealmList;

    @JsonProperty("Classifieds")
    private RealmList<ClassifiedsModel> classifiedArrayList;

    @JsonProperty("subscription_header")
    private String subscription_header;

    @JsonProperty("id_favorite")
    private String id_favorite;

    @JsonProperty("PromotionStores")
    private ArrayList<PromotionStores> promotionStoresArrayList;

    /**
     * The JSON key is "counts", not "store_counts". A reply of {"counts": 12} makes
     * getStore_counts() return 12, while a key named "store_counts" would be ignored under
     * ignoreUnknown and leave 0.
     */
    @JsonProperty("counts")
    private int store_counts;

    /**
     * Read from "total_pages" and exposed as getTotalPages. It is 0 when the key is absent, so 0
     * can mean either no pages or no paging data in the reply.
     */
    @JsonProperty("total_pages")
    private int totalPages;

    @JsonProperty("email_id")
    private String email_id;

    @JsonProperty("password")
    private String password;

    @JsonProperty("new_user")
    private int new_user;

    @JsonProperty("limit")
    private int limit;

    @JsonProperty("referral_code")
    private String referral_code;

    @JsonProperty("referral_link")
    private String referral_link;

    /**
     * Unlike the RealmList fields, rewardUsers, adminConfig and the other ArrayList fields hold
     * plain Java lists.
     */
    @JsonProperty("rewardUsers")
    private ArrayList<RewardsUsers> rewardUsersList;

    @JsonProperty("adminConfig")
    private ArrayList<AdminConfig> adminConfigs;

    @JsonProperty("isView")
    private int isView;

    @JsonProperty("downloads")
    private int downloads;

    @JsonProperty("WhatsappGroups")
    private ArrayList<WhatsappGroupModel> whatsappGroupArrayList;

    @JsonProperty("classifiedCounts")
    @SerializedName("classifiedCounts")
    private int classifiedCounts;

    @JsonProperty("points")
    private int points;

    @JsonProperty("classifiedCategories")
    @SerializedName("classifiedCategories")
    private RealmList<ClassifiedCategories> classifiedCategories;

    @JsonProperty("is_call_center")
    private int is_call_center;

    /**
     * "sku_subscription", "sku_subscription_1" and "sku_subscription_3" map to three independent
     * Strings, with no relation between them enforced here.
     */
    @JsonProperty("sku_subscription")
    private String skuSubscription;

    @JsonProperty("subscription_title")
    private String subscriptionTitle;

    @JsonProperty("sku_subscription_1")
    private String skuSubscription1;

    @JsonProperty("sku_subscription_3")
    private String skuSubscription3;

    /**
     * rewardPoints, lifetimePoints, points, user_points and total_points come from different keys
     * and are stored independently; nothing here keeps them consistent with one another.
     */
    @JsonProperty("rewardPoints")
    private int rewardPoints;

    @JsonProperty("lifetimePoints")
    private int lifetimePoints;

    @JsonProperty("rewardsHistory")
    private ArrayList<RewardsHistory> rewardsHistoryList;

    @JsonProperty("purchases_required")
    private String purchases_required;

    @JsonProperty("is_promotion_under_approval")
    private int is_promotion_under_approval;

    /**
     * Four independent String slots are read from "point_1" through "point_4"; each is null when
     * its key is absent.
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
     * Held as a long, so an id above 2147483647 from "store_id" parses without the overflow an int
     * would hit.
     */
    @JsonProperty("store_id")
    private long store_id;

    @JsonProperty("purchases")
    private String purchases;

    @JsonProperty("isNew")
    private String isNew;

    @JsonProperty("discount_link")
    private String discount_link;

    /**
     * Case matters: "Discount" fills this single object and "discounts" fills the list below. A
     * reply that sends only one leaves the other null.
     */
    @JsonProperty("Discount")
    private Discount discount;

    @JsonProperty("discounts")
    private ArrayList<Discount> discountArrayList;

    @JsonProperty("messages")
    private ArrayList<Messages> messagesArrayList;

    /**
     * ClassifiedClicks here and StoreClicks, declared further down, both hold StoreClickModel
     * items but under different keys, so each list is filled only from its own key.
     */
    @JsonProperty("ClassifiedClicks")
    private ArrayList<StoreClickModel> classifiedClickList;

    @JsonProperty("userStoreCount")
    private int userStoreCount;

    /**
     * orderSeen and bulkmessageSeen come from the snake_case keys "order_seen" and
     * "bulkmessage_seen" but use camelCase accessors.
     */
    @JsonProperty("order_seen")
    private int orderSeen;
    @JsonProperty("bulkmessage_seen")
    private int bulkmessageSeen;

    @JsonProperty("orders")
    private ArrayList<Order> orderList;

    @JsonProperty("store")
    private Store store;

    @JsonProperty("rewards")
    private Rewards rewards;

    /**
     * order, products_detail and promotional_detail lack the private modifier, so classes in this
     * package can read or assign them directly without the getters. Jackson still binds them
     * through their annotations.
     */
    @JsonProperty("order")
    Order order;

    /**
     * The singular key "product" fills this object, while "products" fills productsArrayList;
     * getProducts_detail returns this one.
     */
    @JsonProperty("product")
    Products products_detail;

    @JsonProperty("PromotionDetail")
    PromotionDetails promotional_detail;

    @JsonProperty("main_screen_promotion_details")
    @SerializedName("main_screen_promotion_details")
    private RealmList<MostSearchedPromotionModel> mostSearchedPromotions;

    @JsonProperty("main_screen_search_details")
    @SerializedName("main_screen_search_details")
    private RealmList<MostSearchedStoreModel> mostSearchedStores;

    @JsonProperty("videolist")
    @SerializedName("videolist")
    private RealmList<VideoData> videolist;

    /**
     * Integer, so an absent "total_money" stays null. Unboxing getTotal_money() into an int then
     * throws NullPointerException, so callers check for null first.
     */
    @JsonProperty("total_money")
    private Integer total_money;

    /**
     * A double, so a fractional value such as 12.5 from "total_points" is kept; an absent key
     * reads 0.0.
     */
    @JsonProperty("total_points")
    private double total_points;

    @JsonProperty("verified")
    private int verified;

    @JsonProperty("need_address")
    private int need_address;

    @JsonProperty("user_points")
    private int user_points;

    @JsonProperty("whatsappCategories")
    @SerializedName("whatsappCategories")
    private RealmList<WhatsappCategories> whatsappCategories;

    /**
     * Boxed like total_money: isStorePremium and isDisableProduct stay null when their keys are
     * absent. That lets callers tell a missing flag from an explicit 0, but it requires a null
     * check before unboxing.
     */
    @JsonProperty("isStorePremium")
    private Integer isStorePremium;

    @JsonProperty("isDisableProduct")
    private Integer isDisableProduct;

    @JsonProperty("phone_no")
    private String phoneNo;

    @JsonProperty("store_phone")
    private String store_phone;

    @JsonProperty("cartItemCount")
    private int cartItemCount;

    /**
     * blocked is an int read from "blocked". blocked_msg_title and blocked_msg_desc below are
     * separate keys, each null when absent, and nothing ties their presence to the flag's value.
     */
    @JsonProperty("blocked")
    private int blocked;

    @JsonProperty("total_products")
    private int total_products;

    @JsonProperty("blocked_msg_title")
    private String blocked_msg_title;

    @JsonProperty("blocked_msg_desc")
    private String blocked_msg_desc;

    /**
     * Returns the object from "registerUser", not the one from "User", which getUser returns.
     */
    public User getRegisterUser() {
        return registerUser;
    }

    public void setRegisterUser(User registerUser) {
        this.registerUser = registerUser;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * Like every list getter here, this returns the stored list itself rather than a copy. Adding
     * to or clearing the result changes this response for any other holder of it.
     */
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

    public long getStore_id() {
        return store_id;
    }

    public void setStore_id(long store_id) {
        this.store_id = store_id;
    }

    public ArrayList<Messages> getMessagesArrayList() {
        return messagesArrayList;
    }

    public void setMessagesArrayList(ArrayList<Messages> messagesArrayList) {
        this.messagesArrayList = messagesArrayList;
    }

    public int getUserStoreCount() {
        return userStoreCount;
    }

    public void setUserStoreCount(int userStoreCount) {
        this.userStoreCount = userStoreCount;
    }

    public ArrayList<RewardsHistory> getRewardsHistoryList() {
        return rewardsHistoryList;
    }

    public void setRewardsHistoryList(ArrayList<RewardsHistory> rewardsHistoryList) {
        this.rewardsHistoryList = rewardsHistoryList;
    }

    public ArrayList<RewardsUsers> getRewardUsersList() {
        return rewardUsersList;
    }

    public void setRewardUsersList(ArrayList<RewardsUsers> rewardUsersList) {
        this.rewardUsersList = rewardUsersList;
    }

    public String getPurchases_required() {
        return purchases_required;
    }

    public void setPurchases_required(String purchases_required) {
        this.purchases_required = purchases_required;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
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

    /**
     * Returns the boxed field as is, so the result is null whenever the key was absent and nothing
     * was set.
     */
    public Integer getIsDisableProduct() {
        return isDisableProduct;
    }

    public Integer getIsStorePremium() {
        return isStorePremium;
    }

    public void setIsStorePremium(Integer isStorePremium) {
        this.isStorePremium = isStorePremium;
    }

    /**
     * Takes a primitive int while the field and getter use Integer. The argument is boxed, so a
     * value stored through this method is never null.
     */
    public void setIsDisableProduct(int isDisableProduct) {
        this.isDisableProduct = isDisableProduct;
    }

    public ArrayList<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<Order> orderList) {
        this.orderList = orderList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public RealmList<WhatsappCategories> getWhatsappCategories() {
        return whatsappCategories;
    }

    public void setWhatsappCategories(RealmList<WhatsappCategories> whatsappCategories) {
        this.whatsappCategories = whatsappCategories;
    }

    public String getSkuSubscription1() {
        return skuSubscription1;
    }

    public void setSkuSubscription1(String skuSubscription1) {
        this.skuSubscription1 = skuSubscription1;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getSkuSubscription3() {
        return skuSubscription3;
    }

    /**
     * Reads the "ClassifiedDetail" key, a single ClassifiedsModel that is distinct from the
     * classified lists above.
     */
    public ClassifiedsModel getClassifiedDetail() {
        return classifiedDetail;
    }

    public void setClassifiedDetail(ClassifiedsModel classifiedDetail) {
        this.classifiedDetail = classifiedDetail;
    }

    /**
     * Declared among the methods, but a field's position has no effect on how Jackson or Gson bind
     * it.
     */
    @JsonProperty("ClassifiedDetail")
    private ClassifiedsModel classifiedDetail;

    public void setSkuSubscription3(String skuSubscription3) {
        this.skuSubscription3 = skuSubscription3;
    }

    public RealmList<MostSearchedStoreModel> getMostSearchedStores() {
        return mostSearchedStores;
    }

    public void setMostSearchedStores(RealmList<MostSearchedStoreModel> mostSearchedStores) {
        this.mostSearchedStores = mostSearchedStores;
    }

    public RealmList<MostSearchedPromotionModel> getMostSearchedPromotions() {
        return mostSearchedPromotions;
    }

    public ArrayList<StoreClickModel> getClassifiedClickList() {
        return classifiedClickList;
    }

    public void setClassifiedClickList(ArrayList<StoreClickModel> classifiedClickList) {
        this.classifiedClickList = classifiedClickList;
    }

    public RealmList<ClassifiedsModel> getClassifiedArrayList() {
        return classifiedArrayList;
    }

    public void setClassifiedArrayList(RealmList<ClassifiedsModel> classifiedArrayList) {
        this.classifiedArrayList = classifiedArrayList;
    }

    public void setMostSearchedPromotions(RealmList<MostSearchedPromotionModel> mostSearchedPromotions) {
        this.mostSearchedPromotions = mostSearchedPromotions;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public int getLifetimePoints() {
        return lifetimePoints;
    }

    public void setLifetimePoints(int lifetimePoints) {
        this.lifetimePoints = lifetimePoints;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getIs_promotion_under_approval() {
        return is_promotion_under_approval;
    }

    public void setIs_promotion_under_approval(int is_promotion_under_approval) {
        this.is_promotion_under_approval = is_promotion_under_approval;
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

    /**
     * Returns the value from the "userToken" key; the "tempToken" value is read by getTempToken.
     */
    public String getUserToken() {
        return UserToken;
    }

    /**
     * The parameter userToken and the field UserToken differ only in case, so the plain assignment
     * already targets the field. A parameter renamed to match the field would need this. to avoid
     * assigning to itself.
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getReferral_link() {
        return referral_link;
    }

    public void setReferral_link(String referral_link) {
        this.referral_link = referral_link;
    }

    public String getTempToken() {
        return tempToken;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }

    /**
     * status is a String from the "status" key, so callers compare text rather than a number; it
     * is null when absent.
     */
    public String getStatus() {
        return status;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNew_user() {
        return new_user;
    }

    public void setNew_user(int new_user) {
        this.new_user = new_user;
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

    /**
     * Returns the single Stores object from "StoreDetail"; the list from "Stores" comes from
     * getStoresArrayList.
     */
    public Stores getStoresDetail() {
        return storesDetail;
    }

    public void setStoresDetail(Stores storesDetail) {
        this.storesDetail = storesDetail;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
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

    public RealmList<Categories> getCategoriesRealmList() {
        return categoriesRealmList;
    }

    public void setCategoriesRealmList(RealmList<Categories> categoriesRealmList) {
        this.categoriesRealmList = categoriesRealmList;
    }

    public RealmList<ProductCategories> getProductCategoriesRealmList() {
        return productCategoriesRealmList;
    }

    public void setProductCategoriesRealmList(RealmList<ProductCategories> productCategoriesRealmList) {
        this.productCategoriesRealmList = productCategoriesRealmList;
    }

    public RealmList<SubCategories> getSubCategoriesRealmList() {
        return subCategoriesRealmList;
    }

    public void setSubCategoriesRealmList(RealmList<SubCategories> subCategoriesRealmList) {
        this.subCategoriesRealmList = subCategoriesRealmList;
    }

    public RealmList<RecentSearchStores> getRecentSearchStoresList() {
        return recentSearchStoresList;
    }

    public void setRecentSearchStoresList(RealmList<RecentSearchStores> recentSearchStoresList) {
        this.recentSearchStoresList = recentSearchStoresList;
    }

    public RealmList<FavouriteStores> getFavouriteStoresRealmList() {
        return favouriteStoresRealmList;
    }

    public void setFavouriteStoresRealmList(RealmList<FavouriteStores> favouriteStoresRealmList) {
        this.favouriteStoresRealmList = favouriteStoresRealmList;
    }

    public ArrayList<PromotionStores> getPromotionStoresArrayList() {
        return promotionStoresArrayList;
    }

    public ArrayList<Products> getProductsArrayList() {
        return productsArrayList;
    }

    public void setProductsArrayList(ArrayList<Products> productsArrayList) {
        this.productsArrayList = productsArrayList;
    }

    public RealmList<ClassifiedsModel> getFavouriteClassifiedRealmList() {
        return favouriteClassifiedRealmList;
    }

    public void setFavouriteClassifiedRealmList(RealmList<ClassifiedsModel> favouriteClassifiedRealmList) {
        this.favouriteClassifiedRealmList = favouriteClassifiedRealmList;
    }

    public void setPromotionStoresArrayList(ArrayList<PromotionStores> promotionStoresArrayList) {
        this.promotionStoresArrayList = promotionStoresArrayList;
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

    @JsonProperty("StoreClicks")
    private ArrayList<StoreClickModel> storeClickList;

    public ArrayList<StoreClickModel> getStoreClickList() {
        return storeClickList;
    }

    public void setStoreClickList(ArrayList<StoreClickModel> storeClickList) {
        this.storeClickList = storeClickList;
    }

    public String getTotalClicks() {
        return totalClicks;
    }

    public void setTotalClicks(String totalClicks) {
        this.totalClicks = totalClicks;
    }

    /**
     * total_clicks and total_web_clicks are held as Strings, so callers parse them before doing
     * arithmetic; each is null when its key is absent.
     */
    @JsonProperty("total_clicks")
    private String totalClicks;
    @JsonProperty("total_web_clicks")
    private String totalWebClicks;

    public String getTotalWebClicks() {
        return totalWebClicks;
    }

    public void setTotalWebClicks(String totalWebClicks) {
        this.totalWebClicks = totalWebClicks;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Products getProducts_detail() {
        return products_detail;
    }

    public void setProducts_detail(Products products_detail) {
        this.products_detail = products_detail;
    }

    public PromotionDetails getPromotional_detail() {
        return promotional_detail;
    }

    public void setPromotional_detail(PromotionDetails promotional_detail) {
        this.promotional_detail = promotional_detail;
    }

    public Integer getTotal_money() {
        return total_money;
    }

    public void setTotal_money(Integer total_money) {
        this.total_money = total_money;
    }

    public double getTotal_points() {
        return total_points;
    }

    public void setTotal_points(double total_points) {
        this.total_points = total_points;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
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

    /**
     * cartItemCount and total_products are plain ints, so a reply without them reports 0 rather
     * than an unknown value.
     */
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

    /**
     * Returns the RealmList from "videolist"; like the other lists, it is null when the key is
     * absent and the setter was never called.
     */
    public RealmList<VideoData> getVideolist() {
        return videolist;
    }

    public void setVideolist(RealmList<VideoData> videolist) {
        this.videolist = videolist;
    }
}
