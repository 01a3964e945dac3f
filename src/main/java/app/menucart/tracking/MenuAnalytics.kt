/*
 * Turns menu and cart interactions into analytics events. Most tracker methods fill the numbered
 * variables of an AnalyticsEvent builder and track it, picking an "O2" event name when the
 * OrderType is DELIVERY and a "PU" name otherwise. Some methods also build a ZAnalyticEvent and
 * send it through AnalyticsHelper to AppsFlyer and Firebase, or send Facebook events through
 * AnalyticsTracker or AnalyticsManager. Item add and remove flows all go through logItemChange,
 * which picks names from an action code, logs page events built by buildEvent via JumboFacade,
 * then sends cart and Facebook events. The object holds only constants, so its methods share no
 * mutable state.
 */
package app.menucart.tracking

import analytics.AnalyticsManager
import analytics.ZAnalyticEvent
import android.text.TextUtils
import app.menucart.analytics.AnalyticsHelper
import app.extensions.toMenuItemTrackData
import app.extensions.toO2Source
import app.extensions.toTrackData
import app.menu.offers.MenuCartUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.library.zomato.ordering.analytics.MenuItemTrackData
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.tracking.MessageType
import com.zomato.commons.logging.ZCrashLogger
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import marketing.AnalyticsTracker
import org.json.JSONException
import app.callback3.AnalyticsJsonHelper
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * A singleton that implements MenuCartTracker; each override builds its event on the spot and
 * keeps nothing between calls.
 */
object MenuAnalytics : MenuCartTracker {
    /** The object itself, as its callers name it. */
    val instance: MenuAnalytics get() = this


    override fun trackAddItem(
        aggregatorId: Int,
        orderType: OrderType,
        id: String,
        category: String,
        quantity: Int
    ) {
        // Sends one event with the aggregator id, item id, category and quantity in var1 to var4;
        // the numbers are sent as their decimal strings.
        val builder = AnalyticsEvent.newBuilder()
        // The identity check against OrderType.DELIVERY picks the "O2" name, and every other order
        // type gets the "PU" name.
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuItemReadMoreTapped" else "PUMenuItemReadMoreTapped"
        builder.var1 = aggregatorId.toString()
        builder.var2 = id
        builder.var3 = category
        builder.var4 = quantity.toString()
        builder.buildAndTrack()
    }

    /**
     * Has the same four-variable layout as trackAddItem, and only the event names differ.
     */
    override fun trackRemoveItem(
        aggregatorId: Int,
        orderType: OrderType,
        id: String,
        category: String,
        quantity: Int
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuItemImageTapped" else "PUMenuItemImageTapped"
        builder.var1 = aggregatorId.toString()
        builder.var2 = id
        builder.var3 = category
        builder.var4 = quantity.toString()
        builder.buildAndTrack()
    }

