/*
 * Immutable header item holding a non-null image url and text, read through explicit getters, with
 * a fixed type code.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import app.recyclerview.core.TypedItem

class HeaderData (
    private val imageUrl: String,
    private val text: String,
) : TypedItem {
    fun getImageUrl(): String {
        return imageUrl
    }

    fun getText(): String{
        return text
    }

    override fun getType(): Int {
        return  1020
    }
}
