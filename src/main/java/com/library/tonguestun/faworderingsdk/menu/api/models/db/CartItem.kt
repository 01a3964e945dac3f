package com.library.tonguestun.faworderingsdk.menu.api.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A menu item saved in the canteen cart, with the quantity chosen; a quantity of zero or less
 * means the item is taken out of the cart (MenuInteractor.updateItem).
 */
@Entity
data class CartItem(
    @PrimaryKey val id: String,
    val businessId: String,
    val name: String,
    val category: String,
    val order: Int,
    val vegTagUrl: String,
    var quantity: Int,
    val price: Double,
    val isTaxApplicable: Boolean,
    val calories: String
) {
    /** A row known by its id and quantity only. */
    constructor(id: String, quantity: Int) : this(id, "", "", "", -1, "", quantity, 0.0, false, "")

    /** The quantity, as the trackers read it. */
    val count: Int get() = quantity

    /** The category, item name and list position, as the add/remove trackers read them. */
    val categoryName: String get() = category
    val itemName: String get() = name
    val itemId: String get() = id
    val position: Int get() = order
}
