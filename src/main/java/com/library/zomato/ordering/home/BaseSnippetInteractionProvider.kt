/*
 * Gathers a long list of snippet listener and interaction contracts into one interface, so a
 * single implementer can act as the callback for many snippet types at once. Almost every member
 * redeclares an inherited callback without a body, which keeps it abstract here and makes each
 * concrete implementer write its own handling. Only getLocationSearchSource and onProviderCleared
 * are added by this interface itself. Most callbacks pass the tapped or shown snippet's data,
 * often as a nullable type, so handlers must cope with null. No shared state or call order is
 * fixed by this code; both are left to implementers and to whatever invokes them.
 */
package com.library.zomato.ordering.home

import android.view.View
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.ZTagLayout1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayout2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.ZTagLayout3
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ZImageTextSnippetType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ZImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ZImageTextSnippetType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ZImageTextSnippetType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.ZLanroMexSnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingsSnippetType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ZViewPagerSnippetType2
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import app.cart.holders.BottomButtonViewHolder
import app.home.adapter.SnippetClickListener
import app.action.listener.ActionItemListener
import app.action.listener.RetryListener
import app.action.listener.TitleButtonListener
import app.form.interaction.FormSnippetInteraction
import app.snippets.action.ActionSnippetType3Interaction
import app.snippets.inforail.InfoRailItemInteraction
import app.snippets.multicarousel.MultiCarouselRvDataItem
import shared.ui.design.kit.organisms.snippets.imagetext.listeners.ImageTextSnippetInteraction as PaymentState
import com.zomato.ui.lib.core.snippets.interactions.imagetext.ImageTextType11Interaction
import common.ui.kit.core.snippet.support.interaction.imagetext.ImageTextType17Interaction
import com.zomato.ui.lib.snippet.support.interactions.imagetext.ImageTextType18Interaction
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.snippet.imagetext.ImageTextType2Listener
import app.snippet.imagetext.ImageTextType22Listener
import app.snippet.imagetext.ImageTextType23Listener
import app.snippet.imagetext.ImageTextType3Listener
import app.snippet.imagetext.ImageTextType4Listener
import app.snippet.imagetext.ImageTextType41Listener
import app.snippet.imagetext.ImageTextType42Listener
import app.snippet.imagetext.ImageTextType43Listener
import app.imagetext.type5.listener.ImageTextType5Listener
import app.imagetext.type6.listener.ImageTextType6Listener
import app.snippets.imagetext7.ImageTextType7Interaction
import app.snippets.imagetext8.ImageTextType8Interaction
import app.base.design.kit.organisms.snippets.interactions.imagetext.ImageTextInteraction as ImageTextType9Interaction
import com.design.ui.kit.organisms.snippets.interactions.listeners.ImageTextInteraction as ImageTextV2Type1Interaction
import app.snippet.imagetext.ImageTextV2Type10Listener
import app.snippet.imagetext.ImageTextV2Type14Listener
import app.snippet.imagetext.ImageTextV2Type15Listener
import app.snippet.imagetext.v2type2.V2ImageTextType2Listener as ImageTextV2Type2Interaction
import app.snippet.interaction.ImageTextV2Type3Interaction
import app.snippet.imagetext.v2type6.ImageTextV2Type6Interaction
import app.action.snippets.v2type7.ImageTextV2Type7Interaction
import app.action.snippets.v2type9.ImageTextV2Type9Interaction
import app.textsnippet.listener.TextSnippetType3Listener
import app.obdetor.ObdeTorRenderer as VideoPlaybackView
import video.viewmodel.controls.VideoFullScreenListener
import app.ui.toast.ToastActionListener
import app.ui.adapter.ActionItemListener as ActionItemListenerWithPosition
import app.ui.adapter.CollapsibleItemListener
import app.ui.snippets.ImageTextType31ClickListener
import app.ui.snippets.TextSnippetType2Delegate
import app.ui.holders.SectionHeaderViewHolder
import app.feature.horizontaloverlay.HorizontalListRenderer
import cart.rv.models.ActionButtonViewModel
import java.lang.ref.WeakReference

/**
 * Several supertypes are import aliases. PaymentState stands for ImageTextSnippetInteraction.
 * ImageTextType9Interaction and ImageTextV2Type1Interaction both alias an ImageTextInteraction,
 * each from a different package. ImageTextV2Type2Interaction aliases V2ImageTextType2Listener, and
 * VideoPlaybackView aliases ObdeTorRenderer. ActionItemListenerWithPosition is the app.ui.adapter
 * ActionItemListener, which is a separate type from the app.action.listener ActionItemListener
 * that is also listed.
 */
