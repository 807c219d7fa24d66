/*
 * Resolves data-binding objects for the app's layouts by turning an Android layout resource ID
 * into an instance of the matching binding class. A static SparseIntArray first converts the
 * resource ID into a local number from 1 to 59. A switch in getDataBinder uses that number to pick
 * the binding class, after checking the root view's tag string against the one expected for that
 * layout. getLayoutId runs the reverse path, from tag string back to resource ID, through a
 * HashMap that is built on first use, and convertBrIdToString looks up names for binding variable
 * IDs. collectDependencies returns the binding library's base-adapters mapper as this mapper's one
 * dependency.
 */
package com.galdaren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdaren.databinding.ActivityAddToCartBindingImpl;
import com.galdaren.databinding.ActivityAllreviewsBindingImpl;
import com.galdaren.databinding.ActivityBookingDetailBindingImpl;
import com.galdaren.databinding.ActivityBusinessCardBindingImpl;
import com.galdaren.databinding.ActivityCalenderToolBindingImpl;
import com.galdaren.databinding.ActivityChatWhatsappBindingImpl;
import com.galdaren.databinding.ActivityCreateClientBindingImpl;
import com.galdaren.databinding.ActivityDialerBindingImpl;
import com.galdaren.databinding.ActivityDiscountLinkActivityBindingImpl;
import com.galdaren.databinding.ActivityDiscountLinkListingBindingImpl;
import com.galdaren.databinding.ActivityDisplayProductBindingImpl;
import com.galdaren.databinding.ActivityEditYourProductBindingImpl;
import com.galdaren.databinding.ActivityFavouritesBindingImpl;
import com.galdaren.databinding.ActivityFullScreenVideoBindingImpl;
import com.galdaren.databinding.ActivityHistoryPurchaseBindingImpl;
import com.galdaren.databinding.ActivityInstagramDetailsBindingImpl;
import com.galdaren.databinding.ActivityLoyaltyBindingImpl;
import com.galdaren.databinding.ActivityManageStoresBindingImpl;
import com.galdaren.databinding.ActivityMerchantBindingImpl;
import com.galdaren.databinding.ActivityMyCatalogBindingImpl;
import com.galdaren.databinding.ActivityMyClientBindingImpl;
import com.galdaren.databinding.ActivityMyOrderBindingImpl;
import com.galdaren.databinding.ActivityMyReportBindingImpl;
import com.galdaren.databinding.ActivityNeedAddressBindingImpl;
import com.galdaren.databinding.ActivityNewClientBindingImpl;
import com.galdaren.databinding.ActivityNotificationBindingImpl;
import com.galdaren.databinding.ActivityOrderDetailBindingImpl;
import com.galdaren.databinding.ActivityPaymentRequestBindingImpl;
import com.galdaren.databinding.ActivityPointsBindingImpl;
import com.galdaren.databinding.ActivityProductDetailsBindingImpl;
import com.galdaren.databinding.ActivityReferralReportBindingImpl;
import com.galdaren.databinding.ActivityRegisterBusinessBindingImpl;
import com.galdaren.databinding.ActivityRegistrationBindingImpl;
import com.galdaren.databinding.ActivityReviewProductBindingImpl;
import com.galdaren.databinding.ActivityRewardsBindingImpl;
import com.galdaren.databinding.ActivitySearchNewResultBindingImpl;
import com.galdaren.databinding.ActivitySendBudgetBindingImpl;
import com.galdaren.databinding.ActivityStoreProductBindingImpl;
import com.galdaren.databinding.ActivityTopClientPurchaseBindingImpl;
import com.galdaren.databinding.ActivityUserDetailBindingImpl;
import com.galdaren.databinding.ActivityVerifyCpfStoreBindingImpl;
import com.galdaren.databinding.ActivityVideoTutorialBindingImpl;
import com.galdaren.databinding.ActivityWhatsappGroupsBindingImpl;
import com.galdaren.databinding.DemmmooBindingImpl;
import com.galdaren.databinding.FragmentManageStoresBindingImpl;
import com.galdaren.databinding.FragmentMerchantHomeBindingImpl;
import com.galdaren.databinding.FragmentMerchantStoreBindingImpl;
import com.galdaren.databinding.FragmentMyClientBindingImpl;
import com.galdaren.databinding.FragmentMyOrderBindingImpl;
import com.galdaren.databinding.FragmentProfileBindingImpl;
import com.galdaren.databinding.FragmentPromotionVideoBindingImpl;
import com.galdaren.databinding.FragmentPromotionsBindingImpl;
import com.galdaren.databinding.FragmentRewardsBindingImpl;
import com.galdaren.databinding.FragmentSearchNewBindingImpl;
import com.galdaren.databinding.FragmentToolsBindingImpl;
import com.galdaren.databinding.ItemCategoryRowBindingImpl;
import com.galdaren.databinding.ItemRewardsBrandRowBindingImpl;
import com.galdaren.databinding.ItemStoreListNewBindingImpl;
import com.galdaren.databinding.ItemSubcategoryRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once in a static initializer, so all
 * instances share the same lookups, and no method changes them after the classes are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers, used as switch labels and as values in the lookup table. They start at 1
   * because SparseIntArray.get yields 0 for a missing key, so 0 must stay free to mean "not one of
   * these layouts". A new layout needs a fresh positive number; reusing one would give two
   * identical case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYADDTOCART = 1;

  private static final int LAYOUT_ACTIVITYALLREVIEWS = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBUSINESSCARD = 4;

  private static final int LAYOUT_ACTIVITYCALENDERTOOL = 5;

  private static final int LAYOUT_ACTIVITYCHATWHATSAPP = 6;

  private static final int LAYOUT_ACTIVITYCREATECLIENT = 7;

  private static final int LAYOUT_ACTIVITYDIALER = 8;

  private static final int LAYOUT_ACTIVITYDISCOUNTLINKACTIVITY = 9;

  private static final int LAYOUT_ACTIVITYDISCOUNTLINKLISTING = 10;

  private static final int LAYOUT_ACTIVITYDISPLAYPRODUCT = 11;

  private static final int LAYOUT_ACTIVITYEDITYOURPRODUCT = 12;

  private static final int LAYOUT_ACTIVITYFAVOURITES = 13;

  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 14;

  private static final int LAYOUT_ACTIVITYHISTORYPURCHASE = 15;

  private static final int LAYOUT_ACTIVITYINSTAGRAMDETAILS = 16;

  private static final int LAYOUT_ACTIVITYLOYALTY = 17;

  private static final int LAYOUT_ACTIVITYMANAGESTORES = 18;

  private static final int LAYOUT_ACTIVITYMERCHANT = 19;

  private static final int LAYOUT_ACTIVITYMYCATALOG = 20;

  private static final int LAYOUT_ACTIVITYMYCLIENT = 21;

  private static final int LAYOUT_ACTIVITYMYORDER = 22;

  private static final int LAYOUT_ACTIVITYMYREPORT = 23;

  private static final int LAYOUT_ACTIVITYNEEDADDRESS = 24;

  private static final int LAYOUT_ACTIVITYNEWCLIENT = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 26;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPAYMENTREQUEST = 28;

  private static final int LAYOUT_ACTIVITYPOINTS = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 30;

  private static final int LAYOUT_ACTIVITYREFERRALREPORT = 31;

  private static final int LAYOUT_ACTIVITYREGISTERBUSINESS = 32;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 33;

  private static final int LAYOUT_ACTIVITYREVIEWPRODUCT = 34;

  private static final int LAYOUT_ACTIVITYREWARDS = 35;

  private static final int LAYOUT_ACTIVITYSEARCHNEWRESULT = 36;

  private static final int LAYOUT_ACTIVITYSENDBUDGET = 37;

  private static final int LAYOUT_ACTIVITYSTOREPRODUCT = 38;

  private static final int LAYOUT_ACTIVITYTOPCLIENTPURCHASE = 39;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 40;

  private static final int LAYOUT_ACTIVITYVERIFYCPFSTORE = 41;

  private static final int LAYOUT_ACTIVITYVIDEOTUTORIAL = 42;

  private static final int LAYOUT_ACTIVITYWHATSAPPGROUPS = 43;

  private static final int LAYOUT_DEMMMOO = 44;

  private static final int LAYOUT_FRAGMENTMANAGESTORES = 45;

  private static final int LAYOUT_FRAGMENTMERCHANTHOME = 46;

  private static final int LAYOUT_FRAGMENTMERCHANTSTORE = 47;

  private static final int LAYOUT_FRAGMENTMYCLIENT = 48;

  private static final int LAYOUT_FRAGMENTMYORDER = 49;

  private static final int LAYOUT_FRAGMENTPROFILE = 50;

  /**
   * The promotions constant holds 52 and the promotion-video constant 51, so the values do not
   * follow declaration order. Only uniqueness and being above 0 matter, since the switch matches
   * labels by value and not by position.
   */
  private static final int LAYOUT_FRAGMENTPROMOTIONS = 52;

  private static final int LAYOUT_FRAGMENTPROMOTIONVIDEO = 51;

  private static final int LAYOUT_FRAGMENTREWARDS = 53;

  private static final int LAYOUT_FRAGMENTSEARCHNEW = 54;

  private static final int LAYOUT_FRAGMENTTOOLS = 55;

  private static final int LAYOUT_ITEMCATEGORYROW = 56;

  private static final int LAYOUT_ITEMREWARDSBRANDROW = 57;

  private static final int LAYOUT_ITEMSTORELISTNEW = 58;

  private static final int LAYOUT_ITEMSUBCATEGORYROW = 59;

  /**
   * Maps each R.layout resource ID to its local number. It is sized 59, the exact count of puts in
   * the static block below, so the backing arrays do not need to grow while it fills.
   * getDataBinder relies on the 0 that get returns for absent keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Fills the table once, during class initialization, before any getDataBinder call can read
    // it. Example: R.layout.activity_dialer is stored with value 8, which later selects the
    // LAYOUT_ACTIVITYDIALER case. A layout left out here makes getDataBinder return null for it
    // even if a switch case exists, because the switch is only reached for a positive lookup
    // result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_to_cart, LAYOUT_ACTIVITYADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allreviews, LAYOUT_ACTIVITYALLREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_detail, LAYOUT_ACTIVITYBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_card, LAYOUT_ACTIVITYBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_tool, LAYOUT_ACTIVITYCALENDERTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_whatsapp, LAYOUT_ACTIVITYCHATWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_client, LAYOUT_ACTIVITYCREATECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialer, LAYOUT_ACTIVITYDIALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_link_activity, LAYOUT_ACTIVITYDISCOUNTLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_link_listing, LAYOUT_ACTIVITYDISCOUNTLINKLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_product, LAYOUT_ACTIVITYDISPLAYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_your_product, LAYOUT_ACTIVITYEDITYOURPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_purchase, LAYOUT_ACTIVITYHISTORYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram_details, LAYOUT_ACTIVITYINSTAGRAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty, LAYOUT_ACTIVITYLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_stores, LAYOUT_ACTIVITYMANAGESTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_catalog, LAYOUT_ACTIVITYMYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_client, LAYOUT_ACTIVITYMYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_report, LAYOUT_ACTIVITYMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_address, LAYOUT_ACTIVITYNEEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_client, LAYOUT_ACTIVITYNEWCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_request, LAYOUT_ACTIVITYPAYMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points, LAYOUT_ACTIVITYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_report, LAYOUT_ACTIVITYREFERRALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_business, LAYOUT_ACTIVITYREGISTERBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_product, LAYOUT_ACTIVITYREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_new_result, LAYOUT_ACTIVITYSEARCHNEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_budget, LAYOUT_ACTIVITYSENDBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_product, LAYOUT_ACTIVITYSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_client_purchase, LAYOUT_ACTIVITYTOPCLIENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_cpf_store, LAYOUT_ACTIVITYVERIFYCPFSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tutorial, LAYOUT_ACTIVITYVIDEOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp_groups, LAYOUT_ACTIVITYWHATSAPPGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demmmoo, LAYOUT_DEMMMOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_stores, LAYOUT_FRAGMENTMANAGESTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_home, LAYOUT_FRAGMENTMERCHANTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_store, LAYOUT_FRAGMENTMERCHANTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_client, LAYOUT_FRAGMENTMYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_video, LAYOUT_FRAGMENTPROMOTIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new, LAYOUT_FRAGMENTSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_row, LAYOUT_ITEMCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_brand_row, LAYOUT_ITEMREWARDSBRANDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list_new, LAYOUT_ITEMSTORELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory_row, LAYOUT_ITEMSUBCATEGORYROW);
  }

  /**
   * Builds the binding for a single inflated root view. The resource ID goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and a layout not in the table returns null
   * without the view being examined. For a known layout, the view's tag must equal the exact
   * string for that layout; a match constructs the binding class with the given component and
   * view. Example: the ID for activity_my_order maps to 22, the switch enters that case, and the
   * tag "layout/activity_my_order_0" yields a new ActivityMyOrderBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource ID that was never put in the table gives 0, and the method goes straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries. 0 is the SparseIntArray default for an unknown
    // resource ID, so such IDs skip the tag check entirely.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of unmapped layouts
      // may carry no tag without causing an exception.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be matched to a binding class, so this
      // case throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one fixed string and then either returns a new binding or
      // throws. No case breaks out, so once a label matches, the method never reaches the final
      // return. The tag is typed Object, and String.equals returns false for a non-String tag,
      // which then leads to the IllegalArgumentException.
      switch(localizedLayoutId) {
        // Same pattern for every layout: the expected tag is "layout/" plus the layout name plus
        // "_0". The literal is the receiver of equals, so the call cannot throw on the tag.
        // Example: a root tagged "layout/activity_add_to_cart_1" fails equals, and the exception
        // message repeats that received value.
        case  LAYOUT_ACTIVITYADDTOCART: {
          if ("layout/activity_add_to_cart_0".equals(tag)) {
            return new ActivityAddToCartBindingImpl(component, view);
          }
          // Reached when the layout ID is mapped but the tag differs, for instance when a view
          // inflated from another layout is passed with this layout's ID. The message names the
          // expected layout and echoes the received tag so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLREVIEWS: {
          if ("layout/activity_allreviews_0".equals(tag)) {
            return new ActivityAllreviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allreviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGDETAIL: {
          if ("layout/activity_booking_detail_0".equals(tag)) {
            return new ActivityBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSCARD: {
          if ("layout/activity_business_card_0".equals(tag)) {
            return new ActivityBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDERTOOL: {
          if ("layout/activity_calender_tool_0".equals(tag)) {
            return new ActivityCalenderToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calender_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATWHATSAPP: {
          if ("layout/activity_chat_whatsapp_0".equals(tag)) {
            return new ActivityChatWhatsappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_whatsapp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECLIENT: {
          if ("layout/activity_create_client_0".equals(tag)) {
            return new ActivityCreateClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALER: {
          if ("layout/activity_dialer_0".equals(tag)) {
            return new ActivityDialerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTLINKACTIVITY: {
          if ("layout/activity_discount_link_activity_0".equals(tag)) {
            return new ActivityDiscountLinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_link_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTLINKLISTING: {
          if ("layout/activity_discount_link_listing_0".equals(tag)) {
            return new ActivityDiscountLinkListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_link_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYPRODUCT: {
          if ("layout/activity_display_product_0".equals(tag)) {
            return new ActivityDisplayProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITYOURPRODUCT: {
          if ("layout/activity_edit_your_product_0".equals(tag)) {
            return new ActivityEditYourProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_your_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITES: {
          if ("layout/activity_favourites_0".equals(tag)) {
            return new ActivityFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
          if ("layout/activity_full_screen_video_0".equals(tag)) {
            return new ActivityFullScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYPURCHASE: {
          if ("layout/activity_history_purchase_0".equals(tag)) {
            return new ActivityHistoryPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTAGRAMDETAILS: {
          if ("layout/activity_instagram_details_0".equals(tag)) {
            return new ActivityInstagramDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instagram_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTY: {
          if ("layout/activity_loyalty_0".equals(tag)) {
            return new ActivityLoyaltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGESTORES: {
          if ("layout/activity_manage_stores_0".equals(tag)) {
            return new ActivityManageStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANT: {
          if ("layout/activity_merchant_0".equals(tag)) {
            return new ActivityMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCATALOG: {
          if ("layout/activity_my_catalog_0".equals(tag)) {
            return new ActivityMyCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCLIENT: {
          if ("layout/activity_my_client_0".equals(tag)) {
            return new ActivityMyClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREPORT: {
          if ("layout/activity_my_report_0".equals(tag)) {
            return new ActivityMyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEEDADDRESS: {
          if ("layout/activity_need_address_0".equals(tag)) {
            return new ActivityNeedAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_need_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCLIENT: {
          if ("layout/activity_new_client_0".equals(tag)) {
            return new ActivityNewClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTREQUEST: {
          if ("layout/activity_payment_request_0".equals(tag)) {
            return new ActivityPaymentRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTS: {
          if ("layout/activity_points_0".equals(tag)) {
            return new ActivityPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points is invalid. Received: " + tag);
        }
        // The only layout here whose expected tag starts with "layout-v21/" instead of "layout/".
        // A root view tagged "layout/activity_product_details_0" does not match and reaches the
        // throw below. InnerLayoutIdLookup uses the same prefix for this layout's key, so both
        // lookup directions agree.
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout-v21/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALREPORT: {
          if ("layout/activity_referral_report_0".equals(tag)) {
            return new ActivityReferralReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERBUSINESS: {
          if ("layout/activity_register_business_0".equals(tag)) {
            return new ActivityRegisterBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWPRODUCT: {
          if ("layout/activity_review_product_0".equals(tag)) {
            return new ActivityReviewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWRESULT: {
          if ("layout/activity_search_new_result_0".equals(tag)) {
            return new ActivitySearchNewResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_new_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDBUDGET: {
          if ("layout/activity_send_budget_0".equals(tag)) {
            return new ActivitySendBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPRODUCT: {
          if ("layout/activity_store_product_0".equals(tag)) {
            return new ActivityStoreProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPCLIENTPURCHASE: {
          if ("layout/activity_top_client_purchase_0".equals(tag)) {
            return new ActivityTopClientPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_client_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCPFSTORE: {
          if ("layout/activity_verify_cpf_store_0".equals(tag)) {
            return new ActivityVerifyCpfStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_cpf_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTUTORIAL: {
          if ("layout/activity_video_tutorial_0".equals(tag)) {
            return new ActivityVideoTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATSAPPGROUPS: {
          if ("layout/activity_whatsapp_groups_0".equals(tag)) {
            return new ActivityWhatsappGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whatsapp_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMMMOO: {
          if ("layout/demmmoo_0".equals(tag)) {
            return new DemmmooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demmmoo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESTORES: {
          if ("layout/fragment_manage_stores_0".equals(tag)) {
            return new FragmentManageStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTHOME: {
          if ("layout/fragment_merchant_home_0".equals(tag)) {
            return new FragmentMerchantHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTSTORE: {
          if ("layout/fragment_merchant_store_0".equals(tag)) {
            return new FragmentMerchantStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLIENT: {
          if ("layout/fragment_my_client_0".equals(tag)) {
            return new FragmentMyClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_client is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONVIDEO: {
          if ("layout/fragment_promotion_video_0".equals(tag)) {
            return new FragmentPromotionVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONS: {
          if ("layout/fragment_promotions_0".equals(tag)) {
            return new FragmentPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHNEW: {
          if ("layout/fragment_search_new_0".equals(tag)) {
            return new FragmentSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYROW: {
          if ("layout/item_category_row_0".equals(tag)) {
            return new ItemCategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDSBRANDROW: {
          if ("layout/item_rewards_brand_row_0".equals(tag)) {
            return new ItemRewardsBrandRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_brand_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORELISTNEW: {
          if ("layout/item_store_list_new_0".equals(tag)) {
            return new ItemStoreListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_list_new is invalid. Received: " + tag);
        }
        // The last case. Like every other case, it ends in a return or a throw. Because each value
        // from 1 to 59 has a case, a positive lookup result always enters one, and control never
        // falls out of the switch.
        case  LAYOUT_ITEMSUBCATEGORYROW: {
          if ("layout/item_subcategory_row_0".equals(tag)) {
            return new ItemSubcategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subcategory_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource ID is not among the 59 mapped
    // layouts. The null result tells the caller that no binding was produced for that ID.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. A null or empty array
   * returns null at once. For a mapped layout, only the first view's tag is checked, and a missing
   * tag throws. The switch has no cases, so every other path ends at the null return. Example: any
   * of the 59 mapped IDs, with a tagged views[0], gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks come before views[0] is read, so neither a null array nor an empty one can cause
    // an exception from dereferencing or indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID-to-local-number lookup as the single-view method, with 0 again meaning
    // unmapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown before the switch, so a mapped layout with an untagged first view still fails,
        // even though this method builds no binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for unmapped IDs, and, because the switch above holds no case labels, also for
    // mapped IDs whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource ID. A null tag returns 0 before the map
   * is touched, so it does not trigger initialization of InnerLayoutIdLookup. An unknown tag also
   * gives 0. Example: "layout/fragment_tools_0" returns R.layout.fragment_tools, while
   * "layout/activity_product_details_0" returns 0 because only the "layout-v21/" form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 59-entry map is therefore built on the first non-null lookup, not when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and a miss gives null. The null is turned into 0 here instead
    // of being unboxed, because unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Delegates directly to InnerBrLookup, with no check on the ID. Whatever SparseArray.get finds,
   * including null for an absent key, is returned unchanged. Example: 0 yields "_all", and 1
   * yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one lists as dependencies. Each call builds a new list holding
   * a new instance of the data binding library's base-adapters DataBinderMapperImpl. A caller that
   * modifies the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's name, which an import
    // could not bring in without a clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-ID names used by convertBrIdToString. As a nested class, its table is
   * built only when sKeys is first read, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the only key, so every other ID looked up is absent and comes back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-ID map read by getLayoutId, initialized on first use of sKeys.
   * Its keys are the same tag literals that getDataBinder tests. As a result, a tag that
   * getLayoutId resolves to an ID is exactly the tag getDataBinder accepts for that ID.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity is given as 59, the number of puts in the block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each entry pairs the tag a layout's root view carries with that layout's R.layout ID, the
      // inverse direction of INTERNAL_LAYOUT_ID_LOOKUP. The fully qualified com.galdaren.R names
      // the same class as the unqualified R used above, since this class sits in that package and
      // imports no other R.
      sKeys.put("layout/activity_add_to_cart_0", com.galdaren.R.layout.activity_add_to_cart);
      sKeys.put("layout/activity_allreviews_0", com.galdaren.R.layout.activity_allreviews);
      sKeys.put("layout/activity_booking_detail_0", com.galdaren.R.layout.activity_booking_detail);
      sKeys.put("layout/activity_business_card_0", com.galdaren.R.layout.activity_business_card);
      sKeys.put("layout/activity_calender_tool_0", com.galdaren.R.layout.activity_calender_tool);
      sKeys.put("layout/activity_chat_whatsapp_0", com.galdaren.R.layout.activity_chat_whatsapp);
      sKeys.put("layout/activity_create_client_0", com.galdaren.R.layout.activity_create_client);
      sKeys.put("layout/activity_dialer_0", com.galdaren.R.layout.activity_dialer);
      sKeys.put("layout/activity_discount_link_activity_0", com.galdaren.R.layout.activity_discount_link_activity);
      sKeys.put("layout/activity_discount_link_listing_0", com.galdaren.R.layout.activity_discount_link_listing);
      sKeys.put("layout/activity_display_product_0", com.galdaren.R.layout.activity_display_product);
      sKeys.put("layout/activity_edit_your_product_0", com.galdaren.R.layout.activity_edit_your_product);
      sKeys.put("layout/activity_favourites_0", com.galdaren.R.layout.activity_favourites);
      sKeys.put("layout/activity_full_screen_video_0", com.galdaren.R.layout.activity_full_screen_video);
      sKeys.put("layout/activity_history_purchase_0", com.galdaren.R.layout.activity_history_purchase);
      sKeys.put("layout/activity_instagram_details_0", com.galdaren.R.layout.activity_instagram_details);
      sKeys.put("layout/activity_loyalty_0", com.galdaren.R.layout.activity_loyalty);
      sKeys.put("layout/activity_manage_stores_0", com.galdaren.R.layout.activity_manage_stores);
      sKeys.put("layout/activity_merchant_0", com.galdaren.R.layout.activity_merchant);
      sKeys.put("layout/activity_my_catalog_0", com.galdaren.R.layout.activity_my_catalog);
      sKeys.put("layout/activity_my_client_0", com.galdaren.R.layout.activity_my_client);
      sKeys.put("layout/activity_my_order_0", com.galdaren.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_report_0", com.galdaren.R.layout.activity_my_report);
      sKeys.put("layout/activity_need_address_0", com.galdaren.R.layout.activity_need_address);
      sKeys.put("layout/activity_new_client_0", com.galdaren.R.layout.activity_new_client);
      sKeys.put("layout/activity_notification_0", com.galdaren.R.layout.activity_notification);
      sKeys.put("layout/activity_order_detail_0", com.galdaren.R.layout.activity_order_detail);
      sKeys.put("layout/activity_payment_request_0", com.galdaren.R.layout.activity_payment_request);
      sKeys.put("layout/activity_points_0", com.galdaren.R.layout.activity_points);
      // As in the switch, this layout's key uses the "layout-v21/" prefix. Only that exact form
      // resolves to R.layout.activity_product_details; the plain "layout/" form misses and
      // getLayoutId returns 0.
      sKeys.put("layout-v21/activity_product_details_0", com.galdaren.R.layout.activity_product_details);
      sKeys.put("layout/activity_referral_report_0", com.galdaren.R.layout.activity_referral_report);
      sKeys.put("layout/activity_register_business_0", com.galdaren.R.layout.activity_register_business);
      sKeys.put("layout/activity_registration_0", com.galdaren.R.layout.activity_registration);
      sKeys.put("layout/activity_review_product_0", com.galdaren.R.layout.activity_review_product);
      sKeys.put("layout/activity_rewards_0", com.galdaren.R.layout.activity_rewards);
      sKeys.put("layout/activity_search_new_result_0", com.galdaren.R.layout.activity_search_new_result);
      sKeys.put("layout/activity_send_budget_0", com.galdaren.R.layout.activity_send_budget);
      sKeys.put("layout/activity_store_product_0", com.galdaren.R.layout.activity_store_product);
      sKeys.put("layout/activity_top_client_purchase_0", com.galdaren.R.layout.activity_top_client_purchase);
      sKeys.put("layout/activity_user_detail_0", com.galdaren.R.layout.activity_user_detail);
      sKeys.put("layout/activity_verify_cpf_store_0", com.galdaren.R.layout.activity_verify_cpf_store);
      sKeys.put("layout/activity_video_tutorial_0", com.galdaren.R.layout.activity_video_tutorial);
      sKeys.put("layout/activity_whatsapp_groups_0", com.galdaren.R.layout.activity_whatsapp_groups);
      sKeys.put("layout/demmmoo_0", com.galdaren.R.layout.demmmoo);
      sKeys.put("layout/fragment_manage_stores_0", com.galdaren.R.layout.fragment_manage_stores);
      sKeys.put("layout/fragment_merchant_home_0", com.galdaren.R.layout.fragment_merchant_home);
      sKeys.put("layout/fragment_merchant_store_0", com.galdaren.R.layout.fragment_merchant_store);
      sKeys.put("layout/fragment_my_client_0", com.galdaren.R.layout.fragment_my_client);
      sKeys.put("layout/fragment_my_order_0", com.galdaren.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_profile_0", com.galdaren.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_video_0", com.galdaren.R.layout.fragment_promotion_video);
      sKeys.put("layout/fragment_promotions_0", com.galdaren.R.layout.fragment_promotions);
      sKeys.put("layout/fragment_rewards_0", com.galdaren.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_search_new_0", com.galdaren.R.layout.fragment_search_new);
      sKeys.put("layout/fragment_tools_0", com.galdaren.R.layout.fragment_tools);
      sKeys.put("layout/item_category_row_0", com.galdaren.R.layout.item_category_row);
      sKeys.put("layout/item_rewards_brand_row_0", com.galdaren.R.layout.item_rewards_brand_row);
      sKeys.put("layout/item_store_list_new_0", com.galdaren.R.layout.item_store_list_new);
      sKeys.put("layout/item_subcategory_row_0", com.galdaren.R.layout.item_subcategory_row);
    }
  }
}
