/*
 * Lets a ReviewTag be rebuilt as a SearchableTag.
 */
package com.application.zomato.review.display.model

import com.zomato.zdatakit.restaurantModals.ReviewTag

class SearchableTag : ReviewTag {
    constructor() : super()

    /**
     * Copies only tagId, text, clickAction and postKey from the given tag.
     */
    constructor(tag: ReviewTag) : this() {
        tagId = tag.tagId
        text = tag.text
        clickAction = tag.clickAction
        postKey = tag.postKey
    }
}
