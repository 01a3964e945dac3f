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

/**
 * Contract between restaurant page logic and its screen; nullable members may be absent before the
 * view is attached.
 */
interface RestaurantView {
    val restaurantHeader: RestaurantHeaderViewModel?

    val restaurantId: String?

    val pageCallbacks: RestaurantPageCallbacks?

    val contentView: View?

    val hostFragment: Fragment?

    val detailsHolder: RestaurantActionListener?

    val overviewPresenter: OverviewPresenter

    /**
     * Non-null, so implementers must supply flags even before attachView is called.
     */
    val contactActionFlags: ContactActionFlags

    /**
     * Nullable, so callers must handle the page not being hosted by a RestaurantFragment.
     */
    val restaurantFragment: RestaurantFragment?

    fun setDialogListener(shareData: ShareData2?)

    fun showToast(message: String?)

    fun showMessage(message: String?)

    fun showFilterSection(
        key: String,
        title: String?,
        uniItems: List<UniversalRvData?>?,
        showClearBtn: Boolean,
    )

    fun refresh2()

    fun handleItemAction(actionItemData: ActionItemData?)

    /**
     * Both view and flags are passed in one call so the view is attached with its current contact
     * flags.
     */
    fun attachView(
        v: View?,
        flags: ContactActionFlags,
    )

    fun scrollToPosition(pos: Int)

    /**
     * Takes fresh flags rather than reading contactActionFlags, so callers push state changes
     * explicitly.
     */
    fun updateData(flags: ContactActionFlags)

    fun clearState()

    /**
     * Both arguments are non-null; the sheet kind is chosen by type, not by the URL.
     */
    fun showBottomSheet(
        baseUrl: String,
        type: BottomSheetType,
    )
}