interface BaseSnippetInteractionProvider : PaymentState, ImageTextType2Listener,
    ImageTextType3Listener, ImageTextType4Listener, ImageTextType5Listener, ImageTextType6Listener,
    ImageTextType7Interaction, ImageTextType8Interaction, ImageTextType9Interaction,
    ImageTextType17Interaction, ZImageTextSnippetType29.ItemClickListener,
    ZImageTextSnippetType39.Interaction, ZImageTextSnippetType12.SnippetClickListener,
    ZImageTextSnippetType13.SnippetInteractionListener, InfoRailItemInteraction,
    TitleButtonListener, RetryListener,
    ZImageTextSnippetType15.InteractionListener, ImageTextType23Listener,
    ZImageTextSnippetType24.Type24InteractionListener, CarouselGalleryView.CarouselInteraction,
    ZImageTextSnippetType28.ItemClickListener, ImageTextType22Listener,
    ZImageTextSnippetType21.Interaction, ImageTextType18Interaction, VideoPlaybackView.PlaybackInteraction,
    ImageTextType11Interaction, ZImageTextSnippetType16.InteractionListener,
    HorizontalListRenderer.ImpressionListener, ActionItemListenerWithPosition,
    ActionButtonViewModel.ActionButtonListener, ImageTextType31ClickListener, ActionItemListener,
    TextSnippetType2Delegate.TextSnippetType2Interaction, VideoFullScreenListener,
    HorizontalListOverlayViewHolder.BackgroundActionListener,
    ZHorizontalListActionView.HorizontalListActionListener,
    ZViewPagerSnippetType1.Interaction, SnippetClickListener,
    ImageTextV2Type1Interaction, ImageTextV2Type2Interaction, ImageTextV2Type3Interaction,
    AdMobUtil.AdDataActionCallback,
    ImageTextType41Listener, ImageTextType43Listener, ZViewPagerSnippetType2.ViewPagerSnippetType2Interaction,
    MultiCarouselItemView.ItemClickListener, ZImageTextSnippetType25.ImageTextClickListener,
    ZImageTextSnippetType14.ItemClickListener, ZImageTextSnippetType38.ImageTextInteraction,
    ZImageTextSnippetType36.ItemInteraction, ZImageTextSnippetType40.ItemClickListener,
    ImageTextType42Listener, ZTagLayout1.TagInteraction, ImageTextV2Type6Interaction,
    ImageTextV2Type7Interaction, ZTagLayout2.TagLayoutInteraction, FormSnippetInteraction,
    ZShareSnippetType1.ShareInteraction, ZLanroMexSnippetType2.Interaction, ImageTextV2Type9Interaction,
    BottomButtonViewHolder.BottomButtonClickListener,
    SectionHeaderViewHolder.RightActionListener, ZTagLayout3.Interaction,
    ActionSnippetType3Interaction, ImageTextV2Type14Listener, ToastActionListener,
    ZV2ImageTextSnippetType13.ItemClickListener, ImageTextV2Type10Listener,
    TextSnippetType3Listener, CollapsibleItemListener, FormFieldInteraction,
    ZSavingsSnippetType1.SavingsInteraction, ImageTextV2Type15Listener,
    ZV2ImageTextSnippetType16.InteractionListener {

    // image text version 1 snippet start

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?)

    // Each version-one click callback takes nullable data. The parameter's data class alone tells
    // the handler which snippet kind was tapped, so an implementer must also decide what to do
    // when null arrives.
    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?)

    override fun onImageTextType3Click(data: ImageTextSnippetDataType3?)

    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?)

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?)

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?)

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?)

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?)

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?)

    // image text version 1 snippet end


    // image text version 2 snippet start

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?)

    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?)

    override fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?)

    // Types 6 and 7 pass ZV2-prefixed data classes while the other version-two callbacks pass
    // V2-prefixed ones, so shared handling code has to accept both families.
    override fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?)

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?)

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?)

    // image text version v2 snippet end

    override fun onVideoCompleted(videoId: String?, videoUrl: String?)

    // The horizontal list action data may be null; read its fields only after a null check.
    override fun onHorizontalListActionClicked(hData: ZHorizontalListActionData?)
    // Overloaded by onItemClicked(RailItemsData?) further down. Kotlin picks the overload from the
    // argument's static type, and this one receives non-null multi-carousel data.
    override fun onItemClicked(rvData: MultiCarouselRvDataItem)
    // One of four onSnippetClicked overloads, for data types 24, 15, 12 and 13. The first two take
    // nullable data and the last two non-null data, and the overload is resolved at compile time
    // from the argument type.
    override fun onSnippetClicked(data: ImageTextSnippetDataType24?)
    // Takes the same type 24 data as the click callback above, but for the dismiss path, so one
    // handler can key both paths off the same object.
    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?)
    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?)

    // Added by this interface rather than inherited. The nullable return means every caller must
    // handle an implementer that supplies no location search source.
    fun getLocationSearchSource(): LocationSearchSource?

    override fun onCarouselGalleryItemClicked(item: TypedItemHolder)

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?)
    override fun onSnippetClicked(data: ImageTextSnippetDataType15?)
    override fun onType29ItemClicked(data: ImageTextSnippetDataType29?)
    // Type 22 has a click and an impression callback that take the same nullable data; types 18
    // and 21 follow the same pairing just below.
    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?)
    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?)
    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?)
    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?)
    override fun onImageTextType18Impression(data: ImageTextSnippetDataType18?)
    override fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?)
    // Unlike its neighbours, type 16 data is non-null, so callers must never pass null here.
    override fun onImageTextType16Click(data: ImageTextSnippetDataType16)
    // The restaurant card data and the button data are both nullable and independent, so either
    // can arrive without the other.
    override fun onRestaurantClick(data: ZResCardBaseData?, buttonData: ActionItemData?)
    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?)
    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?)
    override fun onType36ItemClicked(data: ImageTextSnippetDataType38?)
    override fun titleButtonClicked(titleData: TitleRvData)
    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?)
    // Takes non-null action data plus a checked flag, so unlike the nullable action callbacks
    // nearby, actionData needs no null check.
    override fun onActionItemClicked(actionData: ActionItemData, isChecked: Boolean)
    override fun handleButtonClickInteraction(actionData: ActionItemData)
    // The item 1 and item 2 callbacks share one signature and differ only in name, so which method
    // is called is the only sign of which action fired.
    override fun onActionItem1Clicked(actionData: ActionItemData?)
    override fun onActionItem2Clicked(actionData: ActionItemData?)
    override fun onBGActionButtonClicked(actionData: ActionItemData?)
    override fun onBottomRightButtonClicked(actionData: ActionItemData?)
    // The nullable-argument counterpart of onItemClicked(MultiCarouselRvDataItem) above.
    override fun onItemClicked(horizontalRvData: RailItemsData?)
    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?)
    // Form field data is non-null here, while the form snippet callbacks further down pass
    // ZFormSnippetDataType1? instead.
    override fun handleFormField(actionData: FormFieldData)
    override fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?)
    override fun handleV2ImageTextSnippetType16Tap(v2ImageTextSnippetType16Data: ZV2ImageTextSnippetDataType16?)
    // subTypeId is non-null while the toggle item may be null, so the source can still be
    // identified when item data is missing.
    override fun onToggleInteracted(item: ToggleButtonData?, subTypeId: String)
    // Only subTypeId is required. interactionId, sectionToUpdate and actionItemData may each be
    // null and must be checked separately.
    override fun onActionButtonClicked(
        interactionId: String?,
        subTypeId: String,
        sectionToUpdate: String?,
        actionItemData: ActionItemData?
    )
    // Apart from getLocationSearchSource, this is the only member here that returns a value, so
    // every implementer must produce a Boolean for its caller.
    override fun videoPlaybackEnded(): Boolean
    // Video data is required here, while PlaybackInfo may be null.
    override fun onFullScreenClicked(videoData: BaseVideoData, videoPlaybackInfo: PlaybackInfo?)
    // trackPlay and trackPause have identical parameter lists, so one tracking helper can serve
    // both. Position and duration are passed as Long values.
    override fun trackPlay(
        videoData: BaseVideoData,
        playbackPosition: Long,
        playbackDuration: Long,
        isMuted: Boolean,
        isAutoplay: Boolean
    )

    // Error tracking receives only the video data, with no playback position or mute state.
    override fun trackError(videoData: BaseVideoData)

    override fun trackPause(
        videoData: BaseVideoData,
        playbackPosition: Long,
        playbackDuration: Long,
        isMuted: Boolean,
        isAutoplay: Boolean
    )

    override fun trackSoundToggle(videoData: BaseVideoData, isCurrentlyMuted: Boolean, playbackPosition: Long)

    // Lag time arrives as a String while the playback position is a Long, so any arithmetic on lag
    // needs parsing first.
    override fun trackVideoLag(videoData: BaseVideoData, playbackPosition: Long, lagTime: String)
    override fun onImageTextType42Click(dataN: ImageTextSnippetDataType42?)
    // Reports a failed increment on a type 38 item. Its decrement counterpart,
    // onType38ItemDecremented, is declared near the end of the interface.
    override fun onType38ItemIncrementFailed(data: ImageTextSnippetDataType38?)
    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?)
    override fun onImageTextType41Click(dataN: ImageTextSnippetDataType41?)
    override fun onImageTextType43Click(dataN: ImageTextSnippetDataType43?)
    override fun onImageTextType17Click(data: ImageTextSnippetDataType17?)
    override fun onType39ItemClicked(data: ImageTextSnippetDataType39?)
    // The rail snippet is required but the impression view may be null, so any visibility check
    // must tolerate a missing view.
    override fun onHorizontalRailImpression(snippet: HorizontalRvData, impressionView: View?)
    // Takes Any?, so the implementer must check the runtime type before reading it; the signature
    // ties it to no data class.
    override fun onType14ItemClicked(data: Any?)
    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?)
    // The view is wrapped in a WeakReference, so holding it does not keep the view alive. get()
    // may return null once the view is collected, and data may also be null.
    override fun onType39ViewImpression(view: WeakReference<View>, data: ImageTextSnippetDataType39?)
    override fun onType39InfoClicked(data: ImageTextSnippetDataType39?)
    override fun onTextSnippetType3Click(data: TextSnippetType3Data?)
    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?)
    // hostView is typed Any? and data is nullable, so the handler must cast and null-check both
    // before acting on the click.
    override fun handleClickActionEvent(
        hostView: Any?,
        data: SnippetClickHandlerData?
    )

    override fun onFormSnippetEditTextHasFocus(formSnippetData: ZFormSnippetDataType1?)
    // formData is a non-null CharSequence, while the snippet data and sender view may be null.
    // Take toString() if a snapshot of the text is needed, since a CharSequence can be mutable.
    override fun onFormActionButtonClicked(
        formSnippetData: ZFormSnippetDataType1?,
        formData: CharSequence,
        sender: View?
    )

    // The second member this interface adds itself, alongside getLocationSearchSource. It takes
    // and returns nothing, so what it releases is decided by each implementer.
    fun onProviderCleared()
    override fun onTagLayoutType1Clicked(tagData: TagLayoutItemDataType1?)
    override fun onTagLayoutType2Clicked(tagData: ZTagLayoutItemDataType2?)
    override fun onShareButtonTapped(data: ZShareSnippetDataType1?)
    override fun onCopyTapped(data: ZShareSnippetDataType1?)
    // Takes no arguments, so the implementer must already hold whatever it needs to retry.
    override fun onRetryClicked()
    // The deeplink may be null, and a handler has to deal with that before opening anything.
    override fun fireDeeplink(deeplink: String?)
    override fun onFocusChange(hasFocus: Boolean)
    // The URL is required but the callback may be null, in which case a fetched bitmap has no
    // receiver to be handed to.
    override fun fetchBitmapOverNetwork(url: String, bitmapCallback: ZImageTextSnippetType13.BitmapCallback?)
    override fun onRightActionClicked(headerData: SectionHeaderVR.Data?)
    override fun onActionSnippetType3ButtonClick(data: ActionItemData?)
    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?)
    override fun onTextSnippetType2Clicked(data: ActionItemData)
    override fun onSnippetClicked(data: ImageTextSnippetDataType12)
    override fun onSnippetClicked(data: ImageTextSnippetDataType13)
    override fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?)
    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?)

    // Item selection and button taps for LanroMex type 2 and view-pager type 2 share one shape.
    // Each takes a required section id and a nullable selected item id, and the tap callbacks also
    // take non-null action data.
    override fun onZLanroMexSnippetType2ItemSelected(sectionToUpdate: String, selectedItemId: String?)
    override fun onZLanroMexSnippetType2ButtonTapped(
        actionData: ActionItemData,
        sectionToUpdate: String,
        selectedItemId: String?
    )

    override fun onZViewPagerSnippetType1ItemClicked(actionItemData: ActionItemData?)
    override fun onZViewPagerSnippetType2ItemSelected(sectionToUpdate: String, selectedItemId: String?)
    override fun onZViewPagerSnippetType2ButtonTapped(
        actionData: ActionItemData,
        sectionToUpdate: String,
        selectedItemId: String?
    )
    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?)
    // Both the action data and the ObdeTor snippet data are nullable, so either may be missing on
    // a tap.
    override fun onObdeTorButtonClicked(

        actionData: ActionItemData?,
        data: ZObdeTorSnippetData?
    )

    // Both the list and its entries are nullable, so iterate null-safely and skip null items;
    // impressionCount comes as a Long.
    override fun trackObdeTorClicked(trackingDataList: List<TrackingData?>?, impressionCount: Long)
    override fun onType38ItemDecremented(data: ImageTextSnippetDataType38?)
    // The action data and the savings snippet data may each be null, independently of each other.
    override fun onSavingsSnippetBottomContainerClicked(
        actionData: ActionItemData?,
        zSavingSnippetDataType1: ZSavingSnippetDataType1?
    )
    // Tag layout type 3 reports only an action tap here, while types 1 and 2 report plain clicks
    // above.
    override fun onTagLayoutType3ActionClicked(tagData: TagLayoutItemDataType3?)
}
