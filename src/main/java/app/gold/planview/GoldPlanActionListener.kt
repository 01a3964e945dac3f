package app.gold.planview

import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment

/**
 * Listener interface for gold plan view actions.
 */
interface GoldPlanActionListener {
    fun initPlanSheet(data: GoldPlanBottomSheetFragment.InitModel)

    fun onActionClicked(action: GoldActionData?)

    /**
     * The Int parameter is named unusedState; implementations receive it along with the action
     * string.
     */
    fun onSnackbarAction(unusedState: Int, action: String?)

    fun onCloseClicked()

    /**
     * Reports an error type together with the count of selected items.
     */
    fun onItemsUpdated(errorType: Int, selectedItems: Int)

    fun onRetryClicked()

    fun onLearnMoreClicked()

    fun onPlanTabSelected(position: Int)

    fun onPlanPositionChanged(position: Int)

    /** An "open_menu_page" action; hosts that show no menu ignore it. */
    fun onOpenMenuPage() {}
}
