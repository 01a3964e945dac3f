/*
 * Reacts to raw touches on the map wrapper: press and release let the coordinator intercept
 * touches again, moves notify the view model, and other actions or a null event are ignored.
 */
package app.crystal.ui

import android.view.MotionEvent
import android.widget.FrameLayout
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystal.view.MapTouchWrapper
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

class MapTouchListener(private val fragment: CrystalTopFragment) : MapTouchWrapper.TouchListener {

    override fun onTouch(ev: MotionEvent?) {
        when(ev?.action) {
            // requireView throws when the fragment has no view.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> fragment.requireView()
                    .findViewById<FrameLayout>(ViewIds.coordinator).requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE -> fragment.viewModel?.onMapMoved()
            else -> {
            }
        }
    }
}
