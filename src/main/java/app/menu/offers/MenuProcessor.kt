/*
 * Converts a parsed menu info from its raw container form into ready-to-use lists of menus, tabs,
 * items, cart categories and charges. prepareMenuInfo drives all of it: it first recurses into the
 * delivery info, then merges offers down from the info to each menu, category, item, group and
 * group item. Next it attaches modifier groups by id when flattening is enabled and resolves food
 * legends by slug, and only then unwraps and clears the container lists. The order matters because
 * the offer, modifier and legend steps walk the containers, which the unwrapping steps empty. The
 * other functions are helpers: flattenItemContainers and collectItemContainers build a depth-first
 * list, findReferenceMenuItem searches the reference menus, and resolveItemGroups unwraps groups
 * recursively.
 */
package app.menu.offers

import android.text.TextUtils
import app.resources3.ListUtils
import app.resources3.ListUtils as CollectionUtils
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.CartCategory
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.data.ZMenuCharge
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.ZMenuTab

/**
 * Prepares a parsed [ZMenuInfo]: applies offers, resolves modifier groups, food legends and reference items,
 * and moves the raw containers into menus, menu tabs, items and charges.
 */
class MenuProcessor {

    /**
     * The companion holds no state; every function works by mutating the ZMenuInfo and the items
     * passed to it.
     */
    companion object {

        /**
         * The text is computed only when priceDisplayText is null or empty, so a text already
         * present on the item is kept; currency and suffix placement come from the info.
         */
        fun ZMenuItem.fillPriceDisplayText(info: ZMenuInfo) {
            if (TextUtils.isEmpty(this.priceDisplayText)) {
                this.priceDisplayText = MenuCartUtils.getItemPriceText(this, info.currency, info.isCurrencySuffix)
            }
        }

        /**
         * Each group's items come first from its own item containers and then from its references,
         * which are appended in reference order. Null containers, groups, items and ids are
         * skipped, as are references that resolve to nothing.
         */
        fun ZMenuItem.resolveItemGroups(info: ZMenuInfo) {
            val groups = ArrayList<ZMenuGroup>()
            val itemGroupContainers = this.groupContainers
            if (itemGroupContainers != null) {
                for (groupContainer in itemGroupContainers) {
                    val group = groupContainer?.menuGroup
                    if (group == null) continue
                    val items = ArrayList<ZMenuItem>()
                    val groupItemContainers = group.itemContainers
                    if (groupItemContainers != null) {
                        for (container in groupItemContainers) {
                            // Nested items are added only after their own groups are resolved, so
                            // the whole subtree is unwrapped before the parent group is complete.
                            val item = container?.menuItem ?: continue
                            // Nested items that carry their own group containers are resolved
                            // recursively.
                            if (item.groupContainers != null) {
                                item.resolveItemGroups(info)
                            }
                            items.add(item)
                        }
                    }
                    // The items are already copied into the local list, so clearing loses nothing
                    // here; flattenItemContainers and applyOffersToItems read these containers, so
                    // they must run before this function.
                    group.itemContainers?.clear()

                    val references = group.referenceMenuItems
                    if (references != null) {
                        for (reference in references) {
                            if (reference == null) continue
                            val menuItemId = reference.referenceMenuItemId ?: continue
                            // The object returned from the reference menu is added itself, not a
                            // copy, so the same ZMenuItem can appear in several groups.
                            val refItem = findReferenceMenuItem(menuItemId, info) ?: continue
                            items.add(refItem)
                        }
                    }
                    group.referenceMenuItems?.clear()
                    group.items = items
                    groups.add(group)
                }
            }
            this.groups = groups
            // Because the containers are cleared, a second call on the same item finds none and
            // sets groups to an empty list.
            this.groupContainers.clear()
        }

        /**
         * Looks up an item by id in the reference menus. Every category of each reference menu is searched.
         */
        fun findReferenceMenuItem(menuItemId: String, info: ZMenuInfo): ZMenuItem? {
            // With no reference menus, the result is null for every id.
            val referenceMenuContainers = info.referenceMenuContainers ?: return null
            for (container in referenceMenuContainers) {
                if (container == null) {
                    continue
                }
                val menu = container.menu ?: continue
                val categoryContainers = menu.categoryContainers ?: continue
                for (categoryContainer in categoryContainers) {
                    // Every category container of each reference menu is checked in turn; the
                    // search ends at the first match.
                    val category = categoryContainer?.menuCategory ?: continue
                    val itemContainers = category.itemContainers ?: continue
                    // Returns the first item whose id equals menuItemId. If two categories hold id
                    // "x", the match in the earlier category of the earlier menu wins.
                    val itemContainer = itemContainers.find { it?.menuItem?.id == menuItemId }
                    itemContainer?.menuItem?.let { return it }
                }
            }
            return null
        }

        /**
         * Builds a pre-order walk: the container is added before its nested group items. For item
         * A whose group holds B and C, where B has a group holding D, the list is A, B, D, C.
         */
        fun collectItemContainers(itemContainer: ZMenuItem.Container, items: ArrayList<ZMenuItem.Container>) {
            items.add(itemContainer)

            // The nested loops run only when the item has group containers.
            if (!CollectionUtils.isNullOrEmpty(itemContainer.menuItem.groupContainers)) {
                for (groupContainer in itemContainer.menuItem.groupContainers) {
                    for (subItemContainer in groupContainer.menuGroup.itemContainers) {
                        collectItemContainers(subItemContainer, items)
                    }
                }
            }
        }

        /**
         * Generate a flat list of [ZMenuItem.Container]s for the given menu info, including the items nested in groups.
         * Also fills in the parent menu name of each item that has a parent menu id.
         *
         * @param info The menu info whose full menu is to be flattened.
         * @return The flat list of [ZMenuItem.Container]s.
         */
        fun flattenItemContainers(info: ZMenuInfo): ArrayList<ZMenuItem.Container> {
            val flattenItemContainers = ArrayList<ZMenuItem.Container>()

            // Maps each menu id to its menu name; with duplicate ids, toMap keeps the last name.
            // Null menu containers are dropped only here.
            val menuIdToNameMap = info.menuContainers?.filterNotNull()?.map { Pair(it.menu.id, it.menu.name) }?.toMap()
            for (menuContainer in info.menuContainers) {
                for (categoryContainer in menuContainer.menu.categoryContainers) {
                    for (itemContainer in categoryContainer.menuCategory.itemContainers) {
                        if (itemContainer.menuItem != null) {
                            val menuId = itemContainer.menuItem.parentMenuId
                            // A null or blank parent id leaves parentMenuName as it was; an id
                            // missing from the map sets it to null.
                            if (!menuId.isNullOrBlank()) {
                                itemContainer.menuItem.parentMenuName = menuIdToNameMap?.get(itemContainer.menuItem.parentMenuId)
                            }
                        }
                        // Each item is added along with every item nested in its groups, so later
                        // steps can reach modifier items without walking groups.
                        collectItemContainers(itemContainer, flattenItemContainers)
                    }
                }
            }

            return flattenItemContainers
        }

        /**
         * Three cases. First, when result's id is found in offers, the full offer is cloned and
         * given result's title flag, click action and button message, with the tag and success
         * data nulled. Second, when result is null but the parent has an id, the parent is cloned
         * with its display fields nulled, so an inherited offer does not repeat the parent's title
         * or action. Otherwise the result is null.
         */
        fun mergeOfferData(result: BaseOfferData?, overallOfferData: BaseOfferData?, offers: Map<String, BaseOfferData>): BaseOfferData? {
            return if (result != null) {
                // Use the full offer details, keeping the display config of the given offer data
                val clonedOfferData = offers[result.id]?.clone() as? BaseOfferData ?: return result
                clonedOfferData.displayOnlyTitle = result.displayOnlyTitle
                clonedOfferData.clickAction = result.clickAction
                clonedOfferData.buttonMessage = result.buttonMessage
                clonedOfferData.offerTag = null
                clonedOfferData.successData = null
                clonedOfferData
            } else if (overallOfferData?.id != null) {
                val offerData = overallOfferData.clone() as? BaseOfferData ?: return null
                offerData.displayOnlyTitle = null
                offerData.clickAction = null
                offerData.offerTag = null
                offerData.successData = null
                offerData
            } else {
                null
            }
        }

        /**
         * Applies offer data to the given items and, recursively, to their groups and the groups' items.
         *
         * @param items The list of [ZMenuItem.Container]s to which the offer is to be applied.
         */
        fun applyOffersToItems(items: ArrayList<ZMenuItem.Container>, overallOfferData: BaseOfferData?, offers: Map<String, BaseOfferData>) {
            // Each item's merged offer becomes the fallback for its groups, and each group's for
            // its items, so an offer set on a category flows down until a level sets its own.
            for (itemContainer in items) {
                val itemOfferData = mergeOfferData(itemContainer.menuItem.offerData, overallOfferData, offers)
                itemContainer.menuItem.offerData = itemOfferData
                val groupContainers = itemContainer.menuItem.groupContainers
                for (groupContainer in groupContainers) {
                    // This reads the item's offerData after it was updated above, so groups
                    // inherit the merged item offer, not the raw one.
                    val groupOfferData = mergeOfferData(groupContainer.menuGroup.offerData, itemContainer.menuItem.offerData, offers)
                    groupContainer.menuGroup.offerData = groupOfferData

                    if (groupContainer.menuGroup.itemContainers != null) {
                        val groupItems = groupContainer.menuGroup.itemContainers
                        applyOffersToItems(groupItems, groupOfferData, offers)
                    }
                }
            }
        }

        /**
         * Steps run in a fixed order: offers, modifier groups, legends, cart categories, menus,
         * tabs, top-level items and charges. Moving a step that walks containers after the menu
         * step would leave it nothing to walk.
         */
        @Suppress("LongMethod")
        fun prepareMenuInfo(info: ZMenuInfo) {
            // prepare the delivery menu info as well
            info.restaurant?.deliveryInfo?.let { prepareMenuInfo(it) }
            // offers that have an id, keyed by that id
            val allOffers =
                info.offers?.filter { offer -> (offer.offerData as? BaseOfferData)?.id != null }
                    ?.map { offer -> Pair((offer.offerData as BaseOfferData).id!!, offer.offerData) }
                    ?.toMap()
            // Offers without an id are left out, and a duplicate id keeps the last offer. If
            // info.offers is null, no offer merging happens at all.
            if (allOffers != null) {
                // merge the configs for overall offer
                info.offerData = mergeOfferData(info.offerData, null, allOffers)
                // info.offerData is merged with no parent, so it is only enriched; it then serves
                // as the parent for every menu, and each menu's result serves as the parent for
                // its categories.
                info.menuContainers?.forEach { menuContainer ->
                    // Apply overall offer data to each menu
                    menuContainer.menu.offerData =
                        mergeOfferData(menuContainer.menu.offerData, info.offerData, allOffers)

                    menuContainer.menu.categoryContainers?.forEach { categoryContainer ->
                        // Apply overall menu offer data to each menu category
                        categoryContainer.menuCategory.offerData = mergeOfferData(
                            categoryContainer.menuCategory.offerData,
                            menuContainer.menu.offerData,
                            allOffers
                        )

                        categoryContainer.menuCategory.itemContainers?.let { itemContainers ->
                            applyOffersToItems(
                                itemContainers,
                                categoryContainer.menuCategory.offerData,
                                allOffers
                            )
                        }
                    }
                }
            }

            // Modifier groups are attached after offers are applied, so applyOffersToItems never
            // visits these groups.
            if (info.isFlattenModifierGroups) {
                info.modifierGroups?.let { modifierGroupContainers ->
                    val flattenItemContainers = flattenItemContainers(info)
                    // Group id to group container; with duplicate ids, toMap keeps the last
                    // container.
                    val groupIdToGroupMap =
                        modifierGroupContainers.map { it.menuGroup.id to it }.toMap()
                    flattenItemContainers.forEach { itemContainer ->
                        // If this is a parent item and has modifier groups
                        itemContainer.menuItem.let { menuItem ->
                            if (!ListUtils.isNullOrEmpty(menuItem.modifierGroupIds)) {
                                // Any existing group containers are replaced. Groups are added in
                                // modifierGroupIds order, and ids with no matching group are
                                // skipped.
                                menuItem.groupContainers = ArrayList()
                                menuItem.modifierGroupIds.forEach { groupIds ->
                                    if (groupIdToGroupMap.containsKey(groupIds)) {
                                        val groupContainer = groupIdToGroupMap[groupIds]!!
                                        menuItem.groupContainers.add(
                                            ZMenuGroup.Container.getInstance(groupContainer)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Parse legends for items
            info.foodTags?.takeUnless { CollectionUtils.isNullOrEmpty(it) }?.let { foodTags ->
                val flattenItemContainers = flattenItemContainers(info)
                // Tags without a slug cannot be matched and are ignored; a duplicate slug keeps
                // the last tag.
                val legendIdToLegendMap = HashMap<String, FoodTag>()
                for (legend in foodTags) {
                    legend.slug?.let {
                        legendIdToLegendMap[it] = legend
                    }
                }
                // The list is flattened again, so items inside modifier groups attached above are
                // included. For example, legendTags ["veg", "x"] with only "veg" known gives
                // foodTags containing just the veg tag.
                flattenItemContainers
                    .filter { container ->
                        val itemLegends = container.menuItem.foodLegends
                        val legendIds = itemLegends?.legendTags
                        itemLegends != null && legendIds != null && !CollectionUtils.isNullOrEmpty(legendIds)
                    }
                    .forEach { container ->
                        container.menuItem.foodLegends?.let { itemLegends ->
                            itemLegends.foodTags = container.menuItem.foodLegends?.legendTags
                                ?.filter { id -> legendIdToLegendMap.containsKey(id) }
                                ?.mapTo(ArrayList()) { id -> legendIdToLegendMap[id]!! } ?: ArrayList()
                        }
                    }
            }

            // Cart categories
            val cartCategories = ArrayList<CartCategory>()
            // Null containers and null categories are skipped.
            info.cartCategoriesContainers?.forEach { container ->
                container?.cartCategory?.let { cartCategories.add(it) }
            }
            info.cartCategories = cartCategories
            info.cartCategoriesContainers.clear()

            // Menus with their categories and items
            val menuContainers = info.menuContainers
            val menus = ArrayList<ZMenu>()
            menuContainers.forEach { menuContainer ->
                val menu = menuContainer.menu
                val categories = ArrayList<ZMenuCategory>()
                menu.categoryContainers?.forEach { categoryContainer ->
                    categoryContainer?.menuCategory?.let { category ->
                        val items = ArrayList<ZMenuItem>()
                        val itemContainers = category.itemContainers
                        // totalPrice starts equal to price for each menu item, and groups are
                        // resolved before the price text is filled.
                        itemContainers.forEach { itemContainer ->
                            itemContainer.menuItem?.let { menuItem ->
                                menuItem.resolveItemGroups(info)
                                menuItem.totalPrice = menuItem.price
                                menuItem.fillPriceDisplayText(info)
                                items.add(menuItem)
                            }
                        }
                        itemContainers.clear()
                        // Reference items are appended after the category's own items and share
                        // the object held by the reference menu.
                        category.referenceMenuItems?.forEach { reference ->
                            reference.referenceMenuItemId?.let { menuItemId ->
                                findReferenceMenuItem(menuItemId, info)?.let { referenceItem ->
                                    referenceItem.totalPrice = referenceItem.price
                                    referenceItem.fillPriceDisplayText(info)
                                    items.add(referenceItem)
                                }
                            }
                        }
                        category.items = items
                        // The count includes the reference items, so a category with 2 own items
                        // and 1 resolved reference has itemCount 3.
                        category.itemCount = items.size
                        category.menuId = menu.id
                        categories.add(category)
                    }
                }
                // For example, categories with 3 and 0 items give the menu an itemCount of 3.
                menu.categories = categories
                // The item counts of the menu and its categories (the builders show only those that
                // have items).
                menu.itemCount = categories.sumOf { it.itemCount }
                menu.categoryContainers.clear()
                menus.add(menu)
            }
            info.menus = menus
            // This is the same list as info.menuContainers, so flattenItemContainers called after
            // this point finds no menus.
            menuContainers.clear()

            // Menu tabs; without tab data all menus go into a single default tab
            if (!CollectionUtils.isNullOrEmpty(info.menuTabContainers)) {
                // With duplicate menu ids, toMap keeps the last menu.
                val menuIdToMenuMap = info.menus.map { Pair(it.id, it) }.toMap()
                info.menuTabs = ArrayList(info.menuTabContainers.map { it.menuTab })
                for (tab in info.menuTabs.filterNotNull()) {
                    // Menus are listed in menuIds order, and each one found gets this tab's id; a
                    // menu listed in several tabs keeps the id of the last of those tabs.
                    tab.menus = ArrayList(tab.menuIds?.map { menuId ->
                        menuIdToMenuMap[menuId]?.menuTabId = tab.id
                        menuIdToMenuMap[menuId]
                    } ?: emptyList())
                }
            } else {
                // The default tab holds every menu, with fixed id and name strings and the
                // restaurant foot note as its only disclaimer.
                val tab = ZMenuTab()
                tab.id = "menu_tab_o2_id"
                tab.name = "menu_tab_o2_name"
                tab.menus = info.menus
                info.restaurant?.footNote?.let { tab.disclaimers = listOf(it) }
                info.menuTabs = arrayListOf(tab)
            }

            // Top level items
            val items = ArrayList<ZMenuItem>()
            // Unlike category items, top-level items get no totalPrice here; only their groups and
            // price text are prepared.
            info.itemContainers?.forEach { container ->
                container?.menuItem?.let { menuItem ->
                    menuItem.resolveItemGroups(info)
                    menuItem.fillPriceDisplayText(info)
                    items.add(menuItem)
                }
            }
            info.itemContainers.clear()
            info.items = items

            // Charges
            val charges = ArrayList<ZMenuCharge>()
            info.chargeContainers?.forEach { container ->
                container?.charge?.let { charge ->
                    if (charge.type == "extra" && charge.value > 0) {
                        // If several positive "extra" charges exist, the last one sets
                        // extraChargeMinOrder. Every non-null charge is kept in charges either
                        // way.
                        info.extraChargeMinOrder = charge.value
                    }
                    charges.add(charge)
                }
            }
            info.charges = charges
            info.chargeContainers?.clear()
        }
    }
}
