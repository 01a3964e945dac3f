// Stand-in for the absent ui.lib snippet kit: the menu registers these renderers; no data of these snippet types exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package ui.lib.snippets.delegates

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ui.lib.snippets.KitRowRenderer

class BlueGoldCobrandedPrimaryHeaderDelegate(interaction: Any?) :
    KitRowRenderer<BlueGoldCobrandedPrimaryHeaderDelegate.Row>(BlueGoldCobrandedPrimaryHeaderDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class CardWithButtonSnippetDelegate(interaction: Any?) :
    KitRowRenderer<CardWithButtonSnippetDelegate.Row>(CardWithButtonSnippetDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class CarouselSnippetType2Delegate(interaction: Any?) :
    KitRowRenderer<CarouselSnippetType2Delegate.Row>(CarouselSnippetType2Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class CollectionsSnippetType11Delegate(interaction: Any?) :
    KitRowRenderer<CollectionsSnippetType11Delegate.Row>(CollectionsSnippetType11Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class CollectionsSnippetType18Delegate(interaction: Any?) :
    KitRowRenderer<CollectionsSnippetType18Delegate.Row>(CollectionsSnippetType18Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class CoreFeaturesGridSnippetDelegate(interaction: Any?) :
    KitRowRenderer<CoreFeaturesGridSnippetDelegate.Row>(CoreFeaturesGridSnippetDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class CouponTransactionSnippetDelegate(interaction: Any?) :
    KitRowRenderer<CouponTransactionSnippetDelegate.Row>(CouponTransactionSnippetDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class HeaderSnippetType212Delegate :
    KitRowRenderer<HeaderSnippetType212Delegate.Row>(HeaderSnippetType212Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class IceboxSnippetDelegate(interaction: Any?) :
    KitRowRenderer<IceboxSnippetDelegate.Row>(IceboxSnippetDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ImageActionListType6Delegate(interaction: Any?) :
    KitRowRenderer<ImageActionListType6Delegate.Row>(ImageActionListType6Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ImageCarousalSnippetType16Delegate(interaction: Any?) :
    KitRowRenderer<ImageCarousalSnippetType16Delegate.Row>(ImageCarousalSnippetType16Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ImageCarousalSnippetType5Delegate(interaction: Any?) :
    KitRowRenderer<ImageCarousalSnippetType5Delegate.Row>(ImageCarousalSnippetType5Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ImageSnippetTypeLogoDelegate :
    KitRowRenderer<ImageSnippetTypeLogoDelegate.Row>(ImageSnippetTypeLogoDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ImageTextSnippetDataType38Delegate(interaction: Any?) :
    KitRowRenderer<ImageTextSnippetDataType38Delegate.Row>(ImageTextSnippetDataType38Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ImageTextSnippetType2Delegate(interaction: Any?) :
    KitRowRenderer<ImageTextSnippetType2Delegate.Row>(ImageTextSnippetType2Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MediaVideoSnippetDelegate(interaction: Any?) :
    KitRowRenderer<MediaVideoSnippetDelegate.Row>(MediaVideoSnippetDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType442Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType442Delegate.Row>(MegaPhotoCarouselSnippetType442Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType443Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType443Delegate.Row>(MegaPhotoCarouselSnippetType443Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType461Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType461Delegate.Row>(MegaPhotoCarouselSnippetType461Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType462Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType462Delegate.Row>(MegaPhotoCarouselSnippetType462Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType46Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType46Delegate.Row>(MegaPhotoCarouselSnippetType46Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType47Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType47Delegate.Row>(MegaPhotoCarouselSnippetType47Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType48Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType48Delegate.Row>(MegaPhotoCarouselSnippetType48Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class MegaPhotoCarouselSnippetType49Delegate(interaction: Any?) :
    KitRowRenderer<MegaPhotoCarouselSnippetType49Delegate.Row>(MegaPhotoCarouselSnippetType49Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class RestaurantCurationDelegate(interaction: Any?) :
    KitRowRenderer<RestaurantCurationDelegate.Row>(RestaurantCurationDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class RestaurantOutletHeaderSnippetDelegate(interaction: Any?) :
    KitRowRenderer<RestaurantOutletHeaderSnippetDelegate.Row>(RestaurantOutletHeaderSnippetDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ScreenTitleImageTextSnippetType25Delegate(interaction: Any?) :
    KitRowRenderer<ScreenTitleImageTextSnippetType25Delegate.Row>(ScreenTitleImageTextSnippetType25Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ScrollableElementsSnippetDelegate(interaction: Any?) :
    KitRowRenderer<ScrollableElementsSnippetDelegate.Row>(ScrollableElementsSnippetDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class SearchBarVR(interaction: Any?) : KitRowRenderer<SearchBarVR.Row>(SearchBarVR.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class SpacingConfigurationTypeSingleTextRenderer(interaction: Any?) :
    KitRowRenderer<SpacingConfigurationTypeSingleTextRenderer.Row>(SpacingConfigurationTypeSingleTextRenderer.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class StackRatingSnippetType33Delegate(interaction: Any?) :
    KitRowRenderer<StackRatingSnippetType33Delegate.Row>(StackRatingSnippetType33Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TextSnippetWithLocationDetailsType(interaction: Any?) :
    KitRowRenderer<TextSnippetWithLocationDetailsType.Row>(TextSnippetWithLocationDetailsType.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TitleSubtitleSnippetType22Delegate(interaction: Any?) :
    KitRowRenderer<TitleSubtitleSnippetType22Delegate.Row>(TitleSubtitleSnippetType22Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TitleSubtitleSnippetType42Delegate(interaction: Any?) :
    KitRowRenderer<TitleSubtitleSnippetType42Delegate.Row>(TitleSubtitleSnippetType42Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TitleSubtitleSnippetType46Delegate(interaction: Any?) :
    KitRowRenderer<TitleSubtitleSnippetType46Delegate.Row>(TitleSubtitleSnippetType46Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TitleSubtitleSnippetType51Delegate(interaction: Any?) :
    KitRowRenderer<TitleSubtitleSnippetType51Delegate.Row>(TitleSubtitleSnippetType51Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TitleSubtitleSnippetType53Delegate(interaction: Any?) :
    KitRowRenderer<TitleSubtitleSnippetType53Delegate.Row>(TitleSubtitleSnippetType53Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TitleSubtitleSnippetType55Delegate(interaction: Any?) :
    KitRowRenderer<TitleSubtitleSnippetType55Delegate.Row>(TitleSubtitleSnippetType55Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
