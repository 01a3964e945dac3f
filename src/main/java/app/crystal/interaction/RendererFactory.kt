/*
 * Builds the lists of view renderers for the crystal screens and wires each renderer that takes a
 * callback to one CrystalInteractionListener. createRenderers assembles the full top-level list.
 * It calls createSnippetRenderers twice so that the horizontal overlay renderer and the horizontal
 * list renderer each get their own child list. Both methods build a fresh ArrayList<Any> on every
 * call, so no renderer instance is reused across calls. The only shared objects are the listener,
 * view model and lifecycle owner passed in.
 */
package app.crystal.interaction

import app.crystal.rider.ActiveOrderAdapter
import app.crystal.rider.DishRatingAdapter
import app.crystal.rider.EmptySpaceRenderer
import app.crystal.rider.GoldPlanAdapter
import app.crystal.rider.RestaurantRatingRenderer
import app.crystal.rider.RiderRatingRenderer
import app.crystal.rider.RiderTipRenderer
import app.crystal.rider.SeparatorSnippetRenderer
import app.crystal.rider.Type1Renderer
import app.crystal.rider.Type33Renderer
import app.crystal.rider.Type3Renderer
import app.crystal.rider.Type4Renderer
import app.crystal.rider.Type5Renderer
import app.cart.rv.delegates.CartDeliveryInstructionAdapter
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.HorizontalOverlayRenderer
import app.ui.snippets.CarouselGalleryDelegate
import app.ui.snippets.CrystalSnippetType2Delegate
import app.ui.snippets.ImageTextSnippetType25Delegate
import app.ui.snippets.ImageTextSnippetType28Delegate
import app.ui.snippets.ImageTextSnippetType29Delegate
import app.ui.snippets.ImageTextType10Adapter
import app.ui.snippets.ImageTextType11Adapter
import app.ui.snippets.ImageTextType12Adapter
import app.ui.snippets.ImageTextType13Renderer
import app.ui.snippets.ImageTextType15Renderer
import app.ui.snippets.ImageTextType16Delegate
import app.ui.snippets.ImageTextType17Delegate
import app.ui.snippets.ImageTextType18Delegate
import app.ui.snippets.ImageTextType22Delegate
import app.ui.snippets.ImageTextType23Delegate
import app.ui.snippets.ImageTextType24Delegate
import app.ui.snippets.ImageTextType2Delegate
import app.ui.snippets.ImageTextType30Delegate
import app.ui.snippets.ImageTextType31Delegate
import app.ui.snippets.ImageTextType32Delegate
import app.ui.snippets.ImageTextType35Delegate
import app.ui.snippets.ImageTextType37Delegate
import app.ui.snippets.ImageTextType3Adapter
import app.ui.snippets.ImageTextType4Delegate
import app.ui.snippets.ImageTextType5Delegate
import app.ui.snippets.RestaurantCardType1Renderer
import app.ui.snippets.RestaurantType1Delegate
import app.ui.snippets.SelectCityItemRenderer
import app.ui.snippets.ShareType1Renderer
import app.ui.snippets.SnippetRenderer18
import app.ui.snippets.SnippetRenderer20
import app.ui.snippets.SnippetRenderer21
import app.ui.snippets.SnippetRenderer22
import app.ui.snippets.SnippetRenderer23
import app.ui.snippets.TextSnippetType2Delegate
import app.ui.snippets.TitleDelegate
import app.ui.snippets.ZTextViewRenderer
import app.ui.viewpager.tab.ViewPagerTabDelegate
import app.viewpager.type1.ViewPagerType1Delegate
import app.video.snippet.VideoAllControlsRenderer
import app.video.snippet.VideoTextRenderer
import app.obdetor.ObdeTorRenderer
import app.shimmer.cards.ShimmerCardRenderer
import address.viewmodel.AudioPlayerViewModel2
import androidx.lifecycle.LifecycleOwner as l
import com.zomato.ui.lib.data.ads.admob.AdMobVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import d.a.a.a.w0.separator.ResSeparatorDelegate

object RendererFactory {

    /**
     * Returns the child renderers used inside horizontal containers, 22 entries appended in the
     * order written. The element type is Any, so nothing checks at compile time that each entry is
     * a renderer the consumer accepts.
     */
    @JvmStatic
    fun createSnippetRenderers(
        listener: CrystalInteractionListener,
    ): ArrayList<Any> = arrayListOf<Any>().apply {
        // Most entries here get 2 as a second constructor argument. The versions of these classes
        // built in createRenderers get only the listener.
        add(SnippetRenderer21(listener, 2))
        add(ImageTextType23Delegate(listener, 2))
        add(ImageTextType22Delegate(listener, 2))
        add(SelectCityItemRenderer(listener, 2))
        add(ImageTextType2Delegate(listener, 2))
        add(ImageTextType3Adapter(listener, 2))
        add(ImageTextType4Delegate(listener, 2))
        add(ImageTextType5Delegate(listener, 2))
        add(SnippetRenderer18(listener, 2))
        add(SnippetRenderer20(listener, 2))
        add(ImageTextType10Adapter(listener, 2))
        add(ImageTextType32Delegate(listener, 2))
        add(SnippetRenderer23(listener, 2))
        add(ImageTextType11Adapter(listener, 2))
        add(ImageTextType17Delegate(listener, 2))
        add(ImageTextType18Delegate(listener, 2))
        add(SnippetRenderer22(listener, 2))
        add(ImageTextSnippetType29Delegate(listener, 2))
        add(ImageTextSnippetType25Delegate(listener, 2))

        // ImageTextType12Adapter and ImageTextType37Delegate take no second argument here, the
        // same as in createRenderers. Type33Renderer, just below, receives 2 again.
        add(ImageTextType12Adapter(listener))
        add(ImageTextType37Delegate(listener))
        add(Type33Renderer(listener, 2))
    }

