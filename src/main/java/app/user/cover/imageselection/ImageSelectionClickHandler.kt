/*
 * Forwards a delayed click on an image to the item's listener, unless no data is bound or the
 * image is the one already set.
 */
package app.user.cover.imageselection

import android.view.View
import ui.click.DelayedClickView

class ImageSelectionClickHandler(val item: ImageSelectionItem) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        item.imageData?.let {
            // 1 marks the image that is already set
            if (it.isSet != 1) {
                item.listener?.onImageSelected(it)
            }
        }
    }
}
