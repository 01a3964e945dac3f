package app.map

import android.view.MotionEvent
import android.view.View
import com.library.zomato.ordering.searchv14.SearchMapFragment
import d.k.d.j.e.k.r0

class MapTouchListener(private val fragment: SearchMapFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Every touch is forwarded, and the returned value decides whether the map view consumes
        // it.
        return r0.w(fragment, true)
    }
}
