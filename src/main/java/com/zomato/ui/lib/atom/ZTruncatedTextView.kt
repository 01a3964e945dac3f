/*
 * A text view that cuts long text to a fixed number of characters and adds a delimiter and a bold,
 * clickable tail. Defaults come from string resources first, and styled XML attributes then
 * override them in init. setTruncatedText reads these fields each time it is called, so set them
 * before calling it. The click span gets this view and the full original text.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import app.R
import app.ui.listeners2.TruncatedTextClickSpan

class ZTruncatedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ZTextView(context, attrs, defStyleAttr, defStyleRes) {
    var tailText: String = context.getString(R.string.expandable_tail_text)
    var delimiter: String = context.getString(R.string.expandable_text_delimiter)
    /**
     * Stays 0 until init sets it from the tailColor attribute, falling back to the current text
     * color.
     */
    var tailColor: Int = 0
    public var tailClickListener: View.OnClickListener? = null
    /**
     * Number of original characters kept before the delimiter; text of exactly this length is
     * shown unchanged.
     */
    var truncateLength: Int = 80
    var showFullTextOnClick: Boolean = true
    var truncate: Boolean = true
    init {
        // The theme can be null, so the array is nullable; without it the resource defaults set
        // above stay in place.
        val a = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ZTruncatedTextView,
            defStyleAttr,
            defStyleRes
        )
        if (a != null) {
            tailText = a.getString(R.styleable.ZTruncatedTextView_tailText) ?: tailText
            delimiter = a.getString(R.styleable.ZTruncatedTextView_delimiter) ?: delimiter
            tailColor = a.getColor(
                R.styleable.ZTruncatedTextView_tailColor,
                currentTextColor
            )
            truncateLength = a.getInt(R.styleable.ZTruncatedTextView_truncateLength, truncateLength)
            truncate = a.getBoolean(R.styleable.ZTruncatedTextView_truncate, truncate)
            // Recycle only after every read, since the array cannot be read once it is recycled.
            a.recycle()
        }
    }

    fun setTruncatedText(text: CharSequence) {
        // Empty input returns early and leaves whatever text was shown before.
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (!truncate || text.length <= truncateLength) {
            this.text = text
            return
        }
        // Blank values set from code are reset to the resource defaults, so the tail span never
        // covers an empty range.
        if (TextUtils.isEmpty(delimiter)) {
            delimiter = context.getString(R.string.expandable_text_delimiter)
        }
        if (TextUtils.isEmpty(tailText)) {
            tailText = context.getString(R.string.expandable_tail_text)
        }
        // LinkMovementMethod is needed so touches reach the click span on the tail.
        movementMethod = LinkMovementMethod.getInstance()
        val ssb = SpannableString(
            TextUtils.concat(text.subSequence(0, truncateLength), delimiter, tailText)
        )
        // The tail text is clickable and bold
        ssb.setSpan(
            TruncatedTextClickSpan(this, text),
            ssb.length - tailText.length,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // For example, with 80 kept characters, a 3-character delimiter and a 9-character tail,
        // the string is 92 long and both spans cover 83 to 92.
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            ssb.length - tailText.length,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = ssb
    }
}
