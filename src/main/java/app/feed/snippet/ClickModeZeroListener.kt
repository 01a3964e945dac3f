/*
 * Click listener that reports index 0 for its owner and ignores the clicked view.
 */
package app.feed.snippet

import android.view.View

class ClickModeZeroListener(private val owner : ImageCollageViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        ImageCollageViewHolder.notifyCollageImageClicked(owner, 0)
    }
}
