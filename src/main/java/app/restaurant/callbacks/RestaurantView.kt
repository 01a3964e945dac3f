/*
 * Contract between the restaurant page and its host. Getters expose the header view model, ids,
 * callbacks, the fragment, presenters and the city. The remaining methods push messages, filter
 * sections, bottom sheets, scrolling, ratings and state changes back to the page. Every getter
 * returns a nullable value, so callers must handle any part being absent.
 */
package app.restaurant.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import app.restaurant.header.RestaurantHeaderViewModel
import app.restaurant.info.OverviewPresenter
import app.restaurant.interaction.ContactActionFlags
import app.restaurant.model.ShareData2
import app.restaurant.view.RestaurantActionListener
import app.restaurant.view.RestaurantPageCallbacks
import com.application.zomato.newRestaurant.view.RestaurantFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.BottomSheetType

interface RestaurantView {
    fun getRestaurantHeader(): RestaurantHeaderViewModel?

    fun getRestaurantId(): String?

    fun getPageCallbacks(): RestaurantPageCallbacks?

    fun getContentView(): View?

    fun getHostFragment(): Fragment?

    fun getDetailsHolder(): RestaurantActionListener?

    fun getOverviewPresenter(): OverviewPresenter?

    /**
     * Null before attachView has set up the floating bar.
     */
    fun getContactActionFlags(): ContactActionFlags?

    fun getRestaurantFragment(): RestaurantFragment?

    fun setDialogListener(shareData: ShareData2)

    fun showToast(message: String?)

    fun showMessage(message: String?)

    /**
     * The key, title and items may each be null, but showClearBtn is required, so every call sets
     * the clear button state.
     */
    fun showFilterSection(
        key: String?,
        title: String?,
        uniItems: List<UniversalRvData>?,
        showClearBtn: Boolean,
    )

    fun refresh2()

    fun handleItemAction(actionItemData: ActionItemData)

    fun attachView(
        v: View,
        flags: ContactActionFlags,
    )

    fun scrollToPosition(pos: Int)

    /**
     * Takes non-null flags, unlike the nullable value that getContactActionFlags returns.
     */
    fun updateData(flags: ContactActionFlags)

    fun clearState()

    /**
     * The sheet kind is chosen by type, not by the URL.
     */
    fun showBottomSheet(
        baseUrl: String?,
        type: BottomSheetType,
    )

    fun getCity(): String?

    fun setUserRating(rating: Int)

    /**
     * sectionType is nullable, so an action card click may arrive without a section type.
     */
    fun onActionCardClicked(sectionType: String?)

    fun openMenu(menuSrc: String?)
}
