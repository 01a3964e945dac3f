package app.map

import android.view.MotionEvent
import android.view.View
import com.library.zomato.ordering.searchv14.SearchMapFragment

class MapTouchListener(private val fragment: SearchMapFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Every touch is forwarded, and the returned value decides whether the map view consumes
        // it.
        return fragment.isInteractionLocked()
    }
}
