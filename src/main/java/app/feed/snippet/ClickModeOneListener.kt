/*
 * Click listener that reports index 1 for its owner and ignores the clicked view.
 */
package app.feed.snippet

import android.view.View

class ClickModeOneListener(private val owner : ImageCollageViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        ImageCollageViewHolder.notifyCollageImageClicked(owner, 1)
    }
}
