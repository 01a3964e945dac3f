/*
 * Click listener that reports 1 for its owner, the same value ClickModeOneListener passes.
 */
package app.feed.snippet

import android.view.View

class ClickModeOneAltListener(private val owner : ImageCollageViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        ImageCollageViewHolder.notifyCollageImageClicked(owner, 1)
    }
}
