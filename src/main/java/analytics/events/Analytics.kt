/*
 * Builds and sends analytics events for the app's screens. buildEvent makes an AnalyticsEvent that
 * records which trackers receive it. Each track method builds a property list and passes it to
 * dispatch, which adds the SDK version and user id and hands the event to dispatchEvent. userInfo
 * is shared state, read both when properties are built and when events are sent. While it is null,
 * beneficiary name and SDK version become empty strings and user id becomes null.
 */
package analytics.events

import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties

object Analytics {

    /**
     * As a JvmField on an object, Java callers read and assign this directly, with no accessors.
     * It must be set before events are built for user context to appear: createBeneficiaryName
     * reads it when the list is built, and dispatch reads it again when the event is sent.
     */
    @JvmField
    var userInfo: AnalyticsUserInfo? = null

    /** The user context, as the canteen QR screen reads it. */
    fun getUserInfo(): AnalyticsUserInfo? = userInfo

    /**
     * Events go to the analytics tracker (the server's events) by default and to CleverTap only when asked.
     */
    fun buildEvent(
            name: FwEventName, isServerEvent: Boolean = true, sendToCleverTap: Boolean = false
    ): AnalyticsEvent {

        // Only sets the three fields and returns the event; nothing is sent until dispatch is
        // called on it.
        return AnalyticsEvent().also {
            // Stored without a "faw_" prefix; dispatchEvent adds the prefix at send time, so
            // either form works here.
            it.eventName = name.eventName
            it.sendToAnalytics = isServerEvent
            it.sendToCleverTap = sendToCleverTap
        }
    }

    /**
     * The analytics tracker fills its variable slots by list position, so this order fixes which
     * slot each value lands in. A null cafeteria name or page id still takes its slot as a
     * null-valued property.
     */
    fun buildLocationProperties(
            latitude: Double, longitude: Double, selectedCafeteriaName: String? = null, currentPageId: String? = null
    ): List<EventProperty> {

        // The list is returned, not sent; the caller passes it to dispatch.
        return listOf(
                EventProperty.createBeneficiaryName(),
                EventProperty.createFromEnum(FwEventProperties.SELECTED_CAFETERIA_NAME, selectedCafeteriaName),
                EventProperty.createFromEnum(FwEventProperties.SELECTED_LOCATION_LAT, latitude),
                EventProperty.createFromEnum(FwEventProperties.SELECTED_LOCATION_LONG, longitude),
                EventProperty.createFromEnum(FwEventProperties.CURRENT_PAGEID, currentPageId)
        )
    }

    /**
     * All four inputs are passed through as given, nulls included. Only the timestamp is computed
     * here.
     */
    fun buildBannerProperties(bannerId: String?, bannerSortOrder: String?, bannerType: String?,
                              countOfActiveBanners: String?): List<EventProperty> {

        // TIMESTAMP is the epoch milliseconds at build time, as a string. Because it is taken
        // here, it can differ from the moment the event is sent.
        return listOf(
                EventProperty.createFromEnum(FwEventProperties.BANNER_ID, bannerId),
                EventProperty.createFromEnum(FwEventProperties.BANNER_SORT_ORDER, bannerSortOrder),
                EventProperty.createFromEnum(FwEventProperties.BANNER_TYPE, bannerType),
                EventProperty.createBeneficiaryName(),
                EventProperty.createFromEnum(FwEventProperties.COUNT_OF_ACTIVE_BANNERS, countOfActiveBanners),
                EventProperty.createFromEnum(FwEventProperties.TIMESTAMP, System.currentTimeMillis().toString())
        )
    }

    /** The event to send to the analytics tracker: buildEvent under the name the order screens use. */
    fun create(name: FwEventName): AnalyticsEvent = buildEvent(name)

    /**
     * Forwards every argument unchanged, so it sends the same event as trackRateExperience.
     */
    fun trackRateExperienceSubmit(
            orderId: String, multipleCounter: String?, rating: String, level1Tag: String?, level2Tag: String?,
            comment: String?
    ) = trackRateExperience(orderId, multipleCounter, rating, level1Tag, level2Tag, comment)

    fun trackEvent(event: FwEventName) {
        // With an empty list, the event carries only the SDK version and user id that dispatch
        // appends.
        buildEvent(event).dispatch(listOf())
    }

