/*
 * Gson model of a city, with each field read from the JSON key given by @SerializedName, and
 * serializable. Most flags arrive as Int, and the Boolean accessors at the end treat only the
 * value 1 as true. So 0, 2 or a missing key, which keeps the default 0, all read as false.
 * Latitude and longitude are kept as strings and parsed on every get call.
 */
package com.library.zomato.ordering.location.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class City : Serializable {

    /**
     * Fields keep these initial values when the JSON has no matching key, since the class has a
     * no-argument constructor.
     */
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("latitude")
    @Expose
    private var latitude: String? = null

    /**
     * Returns 0.0 for null or unparseable text. For example, "12.97" gives 12.97 and "abc" gives
     * 0.0.
     */
    fun getLatitude(): Double {
        var latitudeDouble = 0.0

        try {
            latitudeDouble = if (this.latitude == null) {
                0.0
            } else {
                this.latitude!!.toDouble()
            }

        } catch (e: NumberFormatException) {
            latitudeDouble = 0.0
        }

        return latitudeDouble
    }

    @SerializedName("longitude")
    @Expose
    private var longitude: String? = null

    /**
     * Same parsing rules as getLatitude: null or non-numeric text gives 0.0.
     */
    fun getLongitude(): Double {
        var longitudeDouble = 0.0

        try {
            longitudeDouble = if (this.longitude == null) {
                0.0
            } else {
                this.longitude!!.toDouble()
            }

        } catch (e: NumberFormatException) {
            longitudeDouble = 0.0
        }

        return longitudeDouble
    }

    @SerializedName("state_id")
    @Expose
    var stateId: Int = 0

    @SerializedName("state_name")
    @Expose
    var stateName: String? = null

    @SerializedName("state_code")
    @Expose
    var stateCode: String? = null

    @SerializedName("country_id")
    @Expose
    var countryId: Int = 0

    @SerializedName("country_name")
    @Expose
    var countryName: String? = null

    @SerializedName("is_state")
    @Expose
    var isState: Int = 0

    @SerializedName("show_table_booking")
    @Expose
    var showTableBooking: Int = 0

    /**
     * This and the other private Int flags are read only through their matching Boolean functions
     * below, each true only for exactly 1.
     */
    @SerializedName("show_leader_board")
    @Expose
    private var showLeaderBoard: Int = 0

    @SerializedName("is_user_city_red")
    @Expose
    var isUserCityRed: Int = 0

    @SerializedName("has_videos_tab")
    @Expose
    var hasVideosTab: Int = 0

    @SerializedName("has_red")
    @Expose
    private var hasRed: Int = 0


    @SerializedName("has_table_finder")
    @Expose
    private var hasTableFinder: Int = 0

    @SerializedName("has_table_booking")
    @Expose
    private var hasTableBooking: Int = 0

    @SerializedName("discovery_enabled")
    @Expose
    var discoveryEnabled: Int = 0


    @SerializedName("filter_chains")
    @Expose
    var filterChains: Int = 0

    @SerializedName("use_miles")
    @Expose
    private var useMiles: Int = 0

    @SerializedName("use_numeric_cft")
    @Expose
    var useNumericCft: Int = 0

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("currency_symbol")
    @Expose
    var currencySymbol: String? = null

    @SerializedName("currency_affix")
    @Expose
    var currencyAffix: String? = null

    @SerializedName("cft_ranges")
    @Expose
    var cftRanges: String? = null

    @SerializedName("online_ordering_support")
    @Expose
    private var onlineOrderingSupport: Int = 0

    @SerializedName("should_experiment_with")
    @Expose
    var shouldExperimentWith: Int = 0

    @SerializedName("has_pyd")
    @Expose
    var hasPyd: Int = 0

    @SerializedName("has_daily_menus")
    @Expose
    private var hasDailyMenus: Int = 0

    @SerializedName("has_collections")
    @Expose
    var hasCollections: Int = 0

    @SerializedName("has_nye_events")
    @Expose
    var hasNyeEvents: Int = 0

    @SerializedName("has_new_ad_format")
    @Expose
    var hasNewAdFormat: Int = 0


    /**
     * The element type is Any?, so Gson fills the list with its generic maps, lists, strings or
     * numbers.
     */
    @SerializedName("categories")
    @Expose
    var categories: List<Any?>? = null

    @SerializedName("hero_image")
    @Expose
    var heroImage: String? = null

    @SerializedName("enable_chat_support")
    @Expose
    private var enableChatSupport: Int = 0

    @SerializedName("has_uber")
    @Expose
    var hasUber: Int = 0

    @SerializedName("has_careem")
    @Expose
    var hasCareem: Int = 0

    @SerializedName("has_ola")
    @Expose
    var hasOla: Int = 0

    @SerializedName("country_flag_url")
    @Expose
    var countryFlagUrl: String? = null


    fun hasDailyMenus(): Boolean {
        return hasDailyMenus == 1
    }

    fun hasTableBooking(): Boolean {
        return hasTableBooking == 1
    }

    /**
     * Exposed as a property rather than a function, but it uses the same equals-1 rule as the
     * accessors around it.
     */
    val isChatSupportEnabled: Boolean
        get() = enableChatSupport == 1

    fun hasTableFinder(): Boolean {
        return hasTableFinder == 1
    }

    fun hasRed(): Boolean {
        return hasRed == 1
    }

    /**
     * Reads the public hasNewAdFormat field, so assigning that field changes this result.
     */
    fun hasNewAdsFormat(): Boolean {
        return hasNewAdFormat == 1
    }

    fun showLeaderboard(): Boolean {
        return showLeaderBoard == 1
    }

    fun hasOnlineOrdering(): Boolean {
        return onlineOrderingSupport == 1
    }

    fun useMiles(): Boolean {
        return useMiles == 1
    }
}
