/*
 * Observer that stores the timeline layout flag on the fragment. Only when the flag is true does
 * it measure the timeline list to its content height and apply mini spacing to the first item. A
 * false flag is stored but changes no views, and a null value does nothing.
 */
package app.galvotro.schedule

import app.ui.util.`_$_findCachedViewById`
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.R_Id
import app.view.ids.DimenRes
import app.resources3.ResourceUtils
import app.snippet.misc.ViewStyler
import com.application.zomato.zomaland.v2.ZLTicketTimelinePageFragment

class TimelineLayoutObserver(
    private val fragment: ZLTicketTimelinePageFragment
    ) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val showSmallLayout = value as Boolean?
        if (showSmallLayout != null) {
            fragment.isLoaded = showSmallLayout

            if (fragment.isLoaded == true) {
                (fragment.`_$_findCachedViewById`(R_Id.rv_timeline) as RecyclerView).apply {
                    // The width stays exact and the height is left unspecified, so the list
                    // measures to its full content.
                    measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                }
                (fragment.`_$_findCachedViewById`(R_Id.rv_timeline) as RecyclerView).layoutManager?.findViewByPosition(0)?.let { view ->
                    val spacingPx4 = ResourceUtils.getDimension(DimenRes.sushi_spacing_mini)
                    // If the first item is not laid out yet, findViewByPosition gives null and no
                    // spacing is applied.
                    ViewStyler.applySpacing(view, spacingPx4)
                }
            }
        }
    }
}
