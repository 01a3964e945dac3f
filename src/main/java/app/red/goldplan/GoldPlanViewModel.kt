package app.red.goldplan

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editorial.review.ui.TitleInputViewModel
import app.gold.benefit.item.GoldPlanBenefitType0Data
import app.gold.benefit.item.PlanAdapter
import app.gold.benefit.item.SuspendedPlanData
import app.gold.cart2.DualButtonDialog
import app.gold.plan.api.GoldCodeRequester
import app.gold.plan.api.GoldPlanCallback
import app.gold.plan.api.model.ActivationRequest
import app.gold.plan.api.model.LaunchParams
import app.location.LocationController
import app.location.LocationListener
import app.network.util.NetworkUtils
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.ui.dialog.ShowcaseData2
import com.application.zomato.red.data.ActivationPlanSection
import com.application.zomato.red.data.SuspendedPlanSection
import com.application.zomato.red.planpage.model.data.Sections
import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.zomato.ui.android.buttons.WideButton
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.ClickActionData
import plan.viewmodel.SuspendedPlanViewModel

/**
 * View model of the gold plan page: loads the plan sections for the current city, turns them into
 * the rows of its PlanAdapter, and forwards what the page must do to the fragment's communicator.
 * The communicator is dropped in onDestroy, so late network results find no page and stop.
 */
