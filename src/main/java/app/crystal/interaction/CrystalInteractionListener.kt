/*
 * Merges the callback interfaces of the crystal snippets, rider views, image-text snippets, video,
 * sharing, ad and delivery-instruction rows into one type. One implementing object can then be
 * handed to every renderer that RendererFactory builds. Each renderer calls back through whichever
 * supertype it knows. The only member declared here adds a generic action-item hook. An
 * implementor must supply every abstract member of all the supertypes, so adding a supertype
 * forces changes in every implementation.
 */
package app.crystal.interaction

import app.action.listener.ActionItemListener
import app.action.listener.TitleButtonListener
import app.cart.holders.DeliveryInstructionListener
import app.crystal.callbacks.deeplink.DeeplinkCallback
import app.crystal.callbacks.type1.Type1Callback
import app.crystal.callbacks.type33.Type33Callback
import app.crystal.callbacks.type4.Type4Callback
import app.crystal.interaction2.CrystalSnippetInteraction
import app.crystal.rider.ActiveOrderAdapter
import app.crystal.rider.RiderTipInteraction
import app.crystal.rider.SelectionCallback
import app.crystal.snippets.DishRatingViewHolder
import app.crystal.snippets.GoldSnippetViewHolder
import app.crystal.snippets.RatingSnippetHolder
import app.feature.horizontaloverlay.HorizontalListRenderer
import com.zomato.ui.lib.core.snippets.interactions.imagetext.ImageTextType11Interaction
import common.ui.kit.core.snippet.support.interaction.imagetext.ImageTextType17Interaction
import com.zomato.ui.lib.snippet.support.interactions.imagetext.ImageTextType18Interaction
import app.snippet.imagetext.ImageTextType2Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ZImageTextSnippetType20.InteractionListener as ImageTextType20Interaction
import app.snippet.imagetext.ImageTextType22Listener
import app.snippet.imagetext.ImageTextType23Listener
import app.snippet.imagetext.ImageTextType3Listener
import app.snippet.imagetext.ImageTextType4Listener
import app.base.design.kit.organisms.snippets.interactions.imagetext.ImageTextInteraction as ImageTextType9Interaction
import app.imagetext.type5.listener.ImageTextType5Listener
import app.imagetext.type6.listener.ImageTextType6Listener
import app.snippets.imagetext7.ImageTextType7Interaction
import app.snippets.imagetext8.ImageTextType8Interaction
import app.ui.snippets.ImageTextType31ClickListener
import app.ui.snippets.TextSnippetType2Delegate
import app.obdetor.ObdeTorRenderer
import shared.ui.design.kit.organisms.snippets.imagetext.listeners.ImageTextSnippetInteraction as ImageTextType1Interaction
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ZImageTextSnippetType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ZImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ZImageTextSnippetType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.ZLanroMexSnippetType2
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ZViewPagerSnippetType2
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import video.viewmodel.controls.VideoFullScreenListener

/**
 * Several supertypes are import aliases: ImageTextType20Interaction, ImageTextType9Interaction and
 * ImageTextType1Interaction refer to interfaces declared under other names, so check the imports
 * before renaming or replacing one. Where two supertypes declare the same signature, a single
 * override satisfies both. Type6Callback is not in this list, so implementors are not required to
 * handle onType6Action. Both DeeplinkCallback.onLinkClicked, which takes a non-null URL, and
 * Type33Callback.fireDeeplink, which takes a nullable one, must be implemented.
 */
interface CrystalInteractionListener :
    Type1Callback,
    CrystalSnippetInteraction,
    RiderTipInteraction, SelectionCallback,
    Type4Callback, DishRatingViewHolder.DishRatingInteraction, RatingSnippetHolder.RatingInteraction,
    HorizontalListRenderer.ImpressionListener, ZImageTextSnippetType12.SnippetClickListener,
    ImageTextType8Interaction, ImageTextType23Listener, TitleButtonListener,
    ZImageTextSnippetType37.InteractionListener, Type33Callback, ActiveOrderAdapter.ActiveOrderInteraction,
    GoldSnippetViewHolder.GoldSnippetInteraction,
    DeeplinkCallback, ImageTextType22Listener, ImageTextType9Interaction,
    ImageTextType2Listener, ImageTextType3Listener, ImageTextType4Listener,
    ImageTextType5Listener, ImageTextType6Listener, ImageTextType7Interaction,
    ImageTextType20Interaction, ImageTextType17Interaction, ZImageTextSnippetType29.ItemClickListener,
    ZImageTextSnippetType13.SnippetInteractionListener, ActionItemListener,
    ZImageTextSnippetType15.InteractionListener, ZImageTextSnippetType24.Type24InteractionListener,
    CarouselGalleryView.CarouselInteraction, ZImageTextSnippetType28.ItemClickListener,
    ZImageTextSnippetType21.Interaction, ImageTextType18Interaction, ObdeTorRenderer.PlaybackInteraction,
    ImageTextType11Interaction, ZImageTextSnippetType16.InteractionListener,
    ImageTextType31ClickListener, VideoFullScreenListener, HorizontalListOverlayViewHolder.BackgroundActionListener,
    ZHorizontalListActionView.HorizontalListActionListener, ZViewPagerSnippetType1.Interaction,
    TextSnippetType2Delegate.TextSnippetType2Interaction, ZViewPagerSnippetType2.ViewPagerSnippetType2Interaction,
    ZImageTextSnippetType25.ImageTextClickListener, ZShareSnippetType1.ShareInteraction, AdMobUtil.AdDataActionCallback,
    ZLanroMexSnippetType2.Interaction, DeliveryInstructionListener, ImageTextType1Interaction {
    // Both arguments are nullable, so an implementation has to cope with a click that carries no
    // ActionItemData, no list item, or neither.
    fun onActionItemClicked(actionItemData: ActionItemData?, universalRvData: UniversalRvData?)
}
