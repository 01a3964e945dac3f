/*
 * Plays a short press effect on an item card, shrinking its root view to 96% over 75 ms, then
 * restoring full size over 50 ms.
 */
package app.ui.viewpager.tab

class PressAnimationRunnable(val holder: ItemViewHolder) : Runnable {
    override fun run() {
        holder.rootView?.run {
            animate()?.scaleX(0.96f)?.scaleY(0.96f)?.setDuration(75)?.withEndAction {
                holder.rootView?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(50)?.start()
            }?.start()
        }
    }
}
