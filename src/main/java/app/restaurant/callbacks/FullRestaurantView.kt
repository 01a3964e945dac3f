package app.restaurant.callbacks

import app.restaurant.models.PhotoItemBase
import com.library.zomato.ordering.fpa.data.TalraTecData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Full page contract, in the form the restaurant header view model and its loader and upload
 * listeners call it; unlike RestaurantListView it shows progress, upload states and ads.
 */
interface FullRestaurantView {
    fun setItems(snippets: ArrayList<UniversalRvData>)

    fun showSection(snippet: UniversalRvData)

    fun showBanner(index: Int, action: Int, shouldScroll: Boolean)

    fun showProgress()

    fun onComplete()

    /**
     * Removes the upload progress item whose key is given.
     */
    fun showError(error: String?)

    fun showTalraTec(model: TalraTecData?)

    fun showUploadStatus(data: PhotoItemBase)

    fun onCancel()

    fun reloadRestaurant()

    /**
     * Hands the current items over again after they were changed in place, while setItems
     * replaces them.
     */
    fun updateItems(feedItems: ArrayList<UniversalRvData>)

    fun updateSectionItems(items: ArrayList<UniversalRvData>, key: String)
}
