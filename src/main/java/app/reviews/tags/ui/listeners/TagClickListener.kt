/*
 * On click, passes its tag to the ClickableTagsLayout's tag listener; when that listener is null,
 * the click does nothing.
 */
package app.reviews.tags.ui.listeners

import android.view.View
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.writereview.view.ClickableTagsLayout

class TagClickListener(private val layout: ClickableTagsLayout, private val tagData: ReviewTagItemData) : View.OnClickListener {
    override fun onClick(view: View?) {
        layout.tagListener?.onTagClick(tagData)
    }
}
