/*
 * Holds one city's settings as parsed by Gson, mostly as int flags where only 1 counts as on, plus
 * strings for names, currency, coordinates and a JSON text of cost ranges. Field initializers and
 * the no-arg constructor supply defaults, so keys missing from the response keep them. The boolean
 * getters and setters translate between those ints and Java booleans, and the latitude and
 * longitude accessors convert between strings and doubles. The four getCft methods each reparse
 * cftString on every call and pull out up to four range entries. Container unwraps the object from
 * a "suggestion" key.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CityDetails implements Serializable {

    /**
     * isUserCityRed and enableChatSupport have no initializer and are not set by the constructor,
     * so an absent key leaves them at 0 and their getters return false.
     */
    @SerializedName("is_user_city_red")
    @Expose
    public int isUserCityRed;

    @SerializedName("use_numeric_cft")
    @Expose
    public int useNumericCft = 0;

    @SerializedName("filter_chains")
    @Expose
    public int filter_chains = 0;

    @SerializedName("has_daily_menus")
    @Expose
    public int hasDailyMenus = 0;

    @SerializedName("open_tab_support")
    @Expose
    public int hasOpenTabSupport = 0;

    @SerializedName("id")
    @Expose
    public int id = 0;

    @SerializedName("name")
    @Expose
    public String name = "";

    /**
     * countryId, countryName and currency are not touched by the constructor; their initializer
     * values stand until Gson or a setter replaces them.
     */
    @SerializedName("country_id")
    @Expose
    public int countryId = 1;

    @SerializedName("has_red")
    @Expose
    public int hasRed = 0;

    @SerializedName("country_name")
    @Expose
    public String countryName = "India";

    @SerializedName("enable_chat_support")
    @Expose
    public int enableChatSupport;

    @SerializedName("currency")
    @Expose
    public String currency = "Rs.";

    /**
     * Coordinates are kept as text; getLatitude and getLongitude parse them on each call, so a
     * value that is not a number makes those getters throw NumberFormatException.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude = "0";

    @SerializedName("longitude")
    @Expose
    public String longitude = "0";

    @SerializedName("use_miles")
    @Expose
    public int useMiles = 0;

    @SerializedName("has_pyd")
    @Expose
    public int hasPYD = 0;

    @SerializedName("has_uber")
    @Expose
    public int hasUber = 0;

    @SerializedName("has_nye_events")
    @Expose
    public int hasNyeEvents = 0;

    /**
     * Holds JSON text for cost ranges: an object keyed "1", "2" and so on, whose entries carry
     * min, max and label, read by the getCft methods.
     */
    @SerializedName("cft_ranges")
    @Expose
    public String cftString = "";

    @SerializedName("has_table_booking")
    @Expose
    public int hasTableBooking = 0;

    @SerializedName("show_table_booking")
    @Expose
    public int showTableBooking = 0;

    /**
     * Stores the affix word itself; isCurrencySuffix() is true only for the exact text "suffix",
     * and setCurrencySuffix writes back either "suffix" or "prefix".
     */
    @SerializedName("currency_affix")
    @Expose
    public String isCurrencySuffix = "prefix";

    @SerializedName("online_ordering_support")
    @Expose
    public int hasOnlineOrdering = 0;

    @SerializedName("is_state")
    @Expose
    public int isState = 0;

    @SerializedName("state_id")
    @Expose
    public int stateId = 0;

    @SerializedName("state_name")
    @Expose
    public String stateName = "";

    @SerializedName("state_code")
    @Expose
    public String stateCode = "";

    @SerializedName("has_collections")
    @Expose
    public int hasCollections = 1;

    @SerializedName("hero_image")
    @Expose
    public String cityImage = "";

    @SerializedName("has_new_ad_format")
    @Expose
    public int hasNewAdsFormat = 0;

    @SerializedName("has_table_finder")
    @Expose
    public int hasTableFinder = 0;

    @SerializedName("add_button_order_text")
    @Expose
    public String plusOrderText = "";

    @SerializedName("show_leader_board")
    @Expose
    public int showLeaderBoard = 1;


    /**
     * Gson calls this no-arg constructor before filling fields, so the values set here are what a
     * parsed object keeps for any key the JSON omits.
     */
    public CityDetails() {

        useMiles = 0;

        useNumericCft = 0;

        cftString = "";

        filter_chains = 0;

        hasDailyMenus = 0;

        hasTableBooking = 0;

        showTableBooking = 0;

        isCurrencySuffix = "prefix";

        hasOpenTabSupport = 0;

        hasOnlineOrdering = 0;

        isState = 0;

        stateId = 0;

        stateName = "";

        stateCode = "";

        hasCollections = 1;

        cityImage = "";

        hasNewAdsFormat = 0;

        hasTableFinder = 0;

        plusOrderText = "";

        showLeaderBoard = 1;
    }

    /**
     * Reads "max" from entries "1" to "4" in order, and the break at index 3 stops a fifth entry
     * from overrunning the four-slot array. Example:
     * {"1":{"min":0,"max":300},"2":{"min":300,"max":600}} gives [300, 600, 0, 0].
     */
    public int[] getCftMax() {
        int[] max = new int[4];

        try {
            // If cftString does not parse as a JSON object, the exception is thrown here and every
            // slot keeps its default.
            JSONObject jsonObject = new JSONObject(cftString);

            for (int i = 0; i < jsonObject.length(); i++) {
                // Keys are looked up by position rather than iterated, so a gap in the numbering
                // or a non-object entry throws JSONException and ends the loop early, keeping
                // slots already filled.
                JSONObject child = jsonObject.getJSONObject("" + (i + 1));
                max[i] = child.getInt("max");

                if (i == 3) break;
            }
        } catch (JSONException ex) {
            // malformed ranges leave the remaining entries at their defaults
        }

        return max;
    }

    /**
     * Same walk as getCftMax but reading "min"; the example above gives [0, 300, 0, 0].
     */
    public int[] getCftMin() {
        int[] min = new int[4];

        try {
            JSONObject jsonObject = new JSONObject(cftString);

            for (int i = 0; i < jsonObject.length(); i++) {
                JSONObject child = jsonObject.getJSONObject("" + (i + 1));
                min[i] = child.getInt("min");
                if (i == 3) break;
            }
        } catch (JSONException ex) {
            // malformed ranges leave the remaining entries at their defaults
        }

        return min;
    }

    /**
     * Same walk reading "label"; slots with no entry stay null, so callers must check each
     * element.
     */
    public String[] getCftText() {
        String[] string = new String[4];

        try {
            JSONObject jsonObject = new JSONObject(cftString);

            for (int i = 0; i < jsonObject.length(); i++) {
                JSONObject child = jsonObject.getJSONObject("" + (i + 1));
                string[i] = child.getString("label");
                if (i == 3) break;
            }
        } catch (JSONException ex) {
            // malformed ranges leave the remaining entries at their defaults
        }

        return string;
    }

    /**
     * Builds display text per range by putting currency before min and max. Every entry but the
     * last reads "min to max" and the last reads "min + " with a trailing space. With currency
     * "Rs." and {"1":{"min":"0","max":"300"},"2":{"min":"300","max":"600"}}, the result is ["Rs.0
     * to Rs.300", "Rs.300 + ", null, null]. The currency goes first whatever isCurrencySuffix
     * holds.
     */
    public String[] getCftTextWithCurrency() {

        String[] string = new String[4];

        String min, max;

        try {

            JSONObject jsonObject = new JSONObject(cftString);

            for (int i = 0; i < jsonObject.length(); i++) {

                min = currency + jsonObject.getJSONObject("" + (i + 1)).getString("min");

                max = currency + jsonObject.getJSONObject("" + (i + 1)).getString("max");

                // The last entry is judged against the whole object's length, not the four-slot
                // cap. With five or more entries, the fourth slot gets the "to" form and no slot
                // ends in " + ".
                if (i < (jsonObject.length() - 1)) {
                    string[i] = min + " to " + max;
                } else string[i] = min + " + ";

                if (i == 3) break;

            }
        } catch (JSONException ex) {
            // malformed ranges leave the remaining entries at their defaults
        }
        return string;
    }

    public String getCityImage() {
        return cityImage;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    /**
     * The default "0" parses to 0.0; a null field would throw here.
     */
    public double getLatitude() {
        return Double.parseDouble(latitude);
    }

    public double getLongitude() {
        return Double.parseDouble(longitude);
    }

    public String getName() {
        return name;
    }

    public String getPlusOrderText() {
        return plusOrderText;
    }

    /**
     * Each has or is flag getter from here on is true only when its int is exactly 1; any other
     * value, such as 2, reads as false.
     */
    public boolean hasDailyMenus() {
        return hasDailyMenus == 1;
    }

    public boolean hasFilterChains() {
        return filter_chains == 1;
    }

    public boolean hasOnlineOrdering() {
        return hasOnlineOrdering == 1;
    }

    public boolean hasOpenTabSupport() {
        return hasOpenTabSupport == 1;
    }

    public boolean hasPYD() {
        return hasPYD == 1;
    }

    public boolean hasRed() {
        return hasRed == 1;
    }

    public boolean hasTableBooking() {
        return hasTableBooking == 1;
    }

    public boolean hasTableFinder() {
        return hasTableFinder == 1;
    }

    public boolean hasUber() {
        return hasUber == 1;
    }

    /**
     * equals is called on the field, so it must not be null; the match is exact and
     * case-sensitive.
     */
    public boolean isCurrencySuffix() {
        if (isCurrencySuffix.equals("suffix")) return true;
        return false;
    }

    public boolean isEnableChatSupport() {
        return enableChatSupport == 1;
    }

    public boolean isNewAdsFormat() {
        return hasNewAdsFormat == 1;
    }

    public boolean isState() {
        return isState == 1;
    }

    public boolean isUseMiles() {
        return useMiles == 1;
    }

    public boolean isUseNumericCft() {
        return useNumericCft == 1;
    }

    public boolean isUserCityRed() {
        return isUserCityRed == 1;
    }

    public void setCityImage(String cityImage) {
        this.cityImage = cityImage;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySuffix(boolean isCurrencySuffix) {
        if (isCurrencySuffix) {
            this.isCurrencySuffix = "suffix";
        } else this.isCurrencySuffix = "prefix";
    }

    /**
     * The boolean setters store 1 or 0, which are the only values the int-based getters and the
     * JSON keys use for on and off.
     */
    public void setDailyMenus(boolean hasDailyMenus) {
        if (hasDailyMenus) {
            this.hasDailyMenus = 1;
        } else this.hasDailyMenus = 0;
    }

    public void setFilterChains(boolean filter_chains) {
        if (filter_chains) {
            this.filter_chains = 1;
        } else this.filter_chains = 0;
    }

    public void setHasOnlineOrdering(boolean hasOnlineOrdering) {
        if (hasOnlineOrdering) {
            this.hasOnlineOrdering = 1;
        } else this.hasOnlineOrdering = 0;
    }

    public void setHasPYD(boolean hasPYD) {
        if (hasPYD) {
            this.hasPYD = 1;
        } else this.hasPYD = 0;
    }

    public void setHasTableBooking(boolean hasTableBooking) {
        if (hasTableBooking) {
            this.hasTableBooking = 1;
        } else this.hasTableBooking = 0;
    }

    public void setHasUber(boolean hasUber) {
        if (hasUber) {
            this.hasUber = 1;
        } else this.hasUber = 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * String.valueOf keeps the double's full decimal form, so getLatitude parses it back to the
     * same value.
     */
    public void setLatitude(double latitude) {
        this.latitude = String.valueOf(latitude);
    }

    public void setLongitude(double longitude) {
        this.longitude = String.valueOf(longitude);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenTabSupport(boolean hasOpenTabSupport) {
        if (hasOpenTabSupport) {
            this.hasOpenTabSupport = 1;
        } else this.hasOpenTabSupport = 0;
    }

    public void setShowTableBooking(boolean showTableBooking) {
        if (showTableBooking) {
            this.showTableBooking = 1;
        } else this.showTableBooking = 0;
    }

    public void setState(boolean state) {
        if (state) {
            this.isState = 1;
        } else {
            this.isState = 0;
        }
    }

    public void setUseMiles(boolean useMiles) {
        if (useMiles) {
            this.useMiles = 1;
        } else this.useMiles = 0;
    }

    public void setUseNumericCft(boolean useNumericCft) {
        if (useNumericCft) {
            this.useNumericCft = 1;
        } else this.useNumericCft = 0;
    }

    public boolean showLeaderBoard() {
        return showLeaderBoard == 1;
    }

    public boolean showTableBooking() {
        return showTableBooking == 1;
    }

    /**
     * The flag is not used; this returns the same name as getName().
     */
    public String getName(boolean getSmartName) {
        return name;
    }

    /**
     * Wraps the city under the "suggestion" key; setRestaurant replaces the wrapped CityDetails.
     */
    public static class Container implements Serializable {

        @SerializedName("suggestion")
        @Expose
        public CityDetails cityDetails;

        public CityDetails getCityDetails() {
            return cityDetails;
        }

        public void setRestaurant(CityDetails city) {
            cityDetails = city;
        }

    }
}
