/*
 * Presenter for the editorial review screen, holding the restaurant id, the review, the restaurant
 * and two flags. The bundle passed to the constructor seeds the id, an optional serialized review
 * and the page-source flag. fetchData computes image sizes from the screen width and dimension
 * resources, then enqueues EditorialReviewCallback, which fills editorialReview and restaurant and
 * clears needsFetch. sendMerchantAction posts the action through MerchantActionCallback, and the
 * callbacks reach the view through the companion getView.
 */
package app.restaurant.editorialreview.presenter

import android.os.Bundle
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.lib.ui.kit.common.request.BaseRequest
import app.resources3.ResourceUtils
import app.restaurant.editorialreview.network.EditorialReviewApi
import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

class EditorialReviewPresenter(
        bundle: Bundle?
) : BaseRequest<EditorialReviewPresenter.View>(bundle) {

    interface View : BaseRequest.Listener {
        fun showHeaderWidth(widthPx: Int)
        fun showHeaderHeight(heightPx: Int)
    }

    var resId: Int = 0
    var editorialReview: EditorialReview? = null
    var restaurant: RestaurantCompact? = null
    var needsFetch: Boolean = true
    var fromRestaurantPage = false

    /**
     * True only while a review is held and needsFetch is still set, so once a successful fetch
     * clears needsFetch it returns false.
     */
    fun hasCachedReview(): Boolean {
        return editorialReview != null && needsFetch
    }

    init {
        // A missing key or a null bundle falls back to the defaults: id 0, no review, and not from
        // the restaurant page; a stored review of another type also gives null through as?.
        resId = if (bundle?.containsKey("res_id") == true)
            bundle.getInt("res_id")
        else
            0
        editorialReview = if (bundle?.containsKey("editorial_review") == true)
            bundle.getSerializable("editorial_review") as? EditorialReview
        else
            null
        fromRestaurantPage = if (bundle?.containsKey("FROM_RESTAURANT_PAGE") == true)
            bundle.getBoolean("FROM_RESTAURANT_PAGE")
        else
            false
    }

    override fun fetchData() {
        if (hasCachedReview()) {
            view?.onSuccess()
        }

        view?.onCancel()

        // Example: a 1080 px screen with 48 px side padding gives a full width of 984; with 24 px
        // vertical padding the half width is (984 - 24) / 2 = 480, since integer division rounds
        // down.
        val fullImageWidth = ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelSize2(R.dimen.nitro_side_padding) * 2
        val fullImageHeight = ResourceUtils.getDimensionPixelSize2(R.dimen.showcase_image_height)
        val halfImageWidth = (fullImageWidth - ResourceUtils.getDimensionPixelSize2(R.dimen.nitro_vertical_padding_8)) / 2
        val halfImageHeight = fullImageHeight

        val productImageHeight = ViewUtils.pxToDp(ResourceUtils.getDimension2(R.dimen.new_padding_size_18))

        ApiClients.create(EditorialReviewApi::class.java).fetchEditorialReview(resId, fullImageWidth, fullImageHeight, halfImageWidth, halfImageHeight, productImageHeight, NetworkUtils.getVersionMap()).enqueue(EditorialReviewCallback(this))
    }

    /**
     * Sends the merchant's accept (1) or reject (0); the view gets the action back through
     * showHeaderHeight when the server takes it and showHeaderWidth when it fails.
     */
    fun sendMerchantAction(action: Int) {
        ApiClients.create(EditorialReviewApi::class.java).sendMerchantAction(resId, action, NetworkUtils.getVersionMap()).enqueue(MerchantActionCallback(this, action))
    }

    companion object {
        fun getView(presenter: EditorialReviewPresenter): View? {
            return presenter.view
        }
    }
}
