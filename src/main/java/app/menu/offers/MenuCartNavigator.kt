package app.menu.offers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.loginless.UserLoggedInAction
import com.library.zomato.ordering.menucart.viewmodels.MenuBottomSheetData
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

/**
 * Navigation actions for the menu and cart screens.
 */
interface MenuCartNavigator {

    fun openCart(cartData: Bundle)

    /**
     * The result is tied to requestCode, and callers tell returned results apart by it.
     */
    fun openCheckoutForResult(payload: Bundle, requestCode: Int)

    fun openPaymentScreen(paymentData: Bundle)

    fun openSuccessScreen(successData: Bundle)

    fun openCustomizationForAdd(payload: CustomizationHelperData)

    fun openCustomizationForEdit(payload: CustomizationHelperData)

    fun openCustomizationDetails(payload: CustomizationHelperData)

    fun openCustomizationForRepeat(payload: CustomizationHelperData)

    fun openCustomizationForReorder(payload: CustomizationHelperData)

    fun openCartSummary(summaryData: Bundle)

    fun openOrderHistory(historyData: Bundle)

    /**
     * resId and the Restaurant passed as deepLink are both handed to the implementation.
     */
    fun openRestaurantMenu(resId: Int, deepLink: Restaurant)

    fun openPromoDetails(summaryData: PromoDetailsFragment.InitModel)

    fun openAddressBook(addressData: Bundle)

    fun openLocationForResult(locationData: Bundle, requestCode: Int)
    
    fun openAddressForResult(addressData: Bundle, requestCode: Int)

    fun openLoginForResult(loginData: Bundle, requestCode: Int)

    /**
     * config may be null, so implementations must handle a search with no starter config.
     */
    fun openLocationSearch(config: LocationSearchActivityStarterConfig?, requestCode: Int)

    /**
     * These queries return state without navigating, so callers can check before opening screens.
     */
    fun isCartVisible(): Boolean

    fun dismissBottomSheet()

    fun handleLoginAction(action: UserLoggedInAction)

    fun openCustomization(payload: CustomizationHelperData)

    fun isLocationSetupPending(): Boolean

    fun applySearchColors(searchConfig: SearchBottomSheetColorConfig?)

    fun isRestaurantOpen(): Boolean

    /**
     * playbackInfo and containerId may be null, and implementations must cope with either missing.
     */
    fun playVideo(videoData: BaseVideoData, playbackInfo: PlaybackInfo?, containerId: Int?)

    /**
     * May return null, so callers must handle having no sheet to show.
     */
    fun createMenuBottomSheet(
        data: MenuBottomSheetData,
        restaurantCompact: RestaurantCompact?,
        previousPageName: String
    ): Fragment?
}
