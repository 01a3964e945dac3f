/*
 * Gson-mapped generic merchant post with a title, timing text, markdown description, photos and a
 * colored tag. It inherits shareData and the share helpers from MerchantPost.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class GenericPost : MerchantPost() {
    @c("post_id")
    @a
    var postId: String? = null

    @c("title")
    @a
    var title: String? = null

    @c("friendly_timing_str")
    @a
    var friendlyTimingStr: String? = null

    /**
     * The JSON key is description_mark_down, so this text is markdown even though the property is
     * named description.
     */
    @c("description_mark_down")
    @a
    var description: String? = null

    @c("photos")
    @a
    var photos: ArrayList<ZPhotoDetails>? = null

    @c("tag_title")
    @a
    var tagTitle: String? = null

    @c("tag_text_color")
    @a
    var tagTextColor: String? = null

    @c("tag_bg_color")
    @a
    var tagBgColor: String? = null

    companion object {
        const val POST_TYPE = "generic"
    }
}
