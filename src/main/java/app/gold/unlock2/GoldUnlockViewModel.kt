/*
 * Runs the page where a restaurant offer is unlocked. On creation the view model copies launch
 * arguments into the repository and picks one way to load data. It then rebuilds the list through
 * UnlockItemsBuilder whenever the repository reports a refresh or a successful unlock. It
 * implements the listener contracts of the list cells, so taps arrive here directly and are passed
 * on to the host's Interaction for navigation, sharing, callbacks and deeplinks. The loading,
 * overlay and callback-sheet flags should change only through their setters, because the setters
 * notify bound views. Every list update casts the adapter from createInteractionHolder to
 * GoldViewHolderFactory.
 */
package app.gold.unlock2

import analytics.CleverTapManager
import app.analytics.event.AnalyticsEvent
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import app.analytics3.JumboFacade
import app.bootstrap.AppPrefs
import app.callbacks3.ClickListener
import app.gold.unlock.view.GoldItemSpacingDecoration as UnlockSpacingDecoration
import app.location.LocationController
import app.recyclerview.base.BaseObservableViewModel
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.red.unlock.presentation.UnlockItemsBuilder
import app.red.unlock.presentation.UnlockRepository
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.ui.button.viewholder.ButtonClickListener
import app.ui.button.viewholder.ButtonViewData
import cart.rv.models.ActionButtonViewModel
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.restaurantkit.newRestaurant.data.UnlockPageData
import com.zomato.restaurantkit.newRestaurant.data.UnlockedPageData
import com.zomato.ui.android.buttons.WideButton
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GoldUnlockViewModel(
    @JvmField val repository: UnlockRepository,
    val interaction: Interaction
) : BaseObservableViewModel(),
    UnlockRepository.Listener,
    LegacyItemContract,
    WideButton.OnItemClickListener,
    GoldCardViewModel.GoldCardListener,
    GoldImageViewModel.GoldImageListener,
    ActionButtonViewModel.ActionButtonListener,
    ButtonClickListener,
    ZImageTextSnippetType15.InteractionListener,
    GoldPageContract {

    /**
     * Guards setupRecyclerView so the spacing decoration is added once; without it, each new setup
     * would stack another decoration and widen the gaps again.
     */
    var decorationAdded = false
    private var loading: Boolean = false
    /**
     * Starts true. onPreUnlockShown clears it, while onPageLoaded and onRetryLoad set it again,
     * and isVisible reports it.
     */
    private var overlayVisible: Boolean = true
    /**
     * Set only by the chat action when the page allows a callback. Close, renew, page load and
     * retry all clear it again.
     */
    @JvmField var requestCallbackVisible: Boolean = false
    /**
     * The last button hidden by onButtonClicked, kept so onRefresh can show it again and redraw
     * its row.
     */
    var selectedButtonData: ButtonViewData? = null
    private val stateProvider: UnlockItemsBuilder

    init {
        // The builder is created before the repository listener is set and before loading begins,
        // so any refresh that arrives during init can already build items.
        stateProvider = UnlockItemsBuilder(repository)

        // Registered before restoreState, so results from loads started here reach this instance.
        repository.listener = this
        val arguments = repository.arguments
        // With no arguments, no load starts and the repository keeps its own values.
        if (arguments != null) {
            repository.let {
                it.redData = arguments.getSerializable("red_data") as RedData?
                it.unlockedPageData = arguments.getSerializable("unlocked_page_data") as UnlockedPageData?
                it.visitId = arguments.getInt("visit_id", 0)
                it.cityId = arguments.getInt("cityId", -1)
                it.resId = arguments.getInt("resID", -1)
            }
            restoreState(repository.resId)
        }
    }

    /**
     * Takes the first source that applies: serialized red data, then ready unlocked data, then a
     * visit id, then city plus restaurant, and otherwise only a redraw. For example, arguments
     * with visit_id 42, cityId 5 and resID 7 but no serialized data run only loadByVisitId.
     */
    private fun restoreState(resId: Int) {

        when {
            repository.redData != null -> {

                repository.initRedData()
                repository.loadData()
                repository.listener?.refreshState()
            }
            // The unlocked page is already present, so it is marked post-unlock and drawn without
            // loading anything.
            repository.unlockedPageData != null -> {
                repository.isPreUnlock = false
                repository.listener?.refreshState()
            }
            (repository.visitId != 0) -> {

                repository.isPreUnlock = false
                repository.loadByVisitId()
            }
            (repository.cityId != -1 && resId != -1) -> {

                repository.loadByCityAndResId()
                repository.loadData()
            }
            else -> repository.listener?.refreshState()
        }
    }

    /**
     * Posts the share event first, then hands the text to the host for sharing.
     */
    override fun onPrimaryClicked(shareText: String) {

        val event = AnalyticsEvent.newBuilder()
        event.eventName = "RedShareCode"
        JumboFacade.postEvent(event.build(), "")
        interaction.shareText(shareText)
    }

    override fun onImageRenewClicked(deeplink: String) {
        interaction.openDeeplink(deeplink)
    }

    /**
     * Hides the callback sheet, starts the unlock, then leaves the page.
     */
    override fun onRenewClicked() {
        setRequestCallbackVisible(false)
        repository.unlock()
        interaction.onBack()
    }

    override fun onSecondaryClicked(code: String) {
        interaction.copyCode(code)
    }

    override fun onCloseClicked() {
        setRequestCallbackVisible(false)
    }

    /**
     * Notifies several bound properties, hides the overlay and rebuilds every list item from the
     * repository's current state.
     */
    fun refreshAll() {
        notifyPropertyChanged(497)
        notifyPropertyChanged(492)
        notifyPropertyChanged(496)
        notifyPropertyChanged(495)
        hideOverlay()
        notifyPropertyChanged(550)
        (getAdapter() as GoldViewHolderFactory).setItems(stateProvider.buildItems())
    }

    override fun getTitle(): String {
        return ResourceUtils.getString(R.string.app_request_a_callback)
    }

    override fun showCyraVio() {
        cyraVioData.overlayType = 1
        cyraVioData.ncvType = 1
        // Retry reloads by visit id, matching the visit-id path; showCyraVioWithRefresh
        // retries by city and restaurant instead.
        cyraVioData.ncvRefreshClickListener = ClickListener {
            repository.loadByVisitId()
        }
        updateOverlay(cyraVioData)
    }

    /**
     * The builder reads the repository, so the unlockedPageData argument is not used directly
     * here; the tap and shown events are tracked first.
     */
    override fun onUnlockSuccess(unlockedPageData: UnlockedPageData) {

        interaction.trackUnlockTapped()
        interaction.trackUnlockShown()
        (getAdapter() as GoldViewHolderFactory).setItems(stateProvider.buildItems())
    }

    /**
     * Reports the loading flag, which onPreUnlockShown sets and load or retry clears.
     */
    override fun isExpanded(): Boolean {
        return loading
    }

    /**
     * Hides the tapped button (4 is View.INVISIBLE) and remembers it for onRefresh, then sends two
     * analytics events and redraws the button's row.
     */
    override fun onButtonClicked(data: ButtonViewData) {
        data.visibility = 4
        selectedButtonData = data

        val event = AnalyticsEvent.newBuilder()
        event.eventName = "GoldUnlockFlowUnlockButtonTapped"
        event.variable2 = "GoldUnlockFlow"
        event.variable4 = repository.restaurantId.toString()
        event.variable5 = repository.variant
        event.send()

        val resId: Int = repository.restaurantId
        val heading = repository.heading
        val text = repository.heading
        val userLoggedIn: Boolean = OrderUtils.isLoggedIn()
        val place = LocationController.instance.currentPlace
        val placeId = place?.placeId
        val namePlace = LocationController.instance.currentPlace
        val placeName = namePlace?.placeName
        val rName = repository.restaurantName
        var rating: String? = ""
        var cft: String? = ""
        var openNow = false

        val unlockedPageData: UnlockedPageData? = repository.unlockedPageData
        val unlockPageData: UnlockPageData? = repository.unlockPageData

        // Unlocked-page data wins over pre-unlock data; if neither has a restaurant, the rating
        // stays an empty string.
        if (unlockedPageData?.restaurantCompact != null)
            rating = unlockedPageData.restaurantCompact.getRedRatingText()
        else if (unlockPageData?.restaurantCompact != null)
            rating = unlockPageData.restaurantCompact.getRedRatingText()


        // Unlocked data replaces cft only with a non-empty value, whereas pre-unlock data is
        // copied as is and may be null.
        if (unlockedPageData?.restaurantCompact != null) {
            if (!TextUtils.isEmpty(unlockedPageData.restaurantCompact.averageCostOfTwo)) {
                cft = unlockedPageData.restaurantCompact.averageCostOfTwo
            }
        } else if (unlockPageData?.restaurantCompact != null) {
            cft = unlockPageData.restaurantCompact.averageCostOfTwo
        }

        // Only an explicit true counts as open; null counts as closed.
        if (unlockedPageData?.restaurantCompact != null)
            openNow = unlockedPageData.restaurantCompact.isOpenNow == true
        else if (unlockPageData?.restaurantCompact != null)
            openNow = unlockPageData.restaurantCompact.isOpenNow == true


        val cuisines = repository.cuisines

        val eventCTP = AnalyticsEvents.createEvent("Gold_Unlock_Tapped")
        eventCTP.addProperty("Res_ID", resId)
        eventCTP.addProperty("Title", heading)
        eventCTP.addProperty("Text", text)
        eventCTP.addProperty("User_Logged_In", userLoggedIn)
        eventCTP.addProperty("Page", "GoldUnlockFlow")
        eventCTP.addProperty("Place_ID", placeId)
        eventCTP.addProperty("Place_Name", placeName)
        eventCTP.addProperty("Restaurant_Name", rName)
        eventCTP.addProperty("Rating", rating)
        eventCTP.addProperty("Cuisines", cuisines)
        eventCTP.addProperty("cft", cft)
        eventCTP.addProperty("Open_Now", openNow)
        CleverTapManager.getInstance().pushEvent(eventCTP)

        // Gives -1 when the button is not among the adapter items; then no row is redrawn, but the
        // host still receives -1.
        val index: Int = indexOfItem(data)
        if (index >= 0) {
            (getAdapter() as GoldViewHolderFactory).notifyItemChanged(index)
        }
        interaction.onItemSelected(index)
    }

    /**
     * Resets loading, overlay and sheet the same way onRetryLoad does, and opens a page only when
     * both type and url are present.
     */
    override fun onPageLoaded(type: String?, url: String?) {
        setLoading(false)
        setOverlayVisible(true)
        setRequestCallbackVisible(false)
        if (type != null && url != null) {
            interaction.openPage(type, url)
        }
    }

    override fun getSubtitle(): String {
        return ResourceUtils.getString(R.string.close)
    }

    /**
     * Unlike refreshAll, this leaves the overlay as it is and notifies only one property before
     * rebuilding.
     */
    override fun refreshState() {
        notifyPropertyChanged(550)
        (getAdapter() as GoldViewHolderFactory).setItems(stateProvider.buildItems())
    }

    override fun getButtonText(): String {
        return ResourceUtils.getString(R.string.app_help)
    }

    override fun getFooterText(): String {
        return ResourceUtils.getString(R.string.app_chat_with_zomato_support)
    }

    /**
     * The event's last field records the stage. Phone-capable pages take the operator path using
     * the stored phone; otherwise the host gets the user's name, country code and country id, with
     * empty strings for missing values.
     */
    override fun onInfoClicked() {

        val event: AnalyticsEvent.Builder = AnalyticsEvent.newBuilder()
        event.eventName = "RedRequestCallback"
        event.variable1 = "android"
        event.variable2 = SharedPrefs.getString("app_id", "")
        event.variable3 = AppPrefs.getUid().toString()
        event.variable4 = repository.restaurantId.toString()
        event.variable5 = if (repository.isPreUnlock) "pre_unlock" else "post_unlock"

        JumboFacade.postEvent(event.build(), "")

        var operatorCallFlow = false
        if (repository.isPreUnlock) {
            operatorCallFlow =
                repository.unlockPageData?.isHasPhoneNumber == true
        } else {
            operatorCallFlow =
                repository.unlockedPageData?.isHasPhoneNumber == true
        }


        // name first holds the phone for the operator path and is later overwritten with the
        // user's name on the other path. The !! means the page data for the current stage must not
        // be null.
        var name = ""
        var ccode = ""
        var cid = ""
        if (repository.isPreUnlock) {
            if (repository.unlockPageData!!.userData != null) {
                name = repository.unlockPageData!!.userData.phone ?: ""
            }
        } else {
            if (repository.unlockedPageData!!.userData != null) {
                name = repository.unlockedPageData!!.userData.phone ?: ""
            }
        }


        // Only one of the two callback paths runs per tap.
        if (operatorCallFlow) {
            repository.requestCallbackWithPhone(name)
        } else {

            if (repository.isPreUnlock){

                if (repository.unlockPageData!!.userData != null) {
                   val userData = repository.unlockPageData!!.userData
                    name = userData.name ?: ""
                    ccode = userData.countryCode ?: ""
                    cid = userData.countryId ?: ""
                }

                interaction.requestCallback(name, ccode, cid)

            }else{
                if (repository.unlockedPageData!!.userData != null) {
                    val userData = repository.unlockedPageData!!.userData
                    name = userData.name ?: ""
                    ccode = userData.countryCode ?: ""
                    cid = userData.countryId ?: ""
                }

                interaction.requestCallback(name, ccode, cid)
            }


        }
    }

    /**
     * The factory gets this view model, so each cell reports its clicks to the listeners above.
     */
    override fun createInteractionHolder(): BaseBindingAdapter<*> {
        return GoldViewHolderFactory(this)
    }

    /**
     * Puts the flags back to the loaded state before asking the host to reload.
     */
    fun onRetryLoad() {
        setLoading(false)
        setOverlayVisible(true)
        setRequestCallbackVisible(false)
        interaction.refreshPage()
    }

    override fun isVisible(): Boolean {
        return overlayVisible
    }

    fun onBackPressed() {
        interaction.onClose()
    }

    /**
     * A non-empty deeplink always wins; otherwise trackingData chooses the action, and unknown
     * values do nothing.
     */
    override fun onActionButtonClicked(
        deeplink: String?,
        trackingData: String,
        tag: String?,
        item: ActionItemData?
    ) {
        if (deeplink != null && deeplink.isNotEmpty()) {
            interaction.openDeeplink(deeplink)
        } else {
            when (trackingData) {
                "notes" -> {
                    val unlockPageData: UnlockPageData? = repository.unlockPageData
                    // Uses pre-unlock help text when that data exists; otherwise the unlocked data
                    // must be non-null.
                    val helpTextList: ArrayList<String> = if ((unlockPageData != null)) unlockPageData.helpTextList else repository.unlockedPageData!!.helpTextList
                    // When tag is null, the host gets trackingData as the tag.
                    interaction.showHelpText(helpTextList, tag ?: trackingData)
                }
                "chat" -> {
                    if (repository.isPreUnlock) {

                        JumboFacade.trackUserAction(
                            "gold_chat_coaster_tapped", "red_preunlock_page",
                            "button", "", "button_tap"
                        )

                        val event: AnalyticsEvent.Builder = AnalyticsEvent.newBuilder()
                        event.eventName = "GoldUnlockFlowPreUnlockChatClick"
                        event.variable2 = "GoldUnlockFlow"
                        event.variable4 = repository.restaurantId.toString()
                        event.send()
                    } else {

                        JumboFacade.trackUserAction(
                            "gold_chat_coaster_tapped", "red_unlocked_page",
                            "button", "", "button_tap"
                        )

                        val event: AnalyticsEvent.Builder = AnalyticsEvent.newBuilder()
                        event.eventName = "GoldUnlockFlowPostUnlockChatClick"
                        event.variable2 = "GoldUnlockFlow"
                        event.variable4 = repository.restaurantId.toString()
                        event.variable5 = repository.variant
                        event.send()
                    }

                    // If the page allows a callback, the sheet is shown; otherwise the offer is
                    // unlocked and the page closes.
                    var operatorCallFlow = false
                    if(repository.isPreUnlock){
                        operatorCallFlow = repository.unlockPageData?.isShowRequestCallback == true
                    }else{
                        operatorCallFlow = repository.unlockedPageData?.isShowRequestCallback == true
                    }
                    if (operatorCallFlow) {
                        setRequestCallbackVisible(true)
                    } else {
                        repository.unlock()
                        interaction.onBack()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Any click action is forwarded, but only deeplink actions are tracked, with missing title or
     * subtitle sent as empty strings.
     */
    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        val clickAction = data?.clickAction
        if (clickAction != null) {
            interaction.onActionClicked(clickAction)
        }
        val deeplinkData = clickAction?.actionData as? DeeplinkActionData

        if (data != null && deeplinkData != null) {
            val titleZt = data.titleData?.text ?: ""
            val subtitleZt = data.subtitleData1?.text ?: ""
            val link = deeplinkData.url
            AnalyticsEvents.trackSnippetTapped(titleZt, subtitleZt, link)
        }
    }

    /**
     * Position 0 reloads the unlock page and position 1 opens the restaurant list; any other
     * position is ignored.
     */
    override fun onItemClicked(position: Int, action: String?) {
        if (position == 0) {
            repository.refreshUnlockPage()
            return
        }

        if (position == 1) {
            // Stays empty after unlock or when the page has no deeplink, and even then it is
            // passed to openDeeplink.
            var deeplink = ""


            JumboFacade.trackUserAction(
                "see_gold_restaurants",
                "red_preunlock_page",
                "button",
                "",
                "button_tap"
            )

            if (repository.isPreUnlock) {
                val unlockPageData = repository.unlockPageData
                if (unlockPageData != null && !TextUtils.isEmpty(unlockPageData.deeplink))
                    deeplink = unlockPageData.deeplink
            }
            interaction.openDeeplink(deeplink)
        }
    }

    /**
     * Matches with ==, so an equal but distinct item also counts. Returns the first match, or -1
     * if nothing matches.
     */
    fun indexOfItem(pos: TypedItem): Int {
        (getAdapter() as GoldViewHolderFactory).items.forEachIndexed { index, any ->
            if (any == pos) {
                return index
            }
        }
        return -1
    }

    /**
     * Loading is turned on and the overlay is hidden while the pre-unlock content is shown.
     */
    override fun onPreUnlockShown() {
        setLoading(true)
        setOverlayVisible(false)
    }

    fun setOverlayVisible(isVisible: Boolean) {
        overlayVisible = isVisible
        notifyPropertyChanged(626)
    }

    /**
     * The base setup runs first; the !! assumes a non-null view the first time this is called.
     */
    override fun setupRecyclerView(recyclerView: RecyclerView?) {
        super.setupRecyclerView(recyclerView)
        if (!decorationAdded) {
            recyclerView!!.addItemDecoration(UnlockSpacingDecoration())
            decorationAdded = true
        }
    }

    fun setRequestCallbackVisible(isVisible: Boolean) {
        requestCallbackVisible = isVisible
        notifyPropertyChanged(632)
    }

    override fun onLinkTapped(deeplink: String) {
        interaction.openDeeplink(deeplink)
    }

    /**
     * Passes straight to the base class's resume handling.
     */
    override fun onResume() {
        handleResume()
    }

    fun setLoading(isVisible: Boolean) {
        loading = isVisible
        notifyPropertyChanged(627)
    }

    /**
     * Makes the hidden button visible again (0 is View.VISIBLE) and redraws its row before
     * reloading the page.
     */
    fun onRefresh() {
        interaction.onRefreshTapped()
        selectedButtonData?.visibility = 0
        val button = selectedButtonData
        if (button != null) {
            val index = indexOfItem(button)
            if (index >= 0) {
                (getAdapter() as GoldViewHolderFactory).notifyItemChanged(index)
            }
        }
        interaction.refreshPage()
    }

    /**
     * Unlike showCyraVio, retry reloads by city and restaurant, matching loadByCityAndResId.
     */
    override fun showCyraVioWithRefresh() {
        cyraVioData.overlayType = 1
        cyraVioData.ncvType = 1
        cyraVioData.ncvRefreshClickListener = ClickListener {
            repository.loadByCityAndResId()
        }
        updateOverlay(cyraVioData)
    }

    /**
     * Host callbacks; the view model leaves navigation, sharing, clipboard, tracking and dialogs
     * to them.
     */
    interface Interaction {
        fun getResId(): Int

        fun openPage(type: String, url: String)

        fun onBack()

        fun openDeeplink(deeplink: String?)

        fun onClose()

        /**
         * Can receive -1 when the tapped button is no longer in the list.
         */
        fun onItemSelected(index: Int)

        /**
         * Called with empty strings when user data is missing.
         */
        fun requestCallback(name: String, ccode: String, cid: String)

        fun onRefreshTapped()

        fun copyCode(code: String)

        fun trackUnlockTapped()

        fun getRootView(): View?

        /** Top margin of the toolbar under the page's transparent status bar (the binding applies it). */
        fun getToplistTranslatedProgressMargin(): Int

        fun trackUnlockShown()

        fun shareText(text: String?)

        fun onActionClicked(action: ActionItemData)

        fun showHelpText(helpText: ArrayList<String>, tag: String?)

        /**
         * Called by retry and refresh after the local flags or button state are reset.
         */
        fun refreshPage()

    }

    companion object

}
