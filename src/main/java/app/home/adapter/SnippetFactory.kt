/*
 * Builds ordered lists of snippet renderers and delegates for the home lists, most of them wired
 * to the given interaction provider. createAllSnippets makes the full top-level list. For its two
 * horizontal renderers it calls createSnippets twice, so each gets its own fresh nested list built
 * with horizontalExtensionList. Caller-supplied extension objects are appended after all built-in
 * entries, and only when their list is non-null and non-empty. Every call constructs new
 * delegates, so only the passed-in extension objects can be shared between results.
 */
package app.home.adapter

import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37
import app.ui.snippets.*
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.HorizontalOverlayRenderer
import app.video.snippet.VideoAllControlsRenderer
import app.video.snippet.VideoTextRenderer
import app.obdetor.ObdeTorRenderer
import app.snippets.inforail.InfoRailSnippetDelegate
import app.snippets.multicarousel.MultiCarouselDelegate
import app.lanromex.type2.LanroMexType2Factory
import app.viewpager.type1.ViewPagerType1Delegate
import app.ui.viewpager.tab.ViewPagerTabDelegate
import app.shimmer.cards.ShimmerCardRenderer
import app.cart.rvitems.ActionButtonRvItem
import app.order.cost.SeparatorRvDelegate
import d.a.a.a.w0.separator.ResSeparatorDelegate
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.lib.data.ads.admob.AdMobVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

object SnippetFactory {

    /**
     * Builds the smaller delegate set used inside the horizontal renderers. Most constructors get
     * 2 as a second argument beside the provider. HorizontalListActionAdapter,
     * ImageTextType44Renderer and ImageTextType13Renderer are built from the provider alone.
     */
    fun createSnippets(
        provider: BaseSnippetInteractionProvider,
        coreExtensionList: List<Any>?
    ): ArrayList<Any> {
        val delegateList = arrayListOf<Any>()
        delegateList.add(SelectCityItemRenderer(provider, 2))
        delegateList.add(ImageTextType2Delegate(provider, 2))
        delegateList.add(ImageTextType3Adapter(provider, 2))
        delegateList.add(ImageTextType4Delegate(provider, 2))
        delegateList.add(ImageTextType5Delegate(provider, 2))
        delegateList.add(SnippetRenderer18(provider, 2))
        delegateList.add(SnippetRenderer20(provider, 2))
        delegateList.add(SnippetRenderer21(provider, 2))
        delegateList.add(ImageTextType10Adapter(provider, 2))
        delegateList.add(ImageTextType32Delegate(provider, 2))
        delegateList.add(ImageTextType39Adapter(provider, 2))
        delegateList.add(SnippetRenderer23(provider, 2))
        // ImageTextType11Adapter, ImageTextType18Delegate, SnippetRenderer22,
        // ImageTextType22Delegate, HorizontalListActionAdapter and ImageTextType44Renderer appear
        // only in this nested set, not in createAllSnippets.
        delegateList.add(ImageTextType11Adapter(provider, 2))
        delegateList.add(ImageTextType17Delegate(provider, 2))
        delegateList.add(ImageTextType18Delegate(provider, 2))
        delegateList.add(SnippetRenderer22(provider, 2))
        delegateList.add(ImageTextType22Delegate(provider, 2))
        delegateList.add(ImageTextType23Delegate(provider, 2))
        delegateList.add(ImageTextSnippetType25Delegate(provider, 2))
        delegateList.add(ImageTextSnippetType29Delegate(provider, 2))
        delegateList.add(HorizontalListActionAdapter(provider))
        delegateList.add(InfoRailSnippetDelegate(provider, 2))
        delegateList.add(ImageTextV2Type1Delegate(provider, 2))
        delegateList.add(V2ImageTextType2Delegate(provider, 2))
        delegateList.add(V2ImageTextType3Delegate(provider, 2))
        delegateList.add(ImageTextV2Type7Delegate(provider, 2))
        delegateList.add(ImageTextType41Renderer(provider, 2))
        delegateList.add(ImageTextType44Renderer(provider))
        delegateList.add(ImageTextType43Renderer(provider, 2))
        delegateList.add(ImageTextV2Type9Delegate(provider, 2))
        delegateList.add(V2ImageTextSnippetType16Delegate(provider, 2))
        delegateList.add(ImageTextType13Renderer(provider))

        // A null and an empty extension list are treated alike and add nothing. Otherwise the
        // list's objects are added by reference after the built-ins, so two calls given the same
        // list put the same extension objects into both results.
        if (!coreExtensionList.isNullOrEmpty()) delegateList.addAll(coreExtensionList)
        // A new ArrayList is returned on every call, so changing one result does not affect the
        // list from another call.
        return delegateList

    }

