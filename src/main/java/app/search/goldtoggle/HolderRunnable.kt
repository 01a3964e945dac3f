/*
 * Runnable that asks the gold toggle view holder to hide its toast.
 */
package app.search.goldtoggle

class HolderRunnable(private val viewHolder: GoldToggleViewHolder) : Runnable {
    override fun run() {
        viewHolder.hideToast()
    }
}
