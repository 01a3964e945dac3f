/*
 * Row view model: setItem stores the bound ImageSelectionData and calls notifyChange so that data
 * binding refreshes the row.
 */
package app.user.cover.imageselection

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.user.cover.model.data.ImageSelectionData

class ImageSelectionItem(val listener: ImageSelectionListener?) : AdapterItemViewModel<Any>() {

    var imageData: ImageSelectionData? = null

    override fun setItem(item: Any?) {
        // An item that is not ImageSelectionData throws ClassCastException; null is allowed.
        imageData = item as ImageSelectionData?
        notifyChange()
    }

    interface ImageSelectionListener {
        fun onImageSelected(data: ImageSelectionData)
    }
}
