/*
 * Callback for pull start and end, and for a show or hide that arrives with a delay.
 */
package ui.expandable.pull

interface PageTransitionListener {
    fun onPullStart()

    fun onPullEnd()

    fun onShowDelayed(delay: Long)

    fun onHideDelayed(delay: Long)
}
