/*
 * Declares the navigation actions that menu and cart code calls. Implementations open screens,
 * bottom sheets and customisation fragments for the menu and cart. Several methods take a Bundle
 * of arguments and a request code. The customisation variants all take a CustomizationHelperData.
 * The dismiss methods report whether anything was closed.
 */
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

    fun openRestaurantSearch(bundle: Bundle?)

    /**
     * The config is nullable, so implementations must handle a missing config.
     */
    fun openLocationSelectionFragment(config: LocationSearchActivityStarterConfig?, requestCode: Int)

    fun openObriRaActivity(bundle: Bundle?, requestCode: Int)

    fun openDeliveryInstructions(bundle: Bundle?, requestCode: Int)

    /**
     * Each customisation opener takes the same helper data, so callers choose the variant and pass
     * identical input.
     */
    fun openMenuRepeatCustomisationFragment(data: CustomizationHelperData)

    fun openMenuCustomisationFragment(data: CustomizationHelperData)

    fun openDetailCustomisationFragment(data: CustomizationHelperData)

    fun openLinkWalletActivity(bundle: Bundle?, requestCode: Int)

    fun openPromoBottomSheet(model: PromoDetailsFragment.InitModel)

    fun openLogin(action: UserLoggedInAction)

    fun openDirections(bundle: Bundle?)

    fun openMenuSearch(config: SearchBottomSheetColorConfig)

    /**
     * These return whether a page was dismissed, so callers can stop a back press there.
     */
    fun dismissCustomizationFragment(): Boolean

    fun dismissSearchFragment(): Boolean

    fun dismissDetailedCustomisationPage(): Boolean

    /**
     * Returns the fragment for the given bottom-sheet data and tag, or null when none is produced;
     * resData may be null.
     */
    fun getBottomSheetFragment(data: MenuBottomSheetData, resData: RestaurantCompact?, tag: String): Fragment?

    fun openItemInstructions(bundle: Bundle?)

    fun openEDVCustomisationFragment(data: CustomizationHelperData)

    fun openSpecialInstructions(bundle: Bundle?)

    /**
     * info and resId may be null, and implementations must cope with either missing.
     */
    fun openVideos(data: BaseVideoData, info: PlaybackInfo?, resId: Int?)

    fun openCDMenuCustomisationFragment(data: CustomizationHelperData)

    fun openIndividualPhoto(bundle: Bundle?)

    fun openPersonalDetailsActivity(bundle: Bundle?, requestCode: Int)

    fun openBoxCustomisationFragment(data: CustomizationHelperData)

    /**
     * position is passed together with a possibly null restaurant.
     */
    fun openPhotos(position: Int, restaurant: Restaurant?)

    fun openPromoActivity(bundle: Bundle?)

    /**
     * Called to release the implementation's hold on its activity; navigation calls made after it
     * depend on the implementation.
     */
    fun clearActivityReference()
}
