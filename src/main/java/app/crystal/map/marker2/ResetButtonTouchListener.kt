/*
 * Wraps another MapTouchWrapper.TouchListener so that every map touch first makes the reset button
 * visible and then passes the event to the delegate. The view with id reset_button must exist and
 * be a ZIconFontTextView, or the cast throws before the delegate is reached.
 */
package app.crystal.map.marker2

import android.view.MotionEvent
import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystal.v4.view.CrystalMapView
import com.library.zomato.ordering.crystal.view.MapTouchWrapper
import com.zomato.ui.lib.atom.ZIconFontTextView

class ResetButtonTouchListener(
    private val mapView: CrystalMapView,
    private val delegate: MapTouchWrapper.TouchListener
) : MapTouchWrapper.TouchListener {

    override fun onTouch(event: MotionEvent?) {
        val resetButton = mapView.findViewById<View>(ViewIds.reset_button) as ZIconFontTextView
        resetButton.visibility = View.VISIBLE
        delegate.onTouch(event)
    }

}
