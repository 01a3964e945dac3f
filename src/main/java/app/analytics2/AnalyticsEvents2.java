/*
 * Builds analytics events and posts them through JumboFacade, one static method per event, with no
 * state of its own. createBaseBuilder stamps each event with the device's location-service flags
 * and the stored coordinates, and createPlaceBuilder adds the current place, address and location
 * ids on top of that. Each track method starts from one of these builders or from a bare
 * AnalyticsEvent.newBuilder(), sets the event name and numbered variables, then calls
 * JumboFacade.postEvent. trackEvent and trackWithDefaults are generic versions that several
 * one-line wrappers near the end delegate to. Location, session and preference values are read at
 * call time, so an event reflects the state at the moment it is tracked.
 */
package app.analytics2;

import android.text.TextUtils;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.location.LocationController;
import app.location.SessionHolder;
import app.resources3.SharedPrefs;
import app.ui.util.CommonUtils;

import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.location.search.LocationSearchSource;
import com.zomato.zdatakit.response.Place;

import java.util.Map;

public class AnalyticsEvents2 {
  /**
   * Returns a fresh builder with variables 1 to 3 filled in, so every caller gets its own copy and
   * can overwrite or add fields without affecting other events.
   */
  public static AnalyticsEvent.EventBuilder createBaseBuilder() {
    AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();

    // Booleans are sent as the strings "1" or "0", not "true" or "false"; variable2 below follows
    // the same convention.
    builder.variable1 = String.valueOf(LocationController.Companion.isLocationEnabled() ? 1 : 0);
    builder.variable2 =
        String.valueOf(LocationController.Companion.isLocationPermissionGranted() ? 1 : 0);
    String lat = SharedPrefs.getString("lat1", "");
    String lon = SharedPrefs.getString("lon1", "");
    // Both stored values must be non-empty to send a pair: lat "12.9" and lon "77.6" give
    // "12.9,77.6", while a missing value on either side gives "" instead of a half pair.
    builder.variable3 = TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)
        ? ""
        : CommonUtils.concat3(lat, ",", lon);

