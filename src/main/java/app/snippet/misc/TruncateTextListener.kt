/*
 * After a layout change, rewrites the ZTextView's text once, based on r0.M4 over the text, view
 * width, text size and the two bounds, and then detaches itself. If the check is false for the
 * full text, truncationSuffix is appended as is. Otherwise characters are dropped from the end
 * until the check turns false. A further suffix length plus 10 characters are then cut, and
 * separator plus suffix are appended. The listener must be added after the text is set, because it
 * reads the current text on the first layout.
 */
package app.snippet.misc

import android.view.View
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0

class TruncateTextListener(
    val textView: ZTextView,
    val lowerBound: Int,
    val upperBound: Int,
    val truncationSuffix: String,
    val separator: String
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Width and text size are read here, after layout, so they reflect the measured view
        // rather than zero.
        var text = textView.text.toString()
        val width = textView.width
        val textSize = textView.textSize
        // On this branch the suffix is added and the listener is detached, so it does not run
        // again on the next layout change.
        if (!r0.M4(text, width, textSize, lowerBound, upperBound)) {
            textView.setText(
                text + truncationSuffix
            )
            textView.removeOnLayoutChangeListener(this)
        } else {
            while (r0.M4(text, width, textSize, lowerBound, upperBound)) {
                // Each pass drops the last character and trims, so spaces exposed by a cut are
                // removed too.
                text = text.substring(0, text.length - 1).trim()
            }
            // For example, a 40-character result with an 8-character suffix gives 40 - 8 - 10 =
            // 22, keeping the first 22 characters before separator and suffix.
            val indexOfLastWord = text.length - truncationSuffix.length - 10
            // If the result is too short for the cut, the shortened text is shown without
            // separator or suffix.
            if (indexOfLastWord > 0) {
                text = text.substring(0, indexOfLastWord).trim() + separator + truncationSuffix
            }
            textView.text = text
            // Detaching here keeps the new text's own layout pass from running this shortening
            // again.
            textView.removeOnLayoutChangeListener(this)
        }
    }
}
