/*
 * Adds to Wishlistitem the optional bottom tags, user note, right icon, action buttons and rating
 * snippets, each bound to its own JSON key and null until something sets it.
 */
package com.application.zomato.user.bookmarks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.NoteData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.button.CircularIconData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.userModals.Wishlistitem

/**
 * The restaurant passed in goes straight to the Wishlistitem constructor; none of the added fields
 * depend on it.
 */
class WishListItemV2(compact: RestaurantCompact) : Wishlistitem(compact) {

    @Expose
    @SerializedName(value = "bottom_tags")
    var tagList: List<TagData>? = null

    @Expose
    @SerializedName(value = "note")
    var userNote: NoteData? = null

    @Expose
    @SerializedName(value = "right_icon")
    var rightIconData: CircularIconData? = null

    @Expose
    @SerializedName(value = "action_buttons")
    var actions: List<ButtonData>? = null

    @Expose
    @SerializedName(value = "rating_snippets")
    var ratingSnippetItemData: List<RatingSnippetItemData>? = null

}