    return builder;
  }

  /**
   * Extends createBaseBuilder with variables 5 to 12, taken from LocationController's current
   * place and location rather than from any argument. Callers put their own data in variable4 and
   * from slot 13 upward.
   */
  public static AnalyticsEvent.EventBuilder createPlaceBuilder() {
    Place place = LocationController.Companion.getPlace();
    ZomatoLocation location = LocationController.Companion.currentLocation();
    AnalyticsEvent.EventBuilder builder = createBaseBuilder();

    // With no place, the place fields become "" so the event still posts; slot 12 below is the one
    // exception.
    builder.variable5 = (place == null) ? "" : place.getPlaceId();
    builder.variable6 = (place == null) ? "" : place.getPlaceType();
    builder.putVariable(7, (place == null) ? "" : place.getPlaceCellId());
    // The address id is always sent as text, even when there is no place or location.
    builder.putVariable(8,
        String.valueOf(LocationController.Companion.getAddressId()));
    builder.putVariable(9, location == null ? "" : String.valueOf(location.getLocationId()));
    builder.putVariable(10, location == null ? "" : String.valueOf(location.getEntityId()));
    builder.putVariable(11, location == null ? "" : location.getEntityType());
    // Unlike the other place fields, slot 12 becomes null rather than "" when there is no place;
    // when there is one, serviceability is sent as "1" or "0".
    builder.putVariable(12,
        (place == null) ? null : String.valueOf(place.isO2Serviceablity() ? 1 : 0));
    return builder;
  }

  public static void trackImpression(Map<String, String> eventAttributes) {
    // This mutates the caller's map. Any existing "action" entry is replaced, and the map is
    // posted as is to "jadtracking" rather than built into an AnalyticsEvent.
    eventAttributes.put("action", "impression");
    JumboFacade.postStringMap("jadtracking", eventAttributes, "");
  }

  public static void trackAddressBookCreateSession(LocationSearchSource source, String sessionId) {
    AnalyticsEvent.EventBuilder builder = createPlaceBuilder();
    builder.eventName = "AddressBookCreateSession";
    builder.variable4 = sessionId;
    // source must be non-null, since getSource() is called on it directly.
    builder.putVariable(13, source.getSource());
    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackAppLaunchLocation(boolean isHomeLaunch) {
    // The session is refreshed before the builder is filled, so variable4 below reads the new
    // session id rather than the previous one.
    SessionHolder.Companion.refreshSession();
    AnalyticsEvent.EventBuilder builder = createPlaceBuilder();
    builder.eventName = "AppLaunchLocation";
    builder.variable4 = SessionHolder.Companion.getSessionId();
    // Slot 12 already holds the place serviceability flag from createPlaceBuilder and is set here
    // again to the home-launch flag.
    builder.putVariable(12, (isHomeLaunch ? "1" : "0"));
    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackFirstRatingPrompt(boolean isOkClicked, String sourceContext) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "TwoStepRatingPrompt";
    eventBuilder.variable1 = "First Prompt";
    eventBuilder.variable2 = isOkClicked ? "YES" : "NO";
    eventBuilder.variable3 = sourceContext;
    // The two rating-prompt methods pass "Rating Prompt" as the second postEvent argument; every
    // other event in this class passes "".
    JumboFacade.postEvent(eventBuilder.build(), "Rating Prompt");
  }

  public static void trackSecondRatingPrompt(boolean isOkClicked, boolean isFeedbackPrompt,
      String sourceContext) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "TwoStepRatingPrompt";
    eventBuilder.variable1 = "Second Prompt";
    eventBuilder.variable2 = isOkClicked ? "YES" : "NO";
    // The second prompt uses variable4 for the prompt kind and variable5 for the source context;
    // the first prompt puts its context in variable3, and this method leaves variable3 unset.
    eventBuilder.variable4 = isFeedbackPrompt ? "Feedback Prompt" : "App Store Prompt";
    eventBuilder.variable5 = sourceContext;
    JumboFacade.postEvent(eventBuilder.build(), "Rating Prompt");
  }

  public static void trackJumboEnameExtrasSelection(int extrasSelectedCount,
      int totalExtrasOffered, String source) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "JumboEnameO2ExtrasSelection";
    eventBuilder.variable1 = String.valueOf(extrasSelectedCount);
    eventBuilder.variable2 = String.valueOf(totalExtrasOffered);
    eventBuilder.variable3 = source;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackJumboTaxesAndChargesShown(int numberOfItems, String source) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "JumboEnameO2TaxesAndChargesPopUpShown";
    eventBuilder.variable1 = String.valueOf(numberOfItems);
    eventBuilder.variable2 = source;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackJumboMenuHeroItemImpression(String itemId, String source) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "JumboEnameO2MenuHeroItemImpression";
    eventBuilder.variable1 = itemId;
    eventBuilder.variable2 = source;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  /**
   * The arguments land out of order: val11 goes to slot 12 (overwriting the serviceability flag),
   * val9 to slot 13 and val10 to slot 14.
   */
  public static void trackHomeLocationRequest(String val9, String val10, String val11) {
    AnalyticsEvent.EventBuilder builder = createPlaceBuilder();
    builder.eventName = "HomeLocationRequest";
    builder.variable4 = SessionHolder.Companion.getSessionId();
    builder.putVariable(12, val11);
    builder.putVariable(13, val9);
    builder.putVariable(14, val10);

    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackHomeSetPreciseLocationClicked(String source, int val) {
    AnalyticsEvent.EventBuilder builder = createPlaceBuilder();
    builder.eventName = "HomeSetPreciseLocationActionClicked";
    // Here variable4 carries the source and slot 13 the session id, the reverse of
    // trackHomeLocationRequest, which puts the session id in variable4.
    builder.variable4 = source;
    // val is sent as its decimal text, so 2 becomes "2".
    builder.putVariable(12, String.valueOf(val));
    builder.putVariable(13, SessionHolder.Companion.getSessionId());
    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackHomeSetPreciseLocationImpression(String source) {
    AnalyticsEvent.EventBuilder builder = createPlaceBuilder();
    builder.eventName = "HomeSetPreciseLocationImpression";
    builder.variable4 = source;
    builder.putVariable(13, SessionHolder.Companion.getSessionId());
    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackInAppUpdate(String flowType, String actionType, String errCode) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "inAppUpdate";
    eventBuilder.variable1 = flowType;
    eventBuilder.variable2 = actionType;
    eventBuilder.variable3 = errCode;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackO2CartFullLoaderHidden(int sectionCount) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "O2CartFullLoaderHidden";
    eventBuilder.variable1 = String.valueOf(sectionCount);
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackLocationHomePromptTapped(String reason, String address) {
    // Starts from the base builder, so variables 5 and 6 are free for the reason and the address,
    // and no place or location ids are sent.
    AnalyticsEvent.EventBuilder builder = createBaseBuilder();
    builder.eventName = "LocationHomePromptTapped";
    builder.variable4 = SessionHolder.Companion.getSessionId();
    builder.variable5 = reason;
    builder.variable6 = address;
    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackO2RunnrTipAmountTapped(int tipAmount, String screenName,
      double previousTipAmount) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "O2RunnrTipAmountTapped";
    eventBuilder.variable1 = String.valueOf(tipAmount);
    eventBuilder.variable2 = screenName;
    // A double is sent in Java's default text form, so 20 becomes "20.0", while the int tipAmount
    // above gives "20".
    eventBuilder.variable3 = String.valueOf(previousTipAmount);
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackO2QuickMealsDifferentRestaurantPopup(int orderId, int restaurantId,
      int cartItems, int actionType) {
    // actionType: 0 = popup shown, 1 = yes clicked, 2 = no clicked
    String eventKey = "";
    // actionType picks the event name: 0 gives the Shown event, 1 YesClicked and 2 NoClicked. Any
    // other value leaves eventKey as "" and the event is still posted with that empty name.
    switch (actionType) {
      case 0:
        eventKey = "O2QuickMealsDifferentRestaurantPopupShown";
        break;
      case 1:
        eventKey = "O2QuickMealsDifferentRestaurantPopupYesClicked";
        break;
      case 2:
        eventKey = "O2QuickMealsDifferentRestaurantPopupNoClicked";
        break;
    }
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = eventKey;
    eventBuilder.variable1 = String.valueOf(orderId);
    eventBuilder.variable2 = String.valueOf(restaurantId);
    eventBuilder.variable3 = String.valueOf(cartItems);

    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackResFeaturesClosed(String orderId, String resId,
      String restaurantFeaturesIcons) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "ResFeaturesClosed";
    eventBuilder.variable1 = orderId;
    eventBuilder.variable2 = resId;
    eventBuilder.variable3 = restaurantFeaturesIcons;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackSavedLocationDeleteTapped(ZomatoLocation zomatoLocation,
      String screenSource) {
    // A null or zero location id falls back to the address id. For example, location id 0 with
    // address id 57 sends "57" in slot 9, while location id 12 sends "12" whatever the address id
    // is.
    int locationId = zomatoLocation.getLocationId() == null || zomatoLocation.getLocationId() == 0
        ? zomatoLocation.getAddressId()
        : zomatoLocation.getLocationId();
    AnalyticsEvent.EventBuilder builder = createBaseBuilder();
    Place place = zomatoLocation.getPlace();
    // A non-zero address id marks a saved address rather than a saved location, which picks the
    // Address or Location form of the event name.
    builder.eventName = zomatoLocation.getAddressId() != 0
        ? "SavedAddressDeleteTapped"
        : "SavedLocationDeleteTapped";
    builder.variable4 = screenSource;
    builder.variable5 = (place == null) ? "" : place.getPlaceId();
    builder.variable6 = (place == null) ? "" : place.getPlaceType();
    builder.putVariable(7, (place == null) ? "" : place.getPlaceCellId());
    // Place data comes from the passed location, not LocationController, and slot 8 here holds
    // serviceability; createPlaceBuilder puts the address id in slot 8 and serviceability in slot
    // 12.
    builder.putVariable(8, (place == null) ? null : String.valueOf(place.isO2Serviceablity() ? 1 : 0));
    builder.putVariable(9, String.valueOf(locationId));
    builder.putVariable(10, String.valueOf(zomatoLocation.getEntityId()));
    builder.putVariable(11, zomatoLocation.getEntityType());
    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackSavedLocationEditTapped(ZomatoLocation zomatoLocation,
      String screenSource) {
    // Same fallback as the delete event: a null or zero location id is replaced by the address id
    // before it is sent in slot 9.
    int locationId = zomatoLocation.getLocationId() == null || zomatoLocation.getLocationId() == 0
        ? zomatoLocation.getAddressId()
        : zomatoLocation.getLocationId();
    AnalyticsEvent.EventBuilder builder = createBaseBuilder();
    Place place = zomatoLocation.getPlace();
    // As in the delete event, a non-zero address id selects the Address name over the Location
    // one.
    builder.eventName = zomatoLocation.getAddressId() != 0
        ? "SavedAddressEditTapped"
        : "SavedLocationEditTapped";
    builder.variable4 = screenSource;
    builder.variable5 = (place == null) ? "" : place.getPlaceId();
    builder.variable6 = (place == null) ? "" : place.getPlaceType();
    builder.putVariable(7, (place == null) ? "" : place.getPlaceCellId());
    // Null without a place, otherwise "1" or "0"; this keeps the same slot layout as
    // trackSavedLocationDeleteTapped.
    builder.putVariable(8, (place == null) ? null : String.valueOf(place.isO2Serviceablity() ? 1 : 0));
    builder.putVariable(9, String.valueOf(locationId));
    builder.putVariable(10, String.valueOf(zomatoLocation.getEntityId()));
    builder.putVariable(11, zomatoLocation.getEntityType());
    JumboFacade.postEvent(builder.build(), "");
  }

  public static void trackO2CrystalScratchCardStatus(
      ScratchCardTrackingData scratchCardTrackingData, String status) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "O2CrystalScratchCardAPIStatus";
    // scratchCardTrackingData must be non-null; order id, restaurant id and order status fill
    // variables 1 to 3 in both scratch-card events.
    eventBuilder.variable1 = scratchCardTrackingData.getOrderId();
    eventBuilder.variable2 = scratchCardTrackingData.getResId();
    eventBuilder.variable3 = scratchCardTrackingData.getOrderStatus();
    eventBuilder.variable4 = status;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackO2CrystalScratchCardAction(
      ScratchCardTrackingData scratchCardTrackingData, String actionSource,
      String actionType) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "O2CrystalScratchCardAction";
    eventBuilder.variable1 = scratchCardTrackingData.getOrderId();
    eventBuilder.variable2 = scratchCardTrackingData.getResId();
    eventBuilder.variable3 = scratchCardTrackingData.getOrderStatus();
    eventBuilder.variable4 = actionSource;
    eventBuilder.variable5 = actionType;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackO2TreatsPlanCartChange(boolean membershipAdded, int resId) {
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    // One method covers both directions, and the flag selects the Added or Removed event name;
    // variable2 is always the fixed page name "O2CartPage".
    eventBuilder.eventName = membershipAdded
        ? "O2TreatsPlanAddedToCart"
        : "O2TreatsPlanRemovedFromCart";
    eventBuilder.variable1 = String.valueOf(resId);
    eventBuilder.variable2 = "O2CartPage";
    JumboFacade.postEvent(eventBuilder.build(), "");
  }

  public static void trackWithDefaults(String ev0, String ev1, String ev2) {
    // Fills variables 3 to 6 with "" so the event is sent with three meaningful fields.
    trackEvent(ev0, ev1, ev2, "", "", "", "");
  }

  public static void trackEvent(String ev0, String ev1, String ev2, String ev3, String ev4,
      String ev5, String ev6) {
    // Uses a bare builder, so no location or place fields are attached; ev0 is the event name and
    // ev1 to ev6 map to variables 1 to 6 in order.
    AnalyticsEvent.EventBuilder evb = AnalyticsEvent.newBuilder();
    evb.eventName = ev0;
    evb.variable1 = ev1;
    evb.variable2 = ev2;
    evb.variable3 = ev3;
    evb.variable4 = ev4;
    evb.variable5 = ev5;
    evb.variable6 = ev6;
    JumboFacade.postEvent(evb.build(), "");
  }

  /** The result of an in-app update flow started from the order tracking page. */
  public static void trackAppUpdateResult(String result, String resId, String tabId) {
    // The result, restaurant id and tab id fill variables 1 to 3, and the rest are "".
    trackEvent("inAppUpdateResult", result, resId, tabId, "", "", "");
  }

  /** A scratch card event (expanded, collapsed, scratched) with the card's status. */
  public static void trackScratchCardEvent(ScratchCardTrackingData scratchCardTrackingData,
      String status, String event) {
    // status is passed as the action source (variable4) and event as the action type (variable5)
    // of O2CrystalScratchCardAction.
    trackO2CrystalScratchCardAction(scratchCardTrackingData, status, event);
  }

  /** A location search session ended with the location found (or the one that failed). */
  public static void trackLocationResult(ZomatoLocation location, String sessionId) {
    trackLocationEvent("LocationSearchResult", location, sessionId);
  }

  /** The app's location changed within a location search session. */
  public static void trackLocationChanged(ZomatoLocation location, String sessionId) {
    trackLocationEvent("LocationChanged", location, sessionId);
  }

  /**
   * Shared body of the two location events. Place and location data for slots 5 to 12 come from
   * LocationController, while the passed location only supplies slots 13 and 14.
   */
  private static void trackLocationEvent(String eventName, ZomatoLocation location, String sessionId) {
    AnalyticsEvent.EventBuilder builder = createPlaceBuilder();
    builder.eventName = eventName;
    builder.variable4 = sessionId;
    // A null location still posts the event, just without entity id and type, so slots 13 and 14
    // stay unset.
    if (location != null) {
      builder.putVariable(13, String.valueOf(location.getEntityId()));
      builder.putVariable(14, location.getEntityType());
    }
    JumboFacade.postEvent(builder.build(), "");
  }

  /** The menu of a restaurant was closed; source tells delivery from takeaway. */
  public static void trackMenuClosed(String resId, String source, String bundleContext) {
    // Restaurant id, source and bundle context fill variables 1 to 3.
    trackEvent("O2MenuClosed", resId, source, bundleContext, "", "", "");
  }

  /** A cart extra (cutlery, instructions ...) was selected. */
  public static void trackExtraInstructionSelected(int resId, int extraId, String title) {
    // Both ids are sent as decimal text, so resId 42 and extraId 3 give "42" and "3", followed by
    // the title.
    trackEvent("O2CartExtraSelected", String.valueOf(resId), String.valueOf(extraId), title, "", "", "");
  }

  /** A new cart was opened by the user. */
  public static void trackCartOpened(int userId) {
    // Only variable1 carries data, the user id as text; the other five variables are "".
    trackEvent("O2CartOpened", String.valueOf(userId), "", "", "", "", "");
  }

  /**
   * The taxes-and-charges row of the cart tapped: the restaurant id and the order notes, as the
   * row's O2TaxesAndChargesViewed impression sends them.
   */
  public static void trackTaxesAndChargesClicked(int resId, String orderNotes) {
    // Built directly instead of through trackEvent, and only variables 1 and 2 are set, with the
    // restaurant id as text and the notes as given.
    AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
    eventBuilder.eventName = "O2TaxesAndChargesClicked";
    eventBuilder.variable1 = String.valueOf(resId);
    eventBuilder.variable2 = orderNotes;
    JumboFacade.postEvent(eventBuilder.build(), "");
  }
}
