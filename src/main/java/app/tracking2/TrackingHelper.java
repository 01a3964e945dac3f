/*
 * Builds analytics events from call arguments, stored preferences and the current location, and
 * posts each one through JumboFacade with an empty second argument. Several methods fill an
 * AnalyticsEvent builder's name and numbered variables and post nothing when the event name is
 * blank or empty. trackImpression and trackClick instead turn a key/value list into one string
 * map, which is posted under "jadtracking" with an action of "impression" or "click".
 */
package app.tracking2;

import android.text.TextUtils;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.AnalyticsEvent.EventBuilder;
import app.analytics3.JumboFacade;
import app.bootstrap.AppPrefs;
import app.location.LocationController;
import app.resources3.ListUtils;
import app.resources3.SharedPrefs;

import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.restaurantModals.KeyValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TrackingHelper {
    /**
     * Tags the event with the platform, the stored app id and the stored user id (0 when none) and
     * leaves variable4 empty; a blank name posts nothing.
     */
    public static void trackEvent(String event_name) {
        if (!Strings.isBlank(event_name)) {
            EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.variable1 = "android";
            eventBuilder.variable2 = SharedPrefs.getString("app_id", "");
            eventBuilder.variable3 = String.valueOf(AppPrefs.getUid2());
            eventBuilder.variable4 = "";
            eventBuilder.eventName = event_name;
            JumboFacade.postEvent(eventBuilder.build(),"");
        }
    }

    /**
     * Posts the event with the map's entries as its named values; blank names are dropped.
     */
    public static void trackEvent(String event_name, Map<String, String> params) {
        if (!Strings.isBlank(event_name)) {
            EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.eventName = event_name;
            if (params != null) {
                // A null map still posts the event, just without extra params.
                eventBuilder.params.putAll(params);
            }
            JumboFacade.postEvent(eventBuilder.build(), "");
        }
    }

    /**
     * Records a page view named by the listing identifier, carrying the current city id, user id,
     * entity type and entity id; a null or empty identifier posts nothing.
     */
    public static void trackPageView(String listing_identifier_id) {

        if(TextUtils.isEmpty(listing_identifier_id))
            return;

        EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = listing_identifier_id;
        eventBuilder.variable1 = String.valueOf(LocationController.Companion.getCityId());
        eventBuilder.variable2 = String.valueOf(SharedPrefs.getUid());
        eventBuilder.variable3 = LocationController.Companion.getEntityType();
        eventBuilder.variable4 = String.valueOf(LocationController.Companion.getEntityId());
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    /**
     * Passes the three strings through unchanged as variables 2 to 4; variable1 is always empty.
     */
    public static void trackWithDetails(String event_name, String uid_setting_str, String eid_lstr, String type_index) {
        if (!Strings.isBlank(event_name)) {
            EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.eventName = event_name;
            eventBuilder.variable1 = "";
            eventBuilder.variable2 = uid_setting_str;
            eventBuilder.variable3 = eid_lstr;
            eventBuilder.variable4 = type_index;
            JumboFacade.postEvent(eventBuilder.build(),"");
        }
    }

    /**
     * Posts only when variable1 is non-empty, variable2 isn't 0 and variables 3 and 4 aren't -1,
     * so 0 and -1 act as unset markers: ("e", "x", 5, 0, 2) posts, while ("e", "x", 5, -1, 2)
     * doesn't. The event name itself isn't checked.
     */
    public static void trackWithIds(String event_name, String variable1, int variable2, int variable3, int variable4) {
        if (!TextUtils.isEmpty(variable1)&&variable2!=0&&variable3!=-1&&variable4!=-1) {
            EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.eventName = event_name;
            eventBuilder.variable1 = variable1;
            eventBuilder.variable2 = String.valueOf(variable2);
            eventBuilder.variable3 = String.valueOf(variable3);
            eventBuilder.variable4 = String.valueOf(variable4);
            JumboFacade.postEvent(eventBuilder.build(),"");
        }
    }

    /**
     * Sets only the name and variable1; a null or empty name posts nothing, while a null variable1
     * is passed on as is.
     */
    public static void trackSimple(String event_name, String variable1) {
        if (!TextUtils.isEmpty(event_name)) {
            EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.variable1 = variable1;
            eventBuilder.eventName = event_name;
            JumboFacade.postEvent(eventBuilder.build(),"");
        }
    }

    /**
     * Copies all six variables into the builder without checking them; only the name must be
     * non-empty.
     */
    public static void trackFull(String event_name, String variable1, String variable2, String variable3, String variable4, String variable5, String variable6) {
        if (!TextUtils.isEmpty(event_name)) {
            EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.variable1 = variable1;
            eventBuilder.variable2 = variable2;
            eventBuilder.variable3 = variable3;
            eventBuilder.variable4 = variable4;
            eventBuilder.variable5 = variable5;
            eventBuilder.variable6 = variable6;
            eventBuilder.eventName = event_name;
            JumboFacade.postEvent(eventBuilder.build(),"");
        }
    }

    /**
     * A null or empty list is dropped before it reaches trackJad.
     */
    public static void trackImpression(ArrayList<KeyValue> impression_list) {
        if (!ListUtils.isNullOrEmpty(impression_list)) {
            trackJad(impression_list, "impression");
        }
    }

    public static void trackClick(ArrayList<KeyValue> click_list) {
        if (!ListUtils.isNullOrEmpty(click_list)) {
            trackJad(click_list, "click");
        }
    }

    /**
     * Collects each pair whose key and value are both non-empty, in list order, then adds "action"
     * last; a duplicate key keeps its last value and a pair keyed "action" is overwritten.
     * Example: [(a,1),(b,""),(c,3)] with "click" posts {a=1, c=3, action=click}.
     */
    public static void trackJad(ArrayList<KeyValue> arrayList, String value) {
        Map<String, Object> parameters = null;
        if (arrayList != null && arrayList.size() > 0) {
            parameters = new LinkedHashMap<String, Object>(1);
            for (KeyValue kv : arrayList) {
                if (!TextUtils.isEmpty(kv.getKey()) && !TextUtils.isEmpty(kv.getValue())) {
                    parameters.put(kv.getKey(), kv.getValue());
                }
            }
            parameters.put("action", value);
        }
        // The map is null only for a null or empty list; otherwise it always holds at least
        // "action", so any non-empty list posts even when every pair was skipped.
        if (parameters != null && parameters.size() > 0) {
            JumboFacade.postStringMap("jadtracking", parameters, "");
        }
    }

}