    fun trackCovidMaskFeedback(feedback: String?) {
        // A null feedback is still sent, as a null-valued FEEDBACK property.
        buildEvent(
                FwEventName.COVID_MASK_FEEDBACK_CLICKED
        ).dispatch(

                listOf(
                        EventProperty.createFromEnum(FwEventProperties.FEEDBACK, feedback)
                )
        )
    }

    fun trackViewCart(currentPageId: String) {
        // With dispatch's two additions the list is page id, SDK version, user id, filling
        // variable1 to variable3.
        buildEvent(
                FwEventName.VIEW_CART_BUTTON_CLICK
        ).dispatch(

                listOf(
                        EventProperty.createFromEnum(FwEventProperties.CURRENT_PAGEID, currentPageId)
                )
        )
    }

    fun trackAddItem(
            pageId: String,
            itemId: String,
            comboId: String,
            menuCategoryName: String,
            itemName: String,
            itemRank: Int,
            addedFrom: String,
            itemPrice: Double,
            isPromotedItem: String? = null
    ) {

        // Nine properties plus dispatch's two make eleven. The analytics tracker puts positions 0
        // to 5 into variable1 to variable6, and positions 6 to 10 into variables 7 to 11.
        buildEvent(
                FwEventName.ADD_ITEM_BUTTON_CLICK
        ).dispatch(

                listOf(
                        EventProperty.createFromEnum(FwEventProperties.PAGEID, pageId),
                        EventProperty.createFromEnum(FwEventProperties.MENU_CATEGORY_NAME, menuCategoryName),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_NAME, itemName),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_RANK, itemRank),
                        EventProperty.createFromEnum(FwEventProperties.ADDED_FROM, addedFrom),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_PRICE, itemPrice),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_ID, itemId),
                        EventProperty.createFromEnum(FwEventProperties.COMBO_ID, comboId),
                        EventProperty.createFromEnum(FwEventProperties.IS_PROMOTED_ITEM, isPromotedItem ?: "")
                )
        )
    }

    /**
     * Builds the same property layout as trackAddItem, in the same order, and differs only in the
     * event name. Changing the order in one and not the other would give the same variable slot
     * different meanings across the two events.
     */
    fun trackRemoveItem(
            pageId: String,
            itemId: String,
            comboId: String,
            menuCategoryName: String,
            itemName: String,
            itemRank: Int,
            addedFrom: String,
            itemPrice: Double,
            isPromotedItem: String? = null
    ) {

        // A null isPromotedItem is sent as an empty string, so that slot never holds null.
        buildEvent(
                FwEventName.REMOVE_ITEM_BUTTON_CLICK
        ).dispatch(

                listOf(
                        EventProperty.createFromEnum(FwEventProperties.PAGEID, pageId),
                        EventProperty.createFromEnum(FwEventProperties.MENU_CATEGORY_NAME, menuCategoryName),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_NAME, itemName),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_RANK, itemRank),
                        EventProperty.createFromEnum(FwEventProperties.ADDED_FROM, addedFrom),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_PRICE, itemPrice),
                        EventProperty.createFromEnum(FwEventProperties.ITEM_ID, itemId),
                        EventProperty.createFromEnum(FwEventProperties.COMBO_ID, comboId),
                        EventProperty.createFromEnum(FwEventProperties.IS_PROMOTED_ITEM, isPromotedItem ?: "")
                )
        )
    }

    /**
     * The nullable tags and comment are sent as null-valued properties when missing, keeping every
     * later position fixed.
     */
    fun trackRateExperience(
            orderId: String,
            multipleCounter: String?,
            rating: String,
            level1Tag: String?,
            level2Tag: String?,
            comment: String?
    ) {

        // Six properties plus the SDK version and user id make eight. Positions 6 and 7 go to
        // variable7 and variable8.
        buildEvent(
                FwEventName.RATE_EXPERIENCE_SUBMIT_BUTTON_CLICK
        ).dispatch(

                listOf(
                        EventProperty.createFromEnum(FwEventProperties.ORDER_ID, orderId),
                        EventProperty.createFromEnum(FwEventProperties.MULTIPLE_COUNTER, multipleCounter),
                        EventProperty.createFromEnum(FwEventProperties.RATING, rating),
                        EventProperty.createFromEnum(FwEventProperties.LEVEL_1_TAG, level1Tag),
                        EventProperty.createFromEnum(FwEventProperties.LEVEL_2_TAG, level2Tag),
                        EventProperty.createFromEnum(FwEventProperties.COMMENT, comment)
                )
        )
    }
}
