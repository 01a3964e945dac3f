/*
 * Scrolls the observer's fragment's pills list to its first position, but only if the list exists
 * and is attached to a window.
 */
package review.display.observer

import kotlinx.android.synthetic.main.review_display_fragment.*

class ScrollPillsToTopRunnable(val observer: PillsObserver<*>): Runnable{
    override fun run() {
        with(observer){
            if(fragment.pills_recyclerview?.isAttachedToWindow==true){
                fragment.pills_recyclerview?.scrollToPosition(0)
            }
        }
    }
}
