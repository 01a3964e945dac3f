/*
 * Shows a horizontally scrolling nested list inside a RecyclerView item and fades one overlay view
 * as that list scrolls. Init gives the list a horizontal grid layout manager that asks the adapter
 * for items by position, and adds uniform spacing. onPrimaryAction picks the overlay view by
 * bgLayoutType and attaches a fresh fade listener, while onSecondaryAction detaches all scroll
 * listeners. Each listener keeps its own scroll offset starting at 0, so calling onPrimaryAction
 * twice without onSecondaryAction leaves two listeners driving the same view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import app.feature.horizontaloverlay.HorizontalOverlayRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ActionCallbacks
import androidx.core.view.ViewCompat
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.SushiRecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlin.jvm.internal.Ref

class HorizontalListOverlayViewHolder(view: View, universalRendererList: MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>, val listener: BackgroundActionListener? = null) : RecyclerView.ViewHolder(view), ActionCallbacks {

    val recyclerView: RecyclerView = itemView.findViewById<SushiRecyclerView>(ResourceIds.recyclerView)
    val featureSetView: ZTextView = itemView.findViewById<ZTextView>(ResourceIds.tv_feature_set)
    val overlayImage: ImageView? = itemView.findViewById(ResourceIds.overlay_image)
    val type3Container: View? = itemView.findViewById(ResourceIds.type_3_container)
    /**
     * Any value other than the three handled types makes onPrimaryAction attach nothing.
     */
    var bgLayoutType: String = ""

    val adapter = UniversalAdapter(universalRendererList)

    init {

        // Maps a layout position to the adapter item at that position, so the layout manager can
        // size spans per item.
        val spacingConfigurationProvider = object : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
            override fun getSpanItem(position: Int): Any? {
                return adapter.getItem(position)
            }
        }
        val layoutManager = SpanLayoutConfigGridLayoutManager(itemView.context, orientation = RecyclerView.HORIZONTAL, spanItemProvider = spacingConfigurationProvider)

        layoutManager.isItemPrefetchEnabled = true

        recyclerView.layoutManager = layoutManager

        // The lambda ignores the position, so every item gets the same sushi_spacing_base gap in
        // pixels.
        recyclerView.addItemDecoration(SpacingItemDecoration(BaseSpacingConfigurationProvider({ position: Int -> recyclerView.resources.getDimensionPixelSize(Dimen.sushi_spacing_base) })))
    }

    override fun onPrimaryAction() {
        // Types 1 and 3 fade their view and also toggle its elevation; type 2 fades overlayImage
        // without touching elevation.
        when (bgLayoutType) {
            "bg_layout_type_1" -> {
                recyclerView.addOnScrollListener(createScrollListener(featureSetView,true))
            }
            "bg_layout_type_2" -> {
                recyclerView.addOnScrollListener(createScrollListener(overlayImage,false))
            }
            "bg_layout_type_3" -> {
                recyclerView.addOnScrollListener(createScrollListener(type3Container,true))
            }
        }
    }

    override fun onSecondaryAction() {
        // Removes every scroll listener on the list and drops their offsets, so the next
        // onPrimaryAction counts from 0 even if the list is already scrolled.
        recyclerView.clearOnScrollListeners()
    }

    // Fades the given view out while the list scrolls through the first half item width,
    // and restores it once the list is scrolled back to the start.
    private class OverlayFadeScrollListener(val ref: Ref.FloatRef, val view: View?, val shouldElevate: Boolean) : RecyclerView.OnScrollListener() {

        /**
         * If the chosen view is null, the !! throws here while the listener is being built.
         */
        private val width = HorizontalOverlayRenderer.calculateItemWidth(view?.context!!)
        private val halfWidth = width/2

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Summing dx gives the horizontal offset since this listener was attached.
            ref.element += dx

            // With halfWidth 200, offset 50 gives 0.75, offset 0 gives 1, and offset 200 gives 0;
            // past halfWidth the result is negative.
            val alphaProgress = (halfWidth - ref.element)/halfWidth

            if(alphaProgress in 0.0..1.0) {
                // Elevation drops to 0 once the offset passes a tenth of halfWidth, which is 20 in
                // the example above.
                if(alphaProgress < 0.9) {
                    view?.let {
                        if(shouldElevate)
                            ViewCompat.setElevation(it,0f)
                    }
                }
                view?.alpha = alphaProgress
            }
            // A negative progress skips the range branch, so alpha is forced to 0 here instead.
            if(ref.element > halfWidth) {
                view?.alpha = 0f
            }
            else if(ref.element == 0f) {
                view?.let {
                    if(shouldElevate)
                        ViewCompat.setElevation(it,10f)
                }
                view?.alpha = 1f
            }
            // Overwrites the view's tag with the current Float offset.
            view?.tag = ref.element
        }
    }

    private fun createScrollListener(view: View?, shouldElevate: Boolean): RecyclerView.OnScrollListener {
        // A new ref for each listener keeps every listener's offset separate.
        val ref = Ref.FloatRef()
        ref.element = 0f
        return OverlayFadeScrollListener(ref,view,shouldElevate)
    }


    interface BackgroundActionListener {
        fun onBGActionButtonClicked(model: ActionItemData?)
    }
}
