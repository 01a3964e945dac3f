/*
 * Applies the results of the restaurant overview load to RestaurantHeaderViewModel: section items,
 * header photos, sticky state, title and bound properties, then passes items to the host's
 * viewModelInteraction. onError shows a minimal one-row header when only partial data is loaded.
 * showReview and showAds pass their sections to updateSections. openDeeplink routes named links to
 * detailsInteraction. onError and openDeeplink dereference host.dataLoader with !!, so they throw
 * if it is unset.
 */
package app.restaurant.header

import android.os.Bundle
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.application.zomato.newRestaurant.models.data.v14.RestaurantAds
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderData
import com.library.zomato.ordering.restaurant.data.RestaurantInfoData
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.application.zomato.common.CommonLib
import app.restaurant.info.OverviewPresenter
import app.restaurant.actions2.RestaurantReviews
import app.resources3.ListUtils

class RestaurantActionListener(val host: RestaurantHeaderViewModel) : OverviewPresenter.View {
    override fun onError() {
        // Partial data path: shows header photos and one basic-info row titled from the Init
        // bundle, sets that as the whole list, then returns.
        if (!host.dataLoader!!.isFullRestaurant()) {
            val loader = host.dataLoader
            if (loader != null) {
                host.headerParallax.setItem(loader.buildPhotoData())

                val items = ArrayList<UniversalRvData>()

                val data: RestaurantHeaderData = RestaurantHeaderData()
                // Init must be a Bundle. Any other value, or a missing key_snippet_title, gives an
                // empty title.
                val initMap: Any? = loader.queryParams?.get("Init")

                val bundle = initMap as? Bundle
                val title = bundle?.getString("key_snippet_title", "") ?: ""

                data.title = TextData(title, null, null)

                items.add(RestaurantBasicInfoRendererData(RestaurantInfoData(data, null)))
                host.viewModelInteraction.setItems(items)
            }
            return
        }

        val restaurant: Restaurant? = host.dataLoader!!.restaurant
        // A full restaurant with null or empty sections is finished through onComplete instead of
        // being built.
        if (ListUtils.isNullOrEmpty(restaurant?.sections)) {
            onComplete()
            return
        }
        // The numeric arguments are data-binding property ids on the host. The same pair is
        // notified in onComplete and onCancel.
        host.updateSticky(host.dataLoader!!.isFullRestaurant())
        host.notifyPropertyChanged(186)
        host.notifyPropertyChanged(362)
        // The restaurant is re-read from the loader. Title, section items and the list update only
        // when it is present.
        val loadedRestaurant: Restaurant? = host.dataLoader!!.restaurant
        if (loadedRestaurant != null) {
            host.title = loadedRestaurant.metaData?.name ?: ""
            host.notifyPropertyChanged(554)
            // Section items are built into host.items, the same list that updateItems then
            // receives.
            RestaurantHeaderViewModel.buildSectionItems(host, loadedRestaurant, host.items)
            host.viewModelInteraction.updateItems(host.items)
        }

        val loader = host.dataLoader
        // Header photos refresh whether or not the restaurant was present.
        loader?.let { host.headerParallax.setItem(it.buildPhotoData()) }
    }

    override fun onSuccess() {
    }

    override fun showBanner(start: Int, end: Int, enabled: Boolean) {
        host.viewModelInteraction.showBanner(start, end, enabled)
    }

    /**
     * Rebinds the same two properties as onError before telling the host that loading is complete.
     */
    override fun onComplete() {
        host.notifyPropertyChanged(186)
        host.notifyPropertyChanged(362)
        host.viewModelInteraction.onComplete()
    }

    override fun onCancel() {
        host.notifyPropertyChanged(186)
        host.notifyPropertyChanged(362)
        // Unlike onComplete, cancelling also turns sticky off.
        host.updateSticky(false)
        host.viewModelInteraction.onCancel()
    }

    override fun showRestaurant(restaurant: Restaurant) {
        // Builds into host.items and marks the header sticky before pushing the items.
        RestaurantHeaderViewModel.buildSectionItems(host, restaurant, host.items)
        host.updateSticky(true)
        host.viewModelInteraction.updateItems(host.items)
    }

    override fun showReview(reviews: RestaurantReviews) {
        RestaurantHeaderViewModel.updateSections(host, reviews.sections)
    }

    override fun showAds(adsData: RestaurantAds) {
        RestaurantHeaderViewModel.updateSections(host, adsData.sections)
        // Besides the sections, the ads payload's talraTecData is sent to the host.
        host.viewModelInteraction.showTalraTec(adsData.talraTecData)
    }

    override fun showSection(universalRvData: UniversalRvData) {
        host.viewModelInteraction.showSection(universalRvData)
    }

    override fun openDeeplink(deeplink: String, bundle: Bundle) {

        // Deep links are ignored until the restaurant is loaded.
        val restaurant = host.dataLoader!!.restaurant ?: return


        // Unknown links fall through silently. writereview, events, book and menu are matched but
        // do nothing.
        when (deeplink) {
            "maps" -> {
                val lat = restaurant.metaData?.location?.latitude
                val lng = restaurant.metaData?.location?.longitude

                // The map opens only when both coordinates exist, in DRIVING mode. For example, a
                // latitude with no longitude shows nothing.
                if (lat != null && lng != null) {
                    val coordinates = LatLng(lat.toDouble(), lng.toDouble())

                    host.detailsInteraction?.showMapLocation("DRIVING", coordinates)
                }
            }

            "order" -> {
                val args = Bundle()

                args.putInt("res_id", host.resId)
                args.putBoolean("IS_BOTTOM_SHEET_MODE", true)
                // A missing key_interaction_source in the incoming bundle defaults to
                // restaurant_context.
                args.putString("key_interaction_source",
                    bundle!!.getString("key_interaction_source", "restaurant_context"))

                host.detailsInteraction?.openReviews(args)
            }


            "addphoto" -> {
                // The upload screen is opened by OpenPhotoUploadRunnable, which is handed to
                // CommonLib.runIfLoggedIn together with detailsInteraction.
                CommonLib.runIfLoggedIn(OpenPhotoUploadRunnable(host, deeplink, bundle), host.detailsInteraction)
            }

            "photos" -> {
                val interaction = host.detailsInteraction
                if (interaction != null) {

                    val resId = host.resId
                    val resName = restaurant.metaData?.name ?: ""
                    // A missing name or address becomes an empty string.
                    val resAddress = restaurant.metaData?.location?.address ?: ""

                    interaction.openBookingSlot(resId, resName, "", resAddress, 0, true)
                }
            }

            "reviews" -> {
                if (host.dataLoader!!.restaurant != null) {
                    host.host?.showToast("deeplink")
                }
            }

            "writereview" -> {}

            "events" -> {}

            "book" -> {}

            "menu" -> {}
        }
    }
}
