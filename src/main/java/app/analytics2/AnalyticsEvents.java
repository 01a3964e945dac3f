/*
 * Turns actions in the ordering flow into analytics events and sends each one as soon as it is
 * built. These actions include menu views, cart views, dish and combo edits, promo codes, payment,
 * location taps and gold plans. There are two main sinks: CleverTapEvents keyed by property name,
 * pushed through CleverTapManager.instance, and AnalyticsEvents with numbered slots, posted
 * through JumboFacade.postEvent. trackSearchLocationTapped feeds both sinks, and
 * trackGoldPlanBuyTapped also logs a third event through AnalyticsManager's provider. CleverTap
 * events start from createEvent, which attaches location, place, country and device fields, or
 * from CommonUtils.buildCleverTapEvent, which takes the name and two key-value pairs. Most Jumbo
 * methods take an isPU flag that picks a PU- or O2-prefixed event name while filling the same
 * slots in both branches.
 */
package app.analytics2;

import com.library.zomato.ordering.data.Restaurant;
import com.zomato.commons.common.CleverTapEvent;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.location.LocationController;
import app.resources3.SharedPrefs;
import app.ui.util.CommonUtils;
import analytics.AnalyticsManager;
import analytics.AnalyticsProvider;
import analytics.CleverTapManager;
import analytics.ZAnalyticEvent;

import java.util.HashMap;

/**
 * Has no fields, so each call builds and sends its own event and the methods can be called in any
 * order.
 */
public class AnalyticsEvents {
    /**
     * Base for CleverTap events that need context. Latitude, longitude and city id are read from
     * LocationController at call time, so each event reflects the location when it is built, not
     * when the screen opened.
     */
    public static CleverTapEvent createEvent(String name) {
        CleverTapEvent event = new CleverTapEvent(name,
                LocationController.Companion.getLatitude(),
                LocationController.Companion.getLongitude(),
                LocationController.Companion.getCityId());

        // Place name and id come from OrderUtilsExt. The country id and name and the app id from
        // SharedPrefs follow, and callers add their own properties on top of these context fields.
        event.addPlace(OrderUtilsExt.getPlaceName2(), OrderUtilsExt.getPlaceId2());

        // Add country and device data
        event.addProperty("Country_ID", OrderUtilsExt.getCountryId2());
        event.addProperty("Country_Name", OrderUtilsExt.getCountryName2());
        event.addProperty("Device_ID", SharedPrefs.getAppId());

        return event;
    }

    public static void trackDeliveryAddressCardTapped(Restaurant restaurant,
                                                      String pageSource,
                                                      boolean deliveringToSelectedAddress) {
        CleverTapManager ctManager = CleverTapManager.instance;
        CleverTapEvent event = createEvent("O2_Delivery_Address_Card_Tapped");
        // A null restaurant still sends the event, with both restaurant fields as empty strings.
        // Otherwise the id goes as a boxed Integer, so Restaurant_ID's value type depends on the
        // input: id 42 gives Integer 42, null gives "".
        event.addProperty("Restaurant_ID", restaurant != null ? Integer.valueOf(restaurant.getId()) : "");
        event.addProperty("Restaurant_Name", restaurant != null ? restaurant.getName() : "");
        event.addProperty("Page_Source", pageSource);
        // The flag goes to addProperty as a boolean, not as the "1"/"0" text that MFO_Cart uses.
        event.addProperty("Delivering_To_Selected_Address", deliveringToSelectedAddress);
        ctManager.pushEvent(event);
    }

