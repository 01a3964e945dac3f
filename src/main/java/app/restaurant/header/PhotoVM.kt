/*
 * Photo row model. setItem stores the PhotoItem and notifies bindings, and an optional
 * PhotoListener is exposed for photo details.
 */
package app.restaurant.header

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import app.restaurant.models.PhotoItem
import app.ui.adapter.AdapterItemViewModel
import app.ui.binding3.RoundedImageBinding

class PhotoVM(val listener: PhotoListener?, binding: RoundedImageBinding) : AdapterItemViewModel<Any>() {
    var data: PhotoItem? = null

    override fun setItem(o: Any?) {
        // Any other type throws ClassCastException.
        data = o as PhotoItem
        notifyChange()
    }

    interface PhotoListener {
        fun onPhotoClicked(details: ZPhotoDetails)
    }
}
