/*
 * A FlowLayout that adds only a settable tag click callback; ReviewTagSelectionItemView assigns
 * tagListener so that a tapped suggestion is added to the selection when the view model still has
 * room for more tags.
 */
package com.zomato.library.garsario.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.ui.lib.molecules.FlowLayout

class ClickableTagsLayout: FlowLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    interface OnTagClickListener {
        fun onTagClick(tag: ReviewTagItemData)
    }

    var tagListener: OnTagClickListener? = null
}
