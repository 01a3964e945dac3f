/*
 * Holds one tag and its optional click listener for a pill view; whether the pill is clickable
 * comes straight from the tag's isClickable.
 */
package app.review.tags.model

import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewTagPillViewModel(@JvmField val tag: ReviewTag,
                             @JvmField val listener: TagClickListener?) : ViewModel() {

    fun isTagClickable() = tag.isClickable()

    interface TagClickListener {
        fun onTagClicked(tag: ReviewTag)
    }

    companion object {

    }
}
