/*
 * These are callbacks a swipe control fires when a swipe is confirmed or reset.
 */
package app.ui.listeners2

interface SwipeListener {
    fun onSwipeConfirmed()
    fun onSwipeReset()
}