    public static void trackMenuPageViewed(String foodHygiene,
                                           String logisticsPartner,
                                           String moq,
                                           String offerRunning,
                                           String piggyBankPartner,
                                           String placeType,
                                           String pageSource,
                                           String restaurantClosed,
                                           String rating,
                                           String restaurantId,
                                           String restaurantName,
                                           String source,
                                           String resImageUrl) {
        // Built with CommonUtils.buildCleverTapEvent instead of createEvent, so this event carries
        // only what that helper adds plus the properties set here. The first two pairs ride in the
        // builder call; the key strings are the property names sent.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent("O2_Menu_Page_Viewed",
                "Food_Hygine", foodHygiene,
                "Logistics_Partner", logisticsPartner);
        // All remaining values are strings handed to addProperty unchanged, so a null argument
        // reaches addProperty as null.
        event.addProperty("MOQ", moq);
        event.addProperty("Offer_Running", offerRunning);
        event.addProperty("Piggybank_Partner", piggyBankPartner);
        event.addProperty("Place_Type", placeType);
        event.addProperty("Page_Source", pageSource);
        event.addProperty("Restaurant_Closed", restaurantClosed);
        event.addProperty("Rating", rating);
        event.addProperty("Restaurant_ID", restaurantId);
        event.addProperty("Restaurant_Name", restaurantName);
        event.addProperty("Source", source);
        event.addProperty("res_image_url", resImageUrl);
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackCartViewed(String costPerPerson,
                                       String cuisines,
                                       String deliveryTime,
                                       String grandTotal,
                                       String isNewCart,
                                       String moq,
                                       String preDiscountSubtotal,
                                       String placeType,
                                       String pageSource,
                                       String promoCodeDiscountAmount,
                                       String promoCode,
                                       String restaurantName,
                                       String restaurantId,
                                       String restaurantServiceable,
                                       String rating,
                                       String source,
                                       String subtotal,
                                       String totalSavings,
                                       String userLoggedIn,
                                       String zomatoCreditsUsed,
                                       String resImageUrl,
                                       boolean isMfoCart) {
        // Same construction as the menu-page event: Cost_Per_Person and Cuisines go in the builder
        // call, and nineteen more string properties are added below without conversion.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent("O2_Cart_Page_Viewed",
                "Cost_Per_Person", costPerPerson,
                "Cuisines", cuisines);
        event.addProperty("delivery_time", deliveryTime);
        event.addProperty("Grand_Total", grandTotal);
        event.addProperty("Is_New_Cart", isNewCart);
        event.addProperty("MOQ", moq);
        event.addProperty("Pre_Discount_Subtotal", preDiscountSubtotal);
        event.addProperty("Page_Source", pageSource);
        event.addProperty("Promo_Code_Discount_Amount", promoCodeDiscountAmount);
        event.addProperty("Promo_Code", promoCode);
        event.addProperty("Restaurant_Name", restaurantName);
        event.addProperty("Restaurant_ID", restaurantId);
        event.addProperty("Restaurant_Serviceable", restaurantServiceable);
        event.addProperty("Rating", rating);
        event.addProperty("Source", source);
        event.addProperty("Subtotal", subtotal);
        event.addProperty("Total_Savings", totalSavings);
        event.addProperty("User_Logged_In", userLoggedIn);
        event.addProperty("Zomato_Credits_Used", zomatoCreditsUsed);
        event.addProperty("Place_Type", placeType);
        event.addProperty("res_image_url", resImageUrl);
        // MFO_Cart is set to "1" only when isMfoCart is true. For false the key is left out
        // entirely, whereas trackPlaceOrderTapped always sends it as "1" or "0".
        if (isMfoCart) {
            event.addProperty("MFO_Cart", "1");
        }
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackJumboPromoCodeApplied(int restaurantID,
                                                  String promoCode,
                                                  boolean serviceable) {
        // Jumbo events carry slots instead of named keys, so the meaning lies in slot order:
        // restaurant id, promo code, then serviceable as "1" or "0". For example, 512, "SAVE",
        // true gives "512", "SAVE", "1".
        AnalyticsEvent o2PromoCodeApplied = AnalyticsEvent.newBuilder()
                .setEventName("JumboEnameO2PromoCodeApplied")
                .setVariable1(String.valueOf(restaurantID))
                .setVariable2(promoCode)
                .setVariable3(String.valueOf(serviceable ? 1 : 0))
                .build();
        // Every JumboFacade.postEvent call in this class passes an empty string as its second
        // argument.
        JumboFacade.postEvent(o2PromoCodeApplied, "");
    }

    public static void trackJumboPaymentMethodDefault(int orderId,
                                                      int restaurantId,
                                                      String restaurantName) {
        // Slots are order id, restaurant id, then the name unchanged. The ids always arrive as
        // decimal text, while a null name stays null.
        AnalyticsEvent o2PaymentMethodDefault = AnalyticsEvent.newBuilder()
                .setEventName("JumboEnameO2PaymentMethodDefault")
                .setVariable1(String.valueOf(orderId))
                .setVariable2(String.valueOf(restaurantId))
                .setVariable3(restaurantName)
                .build();
        JumboFacade.postEvent(o2PaymentMethodDefault, "");
    }

