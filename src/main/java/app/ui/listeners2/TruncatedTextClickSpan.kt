/*
 * This is the clickable tail span of a truncated text view. On click it may swap in the full text
 * and then forward the click to the tail listener. It draws with no underline, in the view's tail
 * colour.
 */
package app.ui.listeners2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.lib.atom.ZTruncatedTextView

class TruncatedTextClickSpan(val textView: ZTruncatedTextView, val text: CharSequence) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (textView.showFullTextOnClick) {
            textView.text = text
        }

        if (textView.tailClickListener != null) {
            textView.tailClickListener?.onClick(widget)
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
        paint.color = textView.tailColor
    }
}
