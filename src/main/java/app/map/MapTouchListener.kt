package app.map

import android.view.MotionEvent
import android.view.View
import com.library.zomato.ordering.searchv14.SearchMapFragment

class MapTouchListener(private val fragment: SearchMapFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // The map view consumes touches while the screen's interaction is locked (draw mode).
        return fragment.isInteractionLocked()
    }
}
