/*
 * Reports a tap on the first collage image by passing index 0 to
 * ImageCollageViewHolder.notifyCollageImageClicked.
 */
package app.feed.snippet

import android.view.View

class FirstImageClickListener(val holder: ImageCollageViewHolder) : View.OnClickListener {
    override fun onClick(p0: View?) {
        ImageCollageViewHolder.notifyCollageImageClicked(holder, 0)
    }
}