    /**
     * Returns the top-level renderer list of 58 entries. The nullable audio view model and the
     * lifecycle owner reach only CartDeliveryInstructionAdapter. Renderers such as Type3Renderer,
     * SeparatorSnippetRenderer, ErrorType1Renderer, SectionHeaderVR and EmptySpaceRenderer are
     * built without the listener.
     */
    @JvmStatic
    fun createRenderers(
        listener: CrystalInteractionListener,
        zViewPagerLifeCycleOwner: l,
        audioPlayerViewModel: AudioPlayerViewModel2?,
    ): ArrayList<Any> = arrayListOf<Any>().apply {
        // crystal
        add(Type1Renderer(listener))
        add(CrystalSnippetType2Delegate(listener))
        add(Type3Renderer())
        add(Type4Renderer(listener))
        add(Type5Renderer(listener))
        add(RiderTipRenderer(listener))
        add(RiderRatingRenderer(listener))
        add(DishRatingAdapter(listener))
        add(RestaurantRatingRenderer(listener))
        add(SeparatorSnippetRenderer())
        add(AdMobVR(listener))

        // These two classes also appear in the snippet list. Each add here builds a separate
        // instance, so the top level and the nested lists never share a renderer object.
        add(ImageTextType12Adapter(listener))
        add(ImageTextType37Delegate(listener))

        // Merging
        add(SelectCityItemRenderer(listener))
        add(ImageTextType2Delegate(listener))
        add(ImageTextType3Adapter(listener))
        add(ImageTextType4Delegate(listener))
        add(ImageTextType5Delegate(listener))
        add(SnippetRenderer18(listener))
        add(SnippetRenderer20(listener))
        add(ImageTextType23Delegate(listener))
        add(SnippetRenderer21(listener))
        add(SnippetRenderer23(listener))
        add(ImageTextType10Adapter(listener))

        // UR
        add(ImageTextType32Delegate(listener))
        add(ImageTextType15Renderer(listener))
        add(ImageTextType13Renderer(listener))
        add(CarouselGalleryDelegate(listener))
        add(ImageTextType24Delegate(listener))
        add(ImageTextSnippetType25Delegate(listener))
        add(ImageTextType16Delegate(listener))
        add(ImageTextSnippetType28Delegate(listener))
        add(ImageTextSnippetType29Delegate(listener))
        add(ErrorType1Renderer())
        add(SectionHeaderVR())

        add(ObdeTorRenderer(listener))
        add(ResSeparatorDelegate())
        add(RestaurantCardType1Renderer(listener))
        add(RestaurantType1Delegate(listener))
        add(ShimmerCardRenderer(listener))
        // createSnippetRenderers runs again for HorizontalListRenderer below, so each container
        // holds its own child instances. ImageTextType22Delegate, ImageTextType11Adapter,
        // ImageTextType17Delegate, ImageTextType18Delegate and SnippetRenderer22 exist only in
        // these nested lists, never at the top level.
        add(HorizontalOverlayRenderer(createSnippetRenderers((listener)), listener))
        add(ZTextViewRenderer())
        add(VideoTextRenderer())
        add(TextSnippetType2Delegate(listener))
        add(ImageTextType30Delegate())
        add(ImageTextType31Delegate(listener))
        add(ImageTextType35Delegate())
        add(VideoAllControlsRenderer(listener))
        add(ViewPagerType1Delegate(listener))
        add(ViewPagerTabDelegate(listener))
        add(Type33Renderer(listener))

        /* rider */
        add(ActiveOrderAdapter(listener))
        add(TitleDelegate(listener))
        add(GoldPlanAdapter(listener))
        add(EmptySpaceRenderer())
        add(HorizontalListRenderer(createSnippetRenderers(listener), listener))
        add(ShareType1Renderer(listener))
        // This is the only entry given the lifecycle owner and the audio view model, and the view
        // model is passed through exactly as received, possibly null.
        add(
            CartDeliveryInstructionAdapter(
                listener,
                audioPlayerViewModel,
                zViewPagerLifeCycleOwner
            )
        ) // Audio List Delegate
    }
}
