package com.library.zomato.ordering.home.repo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.analytics2.AnalyticsEvents
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.ordering.dialog.AlertDialogClickListener
import app.resources3.ResourceUtils
import app.galvotro.action.GalvotroActionHolder
import com.library.zomato.ordering.utils.SeenIdStore
import app.snippets.multicarousel.MultiCarouselRvDataItem
import d.b.b.a.cache.CacheStore
import app.utils.trackClick
import app.ui.dialog.CustomAlertDialog
import app.utils.ActivityUtils
import com.library.zomato.ordering.R
import com.library.zomato.ordering.healthy.HealthyMealCustomizationActivity
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.library.zomato.ordering.home.data.SingleServeCartDataModel
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.menucart.views.CustomizationContainerFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Dispatches snippet clicks, ad callbacks and video events for one screen. Most click paths go
 * through handleClickActionEvent, which acts by the action's type. Subclasses can override it to
 * use the SnippetClickHandlerData built here.
 */
open class SnippetInteractionProvider(
    activity: FragmentActivity,
    val interactionSource: String,
    private val pageType: String? = null
) : BaseSnippetInteractionProvider {

    /**
     * hitDeepLinkEvent stores the snippet's title, image URL and the provider's interactionSource
     * in the deep link Bundle under the first three keys. EVENT_VIDEO_COMPLETED is the event name
     * that onVideoCompleted posts.
     */
    companion object {
        const val KEY_SNIPPET_TITLE = "key_snippet_title"
        const val KEY_SNIPPET_IMAGE_URL = "key_snippet_image_url"
        const val KEY_INTERACTION_SOURCE = "key_interaction_source"
        const val EVENT_VIDEO_COMPLETED = "O2HomeVideoCardWatchedCompletely"
    }

    /**
     * Because the reference is weak, the provider does not by itself keep the activity alive. Once
     * the activity is collected, or onProviderCleared runs, the reference yields null.
     */
    private val activityWeakReference: WeakReference<FragmentActivity> =
        WeakReference<FragmentActivity>(activity)

    /**
     * The value is read fresh on every access and is null after collection or clearing. A few
     * handlers below use it directly rather than going through withActivity.
     */
    private val currentActivity: FragmentActivity?
        get() = activityWeakReference.get()

    // Runs the block only while the activity is still alive.
    fun withActivity(block: (FragmentActivity) -> Unit) {
        // A finishing or destroyed activity is skipped, and so is a missing one. In those cases
        // the block is not run and the call returns without doing anything.
        currentActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            block(it)
        }
    }

    /**
     * The reference is assigned only at construction, so after clear() it stays null. Every later
     * handler that needs the activity then does nothing.
     */
    override fun onProviderCleared() {
        activityWeakReference.clear()
    }

    /**
     * Hands the click's action to SnippetInteractionProviderHandleClickActionEvent1, which acts by
     * its type (a deep link with the snippet's title and image, the events sign-up and cart, ...).
     */
    override fun handleClickActionEvent(actionData: Any?, snippetClickHandlerData: SnippetClickHandlerData?) {
        // Null action data stops here, so callers can pass a chain of safe calls such as
        // data?.clickAction?.actionData without checking it first. Calls that pass one argument
        // get the second from the interface's default, because Kotlin overrides inherit default
        // values.
        actionData ?: return
        // The handler object is passed as the block itself. It therefore runs only if withActivity
        // finds a live activity, and it receives that activity together with this provider, the
        // action data and the optional click data.
        withActivity(SnippetInteractionProviderHandleClickActionEvent1(this, actionData, snippetClickHandlerData))
    }

    /**
     * This always reports true and has no other effect.
     */
    override fun videoPlaybackEnded(): Boolean {
        return true
    }

    /**
     * Neither of these callbacks does anything here, so the bitmap callback is never called from
     * this class.
     */
    override fun fetchBitmapOverNetwork(signedUrl: String, callback: ZImageTextSnippetType13.BitmapCallback?) {}
    override fun onFormSnippetEditTextHasFocus(formSnippetDataType1: ZFormSnippetDataType1?) {}

    /**
     * The form, focus and toggle callbacks are all no-ops in this class.
     */
    override fun onFormActionButtonClicked(formSnippetDataType1: ZFormSnippetDataType1?, inputFieldText: CharSequence, view: View?) {}

    override fun handleFormField(formField: FormFieldData) {}

    override fun onFocusChange(hasFocus: Boolean) {}

    override fun onToggleInteracted(toggleButtonData: ToggleButtonData?, sourceId: String) {}

    /**
     * The type argument is used as the deep link and text as its title, and the image URL keeps
     * its default. hitDeepLinkEvent drops the call when type is null or empty.
     */
    override fun onActionButtonClicked(type: String?, trackingData: String, text: String?, actionItemData: ActionItemData?) {
        hitDeepLinkEvent(type, text)
    }

    /**
     * Only the action data is dispatched, with no click data, and isSelected has no effect on the
     * result.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, isSelected: Boolean) {
        handleClickActionEvent(actionItemData.actionData)
    }

    /**
     * If the app communicator or its tracking listener is absent, the safe-call chain records
     * nothing. The second argument to trackClick is passed as null.
     */
    override fun onAdClicked(impressionIdsList: List<TrackingData>?) {
        CacheStore.appCommunicator?.trackingListener?.trackClick(impressionIdsList, null)
    }

    /**
     * Tracking starts only after a successful fetch, so a failed fetch records nothing. The open,
     * impression and close ad callbacks that follow are no-ops.
     */
    override fun onAdFetched(success: Boolean, impressionIdsList: List<TrackingData>?) {
        if (success)
            CacheStore.appCommunicator?.trackingListener?.onTrackingStart(impressionIdsList)
    }

    override fun onAdOpened(impressionIdsList: List<TrackingData>?) {}

    override fun onAdImpression(impressionIdsList: List<TrackingData>?) {}

    override fun onAdClosed(impressionIdsList: List<TrackingData>?) {}

    override fun onBGActionButtonClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData?.actionData)
    }

    /**
     * Unlike most snippets, the restaurant card itself goes into the click data as cardData, and
     * the image's action item goes in as the secondary data.
     */
    override fun onRestaurantClick(
        restaurantData: ZResCardBaseData?,
        imageActionItemData: ActionItemData?
    ) {
        val data = getSnippetActionData(
            restaurantData?.title?.text, imageUrl = restaurantData?.imageData?.url,
            data = imageActionItemData, cardData = restaurantData
        )
        // The card's own click action decides what happens. If the card has no click action,
        // nothing happens even though click data was built.
        handleClickActionEvent(restaurantData?.clickAction?.actionData, data)

    }

    override fun onTextSnippetType3Click(textSnippetType3Data: TextSnippetType3Data?) {
        handleClickActionEvent(textSnippetType3Data?.clickAction?.actionData)
    }

    /**
     * These action-item callbacks each dispatch only the item's action data, without click data.
     */
    override fun onBottomRightButtonClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData?.actionData)
    }

    override fun onActionItem1Clicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData?.actionData)
    }

    override fun onActionItem2Clicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData?.actionData)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData.actionData)
    }

    /**
     * The whole ActionItemData goes to the shared action handler rather than its actionData.
     * Nothing happens if the activity is gone, the item is null or no handler is registered.
     */
    override fun onSavingsSnippetBottomContainerClicked(
        actionItemData: ActionItemData?,
        data: ZSavingSnippetDataType1?
    ) {
        withActivity { activity ->
            actionItemData?.let {
                GalvotroActionHolder.handler?.handleAction(
                    activity,
                    actionItemData
                )
            }
        }
    }

    override fun onCollapsibleItemClicked(collapsibleButtonData: ZCollapsibleButtonRendererData?) {
        handleClickActionEvent(collapsibleButtonData?.clickAction?.actionData)
    }

    override fun onActionSnippetType3ButtonClick(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData?.actionData)
    }

    /**
     * Tag type 1 dispatches its click action through handleClickActionEvent. Tag type 2 below
     * takes the action-handler route instead, so no click data is built for it.
     */
    override fun onTagLayoutType1Clicked(tagLayoutItemDataType1: TagLayoutItemDataType1?) {
        handleClickActionEvent(tagLayoutItemDataType1?.clickAction?.actionData)
    }

    override fun onTagLayoutType2Clicked(item: ZTagLayoutItemDataType2?) {
        withActivity { activity ->
            item?.actionItemData?.let {
                GalvotroActionHolder.handler?.handleAction(
                    activity,
                    it
                )
            }
        }
    }

    /**
     * Only the right button's action is dispatched, so a tag without a right button does nothing.
     */
    override fun onTagLayoutType3ActionClicked(tagLayoutItemDataType3: TagLayoutItemDataType3?) {
        handleClickActionEvent(tagLayoutItemDataType3?.rightButton?.clickAction?.actionData)
    }

    /**
     * The snippet's clickAction is handed whole to the action handler, and only while the activity
     * is alive.
     */
    override fun onImageTextSnippetType11Click(imageTextSnippetDataType11: ImageTextSnippetDataType11?) {
        withActivity { activity ->
            imageTextSnippetDataType11?.clickAction?.let {
                GalvotroActionHolder.handler?.handleAction(activity, it)
            }
        }
    }

    /**
     * The action comes from the snippet's button, so a snippet without a button does nothing.
     */
    override fun onImageTextType14V2RightActionClick(imageTextSnippetDataType14: V2ImageTextSnippetDataType14?) {
        val action = imageTextSnippetDataType14?.button?.clickAction
        handleClickActionEvent(action?.actionData)
    }

    /**
     * Both type 15 v2 actions are no-ops here.
     */
    override fun onImageTextType15V2ActionClick(imageTextSnippetDataType15: V2ImageTextSnippetDataType15?) {}
    override fun onImageTextType15V2RightActionClick(imageTextSnippetDataType15: V2ImageTextSnippetDataType15?) {}

    /**
     * The click data carries the title text, image URL and secondary action. No call to
     * getSnippetActionData in this class passes subtitle or positionalInfo, so those keep their
     * defaults.
     */
    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        handleClickActionEvent(
            dataType16.clickAction?.actionData, getSnippetActionData(
                dataType16.titleData?.text,
                imageUrl = dataType16.imageData?.url,
                data = dataType16.secondaryClickAction
            )
        )
    }

    /**
     * If data is null, every field in the click data is null and so is the action data, so
     * handleClickActionEvent returns before the click data is used.
     */
    override fun onImageTextType17Click(data: ImageTextSnippetDataType17?) {
        handleClickActionEvent(
            data?.clickAction?.actionData, getSnippetActionData(
                data?.titleData?.text,
                imageUrl = data?.imageData?.url,
                data = data?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {
        handleClickActionEvent(
            data?.clickAction?.actionData, getSnippetActionData(
                data?.titleData?.text,
                imageUrl = data?.imageData?.url,
                data = data?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?) {
        withActivity { activity ->
            data?.actionItemData?.let {
                GalvotroActionHolder.handler?.handleAction(
                    activity,
                    it
                )
            }
        }
    }

    /**
     * Only the right button's action is dispatched.
     */
    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        handleClickActionEvent(data?.rightButton?.clickAction?.actionData)
    }

    /**
     * Only the bottom button's action is dispatched.
     */
    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {
        handleClickActionEvent(data?.bottomButton?.clickAction?.actionData)
    }

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {
        withActivity { activity ->
            data?.actionItemData?.let {
                GalvotroActionHolder.handler?.handleAction(
                    activity,
                    it
                )
            }
        }
    }

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {
        handleClickActionEvent(
            data?.clickAction?.actionData, getSnippetActionData(
                data?.titleData?.text,
                imageUrl = data?.imageData?.url,
                data = data?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        handleClickActionEvent(
            data?.clickAction?.actionData, getSnippetActionData(
                data?.titleData?.text,
                imageUrl = data?.imageData?.url,
                data = data?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {
        handleClickActionEvent(
            data?.clickAction?.actionData, getSnippetActionData(
                data?.titleData?.text,
                imageUrl = data?.imageData?.url,
                data = data?.secondaryClickAction
            )
        )
    }

    /**
     * V2 snippets keep their primary action under actionitemData instead of clickAction. The click
     * data is built the same way as for the other snippets.
     */
    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {
        handleClickActionEvent(
            data?.actionitemData?.actionData, getSnippetActionData(
                data?.titleData?.text,
                imageUrl = data?.imageData?.url,
                data = data?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType2Click(imageTextSnippetDataType2: ImageTextSnippetDataType2?) {
        handleClickActionEvent(
            imageTextSnippetDataType2?.clickAction?.actionData,
            getSnippetActionData(
                imageTextSnippetDataType2?.titleData?.text,
                imageUrl = imageTextSnippetDataType2?.imageData?.url,
                data = imageTextSnippetDataType2?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType3Click(imageTextSnippetDataType3: ImageTextSnippetDataType3?) {
        handleClickActionEvent(
            imageTextSnippetDataType3?.clickAction?.actionData,
            getSnippetActionData(
                imageTextSnippetDataType3?.titleData?.text,
                imageUrl = imageTextSnippetDataType3?.imageData?.url,
                data = imageTextSnippetDataType3?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType3V2Click(imageTextSnippetDataType3: V2ImageTextSnippetDataType3?) {
        handleClickActionEvent(
            imageTextSnippetDataType3?.actionitemData?.actionData,
            getSnippetActionData(
                imageTextSnippetDataType3?.titleData?.text,
                imageUrl = imageTextSnippetDataType3?.imageData?.url,
                data = imageTextSnippetDataType3?.secondaryClickAction
            )
        )
    }

    /**
     * The click is recorded on both tracking lists before dispatch, so it is tracked even when
     * there is no action or the activity is gone.
     */
    override fun onImageTextType21Click(type: ImageTextSnippetDataType21?) {
        VideoV14EventsTracker.trackClick(type?.trackingDataList)
        VideoV14EventsTracker.trackCleverTapClick(type?.cleverTapTrackingDataList)
        handleClickActionEvent(type?.clickAction?.actionData)
    }

    /**
     * Impressions use only the first tracking list, not the second list that clicks also record.
     */
    override fun onImageTextType21Impression(type: ImageTextSnippetDataType21?) {
        VideoV14EventsTracker.trackImpression(type?.trackingDataList)
    }

    override fun onImageTextType1Click(imageTextSnippetDataType1: ImageTextSnippetDataType1?) {
        handleClickActionEvent(
            imageTextSnippetDataType1?.clickAction?.actionData,
            getSnippetActionData(
                imageTextSnippetDataType1?.titleData?.text,
                imageUrl = imageTextSnippetDataType1?.imageData?.url,
                data = imageTextSnippetDataType1?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType1V2Click(imageTextSnippetDataType1: V2ImageTextSnippetDataType1?) {
        handleClickActionEvent(
            imageTextSnippetDataType1?.actionitemData?.actionData, getSnippetActionData(
                imageTextSnippetDataType1?.titleData?.text,
                imageUrl = imageTextSnippetDataType1?.imageData?.url,
                data = imageTextSnippetDataType1?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType5Click(imageTextSnippetDataType5: ImageTextSnippetDataType5?) {
        handleClickActionEvent(
            imageTextSnippetDataType5?.clickAction?.actionData,
            getSnippetActionData(
                imageTextSnippetDataType5?.titleData?.text,
                imageUrl = imageTextSnippetDataType5?.imageData?.url,
                data = imageTextSnippetDataType5?.secondaryClickAction
            )
        )
    }

    override fun onImageTextType4Click(imageTextSnippetDataType4: ImageTextSnippetDataType4?) {
        handleClickActionEvent(
            imageTextSnippetDataType4?.clickAction?.actionData,
            getSnippetActionData(
                imageTextSnippetDataType4?.titleData?.text,
                imageUrl = imageTextSnippetDataType4?.imageData?.url,
                data = imageTextSnippetDataType4?.secondaryClickAction
            )
        )
    }

    /**
     * This type passes no image URL, so the click data holds only the title and the secondary
     * action.
     */
    override fun onImageTextType41Click(imageTextSnippetDataType41: ImageTextSnippetDataType41?) {
        handleClickActionEvent(
            imageTextSnippetDataType41?.clickAction?.actionData,
            getSnippetActionData(
                imageTextSnippetDataType41?.titleData?.text,
                imageUrl = null,
                data = imageTextSnippetDataType41?.secondaryClickAction
            )
        )
    }

    /**
     * Types 42, 43 and 25 dispatch their click action without any click data.
     */
    override fun onImageTextType42Click(imageTextSnippetDataType42: ImageTextSnippetDataType42?) {
        handleClickActionEvent(imageTextSnippetDataType42?.clickAction?.actionData)
    }

    override fun onImageTextType43Click(imageTextSnippetDataType43: ImageTextSnippetDataType43?) {
        handleClickActionEvent(imageTextSnippetDataType43?.clickAction?.actionData)
    }

    override fun onImageTextType25Click(imageTextSnippetDataType25: ImageTextSnippetDataType25?) {
        handleClickActionEvent(imageTextSnippetDataType25?.clickAction?.actionData)
    }

    /**
     * This follows the same order as type 21: both tracking lists first, then dispatch.
     */
    override fun onImageTextType18Click(imageTextSnippetDataType18: ImageTextSnippetDataType18?) {
        VideoV14EventsTracker.trackClick(imageTextSnippetDataType18?.trackingDataList)
        VideoV14EventsTracker.trackCleverTapClick(imageTextSnippetDataType18?.cleverTapTrackingDataList)
        handleClickActionEvent(imageTextSnippetDataType18?.clickAction?.actionData)
    }

    override fun onImageTextType18Impression(imageTextSnippetDataType18: ImageTextSnippetDataType18?) {
        VideoV14EventsTracker.trackImpression(
            imageTextSnippetDataType18?.trackingDataList
        )
    }

    override fun onImageTextType22Click(type: ImageTextSnippetDataType22?) {
        VideoV14EventsTracker.trackClick(type?.trackingDataList)
        VideoV14EventsTracker.trackCleverTapClick(type?.cleverTapTrackingDataList)
        handleClickActionEvent(type?.clickAction?.actionData)
    }

    override fun onImageTextType22Impression(type: ImageTextSnippetDataType22?) {
        VideoV14EventsTracker.trackImpression(type?.trackingDataList)
    }

    override fun onImageTextType23Click(type: ImageTextSnippetDataType23?) {
        handleClickActionEvent(
            type?.clickAction?.actionData,
            getSnippetActionData(
                type?.titleData?.text,
                imageUrl = type?.imageData?.url,
                data = type?.secondaryClickAction
            )
        )
    }

    /**
     * The action is read from actionitemData, and no click data is built.
     */
    override fun onImageTextType31Click(type: ImageTextSnippetDataType31?) {
        handleClickActionEvent(type?.actionitemData?.actionData)
    }

    override fun onCarouselGalleryItemClicked(item: TypedItemHolder) {
        // Only the "type_16" and "type_19" item types are handled, and any other type is ignored.
        // If the item's data is not the expected class, the safe cast gives null and dispatch
        // returns early. For example, "type_19" with ImageTextSnippetDataType16 data does nothing.
        when (item.type) {
            "type_16" ->
                handleClickActionEvent((item.data as? ImageTextSnippetDataType16)?.clickAction?.actionData)
            "type_19" ->
                handleClickActionEvent((item.data as? ImageTextSnippetDataType19)?.clickAction?.actionData)
        }
    }

    /**
     * No location search source is provided by default.
     */
    override fun getLocationSearchSource(): LocationSearchSource? = null

    /**
     * The whole ActionItemData goes to the shared action handler while the activity is alive.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        withActivity { activity ->
            GalvotroActionHolder.handler?.handleAction(activity, actionItemData)
        }
    }

    /**
     * Expanding a menu item's description, title button clicks and rail impressions all have no
     * effect here.
     */
    override fun onMenuItemDescriptionExpanded(type: ImageTextSnippetDataType38?) {}

    override fun titleButtonClicked(item: TitleRvData) {
    }

    override fun onHorizontalRailImpression(horizontalRvData: HorizontalRvData, view: View?) {}

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        handleClickActionEvent(data?.clickAction?.actionData)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {
        handleClickActionEvent(data?.clickAction?.actionData)
    }

    /**
     * The id of a dismissed snippet is recorded in SeenIdStore, and nothing is dispatched. A
     * snippet without an id records nothing.
     */
    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {
        data?.id?.let {
            SeenIdStore.markAsSeen(it)
        }
    }

    /**
     * Only the right button's action is dispatched.
     */
    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?) {
        handleClickActionEvent(data?.rightButton?.clickAction?.actionData)

    }

    /**
     * The argument is used as the action data exactly as given, without any unwrapping.
     */
    override fun onType14ItemClicked(data: Any?) {
        handleClickActionEvent(data)
    }

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?) {
        handleClickActionEvent(data?.clickAction?.actionData)
    }

    override fun handleV2ImageTextSnippetType16Tap(data: ZV2ImageTextSnippetDataType16?) {
        withActivity { activity ->
            data?.actionItemData?.let {
                GalvotroActionHolder.handler?.handleAction(
                    activity,
                    it,
                )
            }
        }
    }

    /**
     * HealthyMealCustomizationActivity opens only when the action data is NextPageDataHealthy and
     * an activity is still referenced. Any other action type does nothing. The activity is read
     * directly from currentActivity, not through withActivity.
     */
    override fun onType39InfoClicked(data: ImageTextSnippetDataType39?) {
        val menuCartModel = (data?.clickAction?.actionData as? NextPageDataHealthy)
        menuCartModel?.let {
            currentActivity?.let { activity ->
                HealthyMealCustomizationActivity.start(activity, it)
            }
        }
    }

    /**
     * Type 36 and type 38 clicks both carry ImageTextSnippetDataType38 data and share
     * handleDishSearchAddClick.
     */
    override fun onType36ItemClicked(type: ImageTextSnippetDataType38?) {
        handleDishSearchAddClick(type)
    }

    override fun onType39ItemClicked(data: ImageTextSnippetDataType39?) {
        val menuCartModel = (data?.clickAction?.actionData as? NextPageDataHealthy)
        menuCartModel?.let { nextPageData ->
            currentActivity?.let { activity ->
                val isCustomizable = nextPageData.menuItems?.takeIf {
                    // takeIf keeps the list only when it is non-empty and its first item has
                    // isShowCustomisation == true, and a null result means not customizable. For
                    // example, a first item showing customisation followed by one that does not
                    // counts as customizable. An empty list, a null list, or a first item with
                    // false or null goes to the menu cart. Only the first item is checked.
                    it.isNotEmpty() && it.getOrNull(0)?.isShowCustomisation == true
                } != null
                if (isCustomizable) {
                    HealthyMealCustomizationActivity.start(activity, nextPageData)
                } else {
                    // A non-customizable meal opens the menu cart with the nested menuCartModel,
                    // passing 0 as the third argument.
                    MenuCartActivity.start(activity, nextPageData.menuCartModel, 0)
                }
            }

        }
    }

    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {
        handleDishSearchAddClick(data)
    }

    /**
     * Type 38 increment failures and decrements, and type 39 impressions, are ignored here.
     */
    override fun onType38ItemIncrementFailed(data: ImageTextSnippetDataType38?) {}
    override fun onType38ItemDecremented(data: ImageTextSnippetDataType38?) {}

    override fun onType39ViewImpression(view: WeakReference<View>, action: ImageTextSnippetDataType39?) {}

    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?) {
        handleClickActionEvent(data?.clickAction?.actionData)
    }

    /**
     * The tap is recorded only while the activity is alive, and nothing else happens.
     */
    override fun onShareButtonTapped(data: ZShareSnippetDataType1?) {
        withActivity {
            AnalyticsEvents.trackSnippetTapped("", "", "")
        }
    }

    /**
     * Like the share tap, a copy tap is recorded only while the activity is alive.
     */
    override fun onCopyTapped(data: ZShareSnippetDataType1?) {
        withActivity {
            AnalyticsEvents.trackSnippetTapped("", "", "")
        }
    }

    /**
     * Retry has no effect in this class.
     */
    override fun onRetryClicked() {}

    /**
     * Mute, error, play, pause and lag tracking are all no-ops here. Of the video callbacks, only
     * onVideoCompleted posts an event.
     */
    override fun trackSoundToggle(data: BaseVideoData, isMute: Boolean, timestamp: Long) {}

    override fun trackError(data: BaseVideoData) {
    }

    override fun trackPlay(
        videoData: BaseVideoData,
        current: Long,
        stallTime: Long,
        isManual: Boolean,
        seekEvent: Boolean
    ) {
    }

    override fun trackPause(
        videoData: BaseVideoData,
        current: Long,
        stallTime: Long,
        isManual: Boolean,
        seekEvent: Boolean
    ) {
    }

    override fun trackVideoLag(data: BaseVideoData, stallTime: Long, resolution: String) {
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        // A new full-screen handler is built for this video data and playback info, then invoked
        // with the live activity. A null playbackInfo is passed through as null.
        withActivity { activity ->
            SnippetInteractionProviderOnFullScreenClicked1(data, playbackInfo).invoke(activity)
        }
    }

    override fun onObdeTorButtonClicked(
        actionItem: ActionItemData?,
        data: ZObdeTorSnippetData?
    ) {
        // Only the action data is dispatched, and the snippet data has no effect on the result.
        handleClickActionEvent(actionItem?.actionData)
    }

    /**
     * tabId and id are not passed on, only the button's action data.
     */
    override fun onZLanroMexSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        id: String?
    ) {
        handleClickActionEvent(data.actionData)
    }

    /**
     * Selecting an item in either tabbed snippet has no effect here.
     */
    override fun onZLanroMexSnippetType2ItemSelected(tabId: String, id: String?) {

    }

    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) {
        handleClickActionEvent(data?.actionData)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        id: String?
    ) {
        // As with the type 2 button above, only the action data is dispatched.
        handleClickActionEvent(data.actionData)

    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, id: String?) {}

    override fun onItemClicked(data: RailItemsData?) {
        handleClickActionEvent(data?.clickAction?.actionData)
    }

    override fun onItemClicked(item: MultiCarouselRvDataItem) {
        // Only items typed "image_text_snippet_type_1" are handled. Data of a different class
        // gives null, and nothing happens.
        if (item.type == "image_text_snippet_type_1") {
            handleClickActionEvent((item.itemData as? ImageTextSnippetDataType1)?.clickAction?.actionData)
        }
    }

    /**
     * The action comes from the header's right image, two data levels down.
     */
    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {
        handleClickActionEvent(data?.data?.rightImage?.clickAction?.actionData)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType13) {
        handleClickActionEvent(data.clickAction?.actionData)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        // The title, first subtitle and deep link URL are tracked, and the URL is included only
        // when the action data is a DeeplinkActionData. Missing values are replaced with empty
        // text, and a null snippet skips tracking.
        data?.let { snippet ->
            AnalyticsEvents.trackSnippetTapped(
                snippet.titleData?.text ?: "",
                snippet.subtitleData1?.text ?: "",
                (snippet.clickAction?.actionData as? DeeplinkActionData)?.url ?: ""
            )
        }
        // This also runs for a null snippet, but handleClickActionEvent returns at once for null
        // action data.
        handleClickActionEvent(data?.clickAction?.actionData)
    }

    override fun onType29ItemClicked(data: ImageTextSnippetDataType29?) {
        // MenuCartActivity starts with the cart model only when the action data is
        // SingleServeCartDataModel and an activity is still referenced. Other action types do
        // nothing.
        val actionData = data?.clickAction?.actionData as? SingleServeCartDataModel
        actionData?.let {
            currentActivity?.let { activity ->
                MenuCartActivity.start(activity, it.getMenuCartModel())
            }
        }
    }

    /**
     * The dish search add button branches on the action type. A DishSearchCartDataModel is tracked
     * and then opened as a customization sheet or in the menu cart, and an AlertActionData shows a
     * dialog. Any other type, a null snippet or null action data does nothing.
     */
    fun handleDishSearchAddClick(type: ImageTextSnippetDataType38?) {
        type ?: return
        // This elvis return leaves the whole function, so a snippet without a click action is
        // neither tracked nor opened.
        val actionData = type.clickAction?.actionData ?: return
        (actionData as? DishSearchCartDataModel)?.also { dishCartModel ->
            trackDishSearchAddClicked(
                "DishAddButtonTapped",
                "" + dishCartModel.resId,
                dishCartModel.itemId ?: "",
                type.subtitle2Data?.text ?: ""
            )
            // also returns the cart model itself, so the alert branch after ?: runs only when the
            // cast to DishSearchCartDataModel fails. The add event above is posted before the
            // activity is checked, with resId turned into text by string concatenation.
            val isCustomizable = dishCartModel.isCustomizable
            if (isCustomizable) {
                currentActivity?.let {
                    // This return is non-local and leaves handleDishSearchAddClick itself, because
                    // let and also are inline.
                    if (it.isFinishing || it.isDestroyed) return
                    val customizationContainerFragment = CustomizationContainerFragment()
                    val bundle = Bundle()
                    // The sheet receives the item id and the full action data through its
                    // arguments. The action data must be Serializable, because the hard cast
                    // throws ClassCastException otherwise.
                    bundle.putString("item_id", dishCartModel.itemId ?: "")
                    bundle.putSerializable("action_item_data", actionData as Serializable)
                    customizationContainerFragment.arguments = bundle
                    // The sheet is shown in the activity's support fragment manager under this
                    // tag.
                    customizationContainerFragment.show(
                        it.supportFragmentManager,
                        "CustomizationContainerFragment"
                    )
                }
            } else {
                currentActivity?.let {
                    // The menu cart bundle is built from the activity and used to start
                    // MenuCartActivity.
                    MenuCartActivity.start(it, dishCartModel.getMenuCartBundle(it))
                }
            }
        } ?: (actionData as? AlertActionData)?.let { alertData ->
            currentActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                val builder = CustomAlertDialog.Builder(activity)
                // Title and message come from the alert data. The positive button uses the alert's
                // positive action text, or the small_ok string resource when that text is missing.
                builder.message = alertData.message
                builder.title = alertData.title
                builder.positiveButtonText = alertData.postivedialogActionItem?.text
                    ?: ResourceUtils.getString(R.string.small_ok)
                builder.dialogClickListener = AlertDialogClickListener()
                // setCancelable is applied to the dialog that show() returns.
                builder.show().setCancelable(true)
            }
        }
    }

    /**
     * One analytics event is posted, with its three variables holding the restaurant id, item id
     * and search text in that order.
     */
    fun trackDishSearchAddClicked(
        eventName: String, resId: String, itemId: String, searchedQuery: String
    ) {
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName
            variable1 = resId
            variable2 = itemId
            variable3 = searchedQuery
        }.build(), "")
    }

    override fun trackObdeTorClicked(
        list: List<TrackingData?>?,
        clickType: Long
    ) {
        // Null entries are dropped before the list is passed on, and a null list stays null.
        VideoV14EventsTracker.trackObdeTorClicked(list?.filterNotNull(), clickType)
    }

    /**
     * The snippet's display fields and secondary action are packed into the click data that
     * handleClickActionEvent receives. Only title and imageUrl have no default.
     */
    private fun getSnippetActionData(
        title: String?, subtitle: String? = null, imageUrl: String?, positionalInfo: String = "",
        data: ActionItemData? = null, cardData: UniversalRvData? = null
    ): SnippetClickHandlerData {
        return SnippetClickHandlerData(title, subtitle, imageUrl, positionalInfo, data, cardData)
    }

    fun hitDeepLinkEvent(deepLink: String?, title: String? = "", imageUrl: String? = "") {
        // Null or empty deep links are ignored before the activity is looked up.
        if (deepLink.isNullOrEmpty()) return
        withActivity { activity ->
            val bundle = Bundle()
            // The bundle stores the title, the image URL and this provider's interactionSource
            // under the companion keys, and then the deep link is opened with it.
            bundle.putString(KEY_SNIPPET_TITLE, title)
            bundle.putString(KEY_SNIPPET_IMAGE_URL, imageUrl)
            bundle.putString(KEY_INTERACTION_SOURCE, interactionSource)
            ActivityUtils.openDeeplink(activity, deepLink, bundle)

        }
    }

    override fun fireDeeplink(deepLink: String?) {
        // No title or image URL is passed here, so the defaults of hitDeepLinkEvent are stored.
        hitDeepLinkEvent(deepLink)
    }

    override fun onVideoCompleted(id: String?, type: String?) {
        // The video id, its type and the page type from construction are posted under
        // EVENT_VIDEO_COMPLETED. The page type is null when the constructor default was used, and
        // no activity is needed.
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            eventName = EVENT_VIDEO_COMPLETED
            variable1 = id
            variable2 = type
            variable3 = pageType
        }.build(), "")
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        // Only the action data is dispatched, with no click data.
        handleClickActionEvent(data.clickAction?.actionData)
    }

}
