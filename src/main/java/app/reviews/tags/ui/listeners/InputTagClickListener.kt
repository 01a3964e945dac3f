/*
 * On click, reports its tag as removed to the TagInputLayout's input listener; when that listener
 * is null, the click does nothing.
 */
package app.reviews.tags.ui.listeners

import android.view.View
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.writereview.view.TagInputLayout

class InputTagClickListener(private val layout: TagInputLayout, private val tagData: ReviewTagItemData) : View.OnClickListener {
    override fun onClick(view: View?) {
        layout.inputListener?.onTagRemoved(tagData)
    }
}