    public static void trackDishAdded(boolean isPU,
                                      int addonId,
                                      String itemName,
                                      boolean isComboItem,
                                      String itemAddFlow,
                                      int restaurantId,
                                      String restaurantName,
                                      String source) {
        // isPU picks the PU or O2 prefix and isComboItem picks the QuickMeals variant, giving four
        // names. For example, isPU false with isComboItem true gives O2QuickMealsDishAdded.
        AnalyticsEvent delegate;
        if (isPU) {
            // String.valueOf turns a null itemName into the text "null", while itemAddFlow and
            // restaurantName go in unchanged. Source lands in the url slot, not in a variable.
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName(isComboItem ? "PUQuickMealsDishAdded" : "PUDishAdded")
                    .setVariable1(String.valueOf(addonId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(itemAddFlow)
                    .setVariable4(String.valueOf(restaurantId))
                    .setVariable5(restaurantName)
                    .setUrl(source)
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName(isComboItem ? "O2QuickMealsDishAdded" : "O2DishAdded")
                    .setVariable1(String.valueOf(addonId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(itemAddFlow)
                    .setVariable4(String.valueOf(restaurantId))
                    .setVariable5(restaurantName)
                    .setUrl(source)
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackDishRemoved(boolean isPU,
                                        int addonId,
                                        String itemName,
                                        boolean isComboItem,
                                        String itemRemoveFlow,
                                        int restaurantId,
                                        String restaurantName,
                                        String source) {
        // Uses the same four-way name choice and slot layout as trackDishAdded, with Removed names
        // and the remove flow in variable3, so add and remove events line up slot by slot.
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName(isComboItem ? "PUQuickMealsDishRemoved" : "PUDishRemoved")
                    .setVariable1(String.valueOf(addonId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(itemRemoveFlow)
                    .setVariable4(String.valueOf(restaurantId))
                    .setVariable5(restaurantName)
                    .setUrl(source)
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName(isComboItem ? "O2QuickMealsDishRemoved" : "O2DishRemoved")
                    .setVariable1(String.valueOf(addonId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(itemRemoveFlow)
                    .setVariable4(String.valueOf(restaurantId))
                    .setVariable5(restaurantName)
                    .setUrl(source)
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackCartPromoClicked(boolean isPU,
                                             int restaurantId,
                                             int promoId,
                                             int cartSize) {
        // Only the event name differs between the branches. Restaurant id, promo id and cart size
        // are sent as decimal text, so a cart size of 0 gives "0".
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("PUCartPromoClicked")
                    .setVariable1(String.valueOf(restaurantId))
                    .setVariable2(String.valueOf(promoId))
                    .setVariable3(String.valueOf(cartSize))
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("O2CartPromoClicked")
                    .setVariable1(String.valueOf(restaurantId))
                    .setVariable2(String.valueOf(promoId))
                    .setVariable3(String.valueOf(cartSize))
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackPromoCodeApplied(String promoCode,
                                             boolean promoCodeEntered,
                                             boolean isSuccess,
                                             String failureString,
                                             double discountedAmount) {
        // Uses createEvent, so this event carries the location, place, country and device fields.
        // The booleans and the double go to addProperty as their own types rather than as strings;
        // for example, a discount of 50.0 is passed as the double 50.0.
        CleverTapEvent event = createEvent("O2_Promo_Code_Applied");
        event.addProperty("Promo_Code", promoCode);
        event.addProperty("Promo_Code_Entered", promoCodeEntered);
        event.addProperty("Promo_Code_Discount_Amount", discountedAmount);
        event.addProperty("Success", isSuccess);
        // The failure message is added whatever isSuccess is, so on success it carries whatever
        // the caller passed.
        event.addProperty("Failure_Message_Displayed", failureString);
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackComboPageLoaded(int resId,
                                            String resName,
                                            String comboPageViewId,
                                            int comboPageVersion,
                                            String source,
                                            boolean isPU) {
        // Slots are restaurant id, name via String.valueOf (null becomes "null"), the view id
        // unchanged, and the version as text. Source goes in variable5, whereas the dish events
        // put source in the url slot.
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("PUComboPageLoaded")
                    .setVariable1(String.valueOf(resId))
                    .setVariable2(String.valueOf(resName))
                    .setVariable3(comboPageViewId)
                    .setVariable4(String.valueOf(comboPageVersion))
                    .setVariable5(source)
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("O2ComboPageLoaded")
                    .setVariable1(String.valueOf(resId))
                    .setVariable2(String.valueOf(resName))
                    .setVariable3(comboPageViewId)
                    .setVariable4(String.valueOf(comboPageVersion))
                    .setVariable5(source)
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackComboCustomizationLoaded(int resId,
                                                     String resName,
                                                     String stages,
                                                     int comboId,
                                                     String customizationViewId,
                                                     int customizationVersion,
                                                     boolean isPU) {
        // Six values fill variables 1 to 5 plus the url slot. The customisation version goes to
        // the url as text after the view id in variable5, so version 2 gives url "2".
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("PUComboCustomizationLoaded")
                    .setVariable1(String.valueOf(resId))
                    .setVariable2(String.valueOf(resName))
                    .setVariable3(String.valueOf(stages))
                    .setVariable4(String.valueOf(comboId))
                    .setVariable5(customizationViewId)
                    .setUrl(String.valueOf(customizationVersion))
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("O2ComboCustomizationLoaded")
                    .setVariable1(String.valueOf(resId))
                    .setVariable2(String.valueOf(resName))
                    .setVariable3(String.valueOf(stages))
                    .setVariable4(String.valueOf(comboId))
                    .setVariable5(customizationViewId)
                    .setUrl(String.valueOf(customizationVersion))
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackComboNavigatorTapped(int fromStage,
                                                 String bottomSheetOpen,
                                                 boolean isPU) {
        // Slot order differs from parameter order: bottomSheetOpen goes in variable1 and fromStage
        // in variable2, as text.
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("PUComboNavigatorButtonTapped")
                    .setVariable1(bottomSheetOpen)
                    .setVariable2(String.valueOf(fromStage))
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("O2ComboNavigatorButtonTapped")
                    .setVariable1(bottomSheetOpen)
                    .setVariable2(String.valueOf(fromStage))
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackComboDishAdded(int itemId,
                                           String itemName,
                                           String flow,
                                           int selectedStage,
                                           int comboStages,
                                           boolean isPU) {
        // Item id, name, flow, selected stage and stage count fill variables 1 to 5 in that order.
        // String.valueOf on the name and the flow turns null into "null".
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("PUComboDishAdded")
                    .setVariable1(String.valueOf(itemId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(String.valueOf(flow))
                    .setVariable4(String.valueOf(selectedStage))
                    .setVariable5(String.valueOf(comboStages))
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("O2ComboDishAdded")
                    .setVariable1(String.valueOf(itemId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(String.valueOf(flow))
                    .setVariable4(String.valueOf(selectedStage))
                    .setVariable5(String.valueOf(comboStages))
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackComboDishRemoved(int itemId,
                                             String itemName,
                                             String flow,
                                             int selectedStage,
                                             int comboStages,
                                             boolean isPU) {
        // Same slot layout as trackComboDishAdded; only the event names change.
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("PUComboDishRemoved")
                    .setVariable1(String.valueOf(itemId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(String.valueOf(flow))
                    .setVariable4(String.valueOf(selectedStage))
                    .setVariable5(String.valueOf(comboStages))
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("O2ComboDishRemoved")
                    .setVariable1(String.valueOf(itemId))
                    .setVariable2(String.valueOf(itemName))
                    .setVariable3(String.valueOf(flow))
                    .setVariable4(String.valueOf(selectedStage))
                    .setVariable5(String.valueOf(comboStages))
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackComboBottomButtonTapped(int cartCount,
                                                    String action,
                                                    boolean isPU) {
        // Both branches send the cart count as text and the action unchanged, under a PU or O2
        // event name.
        AnalyticsEvent delegate;
        if (isPU) {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("PUComboBottomButtonTapped")
                    .setVariable1(String.valueOf(cartCount))
                    .setVariable2(action)
                    .build();
            JumboFacade.postEvent(delegate, "");
        } else {
            delegate = AnalyticsEvent.newBuilder()
                    .setEventName("O2ComboBottomButtonTapped")
                    .setVariable1(action)
                    .setVariable2(String.valueOf(cartCount))
                    .build();
            JumboFacade.postEvent(delegate, "");
        }
    }

    public static void trackPlaceOrderTapped(String grandTotal,
                                             String isNewCart,
                                             String moq,
                                             String page,
                                             String preDiscountSubtotal,
                                             String placeType,
                                             String promoCodeApplied,
                                             String promoCodeDiscountAmount,
                                             String pageSource,
                                             String restaurantName,
                                             String restaurantId,
                                             String restaurantServiceable,
                                             String rating,
                                             String subtotal,
                                             String totalSavings,
                                             String userLoggedIn,
                                             String zomatoCreditsUsed,
                                             String cuisines,
                                             String costPerPerson,
                                             String deliveryTime,
                                             String deliveringToSelectedAddress,
                                             String exclusive,
                                             boolean isMfoCart) {
        // Grand_Total and Is_New_Cart ride in the builder call. Every other value is added below
        // as the string given, including the address flag, which trackDeliveryAddressCardTapped
        // sends as a boolean.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent("O2_Place_Order_Tapped",
                "Grand_Total", grandTotal,
                "Is_New_Cart", isNewCart);
        event.addProperty("MOQ", moq);
        event.addProperty("Page", page);
        event.addProperty("Pre_Discount_Subtotal", preDiscountSubtotal);
        event.addProperty("Place_Type", placeType);
        event.addProperty("Promo_Code_Applied", promoCodeApplied);
        event.addProperty("Promo_Code_Discount_Amount", promoCodeDiscountAmount);
        event.addProperty("Page_Source", pageSource);
        event.addProperty("Restaurant_Name", restaurantName);
        event.addProperty("Restaurant_ID", restaurantId);
        event.addProperty("Restaurant_Serviceable", restaurantServiceable);
        event.addProperty("Rating", rating);
        event.addProperty("Subtotal", subtotal);
        event.addProperty("Total_Savings", totalSavings);
        event.addProperty("User_Logged_In", userLoggedIn);
        event.addProperty("Zomato_Credits_Used", zomatoCreditsUsed);
        event.addProperty("Cuisines", cuisines);
        event.addProperty("Cost_Per_Person", costPerPerson);
        event.addProperty("delivery_time", deliveryTime);
        event.addProperty("Delivering_To_Selected_Address", deliveringToSelectedAddress);
        event.addProperty("Exclusive", exclusive);
        // Always present here, for example false gives "0", unlike the cart event, which omits
        // MFO_Cart when false.
        event.addProperty("MFO_Cart", isMfoCart ? "1" : "0");
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackPaymentSuccessful(String basketValue,
                                              String paymentMode,
                                              String preDiscountSubtotal,
                                              String promoCodeDiscountAmount,
                                              String subtotal,
                                              String totalSavings,
                                              String zomatoCreditsUsed,
                                              String promoCodeName) {
        // basketValue is reported under Payment_Amount and paymentMode under the lowercase
        // payment_mode key. Keys are case-sensitive strings, so the mixed casing here is exactly
        // what is sent.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent("payment_successful",
                "Payment_Amount", basketValue,
                "payment_mode", paymentMode);
        event.addProperty("Pre_Discount_Subtotal", preDiscountSubtotal);
        event.addProperty("Promo_Code_Discount_Amount", promoCodeDiscountAmount);
        event.addProperty("Subtotal", subtotal);
        event.addProperty("Total_Savings", totalSavings);
        event.addProperty("Zomato_Credits_Used", zomatoCreditsUsed);
        event.addProperty("promo_code_name", promoCodeName);
        CleverTapManager.instance.pushEvent(event);
    }

    /** The placed order, with the fields of payment_successful and the order's source. */
    public static void trackOrderPlaced(String source,
                                        String paymentMode,
                                        String preDiscountSubtotal,
                                        String promoCodeDiscountAmount,
                                        String subtotal,
                                        String grandTotal,
                                        String zomatoCreditsUsed,
                                        String promoCodeName) {
        // Compared with payment_successful, the total goes under Grand_Total instead of
        // Payment_Amount, Source is added, and no Total_Savings property is sent.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent("Order_Placed",
                "Grand_Total", grandTotal,
                "payment_mode", paymentMode);
        event.addProperty("Source", source);
        event.addProperty("Pre_Discount_Subtotal", preDiscountSubtotal);
        event.addProperty("Promo_Code_Discount_Amount", promoCodeDiscountAmount);
        event.addProperty("Subtotal", subtotal);
        event.addProperty("Zomato_Credits_Used", zomatoCreditsUsed);
        event.addProperty("promo_code_name", promoCodeName);
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackMenuPageItemAdded(String descriptionDisplayed,
                                              String itemName,
                                              String itemId,
                                              String imageDisplayed,
                                              String subtotal,
                                              String veg,
                                              String customisationAvailable,
                                              String categoryName,
                                              String preDiscountSubtotal) {
        // Nine string inputs: the description flag and item name go in the builder call, and the
        // other seven are added below unchanged.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent("O2_Menu_Page_Item_Added",
                "Description_Displayed", descriptionDisplayed,
                "Item_Name", itemName);

        event.addProperty("Item_ID", itemId);
        event.addProperty("Image_Displayed", imageDisplayed);
        event.addProperty("Subtotal", subtotal);
        event.addProperty("Veg", veg);
        event.addProperty("Customisation_Available", customisationAvailable);
        event.addProperty("Category_Name", categoryName);
        event.addProperty("Pre_Discount_Subtotal", preDiscountSubtotal);
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackHomeLocationTapped(String orderSourceTapped, String page) {
        // Sent to Jumbo only, with the tapped order source in variable1 and the page in variable2;
        // no CleverTap event is sent.
        AnalyticsEvent delegate = AnalyticsEvent.newBuilder()
                .setEventName("O2HomeLocationButtonClicked")
                .setVariable1(orderSourceTapped)
                .setVariable2(page)
                .build();
        JumboFacade.postEvent(delegate, "");
    }

    public static void trackSearchLocationTapped(String page, String orderSource) {
        // Starts from AnalyticsEvents2.createBaseBuilder, so whatever that builder fills is kept.
        // This method sets only variables 4 and 5: the order source, then the page.
        AnalyticsEvent.EventBuilder builder = AnalyticsEvents2.createBaseBuilder()
                .setEventName("SearchLocationTapped");
        AnalyticsEvent delegate = builder.setVariable4(orderSource).setVariable5(page).build();
        JumboFacade.postEvent(delegate, "");

        // The same tap also goes to CleverTap under a different name, with createEvent's context
        // fields.
        CleverTapEvent event = createEvent("Location_Button_Tapped");
        event.addProperty("Page", page);
        // True when LocationController reports at least one saved address: a count of 0 gives
        // false and a count of 3 gives true.
        event.addProperty("Saved_Address", LocationController.Companion.getSavedAddressCount() > 0);
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackGoldPlanViewed(String pageSource, String planTitle, boolean isEnabled) {
        // The isEnabled flag is reported under the User_Logged_In key.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent(
                "Gold_Plan_Page_Viewed",
                "Page_Source", pageSource,
                "Title", planTitle
        );
        event.addProperty("User_Logged_In", isEnabled);
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackGoldPlanBuyTapped(String planTitle,
                                              int planId,
                                              int position,
                                              int totalPlans,
                                              String screenOrientation,
                                              String discountedPrice,
                                              String actualPrice,
                                              boolean toEnableZGVFlow,
                                              String pageSource) {
        // One tap sends two events: a CleverTap event with createEvent's context, then a
        // ZAnalyticEvent through AnalyticsManager.
        CleverTapManager ctManager = CleverTapManager.instance;
        CleverTapEvent event = createEvent("Gold_Plan_Page_Buy_Tapped");
        event.addProperty("Title", planTitle);
        // Plan id, position and plan count go to addProperty as ints and the prices as strings.
        // toEnableZGVFlow is reported under User_Logged_In.
        event.addProperty("Plan_Id", planId);
        event.addProperty("Position", position);
        event.addProperty("Plans_Shown", totalPlans);
        event.addProperty("Orientation", screenOrientation);
        event.addProperty("User_Logged_In", toEnableZGVFlow);
        event.addProperty("Discounted_Price", discountedPrice);
        event.addProperty("Page_Source", pageSource);
        event.addProperty("Actual_Price", actualPrice);
        ctManager.pushEvent(event);

        // The second event uses its own key names, with PlanID and StrikeOffPrice for the actual
        // price. It also adds the user id from SharedPrefs, which the CleverTap event does not
        // carry.
        HashMap<String, Object> eventMap = new HashMap<>(4);
        eventMap.put("PlanID", planId);
        eventMap.put("DiscountedPrice", discountedPrice);
        eventMap.put("StrikeOffPrice", actualPrice);
        eventMap.put("UserID", SharedPrefs.getUid());
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        // Both the analytics flag and the Firebase flag are set true on this event.
        ZAnalyticEvent goldPlanPageBuyTappedEvent = ZAnalyticEvent.builder()
                .setEventName("GoldPlanPageBuyTapped")
                .setEventData(eventMap)
                .setAnalyticsEventsEnabled(true)
                .setFirebaseEventsEnabled(true)
                .build();
        // With no provider set on AnalyticsManager, this second event is skipped without error,
        // while the CleverTap push above has already happened.
        AnalyticsProvider provider = analyticsManager.provider;
        if (provider != null) {
            provider.logEvent(goldPlanPageBuyTappedEvent);
        }
    }

    public static void trackActivationCodeApplied(String activationCode,
                                                  String errorString,
                                                  boolean isSuccess,
                                                  boolean toEnableZGVFlow,
                                                  String pageSource) {
        // Activation code and failure message ride in the builder call; the failure message is
        // added on success as well.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent(
                "Gold_Plan_Page_Activation_Code_Applied",
                "Activation_Code", activationCode,
                "Failure_Message_Displayed", errorString
        );

        // toEnableZGVFlow is reported under User_Logged_In, as on the buy event.
        event.addProperty("User_Logged_In", toEnableZGVFlow);
        event.addProperty("Page_Source", pageSource);
        event.addProperty("Success", isSuccess);
        CleverTapManager.instance.pushEvent(event);
    }

    public static void trackSnippetTapped(String tileText, String buttonText, String deepLink) {
        // Tile and button text go in the builder call and the deep link is added after it; all
        // three values pass through unchanged.
        CleverTapEvent event = CommonUtils.buildCleverTapEvent(
                "Text_Image_Snippet_Type_15_Tapped",
                "Tile_Text", tileText,
                "Button_Text", buttonText
        );
        event.addProperty("Deeplink", deepLink);
        CleverTapManager.instance.pushEvent(event);
    }

    /**
     * The menu page's add of a dish for marketing: PU or O2 name, restaurant, dish id, quick-meals
     * flag, category and its rank, page source and menu type.
     */
    public static void trackMarketingOnItemAdd(boolean isPU, int resId, String dishId, boolean quickMeals,
                                               String category, int rank, String source, String orderType) {
        // The add and remove wrappers differ only in the event name they pass, so both share one
        // slot layout.
        trackMarketingItemEvent(isPU ? "PUMenuDishAdded" : "O2MenuDishAdded", resId, dishId, quickMeals, category, rank, source, orderType);
    }

    /** The remove twin of trackMarketingOnItemAdd, with the same slots. */
    public static void trackMarketingOnItemRemove(boolean isPU, int resId, String dishId, boolean quickMeals,
                                                  String category, int rank, String source, String orderType) {
        trackMarketingItemEvent(isPU ? "PUMenuDishRemoved" : "O2MenuDishRemoved", resId, dishId, quickMeals, category, rank, source, orderType);
    }

    /**
     * Slots are restaurant id, dish id, quick-meals flag as "true" or "false" text (not the
     * "1"/"0" of the promo event), category, rank as text, orderType in variable6 and source in
     * url. For example, resId 7, quickMeals true and rank 2 give "7", "true" and "2".
     */
    private static void trackMarketingItemEvent(String eventName, int resId, String dishId, boolean quickMeals,
                                                String category, int rank, String source, String orderType) {
        JumboFacade.postEvent(AnalyticsEvent.newBuilder()
                .setEventName(eventName)
                .setVariable1(String.valueOf(resId))
                .setVariable2(dishId)
                .setVariable3(String.valueOf(quickMeals))
                .setVariable4(category)
                .setVariable5(String.valueOf(rank))
                .setVariable6(orderType)
                .setUrl(source)
                .build(), "");
    }
}
