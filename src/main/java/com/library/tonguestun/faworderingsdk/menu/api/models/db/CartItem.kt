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
    var quantity: Int
)
