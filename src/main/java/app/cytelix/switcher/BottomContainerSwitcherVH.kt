/*
 * Binds a card's bottom image-subtitle entries into a view switcher that cycles through them.
 * bindData filters the card's containers and builds a ViewSwitcherAnimContainer, reusing any
 * pauser set already stored on the card. It stores that container back on the card and hands it to
 * switchAnimHandler. createAnimHandler supplies a LinearSwitcher driven by the circular switcher,
 * the separator and a fixed duration. bindItemView fills one entry view with title, icon and left
 * image, then appends it to the switcher.
 */
package app.cytelix.switcher

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.Dimen
import app.ResourceIds
import app.cytelix.data.BottomImageSubtitleProvider
import app.cytelix.data.CyteLixContainer
import app.ui.holders2.AnimSwitcherBase
import app.ui.holders2.LinearSwitcher
import app.ui.models.TimedDuration
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherVHGeneric
import common.utils.dimen
import common.ui.utils.loadImage
import app.util.setIconData
import common.ui.utils.setLayoutConfig
import app.ui.util.setTextData

/**
 * Each switched entry is a CyteLixContainer, while the card bound as a whole is a
 * ZResCardBaseData.
 */
class BottomContainerSwitcherVH(
        private val circularSwitcher: LinearLayout?,
        private val separatorView: View?,
        private  val animDuration: TimedDuration
) : ViewSwitcherVHGeneric<CyteLixContainer, ZResCardBaseData>() {

    /**
     * Finds the switcher and separator in the card layout by id and uses a fixed duration of
     * 3300L.
     */
    constructor(view: View) : this(
        view.findViewById(ResourceIds.circular_views_switcher),
        view.findViewById(ResourceIds.separator1),
        TimedDuration(3300L)
    )

    override fun bindDetails(data: CyteLixContainer, viewSwitcher: View) {
    }

    override fun bindItemView(viewToBind: View?, data: CyteLixContainer, viewSwitcher: View) {
        // With no view to bind, the whole switcher is hidden and nothing else is bound.
        val container = data?.takeIf {
            viewToBind != null
        } ?: run {
            viewToBind?.visibility = View.GONE
            viewSwitcher.visibility = View.GONE
            return
        }
        if (viewToBind == null) return

        val titleView = viewToBind.findViewById<ZTextView>(ResourceIds.bottom_container_title)
        val leftImage = viewToBind.findViewById<ZRoundedImageView>(ResourceIds.bottom_container_image)
        val iconView = viewToBind.findViewById<ZIconFontTextView>(ResourceIds.bottom_container_icon)
        // title falls back to grey 600 when no color is given
        titleView?.setTextData(
            ZTextData.create(
                21,
                container.titleData?.apply {
                    // apply changes the container's own TextData, so the grey default stays on the
                    // model after this bind.
                    color = color ?: ColorData("grey", "600")
                }
            )
        )

        iconView.setIconData(container.iconData)


        if (leftImage != null) {
            // Width follows the image's aspect ratio over a fixed height. With a 40px height and a
            // ratio of 1.5, the image is 60 by 40; with no image data or no ratio, it is square.
            val width = (leftImage.context.dimen(Dimen.v2_res_card3_left_image_height)
                .toFloat() * (container.imageData?.aspectRatio ?: 1f)).toInt()
            val height = leftImage.context.dimen(Dimen.v2_res_card3_left_image_height)
            val layoutParams = LinearLayout.LayoutParams(width, height)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            leftImage.layoutParams = layoutParams
        }

        // The image is shown and loaded, with a small top margin, only when its URL is non-empty.
        // Otherwise its layout config is reset to defaults and it is hidden.
        if (!container.imageData?.url.isNullOrEmpty()) {
            leftImage?.visibility = View.VISIBLE
            leftImage?.loadImage(imageData = container.imageData)
            leftImage.setLayoutConfig(
                LayoutConfigData(
                    marginTop = Dimen.sushi_spacing_mini,
                )
            )

        } else {
            leftImage?.setLayoutConfig(LayoutConfigData())
            leftImage?.let {
              it.visibility = View.GONE
            }
        }

        // Only the first entry added to an empty switcher keeps its title visible, and every later
        // entry is added with its title hidden. A switcher that is not a ViewGroup cannot hold
        // entries, so it and the entry are hidden.
        if (viewSwitcher is ViewGroup) {
            if (viewSwitcher.childCount == 0) {
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }

            viewSwitcher.addView(viewToBind)
        } else {
            viewToBind.visibility = View.GONE
            viewSwitcher.visibility = View.GONE
        }
    }

    /**
     * Gives the LinearSwitcher the timing, both looked-up views and this holder.
     */
    override fun createAnimHandler(): AnimSwitcherBase<CyteLixContainer> {
        return LinearSwitcher(animDuration, circularSwitcher, separatorView, this)
    }

    override fun bindData(data: ZResCardBaseData?) {
        (data as? BottomImageSubtitleProvider)?.let {
            // Keeps only entries that have an image or a title, and a missing list becomes empty.
            // For example, the entries [image only, neither, title only] leave two.
            val imageSubtitles: List<CyteLixContainer> = it.bottomImageSubtitle?.toMutableList()?.filter { imageSubtitle ->
                imageSubtitle.imageData != null || imageSubtitle.titleData != null
            }?.toList().orEmpty()

            // Any animation state already stored on the card supplies the pauser set; without it,
            // a one-element default set is used.
            val animData = (data as? BaseAnimDataHolder)?.baseAnimData

            // A fresh container is built on every bind, with the animation marked as not running.
            // It is stored back on the card when the card is a BaseAnimDataHolder, so the next
            // bind can reuse its pauser set.
            val containerData = ViewSwitcherAnimContainer(
                data = imageSubtitles,
                isAnimationRunning = false,
                animationPauserSet = animData?.animationPauserSet ?: (mutableSetOf("animation_pauser_completely_visible") as Set<String>)
            )

            (data as? BaseAnimDataHolder)?.baseAnimData = containerData

            switchAnimHandler.setContainer(containerData)

        } ?: run {
            // When the card does not provide bottom image subtitles, the separator becomes
            // INVISIBLE and keeps its space, while the switcher becomes GONE and takes none.
            separatorView?.visibility = View.INVISIBLE
            circularSwitcher?.visibility = View.GONE
        }
    }
}
