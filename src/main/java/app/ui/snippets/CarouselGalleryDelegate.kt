/*
 * Builds and partly rebinds carousel gallery rows. createViewHolder sizes a CarouselGalleryView to
 * the parent's width and to a height tied to the screen width, and hands the view the optional
 * interaction. rebindView runs the base rebind first. Then, for each toggle-button payload, it
 * restyles the matching button inside the view pager, using that same interaction as the listener.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.action.listener.ToggleInteractionListener
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.support.ToggleButtonStyler
import com.zomato.ui.lib.organisms.snippets.imagetext.gallery.CarouselToggleButtonPayload as CarouselRebindPayload
import app.ui.util.getScreenWidth
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CarouselGalleryDelegate(
    private val interaction: CarouselGalleryView.CarouselInteraction? = null
) : ViewWidthDelegate<ZCarouselGalleryRvData>(ZCarouselGalleryRvData::class.java) {

    companion object {}

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CarouselGalleryView(parent.context).apply {
            // Height is the screen width divided by 1.75 and truncated, so a 1080-pixel-wide
            // screen gives a 617-pixel-tall gallery.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (parent.context.getScreenWidth() / 1.75f).toInt()
            )
            // The view keeps this reference, and rebindView later passes galleryView.interaction
            // to the styler, so the styler gets null whenever this delegate was built without one.
            this.interaction = this@CarouselGalleryDelegate.interaction
        }
        return DelegatingViewHolder(view, view)
    }

    override fun rebindView(
        data: ZCarouselGalleryRvData,
        holder: DelegatingViewHolder<ZCarouselGalleryRvData>?,
        payloads: List<Any?>
    ) {
        super.rebindView(data, holder, payloads)

        // Restyles the toggle button of the gallery page that each payload points at
        for (payload in payloads) {
            if (payload is CarouselRebindPayload) {
                // The payload is skipped with no effect when its toggle data is null, the view is
                // not a CarouselGalleryView, the pager is null, childPosition is out of range or
                // the child has no rightAction button.
                payload.toggleButtonData?.let {
                    (holder?.itemView as? CarouselGalleryView)?.let { galleryView ->
                        galleryView.viewPager?.getChildAt(payload.childPosition)
                            ?.findViewById<ZButton>(R.id.rightAction)?.let { toggleButton ->
                                ToggleButtonStyler.bindToggleButtonDefaults(
                                    toggleButton = toggleButton,
                                    toggleButtonData = it,
                                    listener = galleryView.interaction
                                )
                            }
                    }
                }
            }
        }
    }

}
