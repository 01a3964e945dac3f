/*
 * Lets a ReviewTag sit in the review item list as a serializable review item.
 */
package com.zomato.library.garsario.reviews.api.model

import com.zomato.zdatakit.restaurantModals.ReviewTag

import reviews.model.ReviewItemData

import java.io.Serializable

class ReviewTagItemData : ReviewTag, ReviewItemData, Serializable {
    constructor() {}
    /**
     * Runs the empty constructor first, then sets the tag id, text and post key inherited from
     * ReviewTag.
     */
    constructor(tagId: Int?, text: String?, postKey: String?) : this() {
        this.tagId = tagId
        this.text = text
        this.postKey = postKey
    }
}
