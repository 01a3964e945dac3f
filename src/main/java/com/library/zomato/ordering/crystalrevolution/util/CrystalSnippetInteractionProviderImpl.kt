/*
 * Turns snippet callbacks from the crystal order screen into view-model updates, analytics events,
 * deeplinks, shares and screen launches. Most clicks go one of two ways: straight to the shared
 * handleAction extension, or through onActionItemClicked, which lets CrystalGoldViewModel claim
 * the action first and only falls back to the activity-based handler when it declines. The host
 * activity is held weakly. Callbacks that share, copy, show a dialog or open full-screen video go
 * through withActivity, which also skips a finishing or destroyed activity, while deeplink and
 * cart launches only check for null. Several callbacks are deliberate no-ops.
 */
package com.library.zomato.ordering.crystalrevolution.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.kit.snippets.actions.handlers.extensions.handleAction
import app.kit.snippets.actions.handlers.extensions.handleActionWithActivity
import app.kit.snippets.actions.handlers.extensions.toOrderPromo
import app.kit.snippets.actions.handlers.extensions.trackImpressions
import app.ordering.main.core.R
import app.crystal.interaction.CrystalInteractionListener
import app.crystal.viewmodel.CrystalGoldViewModel
import com.library.zomato.ordering.utils.SeenIdStore
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import app.utils.ActivityUtils
import d.b.b.a.cache.CacheStore
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import com.library.zomato.ordering.crystalrevolution.data.ActiveOrder
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldPlanTimer
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetType1State
import com.library.zomato.ordering.crystalrevolution.snippets.type1.CrystalSnippetDataType1
import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetDataType33
import com.library.zomato.ordering.crystalrevolution.snippets.type4.CrystalSnippetDataType4
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import com.library.zomato.ordering.home.data.SingleServeCartDataModel
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

/**
 * Implements the crystal listener on top of one view model and a weakly held activity. Every
 * callback reads the activity at call time instead of holding it, so it may outlive the screen.
 */
