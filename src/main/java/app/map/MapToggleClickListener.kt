/*
 * Returns from the map to the search list when the toggle is tapped. It logs the tap with the
 * current search id and the MAP label, then runs the map panel animation. The view switches to the
 * list once that animation stops.
 */
package app.map

import android.animation.Animator
import android.view.View
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import com.library.zomato.ordering.searchv14.SearchMapFragment

class MapToggleClickListener(private val fragment: SearchMapFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val searchId = SearchMapFragment.getSearchViewModel(fragment).getSearchID()
        val clickedToggleEvent = AnalyticsEvent.builder()
        clickedToggleEvent.eventName = "ToggleButtonTapped"
        clickedToggleEvent.value1 = searchId
        clickedToggleEvent.value2 = "MAP"
        JumboFacade.postEvent(clickedToggleEvent.build(), "")
        
        // The switch happens in both onAnimationEnd and onAnimationCancel, so the list still
        // appears when the animation is interrupted.
        fragment.animateMapPanel(false, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                fragment.switchToSearchList()
            }

            override fun onAnimationCancel(animation: Animator?) {
                fragment.switchToSearchList()
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }
}
