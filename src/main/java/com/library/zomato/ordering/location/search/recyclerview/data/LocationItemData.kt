/*
 * Search-list row typed LOCATION_ITEM for one location: title and subtitle, a ZomatoLocation,
 * distance, separator and delivery flags, edit options, an icon and a loading flag. Position and
 * identifier are carried along but are not part of equality.
 */
package com.library.zomato.ordering.location.search.recyclerview.data

import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.ui.lib.data.IconData

class LocationItemData : LocationSearchRvData {

    var title: String? = null
    var subTitle: String? = null
    var showTopSeparator: Boolean = false
    /**
     * Separators default to bottom only: top off, bottom on.
     */
    var showBottomSeparator: Boolean = true
    var zomatoLocation: ZomatoLocation? = null
    var distance: String? = null
    var shouldShowDelivers: Boolean = false
    /**
     * Starts true while shouldShowDelivers starts false.
     */
    var delivers: Boolean = true
    var showEditOptions: Boolean = false
    var position: Int = 0
    var loading = false
    var icon: IconData? = null
    var identifier: String? = null

    override fun getType(): Int = LocationSearchRvData.LOCATION_ITEM

    /**
     * Returns false at the first differing field among title, subTitle, both separators,
     * zomatoLocation, shouldShowDelivers, delivers, showEditOptions, loading, icon and distance.
     * Rows that differ only in position or identifier compare equal.
     */
    override fun equals(v: Any?): Boolean {
        if (this === v) return true
        if (v?.javaClass != javaClass) return false
        v as LocationItemData

        if (title != v.title) {
            return false
        }
        if (subTitle != v.subTitle) {
            return false
        }
        if (showTopSeparator != v.showTopSeparator) {
            return false
        }
        if (showBottomSeparator != v.showBottomSeparator) {
            return false
        }
        // Uses ZomatoLocation's own equals; if that class does not override it, this compares
        // references.
        if (zomatoLocation != v.zomatoLocation) {
            return false
        }
        if (shouldShowDelivers != v.shouldShowDelivers) {
            return false
        }
        if (delivers != v.delivers) {
            return false
        }
        if (showEditOptions != v.showEditOptions) {
            return false
        }
        if (loading != v.loading) {
            return false
        }
        if (icon != v.icon) {
            return false
        }
        if (distance != v.distance) {
            return false
        }
        return true
    }
}