    /**
     * Sends only the aggregator id, under a name chosen by order type.
     */
    override fun trackCartOpened(aggregatorId: Int, orderType: OrderType) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuHygieneTapped" else "PUMenuHygieneTapped"
        builder.var1 = aggregatorId.toString()
        builder.buildAndTrack()
    }

    /**
     * Sends the aggregator id, the menu name and the index under a name chosen by order type.
     */
    override fun trackCouponApplied(aggregatorId: Int, orderType: OrderType, menuName: String?, index: Int) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuSuperOfferViewed" else "PUMenuSuperOfferViewed"
        builder.var1 = aggregatorId.toString()
        // The extension toO2Source turns the nullable menu name into the string that is sent.
        builder.var2 = menuName.toO2Source()
        builder.var3 = index.toString()
        builder.buildAndTrack()
    }

    /**
     * Always sends the single "O2" name whatever the order type, and fills nine variables, the
     * last three through putVariable.
     */
    override fun trackOrderPlaced(
        aggregatorId: Int,
        show: Boolean,
        page: String?,
        type: String?,
        index: Int,
        orderIndex: Int,
        menuName: String?,
        menuId: String?,
        menuRank: Int?
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "O2MenuCollapsibleButtonTapped"
        builder.var1 = aggregatorId.toString()
        // The boolean is sent as a word, so true becomes "expand" and false becomes "collapse".
        builder.var2 = if (show) "expand" else "collapse"
        builder.var3 = page.toO2Source()
        builder.var4 = type.toO2Source()
        builder.var5 = index.toString()
        builder.var6 = orderIndex.toString()
        builder.putVariable(7, menuName.toO2Source())
        builder.putVariable(8, menuId.toO2Source())
        // A missing rank is sent as an empty string rather than as "null".
        builder.putVariable(9, menuRank?.toString() ?: "")
        builder.buildAndTrack()
    }

    /**
     * Sends only the aggregator id, under a name chosen by order type.
     */
    override fun trackCartCleared(aggregatorId: Int, orderType: OrderType) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuTamperProofTapped" else "PUMenuVelveRoTapped"
        builder.var1 = aggregatorId.toString()
        builder.buildAndTrack()
    }

    /**
     * The nullable item id and menu name are passed as they are, so they may be null in var2 and
     * var3.
     */
    override fun trackItemUpdated(
        aggregatorId: Int,
        orderType: OrderType,
        menuItemId: String?,
        menuName: String?,
        quantity: Int
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2ItemAddMaxQuantityReached" else "PUItemAddMaxQuantityReached"
        builder.var1 = aggregatorId.toString()
        builder.var2 = menuItemId
        builder.var3 = menuName
        builder.var4 = quantity.toString()
        builder.buildAndTrack()
    }

    /**
     * Sends two events in order. The first is a page event with the restaurant id, the category
     * and the total. The second is a fixed "O2CartBuild" event with the currency and revenue, sent
     * with every cart item.
     */
    override fun trackCartSummary(
        restaurant: Restaurant?,
        category: String?,
        totalPrice: Double?,
        slug: String?,
        orderType: OrderType,
        orderItemsMap: HashMap<String, ArrayList<OrderItem>>?
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuViewCart" else "PUMenuViewCart"
        // Kotlin's toString on a null receiver gives "null", so with no restaurant var1 is the
        // text "null"; the total price in var3 works the same way.
        builder.var1 = restaurant?.id.toString()
        builder.var2 = category
        builder.var3 = totalPrice.toString()
        builder.buildAndTrack()

        val eventBuilder = ZAnalyticEvent.newBuilder()
        eventBuilder.eventName = "O2CartBuild"
        // Here nulls are replaced instead, so a missing slug becomes "" and a missing total
        // becomes 0.0 in both the revenue and value keys.
        eventBuilder.properties = hashMapOf(
            "OrderMode" to category,
            "af_currency" to (slug ?: ""),
            "af_revenue" to (totalPrice ?: 0.0),
            "value" to (totalPrice ?: 0.0),
            "currency" to (slug ?: "")
        )
        eventBuilder.appsFlyerEnabled = true
        eventBuilder.firebaseEnabled = true
        // The lists in the map are flattened into a single item list. For example, {"a": [x, y],
        // "b": [z]} gives the track data of x, y and z. A null map passes null items.
        AnalyticsHelper.sendEvent(
            eventBuilder.build(),
            restaurant,
            orderItemsMap?.flatMap { it.value }?.map { it.toMenuItemTrackData() }
        )
    }

    override fun trackItemViewed(
        aggregatorId: Int,
        menuItem: MenuItemData,
        origin: String?,
        orderType: OrderType
    ) {
        // Goes through logItemChange with REMOVE_ACTION and the fixed source "menu". Only
        // variables 1 to 12 of the event are kept, and a removed-from-cart event follows.
        logItemChange(
            REMOVE_ACTION,
            aggregatorId,
            menuItem.id,
            menuItem.toTrackData(),
            origin.toO2Source(),
            "menu",
            menuItem.price.toString(),
            menuItem.rating.toString(),
            menuItem.menuName,
            menuItem.categoryName,
            menuItem.rank.toString(),
            orderType,
            menuItem.trackingDishType,
            tagSlugs = menuItem.tagSlugs?.toString(),
            isBoxCombo = menuItem.isBoxCombo ?: false
        )
    }

    /**
     * The isOn flag chooses between the rail dish added name and the rail dish removed name. The
     * box-combo flag is sent as "true" or "false" in variable 8.
     */
    override fun trackCheckoutStart(
        resId: String,
        itemId: String,
        itemName: String?,
        itemRank: String,
        itemTag: String?,
        itemPrice: String,
        superOfferType: String?,
        isOn: Boolean,
        isBoxCombo: Boolean
    ) {
        val builder = AnalyticsEvent.newBuilder()
        // Always uses an "O2" name, because this method takes no order type.
        builder.eventName = if (isOn) "O2MenuRailDishAdded" else "O2MenuRailDishRemoved"
        builder.var1 = resId
        builder.var2 = itemId
        builder.var3 = itemName
        builder.var4 = itemRank
        builder.var5 = itemTag
        builder.var6 = itemPrice
        builder.putVariable(7, superOfferType)
        builder.putVariable(8, isBoxCombo.toString())
        builder.buildAndTrack()
    }

    /**
     * Sends the already-stringified id, count and title under a name chosen by order type.
     */
    override fun trackAddressSelected(
        resId: String,
        count: String,
        title: String,
        orderType: OrderType
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName =
            if (orderType === OrderType.DELIVERY) "O2MenuFabItemClicked" else "PUMenuFabItemClicked"
        builder.var1 = resId
        builder.var2 = count
        builder.var3 = title
        builder.buildAndTrack()
    }

    /**
     * Converts the integer restaurant id to a string and passes rating and votes as they are.
     */
    override fun trackPaymentSelected(
        resId: Int,
        orderType: OrderType,
        rating: String,
        votes: String
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuReviewTapped" else "PUMenuReviewTapped"
        builder.var1 = resId.toString()
        builder.var2 = rating
        builder.var3 = votes
        builder.buildAndTrack()
    }

    /**
     * Sends a single fixed-name event. isRail and isBoxCombo are sent as "true" or "false".
     */
    override fun trackOfferApplied(
        resId: String,
        itemId: String?,
        itemName: String?,
        itemRank: String?,
        itemTag: String?,
        isRail: Boolean,
        isBoxCombo: Boolean
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "O2MenuRailItemImpression"
        builder.var1 = resId
        builder.var2 = itemId
        builder.var3 = itemName
        builder.var4 = itemRank
        builder.var5 = itemTag
        builder.var6 = isRail.toString()
        builder.putVariable(7, isBoxCombo.toString())
        builder.buildAndTrack()
    }

    /**
     * Sends a page event with the menu counts, then an "O2MenuViewed" ZAnalyticEvent with only the
     * currency. The second event's name does not depend on the order type.
     */
    override fun trackRestaurantOrder(
        res: Restaurant?,
        currency: String?,
        orderMode: String?,
        menuItemCount: Int,
        origin: String?,
        dishCount: Int,
        categoryCount: Int,
        orderCount: Int,
        minimumAmount: Double,
        orderType: OrderType
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuViewed" else "PUMenuViewed"
        // A null restaurant sends the text "null" as the id. The same restaurant is passed to
        // AnalyticsHelper below.
        builder.var1 = res?.id.toString()
        builder.var2 = orderMode
        builder.var3 = menuItemCount.toString()
        builder.var4 = minimumAmount.toString()
        builder.var5 = origin
        builder.var6 = dishCount.toString()
        builder.putVariable(7, categoryCount.toString())
        builder.putVariable(8, orderCount.toString())
        builder.buildAndTrack()

        // The currency may be null here, because, unlike trackCartSummary, this map does not
        // default it.
        val eventBuilder = ZAnalyticEvent.newBuilder()
        eventBuilder.eventName = "O2MenuViewed"
        eventBuilder.properties = hashMapOf(
            "af_currency" to currency,
            "currency" to currency
        )
        eventBuilder.appsFlyerEnabled = true
        eventBuilder.firebaseEnabled = true
        AnalyticsHelper.sendEvent(eventBuilder.build(), res)
    }

    /**
     * Sends only the aggregator id, under a name chosen by order type.
     */
    override fun trackCartRefresh(aggregatorId: Int, orderType: OrderType) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuSearchTapped" else "PUMenuSearchTapped"
        builder.var1 = aggregatorId.toString()
        builder.buildAndTrack()
    }

    /**
     * Sends the aggregator id and the quantity as a string.
     */
    override fun trackQuantityChanged(aggregatorId: Int, orderType: OrderType, quantity: Int) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuFabTapped" else "PUMenuFabTapped"
        builder.var1 = aggregatorId.toString()
        builder.var2 = quantity.toString()
        builder.buildAndTrack()
    }

    /**
     * The menu name and the impression string are passed through unchanged and may be null.
     */
    override fun trackTabSwitched(aggregatorId: Int, orderType: OrderType, menuName: String?, menuImpression: String?) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuFilterChecked" else "PUMenuFilterChecked"
        builder.var1 = aggregatorId.toString()
        builder.var2 = menuName
        builder.var3 = menuImpression
        builder.buildAndTrack()
    }

    /**
     * Always sends the "O2" name. The message type goes out as its enum constant name, and the
     * order value as Double.toString, for example "150.0".
     */
    override fun trackMessageShown(
        aggregatorId: Int,
        messageId: String?,
        messageType: MessageType,
        orderValue: Double
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "O2MenuPromoBarImpression"
        builder.var1 = aggregatorId.toString()
        builder.var2 = messageId
        builder.var3 = messageType.name
        builder.var4 = orderValue.toString()
        builder.buildAndTrack()
    }

    /**
     * Sends four variables under a single fixed name. The rank and index are converted with
     * toString.
     */
    override fun trackSearchResults(aggregatorId: Int, menuRank: Int, itemIndex: Int, itemId: String) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "O2HeroRailMoreButtonTapped"
        builder.var1 = aggregatorId.toString()
        builder.var2 = menuRank.toString()
        builder.var3 = itemIndex.toString()
        builder.var4 = itemId
        builder.buildAndTrack()
    }

    /**
     * Sends one impression event listing the item ids grouped by menu name. It then sends one
     * Facebook content-view event per item, all in a single trackEvents call.
     */
    override fun trackBulkAdd(
        aggregatorId: Int,
        orderType: OrderType,
        itemImpressionSet: HashSet<MenuItemData>,
        currency: String?
    ) {
        // Returning early on an empty set means no empty JSON and no empty batch is ever sent.
        if (itemImpressionSet.isEmpty()) return

        // Item ids seen, grouped by menu name
        val map = HashMap<String?, ArrayList<String?>>()
        for (menuItemData in itemImpressionSet) {
            // Reuses the existing list for a menu name, or starts a new one, and puts it back.
            // Items that share a menu name therefore end up in one list, in the set's iteration
            // order.
            val itemIds: ArrayList<String?> = map[menuItemData.menuName] ?: ArrayList()
            itemIds.add(menuItemData.id)
            map[menuItemData.menuName] = itemIds
        }

        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuItemImpression" else "PUMenuItemImpression"
        builder.var1 = aggregatorId.toString()
        // Gson writes the map as a JSON object. For example, two items of menu "Starters" with ids
        // "4" and "9" give {"Starters":["4","9"]}.
        builder.var2 = Gson().toJson(map)
        builder.buildAndTrack()

        val analyticsEvent = ArrayList<ZAnalyticEvent>()
        // Each item gets its own parameter map, so the values from one item never carry over to
        // the next.
        for (item in itemImpressionSet) {
            val params = HashMap<String, Any?>()
            params["fb_content_type"] = "product"
            params["fb_content_id"] = item.fbSlug
            params["fb_currency"] = currency ?: ""
            params["unit_cost"] = item.price
            // The default parameters are added after the item keys, so a default key with the same
            // name replaces the item's value.
            params.putAll(AnalyticsTracker.getDefaultParams())
            val eventBuilder = ZAnalyticEvent.newBuilder()
            eventBuilder.eventName = EVENT_CONTENT_VIEW
            eventBuilder.properties = params
            eventBuilder.facebookEnabled = true
            analyticsEvent.add(eventBuilder.build())
        }
        if (analyticsEvent.size != 0) {
            // If the manager has no tracker, the batch is dropped without error.
            AnalyticsManager.getInstance().tracker?.trackEvents(analyticsEvent)
        }
    }

    /**
     * Logs a dish-added event for a saved customization. isAdd selects FIRST_MENU_ADD_ACTION,
     * which also logs the first-dish event, instead of ADD_ACTION.
     */
    override fun trackCustomizationSaved(
        aggregatorId: Int,
        data: MenuItemData,
        origin: String?,
        isAdd: Boolean,
        orderType: OrderType,
        currency: String?,
        addons: List<ZMenuItem>
    ) {
        // Keeps only the add-ons with isDisplayed set. Their ids become addOnIds, and their count
        // becomes ms_shown in the summary.
        val selectedAddonItems = addons.filter { it.isDisplayed }
        // The add-on id JSON is built only when isAdd is true and add-ons exist; otherwise null is
        // passed and the slot stays empty.
        val addOnItemIds = if (isAdd && addons.isNotEmpty())
            AnalyticsJsonHelper.gson.toJson(selectedAddonItems.map { e -> e.id }.toList())
        else null
        // positionInRail is shifted by one when present, so position 0 is sent as 1 and a missing
        // position is sent as -1.
        logItemChange(
            if (isAdd) FIRST_MENU_ADD_ACTION else ADD_ACTION,
            aggregatorId,
            data.id,
            data.toTrackData(),
            origin.toO2Source(),
            "menu",
            data.price.toString(),
            data.rating.toString(),
            data.menuName,
            data.categoryName,
            data.rank.toString(),
            orderType,
            data.trackingDishType,
            positionInRail = data.positionInRail?.let { it + 1 } ?: -1,
            trackingMetadata = data.trackingMetadata ?: "",
            tagSlugs = data.tagSlugs?.toString(),
            currency = currency,
            addOnIds = addOnItemIds,
            addOnsData = if (isAdd && addons.isNotEmpty()) buildAddonsSummary(addons, selectedAddonItems) else null
        )
    }

    /**
     * Sends the suggestion, mapped through toO2Source, and the count, under a name chosen by order
     * type.
     */
    override fun trackSuggestionClicked(
        aggregatorId: Int,
        orderType: OrderType,
        suggestion: String?,
        suggestionCount: Int
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = if (orderType === OrderType.DELIVERY) "O2MenuSuperOfferTapped" else "PUMenuSuperOfferTapped"
        builder.var1 = aggregatorId.toString()
        builder.var2 = suggestion.toO2Source()
        builder.var3 = suggestionCount.toString()
        builder.buildAndTrack()
    }

    /**
     * Logs an add for a ZMenuItem together with its customization data. It builds the track data,
     * the variants JSON and the add-on summary from the item's groups before calling
     * logItemChange.
     */
    fun trackItemAdded(
        aggregatorId: Int,
        menuItem: ZMenuItem,
        origin: String?,
        isNewMenuAdd: Boolean,
        orderType: OrderType,
        data: CustomizationHelperData?,
        currency: String?
    ) {
        // Only the items of groups with min and max both 0 count as add-ons for the ids and the
        // summary.
        val addonList = getOptionalGroupItems(menuItem.groups)
        val selectedAddonItems = addonList.filter { it.isDisplayed }
        // The track id prefers a non-empty fbSlug and otherwise uses the item id. For example,
        // fbSlug "" with id "77" gives "77".
        val menuItemTrackData = try {
            with(menuItem) {
                MenuItemTrackData(fbSlug.takeIf { it.isNotEmpty() } ?: id, quantity, price, type)
            }
        } catch (e: Exception) {
            // If building the track data throws, the error is logged and blank data with quantity
            // 0 and price 0.0 is used, so the add is still tracked.
            ZCrashLogger.e(e)
            MenuItemTrackData("", 0, 0.0, "")
        }
        // The rating goes through a safe call and then toString, so an item without a dish rating
        // sends "null". Unlike trackCustomizationSaved, positionInRail is passed without the +1
        // shift.
        logItemChange(
            if (isNewMenuAdd) FIRST_MENU_ADD_ACTION else ADD_ACTION,
            aggregatorId,
            menuItem.id,
            menuItemTrackData,
            origin.toO2Source(),
            "menu",
            menuItem.totalPrice.toString(),
            menuItem.getzMenuDishRating()?.value.toString(),
            data?.menuName,
            data?.categoryName,
            "${data?.rank ?: ""}",
            orderType,
            data?.trackingDishType,
            isSuper = false,
            isBoxCombo = MenuCartUtils.isComboItem(menuItem),
            positionInRail = data?.positionInRail ?: -1,
            trackingMetadata = menuItem.trackingMetadata ?: "",
            variantsJson = buildVariantsJson(menuItem),
            tagSlugs = menuItem.tagSlugs?.toString(),
            isHasDetailsPage = menuItem.isHasDetailPage,
            currency = currency,
            addOnIds = if (addonList.isEmpty()) null else
                AnalyticsJsonHelper.gson.toJson(selectedAddonItems.map { e -> e.id }.toList()),
            addOnsData = if (addonList.isEmpty()) null else buildAddonsSummary(
                addonList,
                selectedAddonItems
            )
        )
    }

    /**
     * Logs an order item with whatever action code the caller passes. The code must be 1, 2 or 3
     * for logItemChange to produce a named event.
     */
    fun trackOrderItemAdded(
        action: Int,
        aggregatorId: Int,
        orderItem: OrderItem,
        origin: String?,
        resSlug: String?,
        orderType: OrderType
    ) {
        // The fourteenth positional argument fills isSuper with the cart super add-on flag, and
        // the super add-on source is sent as superOfferType.
        logItemChange(
            action,
            aggregatorId,
            orderItem.item_id,
            orderItem.toMenuItemTrackData(),
            origin.toO2Source(),
            resSlug,
            orderItem.total_cost.toString(),
            orderItem.rating.toString(),
            orderItem.parentMenuName,
            orderItem.categoryName,
            "${orderItem.dishCategoryRank}",
            orderType,
            orderItem.trackingDishType,
            orderItem.isSuperAddonAddedFromCart,
            tagSlugs = orderItem.tagSlugs?.toString(),
            superOfferType = orderItem.superAddOnSource
        )
    }

    /**
     * Every item add or remove path goes through here. It uses the action code to pick the page
     * event name, whether a first-dish event is logged, which cart event is sent, and whether a
     * Facebook add-to-cart follows. Any other code gives an empty page event name and sends no
     * cart or Facebook event.
     */
    fun logItemChange(
        action: Int,
        aggregatorId: Int,
        menuItemId: String,
        menuItem: MenuItemTrackData,
        origin: String?,
        resSlug: String?,
        itemPrice: String?,
        itemRating: String?,
        menuName: String?,
        menuDescription: String?,
        menuRank: String?,
        orderType: OrderType,
        menuTrackingType: String?,
        isSuper: Boolean = false,
        isBoxCombo: Boolean = false,
        positionInRail: Int = -1,
        trackingMetadata: String = "",
        variantsJson: String = "",
        tagSlugs: String?,
        isHasDetailsPage: Boolean = false,
        currency: String? = null,
        superOfferType: String? = null,
        addOnIds: String? = null,
        addOnsData: String? = null
    ) {
        // ADD_ACTION and FIRST_MENU_ADD_ACTION share the dish-added name, and only REMOVE_ACTION
        // gives the dish-removed name.
        val eventName = when (action) {
            ADD_ACTION -> {
                if (orderType === OrderType.DELIVERY) "O2DishAdded" else "PUDishAdded"
            }
            REMOVE_ACTION -> {
                if (orderType === OrderType.DELIVERY) "O2DishRemoved" else "PUDishRemoved"
            }
            FIRST_MENU_ADD_ACTION -> {
                if (orderType === OrderType.DELIVERY) "O2DishAdded" else "PUDishAdded"
            }
            else -> ""
        }

        // A first add logs an extra first-dish event before the normal dish-added event, so it
        // produces two page events with identical variables.
        if (action == FIRST_MENU_ADD_ACTION) {
            JumboFacade.logPageEvent(
                buildEvent(
                    action,
                    if (orderType === OrderType.DELIVERY) "O2FirstDishAdded" else "PUFirstDishAdded",
                    aggregatorId.toString(),
                    menuItemId,
                    menuName,
                    menuRank,
                    origin.toO2Source(),
                    resSlug,
                    itemPrice,
                    itemRating,
                    menuTrackingType,
                    isSuper.toString(),
                    menuDescription,
                    positionInRail.toString(),
                    if (TextUtils.isEmpty(variantsJson)) "0" else "1",
                    if (isHasDetailsPage) "1" else "0",
                    trackingMetadata,
                    variantsJson,
                    tagSlugs,
                    if (isBoxCombo) "boxcomboitemadded" else "",
                    superOfferType,
                    addOnsData,
                    addOnIds
                ),
                ""
            )
        }
        // This normal page event is logged for every action, including unknown ones, which arrive
        // with an empty event name.
        JumboFacade.logPageEvent(
            buildEvent(
                action,
                eventName,
                aggregatorId.toString(),
                menuItemId,
                menuName,
                menuRank,
                origin.toO2Source(),
                resSlug,
                itemPrice,
                itemRating,
                menuTrackingType,
                isSuper.toString(),
                menuDescription,
                positionInRail.toString(),
                if (TextUtils.isEmpty(variantsJson)) "0" else "1",
                if (isHasDetailsPage) "1" else "0",
                trackingMetadata,
                variantsJson,
                tagSlugs,
                if (isBoxCombo) "boxcomboitemadded" else "",
                superOfferType,
                addOnsData,
                addOnIds
            ),
            ""
        )

        // Both add codes map to the added-to-cart event. Remove maps to removed-from-cart, and any
        // other code sends nothing.
        val cartEvent = when (action) {
            ADD_ACTION, FIRST_MENU_ADD_ACTION -> "O2AddedToCart"
            REMOVE_ACTION -> "O2RemovedFromCart"
            else -> null
        }
        if (cartEvent != null) {
            val eventBuilder = ZAnalyticEvent.newBuilder()
            eventBuilder.eventName = cartEvent
            eventBuilder.appsFlyerEnabled = true
            eventBuilder.firebaseEnabled = true
            AnalyticsHelper.sendEvent(
                eventBuilder.build(),
                items = arrayListOf(menuItem),
                resId = aggregatorId
            )
        }

        // The Facebook event follows only the two add codes. Remove events never reach it.
        if (action == ADD_ACTION || action == FIRST_MENU_ADD_ACTION) {
            // A price string that does not parse, such as "null", falls back to 0.0, while "249.0"
            // becomes 249.0.
            trackFacebookAddToCart(menuItem.fbSlug, itemPrice?.toDoubleOrNull() ?: 0.0, currency)
        }
    }

    /**
     * These action codes are compared by logItemChange and buildEvent. FIRST_MENU_ADD_ACTION acts
     * like ADD_ACTION but also triggers the first-dish event.
     */
    private const val FIRST_MENU_ADD_ACTION = 3
    private const val ADD_ACTION = 1
    private const val REMOVE_ACTION = 2

    /**
     * This is the Facebook event name used for each item impression in trackBulkAdd.
     */
    private const val EVENT_CONTENT_VIEW = "fb_mobile_content_view"

    /** Logs the Facebook add-to-cart event for an item; nothing is sent without an id. */
    fun trackFacebookAddToCart(id: String?, price: Double?, currency: String?) {
        // Only null is skipped, so an empty slug, like the one from the fallback track data in
        // trackItemAdded, is still sent.
        if (id == null) return
        val params = HashMap<String, Any>()
        params["fb_content_type"] = "product"
        params["fb_content_id"] = id
        params["fb_currency"] = currency ?: ""
        params["unit_cost"] = price ?: 0.0
        val eventBuilder = ZAnalyticEvent.newBuilder()
        eventBuilder.eventName = "fb_mobile_add_to_cart"
        eventBuilder.properties = params
        eventBuilder.facebookEnabled = true
        AnalyticsTracker.trackEvent(eventBuilder.build())
    }

    /**
     * Collects the ids of selected items across all groups of the menu item into a JSON array. For
     * example, selected items "11" and "12" give [{"id":"11"},{"id":"12"}].
     */
    fun buildVariantsJson(data: ZMenuItem): String {
        try {
            val variants = JsonArray()
            val groups = data.groups

            // Items are visited group by group in list order, so the array follows that order.
            for (group in groups) {
                for (item in group.items) {
                    if (item.isSelected) {
                        val variant = JsonObject()
                        variant.addProperty("id", item.id)
                        variants.add(variant)
                    }
                }
            }

            // With no selected item the result is the empty array "[]".
            return variants.toString()

        } catch (e: JSONException) {
            ZCrashLogger.e(e)
            return ""
        }
    }

    /**
     * Builds the shared page event for item changes. Variables 1 to 12 are always set, and the
     * add-only details in 13 to 21 are set only for the two add codes.
     */
    fun buildEvent(
        action: Int,
        eventName: String?,
        aggregatorId: String?,
        itemId: String?,
        menuName: String?,
        menuRank: String?,
        origin: String?,
        source: String?,
        itemPrice: String?,
        itemRating: String?,
        trackingDishType: String?,
        isSuperAddon: String?,
        menuDescription: String?,
        positionInRail: String?,
        hasVariants: String?,
        hasDetailPage: String?,
        trackingMetadata: String?,
        variantsJson: String?,
        tagSlugs: String?,
        boxCombo: String?,
        superOfferType: String?,
        addOnsData: String?,
        addOnIds: String?
    ): AnalyticsEvent {
        // The positional order of the parameters is exactly the variable order. Callers must pass
        // the values in this sequence, because every parameter is a nullable String.
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = eventName
        builder.var1 = aggregatorId
        builder.var2 = itemId
        builder.var3 = menuName
        builder.var4 = menuRank
        builder.var5 = origin
        builder.var6 = source
        builder.putVariable(7, itemPrice)
        builder.putVariable(8, itemRating)
        builder.putVariable(9, trackingDishType)
        builder.putVariable(10, isSuperAddon)
        builder.putVariable(11, menuDescription)
        builder.putVariable(12, positionInRail)

        // The remaining item details are only sent for add events
        if (action == FIRST_MENU_ADD_ACTION || action == ADD_ACTION) {
            // For REMOVE_ACTION these values are dropped even though the caller supplies them.
            builder.putVariable(13, hasVariants)
            builder.putVariable(14, hasDetailPage)
            builder.putVariable(15, trackingMetadata)
            builder.putVariable(16, variantsJson)
            builder.putVariable(17, tagSlugs)
            builder.putVariable(18, boxCombo)
            builder.putVariable(19, superOfferType)
            builder.putVariable(20, addOnsData)
            builder.putVariable(21, addOnIds)
        }
        return builder.build()
    }

    /**
     * Summarises the add-ons as a JSON object with the displayed count, the total count, the
     * lowest and highest price and the selected ids. For example, prices 10.0, 30.0 and 20.0, with
     * two displayed, give ms_shown 2, total_ms_addons 3, lowest 10.0 and highest 30.0.
     */
    fun buildAddonsSummary(
        addonList: List<ZMenuItem>,
        selectedAddonItems: List<ZMenuItem>
    ): String {
        val jo = JsonObject()
        val ja = JsonArray()
        // The selected ids are those with isSelected set on the full list, which can differ from
        // the isDisplayed items counted in ms_shown.
        addonList.filter { it.isSelected }
            .forEach {
                ja.add(it.id)
            }
        jo.addProperty("ms_shown", selectedAddonItems.size)
        jo.addProperty("total_ms_addons", addonList.size)
        // On an empty list, minByOrNull and maxByOrNull give null, and the price properties are
        // written as JSON null.
        jo.addProperty("lowest_addon_value", addonList.minByOrNull { it.price }?.price)
        jo.addProperty("highest_addon_value", addonList.maxByOrNull { it.price }?.price)
        jo.add("selected_item_ids", ja)
        return jo.toString()
    }

    /** Collects the items of all groups whose min and max are both 0. */
    fun getOptionalGroupItems(groups: ArrayList<ZMenuGroup>): List<ZMenuItem> {
        val items = ArrayList<ZMenuItem>()
        for (group in groups) {
            // A group counts only when both bounds are 0. A group with min 0 and max 2, for
            // example, is left out.
            if (group.min == 0 && group.max == 0) {
                items.addAll(group.items)
            }
        }
        return items
    }

}