    /**
     * Builds the full set for the top-level home list, using the constructors without the extra
     * numeric argument. Both extension lists default to null, which yields only the built-in
     * entries.
     */
    fun createAllSnippets(
        provider: BaseSnippetInteractionProvider,
        coreExtensionList: List<Any>? = null,
        horizontalExtensionList: List<Any>? = null
    ): ArrayList<Any> {
        val delegateList = arrayListOf<Any>()
        delegateList.add(SelectCityItemRenderer(provider))
        delegateList.add(ImageTextType2Delegate(provider))
        delegateList.add(ImageTextType3Adapter(provider))
        delegateList.add(ImageTextType4Delegate(provider))
        delegateList.add(ImageTextType5Delegate(provider))
        delegateList.add(SnippetRenderer18(provider))
        delegateList.add(SnippetRenderer20(provider))
        delegateList.add(ImageTextType23Delegate(provider))
        delegateList.add(SnippetRenderer21(provider))
        delegateList.add(SnippetRenderer23(provider))
        delegateList.add(InfoRailSnippetDelegate(provider))
        delegateList.add(ImageTextType10Adapter(provider))
        delegateList.add(ImageTextType32Delegate(provider))
        delegateList.add(ActionSnippetType3Delegate(provider))
        delegateList.add(ImageTextType39Adapter(provider))
        delegateList.add(ImageTextType15Renderer(provider))
        delegateList.add(ImageTextType13Renderer(provider))
        delegateList.add(CarouselGalleryDelegate(provider))
        delegateList.add(ImageTextType36Delegate(provider))
        // The provider is passed only if it implements
        // ZImageTextSnippetType37.InteractionListener; otherwise this delegate receives null.
        delegateList.add(ImageTextType37Delegate(provider as? ZImageTextSnippetType37.InteractionListener))
        delegateList.add(FormSnippetType1Delegate(provider))
        delegateList.add(ShareType1Renderer(provider))
        delegateList.add(SavingsType1Renderer(provider))
        delegateList.add(MultiCarouselDelegate(provider))
        delegateList.add(ImageTextType24Delegate(provider))
        delegateList.add(AdMobVR(provider))
        delegateList.add(ImageTextSnippetType25Delegate(provider))
        delegateList.add(ImageTextType16Delegate(provider))
        delegateList.add(ImageTextType12Adapter(provider))
        delegateList.add(ImageTextSnippetType28Delegate(provider))
        delegateList.add(ImageTextSnippetType29Delegate(provider))
        delegateList.add(ImageTextType17Delegate(provider))
        // ErrorType1Renderer takes no provider; its ErrorType1RVData items are the ones
        // HomeResourceObserver looks for in short lists.
        delegateList.add(ErrorType1Renderer())
        delegateList.add(SectionHeaderVR(provider))
        delegateList.add(RestaurantType1Delegate(provider))
        delegateList.add(RestaurantType3Delegate(provider))
        delegateList.add(ObdeTorRenderer(provider))
        delegateList.add(TitleDelegate(provider))
        // This separator and several later entries, such as SeparatorRvDelegate,
        // ZTextViewRenderer, VideoTextRenderer and some text snippets, are built without the
        // provider.
        delegateList.add(ResSeparatorDelegate())
        delegateList.add(RestaurantCardType1Renderer(provider))
        delegateList.add(ImageTextType14Renderer(provider))
        delegateList.add(ShimmerCardRenderer(provider))
        delegateList.add(ImageTextType40Adapter(provider))
        delegateList.add(ImageTextType38Adapter(provider))
        delegateList.add(CollapsibleButtonAdapter(provider))
        // Each horizontal renderer gets its own createSnippets result. HorizontalListRenderer and
        // HorizontalOverlayRenderer therefore hold separate delegate instances but share any
        // horizontalExtensionList objects.
        delegateList.add(HorizontalListRenderer(createSnippets(provider, horizontalExtensionList),provider))
        delegateList.add(HorizontalOverlayRenderer(createSnippets(provider, horizontalExtensionList),provider))
        delegateList.add(SeparatorRvDelegate())
        delegateList.add(ZButtonItemAdapter(provider))
        delegateList.add(ActionButtonRvItem(provider))
        delegateList.add(ZTextViewRenderer())
        delegateList.add(VideoTextRenderer())
        delegateList.add(TextSnippetType2Delegate(provider))
        delegateList.add(ImageTextType30Delegate())
        delegateList.add(ImageTextType31Delegate(provider))
        delegateList.add(ImageTextType35Delegate())
        delegateList.add(VideoAllControlsRenderer(provider))
        delegateList.add(ViewPagerType1Delegate(provider))
        delegateList.add(ViewPagerTabDelegate(provider))
        delegateList.add(LanroMexType2Factory(provider))
        delegateList.add(ImageTextV2Type1Delegate(provider))
        delegateList.add(V2ImageTextType2Delegate(provider))
        delegateList.add(V2ImageTextType3Delegate(provider))
        delegateList.add(ImageTextV2Type6Delegate(provider))
        delegateList.add(ImageTextV2Type7Delegate(provider))
        delegateList.add(ImageTextType41Renderer(provider))
        delegateList.add(ImageTextType43Renderer(provider))
        delegateList.add(TextSnippetType3Delegate(provider))
        delegateList.add(V2ImageTextType13Delegate(provider))
        delegateList.add(TextSnippetType4Delegate())
        delegateList.add(ImageTextV2Type9Delegate(provider))
        delegateList.add(TextFieldDelegate(provider))
        delegateList.add(CheckBoxDelegate(provider))
        delegateList.add(V2ImageTextSnippetType15Delegate(provider))
        delegateList.add(V2ImageTextSnippetType16Delegate(provider))
        delegateList.add(TextSnippetType5Delegate())
        // coreExtensionList goes only into this top-level list, and horizontalExtensionList only
        // into the nested ones; neither adds anything when null or empty.
        if (!coreExtensionList.isNullOrEmpty()) delegateList.addAll(coreExtensionList)
        return delegateList

    }
}
