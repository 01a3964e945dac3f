/*
 * Places the floating title labels of the map fragment's POI markers over the map. For each marker
 * it projects the marker to a screen point, sets the label's margins to that point and picks
 * horizontal and vertical orientations relative to the projected camera target. It then lets
 * adjustParamsForOrientation apply that choice and reveals the one matching corner arrow.
 * Orientations are stored on each marker entry and read on the next run, so a label keeps its side
 * until it crosses the centre.
 */
package app.address.save.listeners

import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.view.ids.ViewIds
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment.POIOrientation
import com.zomato.ui.android.imageViews.ZImageView

class PoiLayoutRunnable(private val fragment: LocationMapFragment) : Runnable {
    override fun run() {
        // Started before any label changes, so the margin and visibility updates below fade in
        // over 300 ms as one transition.
        TransitionManager.beginDelayedTransition(
            fragment.binding.poiTitleContainer,
            Fade(Fade.IN).apply {
                setDuration(300)
            }
        )

        fragment.poiMarkers.forEach {
            val pp: Point = fragment.map.projection.toScreenLocation(it.marker.position)
            val layoutParams = it.view.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = pp.x
            layoutParams.topMargin = pp.y

            val position = it.marker.position
            val width: Int = it.view.measuredWidth
            val height: Int = it.view.measuredHeight

            // The camera target projected to the screen is the dividing line, and it is the same
            // for every marker in this pass.
            val centerPoint: Point = fragment.map.projection
                .toScreenLocation(fragment.map.cameraPosition.target)

            // Flip the label towards the map centre once it crosses it
            if (layoutParams.leftMargin <= centerPoint.x &&
                it.horizontalOrientation == POIOrientation.RIGHT
            ) {
                // Example: with the centre at x=540, a label at x=300 that faces RIGHT meets 300
                // <= 540 and is switched to LEFT; at x=700 while facing LEFT, it switches back to
                // RIGHT.
                fragment.adjustParamsForOrientation(
                    layoutParams,
                    width,
                    height,
                    POIOrientation.LEFT
                )
                it.horizontalOrientation = POIOrientation.LEFT
            } else if (layoutParams.leftMargin > centerPoint.x &&
                it.horizontalOrientation == POIOrientation.LEFT
            ) {
                fragment.adjustParamsForOrientation(
                    layoutParams,
                    width,
                    height,
                    POIOrientation.RIGHT
                )
                it.horizontalOrientation = POIOrientation.RIGHT
            } else {
                // With no switch, the stored orientation is applied again, so
                // adjustParamsForOrientation runs for every label on every pass, not only for
                // those that flip.
                fragment.adjustParamsForOrientation(
                    layoutParams,
                    width,
                    height,
                    it.horizontalOrientation
                )
            }
            // The vertical choice repeats the same rule on topMargin against the centre's y,
            // independently of the horizontal one.
            if (layoutParams.topMargin <= centerPoint.y &&
                it.verticalOrientation == POIOrientation.BOTTOM
            ) {
                fragment.adjustParamsForOrientation(
                    layoutParams,
                    width,
                    height,
                    POIOrientation.TOP
                )
                it.verticalOrientation = POIOrientation.TOP
            } else if (layoutParams.topMargin > centerPoint.y &&
                it.verticalOrientation == POIOrientation.TOP
            ) {
                fragment.adjustParamsForOrientation(
                    layoutParams,
                    width,
                    height,
                    POIOrientation.BOTTOM
                )
                it.verticalOrientation = POIOrientation.BOTTOM
            } else {
                fragment.adjustParamsForOrientation(
                    layoutParams,
                    width,
                    height,
                    it.verticalOrientation
                )
            }

            val topLeftArrow = it.view.findViewById<ZImageView>(ViewIds.top_left_arrow)
            // All four arrows are hidden first, so a label reused across runs never keeps an arrow
            // from its earlier orientation.
            topLeftArrow.visibility = View.INVISIBLE
            val topRightArrow = it.view.findViewById<ZImageView>(ViewIds.top_right_arrow)
            topRightArrow.visibility = View.INVISIBLE
            val bottomLeftArrow = it.view.findViewById<ZImageView>(ViewIds.bottom_left_arrow)
            bottomLeftArrow.visibility = View.INVISIBLE
            val bottomRightArrow = it.view.findViewById<ZImageView>(ViewIds.bottom_right_arrow)
            bottomRightArrow.visibility = View.INVISIBLE

            // Show only the arrow that points back at the marker
            if (it.horizontalOrientation == POIOrientation.LEFT) {
                // The arrow sits on the corner opposite the orientation: LEFT/TOP shows
                // bottom-right, LEFT/BOTTOM top-right, RIGHT/TOP bottom-left and RIGHT/BOTTOM
                // top-left.
                if (it.verticalOrientation == POIOrientation.TOP) {
                    bottomRightArrow.visibility = View.VISIBLE
                } else {
                    topRightArrow.visibility = View.VISIBLE
                }
            } else {
                if (it.verticalOrientation == POIOrientation.TOP) {
                    bottomLeftArrow.visibility = View.VISIBLE
                } else {
                    topLeftArrow.visibility = View.VISIBLE
                }
            }

            it.view.layoutParams = layoutParams
            it.view.visibility = View.VISIBLE
        }
        // One layout request on the container after the loop covers all labels at once.
        fragment.binding.poiTitleContainer.requestLayout()
    }
}