class CrystalSnippetInteractionProviderImpl(
    activity: FragmentActivity?,
    val viewModel: CrystalGoldViewModel,
    interactionSource: String
) : CrystalInteractionListener {

    /**
     * A weak reference keeps this listener from holding the activity alive. Once it is collected,
     * get() returns null and every activity-dependent callback does nothing.
     */
    val activityRef = WeakReference<FragmentActivity>(activity)

    /**
     * Goes straight to the shared action handler and skips the view model, unlike
     * onActionItemClicked further down.
     */
    override fun onActionClicked(clickAction: ActionItemData?) {
        handleAction(clickAction)
    }

    /**
     * A selection is only added to the view model's instruction state. Rating tags in
     * onRatingTagsSelected are submitted instead, and their id list is never null.
     */
    override fun onSelection(snippetId: Int, instruction: String?, selectedInstructionIdList: List<Int>?) {
        viewModel.addInstruction(snippetId, instruction, selectedInstructionIdList)
    }

    override fun onRatingTagsSelected(snippetId: Int, instruction: String?, selectedInstructionIdList: List<Int>) {
        viewModel.submitInstructions(snippetId, instruction, selectedInstructionIdList)
    }

    override fun onType4Action(snippetData: CrystalSnippetDataType4) {
        onActionItemClicked(snippetData.clickAction, snippetData)
    }

    /**
     * Delegates to fireDeeplink. If the activity is gone the link is dropped without error, and no
     * finishing or destroyed check is made.
     */
    override fun onLinkClicked(url: String) = fireDeeplink(url)

    override fun fireDeeplink(deeplink: String?) {
        getActivity()?.let {
            ActivityUtils.openDeeplink(it, deeplink, null)
        }
    }

    /**
     * Share text falls back in order: shareText, then the code's text as a string, then an empty
     * string. For example, null shareText and code text "ABC" shares "ABC", and if both are null
     * an empty string is shared.
     */
    override fun onShareButtonTapped(shareSnippetData: ZShareSnippetDataType1?) {
        withActivity { activity ->
            val toShare = shareSnippetData?.shareText ?: shareSnippetData?.code?.text?.toString().orEmpty()
            OrderUtils.shareText(activity, toShare, null)
        }
    }

    fun onActionTapped(clickAction: ActionItemData?) {
        handleAction(clickAction)
    }

    /**
     * The copied value is the code's text, and the localized copied-to-clipboard string is passed
     * along for the confirmation.
     */
    override fun onCopyTapped(shareSnippetData: ZShareSnippetDataType1?) {
        withActivity { activity ->
            ActivityUtils.copyToClipboard(
                activity,
                shareSnippetData?.code?.text.toString(),
                activity.getString(R.string.copied_to_clipboard)
            )
        }
    }

    /**
     * filterNotNull removes null entries but keeps a null list as null, so the tracker can get
     * null or a list with no gaps.
     */
    override fun trackObdeTorClicked(trackingDataList: List<TrackingData?>?, videosCount: Long) {
        VideoV14EventsTracker.trackObdeTorClicked(
            trackingDataList?.filterNotNull(),
            videosCount
        )
    }

    /**
     * Reads the view model's flag on each call, so the timer follows the current delivery state
     * and not the state when the snippet was bound.
     */
    override fun isTimerEnabled(): Boolean {
        return viewModel.isDeliveryPending
    }

    override fun onTextSnippetType2Clicked(clickAction: ActionItemData) {
        handleAction(clickAction)
    }

    override fun onVideoCompleted(videoId: String?, videoUrl: String?) {
        // no-op
    }

    override fun onImageTextType3Click(data: ImageTextSnippetDataType3?) {
        onActionItemClicked(data?.clickAction, data)
    }

    /**
     * Each gold snippet reports its state by id, and the view model keeps it under that id.
     */
    override fun onTrack(snippetId: String, state: GoldSnippetType1State?) {
        viewModel.updateGoldState(snippetId, state)
    }

    /**
     * A tip selection is sent to the view model's setTimerValue. A null value is forwarded as is.
     */
    override fun onTipAmountSelected(value: Double?) {
        viewModel.setTimerValue(value)
    }

    /**
     * The view model works out the remaining plan time from the timer model, and the snippet uses
     * that result as its timer's start value.
     */
    override fun getTimerStartMillis(crystalGoldTimerModel: CrystalGoldPlanTimer?): Long {
        return viewModel.getPlanRemainingTime(crystalGoldTimerModel)
    }

    override fun onSnippetSecondaryAction(snippetData: CrystalSnippetDataType2?) {
        // Uses the right button's action, the same as onSnippetClicked2.
        onActionItemClicked(snippetData?.rightButton?.clickAction, snippetData)
    }

    /**
     * The primary click and the secondary action both use the right button. The info click below
     * uses the left button.
     */
    override fun onSnippetClicked2(snippetData: CrystalSnippetDataType2?) {
        onActionItemClicked(snippetData?.rightButton?.clickAction, snippetData)
    }

    override fun onSnippetInfoClicked(snippetData: CrystalSnippetDataType2?) {
        onActionItemClicked(snippetData?.leftButton?.clickAction, snippetData)
    }

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onToggleInteracted(toggleButtonData: ToggleButtonData?, scrollSource: String) {
        // no-op
    }

    override fun onSnippetClicked(type13Data: ImageTextSnippetDataType13) {
        handleAction(type13Data.clickAction)
    }

    /**
     * When the countdown ends, the whole screen's data is reloaded instead of just the one snippet
     * being updated.
     */
    override fun onTimerFinished() {
        viewModel.reloadData()
    }

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onHorizontalListActionClicked(horizontalListActionData: ZHorizontalListActionData?) {
        handleAction(horizontalListActionData?.clickAction)
    }

    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {
        VideoV14EventsTracker.trackWatchTabSnippetImpression(data?.trackingDataList)
    }

    override fun onAdImpression(trackingData: List<TrackingData>?) {
        // no-op
    }

    /**
     * The action comes from the card data itself, and the card is passed along so the view model
     * can identify the source.
     */
    override fun onRestaurantClick(type38ItemData: ZResCardBaseData?, clickAction: ActionItemData?) {
        onActionItemClicked(type38ItemData?.clickAction, type38ItemData)
    }

    /**
     * Always reports that playback has ended.
     */
    override fun videoPlaybackEnded(): Boolean {
        return true
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        handleAction(data.clickAction)
    }

    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {
        handleAction(data?.buttonData?.clickAction)
    }

    /**
     * Both tracking calls run before the click action is handled, so the events are sent even if
     * the action leaves the screen.
     */
    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?) {
        VideoV14EventsTracker.trackWatchTabSnippetClicked(data?.trackingDataList)
        //clevertap tracking:
        VideoV14EventsTracker.trackClevertapWatchTabSnippetClicked(data?.cleverTapTrackingDataList)
        handleAction(data?.clickAction)
    }

    /**
     * Only items typed "type_19" respond. Any other type is ignored, and a "type_19" item whose
     * data is not ImageTextSnippetDataType19 passes a null action.
     */
    override fun onCarouselGalleryItemClicked(itemData: TypedItemHolder) {
        when (itemData.type) {
            "type_19" -> {
                val type19Data = itemData.data as? ImageTextSnippetDataType19
                handleAction(type19Data?.clickAction)
            }
        }
    }

    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onAdOpened(trackingData: List<TrackingData>?) {
        // no-op
    }

    override fun onImageTextType16Click(data: ImageTextSnippetDataType16) {
        onActionItemClicked(data.clickAction, data)
    }

    /**
     * An ad click is reported through the app-wide tracking listener's impression call with a null
     * second argument. If the communicator or its listener is absent, nothing is recorded.
     */
    override fun onAdClicked(trackingData: List<TrackingData>?) {
        CacheStore.appCommunicator?.trackingListener?.let { it ->
            it.trackImpressions(
                trackingData,
                null
            )
        }
    }

    override fun onObdeTorButtonClicked(clickAction: ActionItemData?, snippetData: ZObdeTorSnippetData?) {
        handleAction(clickAction)
    }

    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?) {
        VideoV14EventsTracker.trackWatchTabSnippetClicked(data?.trackingDataList)
        //clevertap tracking:
        VideoV14EventsTracker.trackClevertapWatchTabSnippetClicked(data?.cleverTapTrackingDataList)
        handleAction(data?.clickAction)
    }

    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?) {
        handleAction(data?.clickAction)
    }

    override fun onZLanroMexSnippetType2ButtonTapped(clickAction: ActionItemData, extras: String, delta: String?) {
        handleAction(clickAction)
    }

    override fun onZLanroMexSnippetType2ItemSelected(activeTabId: String, selectedTabId: String?) {
        // no-op
    }

    /**
     * Auto-play of the next video needs both config flags to equal 1. For example, orientation 1
     * with forceFullScreen 0 passes 0, and a missing config also gives 0.
     */
    override fun onFullScreenClicked(videoSnippetData: BaseVideoData, playbackInfo: PlaybackInfo?) {
        withActivity { activity ->
            val shouldAutoPlayNextVideo =
                videoSnippetData.fullScreenVideoConfig?.orientation == 1 &&
                    videoSnippetData.fullScreenVideoConfig?.forceFullScreen == 1

            FullScreenVideoPlayer0Activity.start(
                activity,
                videoSnippetData,
                playbackInfo,
                2,
                0,
                if (shouldAutoPlayNextVideo) 1 else 0
            )
        }
    }

    /**
     * Analytics fire only for non-null data. A missing title or subtitle becomes an empty string,
     * and the url is read only when the action data is a DeeplinkActionData, otherwise it is
     * empty. The click action is handled either way.
     */
    override fun onSnippetClicked(type15Data: ImageTextSnippetDataType15?) {
        if (type15Data != null) {
            val title = type15Data.titleData?.text ?: ""
            val snippetType = type15Data.subtitleData1?.text ?: ""
            val url = (type15Data.clickAction?.actionData as? DeeplinkActionData)?.url ?: ""
            AnalyticsEvents.trackSnippetTapped(title, snippetType, url)
        }
        handleAction(type15Data?.clickAction)
    }

    override fun onOrderClicked(ao: ActiveOrder) {
        viewModel.setActiveOrder(ao)
    }

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onTagActionClicked(clickAction: ActionItemData?, itemData: UniversalRvData) {
        onActionItemClicked(clickAction, itemData)
    }

    override fun onTagActionChanged(clickAction: ActionItemData?, itemData: UniversalRvData) {
        onActionItemClicked(clickAction, itemData)
    }

    /**
     * Central fallback for item clicks. The view model returns true when it consumed the action.
     * Only on false is the activity-based handler called, and it may receive a null activity.
     */
    override fun onActionItemClicked(clickAction: ActionItemData?, itemData: UniversalRvData?) {
        val actionHandledInternally = viewModel.handleActionItemClick(clickAction, itemData)
        if (!actionHandledInternally) {
            handleActionWithActivity(clickAction, getActivity())
        }
    }

    /**
     * A loaded ad starts impression tracking. A failed load adds the fixed "ad_snippet" id to the
     * view model's pending ids, the same id that onAdClosed adds.
     */
    override fun onAdFetched(success: Boolean, trackingData: List<TrackingData>?) {
        if (success) {
            CacheStore.appCommunicator?.trackingListener?.onTrackingStart(trackingData)
        } else {
            viewModel.addPendingIds(listOf("ad_snippet"))
        }
    }

    override fun onAdClosed(trackingData: List<TrackingData>?) {
        viewModel.addPendingIds(listOf("ad_snippet"))
    }

    /**
     * The promo dialog appears only if the data converts to an order promo. Otherwise nothing is
     * shown, and the fragment manager tag is the fixed string used here.
     */
    override fun onImageTextSnippetType11Click(
        data: ImageTextSnippetDataType11?
    ) {
        withActivity { activity ->
            data?.toOrderPromo()?.let {
                PromoDetailsFragment.newInstance(PromoDetailsFragment.InitModel(it))
                    .show(activity.supportFragmentManager, "PromoDetailsFragment")
            }
        }
    }

    override fun onToggle(helpVisibility: Boolean?) {
        viewModel.setHelpVisible(helpVisibility)
    }

    /**
     * A public helper outside the listener interface that passes text to the view model's message
     * display. The message may be null.
     */
    fun showMessage(message: String?) {
        viewModel.showMessage(message)
    }

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        handleAction(data?.clickAction)
    }

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?) {
        VideoV14EventsTracker.trackWatchTabSnippetImpression(data?.trackingDataList)
    }

    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        handleAction(clickAction)
    }

    override fun onInstructionAction(
        snippetData: CartDeliveryInstructionData,
        clickAction: ActionItemData?
    ) {
        onActionItemClicked(clickAction, snippetData)
    }

    override fun onSnippetClicked(data24: ImageTextSnippetDataType24?) {
        handleAction(data24?.clickAction)
    }

    /**
     * Bitmap loading is left to the view model, and the snippet's callback is passed through
     * unchanged to receive the result.
     */
    override fun fetchBitmapOverNetwork(signedUrl: String, callback: ZImageTextSnippetType13.BitmapCallback?) {
        viewModel.fetchBitmapOverNetwork(signedUrl, callback)
    }

    override fun onHorizontalRailImpression(itemData: HorizontalRvData, parentView: View?) {
        // no-op
    }

    /**
     * Acts only when the click's action data is a SingleServeCartDataModel. It opens the cart
     * screen from that model with 0 as the last argument and uses getActivity without the
     * finishing check.
     */
    override fun onType29ItemClicked(data: ImageTextSnippetDataType29?) {
        (data?.clickAction?.actionData as? SingleServeCartDataModel)
            ?.let { data ->
                getActivity()?.also { activity ->
                    MenuCartActivity.start(activity, data.getMenuCartModel(), 0)
                }
            }
    }

    override fun onType33Action(snippetData: CrystalSnippetDataType33) {
        viewModel.addMapSnippet(snippetData)
    }

    /**
     * Both a reset and an update submit the whole dish rating snippet, so the view model sees the
     * same call for either event.
     */
    override fun onRatingReset(dishRatingSnippetData: DishRatingSnippetData) {
        viewModel.submitDishRating(dishRatingSnippetData)
    }

    override fun onRatingUpdated(snippet: DishRatingSnippetData) {
        viewModel.submitDishRating(snippet)
    }

    override fun onZViewPagerSnippetType1ItemClicked(clickAction: ActionItemData?) {
        handleAction(clickAction)
    }

    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?) {
        onActionItemClicked(data?.clickAction, data)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(clickAction: ActionItemData, extras: String, delta: String?) {
        handleAction(clickAction)
    }

    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?) {
        handleAction(data?.clickAction)
    }

    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?) {
        handleAction(data?.clickAction)
    }

    /**
     * The primary action uses the snippet's own click action through handleAction. The secondary
     * and tertiary actions below use the right and bottom buttons and go through the view model
     * first.
     */
    override fun onPrimaryAction(snippetData: CrystalSnippetDataType1) {
        handleAction(snippetData.clickAction)
    }

    override fun onSecondaryAction(snippetData: CrystalSnippetDataType1) {
        onActionItemClicked(snippetData.rightButton?.clickAction, snippetData)
    }

    override fun onImageTextType17Click(data: ImageTextSnippetDataType17?) {
        onActionItemClicked(data?.clickAction, data)
    }

    /**
     * The instruction's own click action is used here. onInstructionAction above takes the action
     * as a separate argument.
     */
    override fun onInstructionSelected(itemData: CartDeliveryInstructionData) {
        onActionItemClicked(itemData.clickAction, itemData)
    }

    override fun onTertiaryAction(snippetData: CrystalSnippetDataType1) {
        onActionItemClicked(snippetData.bottomButton?.clickAction, snippetData)
    }

    override fun onImageTextType18Impression(data: ImageTextSnippetDataType18?) {
        VideoV14EventsTracker.trackWatchTabSnippetImpression(data?.trackingDataList)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, itemId: String?) {
        // no-op
    }

    override fun onActionItem1Clicked(clickAction: ActionItemData?) {

        handleAction(clickAction)
    }

    override fun onActionItem2Clicked(clickAction: ActionItemData?) {
        handleAction(clickAction)
    }

    /**
     * Returns null once the activity has been collected. Callers must handle null, and this method
     * does not check whether the activity is finishing.
     */
    fun getActivity(): FragmentActivity? = activityRef.get()

    /**
     * Runs [f] with the activity only while it is still alive (neither finishing nor destroyed).
     */
    fun withActivity(f: (FragmentActivity) -> Unit) {
        getActivity()?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                f(it)
            }
        }
    }

    override fun titleButtonClicked(itemData: TitleRvData) {
        // no-op
    }

    /**
     * A dismissed type-24 snippet records its id as seen. A null snippet or a null id is ignored.
     */
    override fun onSnippetDismissed(snippetData: ImageTextSnippetDataType24?) {
        snippetData?.id?.let { SeenIdStore.markAsSeen(it) }
    }

    /** A type-20 card carries no click action or tracking, so a tap on the crystal screen does nothing (as titleButtonClicked). */
    override fun onClick(data: ImageTextSnippetDataType20?) {
        // no-op
    }

    /**
     * Type-20 impressions are not tracked on this screen, in line with the no-op click above.
     */
    override fun onImpression(data: ImageTextSnippetDataType20?) {
        // no-op
    }
}