class GoldPlanViewModel(arguments: Bundle?, communicator: ViewCommunicator) :
    ViewModel(),
    LocationListener,
    LegacyItemContract,
    TitleInputViewModel.TextChangeListener,
    SuspendedPlanViewModel.SuspendedPlanListener {

    /** What the page's fragment does for its view model. */
    interface ViewCommunicator {
        fun onEmptyEvent(data: String)
        fun showDualButtonPopup(dualButtonData: DualButtonDialog.DialogData, onPositiveButtonClick: (DualButtonDialog.DialogData) -> Unit)
        fun handleClickAction(clickAction: ClickActionData)
        fun closePage()
        fun notifyParentListener()
        fun showMessage(string: String?)
        fun isUserLoggedIn(): Boolean
        fun deliverPlanResult(result: GoldPlanResult?)
        fun loadBitmapDialog(showcaseData: ShowcaseData2)
        fun refreshViewModel()
        fun openWebView(url: String)
        fun openGoldCartFromPlan(sentPlanId: Int, totalMonetary: Double, numItems: Int, isTabViewHidden: Boolean)
        fun showSignupSheet(suspendedPlanData: SuspendedPlanData)
        fun openLoginActivity(loginModel: ActivationRequest)
        fun showParentTitle(title: String)
        fun copyToClipboard(label: String)
        fun dismissSignupSheet()
        fun openThankYouPage(thankYouModel: GoldThankYouModel, bundle: Bundle?)
        fun openDeeplink(deeplink: String)
        fun openDeeplinkWithSource(deeplink: String, source: String)

        // The page calls of the load and purchase callbacks, in terms of the calls above.
        fun setToolbarTitle(title: String) = showParentTitle(title)
        fun showShowcase(showcaseData: ShowcaseData2) = loadBitmapDialog(showcaseData)
        fun hideShowcase() {}
        fun openUrl(url: String) = openWebView(url)
        fun onPageLoaded() {}
        fun onSignupSectionUpdated() = dismissSignupSheet()
    }

    /** Whether the bottom buttons show. */
    class ButtonsState(@JvmField var visible: Boolean)

    @JvmField
    var viewCallbacks: ViewCommunicator? = communicator

    /** The page the callbacks talk to; null once the page is gone. */
    val pageInteraction: ViewCommunicator?
        get() = viewCallbacks

    val initModel: LaunchParams? = arguments?.let { LaunchParams(it) }

    var trackingData: String? = null

    @JvmField
    var buttonsState: ButtonsState? = ButtonsState(false)

    @JvmField
    var btns: WideButton.WideButtonData? = null

    val bottomButtonData: WideButton.WideButtonData?
        get() = btns

    @JvmField
    var overlayData: CyraVioData = CyraVioData().also { it.ncvRefreshClickListener = RetryClickListener(this) }

    /** Adapter position of the signup (suspended plan) row, -1 while there is none. */
    var signupItemPosition: Int = -1

    private val planAdapter = PlanAdapter(this)

    init {
        initPlanData()
    }

    fun getAdapter(): RecyclerView.Adapter<*> = planAdapter

    fun setupRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = planAdapter
    }

    fun setOverlayState(state: Int) {
        overlayData.overlayType = state
        notifyChange()
    }

    /** Loads the plan of the current city; with no known city the page shows its error state. */
    fun initPlanData() {
        val location = LocationController.currentLocation()
        val city = location?.city
        if (city == null) {
            setOverlayState(1)
            return
        }
        setOverlayState(2)
        GoldCodeRequester().planApi.fetchHomepageByLocation(
            location.entityLatitude,
            location.entityLongitude,
            city.id,
            NetworkUtils.getDefaultParams()
        ).enqueue(GoldPlanCallback(GoldPlanLoadCallback(this)))
    }

    fun refreshData() = initPlanData()

    fun resetDueToGoldUnlock() = initPlanData()

    fun onRetryClicked() = initPlanData()

    fun onPlanDataLoaded() {
        overlayData.overlayType = 0
        buttonsState?.visible = btns != null
        notifyChange()
    }

    /** The rows of one section; startPosition is the adapter position of its first row. */
    fun getItemsForSection(section: Sections, startPosition: Int): List<TypedItem> {
        val items = ArrayList<TypedItem>()
        when (section) {
            is ActivationPlanSection -> {
                val item = GoldPlanBenefitType0Data(section.heading, section.subheading, true, null)
                item.description = section.subheading
                items.add(item)
            }
            is SuspendedPlanSection -> {
                signupItemPosition = startPosition + items.size
                items.add(SuspendedPlanData(section))
            }
        }
        return items
    }

    fun updateActivationItem(orderData: GoldPlanBenefitType0Data) = refreshActivationItem(orderData)

    fun refreshActivationItem(orderData: GoldPlanBenefitType0Data) {
        val index = planAdapter.items.indexOf(orderData)
        if (index >= 0) {
            planAdapter.notifyItemChanged(index)
        }
    }

    /** Opens the cart for a plan; the page must still be there. */
    fun openCart(planId: Int, amount: Double, isActivationCodeApplied: Int, isTabViewHidden: Boolean) {
        viewCallbacks?.openGoldCartFromPlan(planId, amount, isActivationCodeApplied, isTabViewHidden)
    }

    /** A signed-in user goes straight to the cart; otherwise the login opens first. */
    fun loadCart(planId: Int?, planAmount: Double?) {
        val callbacks = viewCallbacks ?: return
        if (callbacks.isUserLoggedIn()) {
            openCart(planId ?: 0, planAmount ?: 0.0, 0, false)
        } else {
            // The cart presenter reports back through handleCartClosed / handleCartError.
            setOverlayState(2)
            callbacks.openLoginActivity(ActivationRequest(planId ?: 0, planAmount ?: 0.0))
        }
    }

    fun onButtonClick() = loadCart(null, null)

    fun handleCartError() = setOverlayState(0)

    fun handleCartClosed() = setOverlayState(0)

    override fun onTextUpdated(inputText: String, inputInfo: GoldPlanBenefitType0Data?) {
        val item = inputInfo ?: return
        item.isHighlighted = true
        item.isEnabled = false
        refreshActivationItem(item)
        GoldCodeRequester().requestPlan(PlanPaymentCallback(this, item, "gold_plan_page"), inputText)
    }

    override fun onSuspendedPlanClicked(item: SuspendedPlanData) {
        viewCallbacks?.showSignupSheet(item)
    }

    override fun onCountDownFinished() {
        viewCallbacks?.refreshViewModel()
    }

    override fun onLocationReceived(location: ZomatoLocation) = initPlanData()

    override fun onLocationFailed() = setOverlayState(1)

    override fun onDestroy() {
        viewCallbacks = null
        super.onDestroy()
    }
}
