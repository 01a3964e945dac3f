/*
 * Declares the contract for a view model that combines map, list and context behaviour with
 * Gold-specific state. State that the screen renders is exposed as plain LiveData. One-shot
 * signals, such as progress, navigation, actions, CTA taps and order details, are wrapped in
 * SingleEvent. Callers send commands such as startTimer, cancelTimer, reloadData, onRetry and
 * updateGoldState, and they read results back only through the exposed fields.
 */
package app.crystal.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.crystalrevolution.data.ActiveOrder
import com.library.zomato.ordering.crystalrevolution.data.CrystalActionResponse
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse
import com.library.zomato.ordering.crystalrevolution.data.OrderDetails
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldPlanTimer
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetType1State
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import analytics.SingleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * CrystalMapViewModel and CrystalViewModel both declare setExpanded(Boolean). Through this
 * interface, one override satisfies both, so map and list callers reach the same method.
 */
interface CrystalGoldViewModel : CrystalMapViewModel, CrystalViewModel, CrystalContextHandler {
    val goldEnabled: LiveData<Boolean>
    val progressVisibility: LiveData<SingleEvent<Boolean>>
    val buttonEnabled: LiveData<Boolean>
    val goldSubscribed: LiveData<Boolean>
    val resultBundle: LiveData<SingleEvent<Bundle>>
    val showPlanEvents: LiveData<SingleEvent<Boolean>>
    val actionEvents: LiveData<SingleEvent<ActionItemData?>>
    /**
     * Both the pair and each TextData in it can be null, so observers must handle all three cases.
     */
    val textPair: LiveData<Pair<TextData?, TextData?>?>
    val timerActive: LiveData<Boolean>
    val ctaEvents: LiveData<SingleEvent<Boolean>>
    val infoOverlay: LiveData<CyraVioData>
    val overlayData: LiveData<CyraVioData>
    val subtitle: String?
    val navigationEvents: LiveData<SingleEvent<Boolean>>
    val activeOrders: LiveData<List<ActiveOrder>>
    /**
     * The LiveData's value is a nullable SingleEvent, so an observer may receive null instead of
     * an event.
     */
    val statusMessage: LiveData<SingleEvent<String>?>
    /**
     * Nullable, so callers must handle a missing id.
     */
    val resId: String?
    fun getTabId(): String

    /** Screen height below the toolbar, shared by the map and the bottom sheet. */
    fun updateScroll(d: Int)

    /** Height of the collapsed bottom sheet. */
    fun getBottomSheetPeekHeight(): Int?
    val orderDetails: LiveData<SingleEvent<OrderDetails>>
    val crystalResponse: LiveData<CrystalResponse>
    val crystalActionResponse: LiveData<CrystalActionResponse>
    val isGoldBannerVisible: LiveData<Boolean>

    fun onBackPressed()

    /**
     * A null AppUpdateInfo is accepted, so implementations must decide compatibility without one.
     */
    fun isCompatible(
        state: AppUpdateInfo?
    ): Boolean

    fun onRetry()

    /**
     * A null state is allowed, so implementations must handle an id with no state.
     */
    fun updateGoldState(
        id: String,
        state: GoldSnippetType1State?
    )

    fun startTimer()

    /**
     * The list itself cannot be null, but its entries can, so implementations must handle null
     * ids.
     */
    fun addPendingIds(
        ids: List<String?>
    )

    fun reloadData()

    fun dismissOverlay()

    fun setActiveOrder(
        order: ActiveOrder
    )

    fun selectTab(
        id: Int
    )

    fun clearState()

    fun cancelTimer()

    fun removeItem(
        id: Int
    )

    fun refreshOrder()

    fun hideSpinner()

    /**
     * The timer may be null, yet the return type is a non-null Long, so implementations must
     * produce a number without a timer.
     */
    fun getPlanRemainingTime(
        timer: CrystalGoldPlanTimer?
    ): Long

    fun showEmptyState()

    /** Fires when the screen should check for an in-app update. */
    fun getAppUpdateLD(): LiveData<SingleEvent<Boolean>>

    /** The dimming overlay over the map: its alpha and whether it shows. */
    fun getAlphaOverlayLD(): LiveData<Pair<Float, Boolean>>

    /** The toolbar's title and subtitle. */
    fun getToolbarHeaderLD(): LiveData<Pair<TextData?, TextData?>>

    fun onBottomSheetAnimationEnd()

}
