/*
 * Observer that lays out the ticket background around the ticket list when the list's layout flag
 * arrives. It stores the flag on the fragment and measures the list to its content height. It then
 * sets the background's scallop position as the percentage of that height taken by the first item,
 * or by the first two items when the flag is true. Finally it measures again, passes the
 * background and the measured height to r0.E3, and sets the background's corner radius. A null
 * value does nothing.
 */
package app.galvotro.schedule

import app.ui.util.`_$_findCachedViewById`
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.R_Dimen
import app.databinding2.R_Id
import app.view.ids.DimenRes
import app.resources3.ResourceUtils
import app.ui.binding.ViewBindings
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import com.zomato.ui.lib.atom.ZTicketBackground
import d.k.d.j.e.k.r0

class TicketLayoutObserver(
    private val fragment: ZLTicketPageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val showSmallLayout = value as Boolean?
        if (showSmallLayout != null) {
            fragment.hasLoaded = showSmallLayout

            val recyclerView = fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView
            recyclerView.apply {
                // With the width kept exact and the height unspecified, measuredHeight becomes the
                // full content height, which the percentages below divide by.
                measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }

            // The scallop sits below the top item(s), given as a percentage of the list height
            if (fragment.hasLoaded == true) {
                // For example, a first item of 200 px and a second of 100 px in a list measured at
                // 1200 px give 300 / 1200 * 100 = 25 percent.
                var heightTopTwo = 0
                (fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView).layoutManager?.findViewByPosition(0)?.let { view ->
                    val spacingPx4 = ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side)
                    // Only in this branch does the first item get rounded corners.
                    ViewBindings.setRoundedCorners(view, spacingPx4)
                    heightTopTwo += view.height
                }
                (fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView).layoutManager?.findViewByPosition(1)?.let {
                    // An item that is not laid out gives null from findViewByPosition, so its
                    // height is left out of the sum.
                    heightTopTwo += it.height
                }
                fragment.sideSpacing = heightTopTwo.toFloat() / (fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView).measuredHeight * 100
                (fragment.`_$_findCachedViewById`(R_Id.ticket_background) as ZTicketBackground).setScallopPositionPercent(fragment.sideSpacing as Float)
            } else {
                (fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView).layoutManager?.findViewByPosition(0)?.let { view ->
                    fragment.sideSpacing = view.height.toFloat() / (fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView).measuredHeight * 100
                    (fragment.`_$_findCachedViewById`(R_Id.ticket_background) as ZTicketBackground).setScallopPositionPercent(fragment.sideSpacing as Float)
                }
            }

            (fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView).apply {
                // The second measure uses the same specs and refreshes measuredHeight after the
                // changes above, before that height is read for r0.E3.
                measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }
            r0.E3(
                fragment.`_$_findCachedViewById`(R_Id.ticket_background) as ZTicketBackground,
                (fragment.`_$_findCachedViewById`(R_Id.rv_ticket) as RecyclerView).measuredHeight
            )
            (fragment.`_$_findCachedViewById`(R_Id.ticket_background) as ZTicketBackground).setCornerRadius(
                ResourceUtils.getDimensionPixelSize(R_Dimen.sushi_spacing_macro).toFloat()
            )
        }
    }
}
