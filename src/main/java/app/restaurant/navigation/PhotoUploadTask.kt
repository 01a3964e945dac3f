/*
 * Runnable that reads the page state's restaurant metadata and asks the view to open filters with
 * the restaurant id, name and PHOTO_UPLOAD source; a null state, metadata or view makes it do
 * nothing.
 */
package app.restaurant.navigation

import android.os.Bundle
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource

class PhotoUploadTask(private val interaction: RestaurantAdapterInteractionImpl) : Runnable {

    override fun run() {
        val state = interaction.getPageState() ?: return
        val metaDataHolder = state.metaDataHolder ?: return
        interaction.view?.openFilters(Bundle().apply {
            putInt("res_id",metaDataHolder.resId)
            putString("res_name",metaDataHolder.resName)
            putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
        })
    }
}
