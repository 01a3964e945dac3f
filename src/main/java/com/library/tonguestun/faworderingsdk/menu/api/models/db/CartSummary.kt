package com.library.tonguestun.faworderingsdk.menu.api.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The food counter that a group of cart items is ordered from: its id, and the title and image
 * that the cart bar shows, its vendor name and its two tax rates (the DbFoodCounter columns).
 */
@Entity
data class CartSummary(
    @PrimaryKey val id: String,
    val title: String?,
    val imageUrl: String?,
    val vendorName: String? = null,
    val cgst: Double = 0.0,
    val sgst: Double = 0.0
)
