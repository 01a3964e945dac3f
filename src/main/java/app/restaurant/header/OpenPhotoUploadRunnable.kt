/*
 * Opens the photo upload flow for the host's restaurant. The restaurant id, name and photo-upload
 * source are passed as bundle arguments to detailsInteraction.openFilters.
 */
package app.restaurant.header

import android.os.Bundle
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource

class OpenPhotoUploadRunnable(
    val host: RestaurantHeaderViewModel,
    deeplink: String?,
    val bundle: Bundle?
) : Runnable {
    override fun run() {
        val args = Bundle().apply {
            putInt("res_id", host.resId)

            // Throws if the host has no data loader. A missing restaurant or name gives an empty
            // res_name.
            val restaurant = host.dataLoader!!.restaurant
            val resName = restaurant?.metaData?.name ?: ""

            putString("res_name", resName)
            putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
        }

        host.detailsInteraction?.openFilters(args)
    }
}
