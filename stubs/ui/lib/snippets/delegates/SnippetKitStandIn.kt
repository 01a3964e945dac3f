// Stand-in for the absent ui.lib snippet kit: the menu registers these renderers; no data of these snippet types exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package ui.lib.snippets.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/** Row data of the kit's snippet types: nothing in this project makes one. */
class SnippetKitData private constructor() : UniversalRvData

/** Shared base of the kit's renderers: keyed on SnippetKitData, so no row ever reaches it. */
abstract class SnippetKitRenderer :
    TrackableViewRenderer<SnippetKitData, RecyclerView.ViewHolder>(SnippetKitData::class.java) {
    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder = SimpleViewHolder(View(group.context))
}

class BlueGoldCobrandedPrimaryHeaderDelegate(interaction: Any?) : SnippetKitRenderer()
class CardWithButtonSnippetDelegate(interaction: Any?) : SnippetKitRenderer()
class CarouselSnippetType2Delegate(interaction: Any?) : SnippetKitRenderer()
class CollectionsSnippetType11Delegate(interaction: Any?) : SnippetKitRenderer()
class CollectionsSnippetType18Delegate(interaction: Any?) : SnippetKitRenderer()
class CoreFeaturesGridSnippetDelegate(interaction: Any?) : SnippetKitRenderer()
class CouponTransactionSnippetDelegate(interaction: Any?) : SnippetKitRenderer()
class HeaderSnippetType212Delegate : SnippetKitRenderer()
class IceboxSnippetDelegate(interaction: Any?) : SnippetKitRenderer()
class ImageActionListType6Delegate(interaction: Any?) : SnippetKitRenderer()
class ImageCarousalSnippetType16Delegate(interaction: Any?) : SnippetKitRenderer()
class ImageCarousalSnippetType5Delegate(interaction: Any?) : SnippetKitRenderer()
class ImageSnippetTypeLogoDelegate : SnippetKitRenderer()
class ImageTextSnippetDataType38Delegate(interaction: Any?) : SnippetKitRenderer()
class ImageTextSnippetType2Delegate(interaction: Any?) : SnippetKitRenderer()
class MediaVideoSnippetDelegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType442Delegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType443Delegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType461Delegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType462Delegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType46Delegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType47Delegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType48Delegate(interaction: Any?) : SnippetKitRenderer()
class MegaPhotoCarouselSnippetType49Delegate(interaction: Any?) : SnippetKitRenderer()
class RestaurantCurationDelegate(interaction: Any?) : SnippetKitRenderer()
class RestaurantOutletHeaderSnippetDelegate(interaction: Any?) : SnippetKitRenderer()
class ScreenTitleImageTextSnippetType25Delegate(interaction: Any?) : SnippetKitRenderer()
class ScrollableElementsSnippetDelegate(interaction: Any?) : SnippetKitRenderer()
class SearchBarVR(interaction: Any?) : SnippetKitRenderer()
class SpacingConfigurationTypeSingleTextRenderer(interaction: Any?) : SnippetKitRenderer()
class StackRatingSnippetType33Delegate(interaction: Any?) : SnippetKitRenderer()
class TextSnippetWithLocationDetailsType(interaction: Any?) : SnippetKitRenderer()
class TitleSubtitleSnippetType22Delegate(interaction: Any?) : SnippetKitRenderer()
class TitleSubtitleSnippetType42Delegate(interaction: Any?) : SnippetKitRenderer()
class TitleSubtitleSnippetType46Delegate(interaction: Any?) : SnippetKitRenderer()
class TitleSubtitleSnippetType51Delegate(interaction: Any?) : SnippetKitRenderer()
class TitleSubtitleSnippetType53Delegate(interaction: Any?) : SnippetKitRenderer()
class TitleSubtitleSnippetType55Delegate(interaction: Any?) : SnippetKitRenderer()
