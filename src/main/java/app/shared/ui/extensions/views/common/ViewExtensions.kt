package app.shared.ui.extensions.views.common

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.kit.android.views.ext.core.setIconData as showIconData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.utils.getTextBounds as measureText

/*
 * View helpers that the pay-cart bill item (LorneVioBillItemView) imports from this package; each
 * passes on to the helper of the tree that does the same.
 */

/** Bounds of this text drawn at the size (pixels) in the default typeface. */
fun String.getTextBounds(textSize: Float): Rect = measureText(this, textSize)

/** Shows the icon's code in its colour; the view is hidden without an icon. */
fun TextView.setIconData(data: ZIconData?) = showIconData(data)

/** Sets the paddings given as dimension resources; a side given as null keeps its padding. */
fun View?.setPaddingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    this ?: return
    val res = resources
    setPaddingRelative(
        start?.let { res.getDimensionPixelOffset(it) } ?: paddingStart,
        top?.let { res.getDimensionPixelOffset(it) } ?: paddingTop,
        end?.let { res.getDimensionPixelOffset(it) } ?: paddingEnd,
        bottom?.let { res.getDimensionPixelOffset(it) } ?: paddingBottom
    )
}
