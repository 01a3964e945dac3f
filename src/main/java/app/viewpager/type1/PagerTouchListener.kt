/*
 * Passes pager touch phases to ZViewPagerSnippetType1.updateAutoScroll. activityPaused is false on
 * down and move, and true on up, cancel, any other action or a null event.
 */
package app.viewpager.type1

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1

class PagerTouchListener(val pager: ZViewPagerSnippetType1) : View.OnTouchListener {


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> ZViewPagerSnippetType1.updateAutoScroll(pager,activityPaused = false)
            MotionEvent.ACTION_MOVE -> ZViewPagerSnippetType1.updateAutoScroll(pager,activityPaused = false)
            MotionEvent.ACTION_UP -> ZViewPagerSnippetType1.updateAutoScroll(pager,activityPaused = true)
            else -> ZViewPagerSnippetType1.updateAutoScroll(pager,activityPaused = true)
        }
        // Because the event is not consumed, the view's normal swipe handling still runs.
        return false
    }

}
