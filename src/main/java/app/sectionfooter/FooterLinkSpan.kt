/*
 * Styles a clickable text span as a link without underline, coloured payments_red_500 from the
 * holder's resources.
 */
package app.sectionfooter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.R

class FooterLinkSpan(private val holder: FooterViewHolder) : ClickableSpan() {
    override fun onClick(view: View) {

    }

    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = holder.rootView.context.resources.getColor(R.color.payments_red_500)
    }
}
