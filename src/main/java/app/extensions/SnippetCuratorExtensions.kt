package app.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import d.k.d.j.e.k.r0

/**
 * Helpers of the snippet curator (app.snippets.curator.SnippetCurator): list access, text alignment
 * and the measuring that lines up the heights of carousel cards.
 */

/** The item at index, or null when the list is null or the index is out of range. */
fun <T> List<T>?.getSafely(index: Int): T? = this?.getOrNull(index)

/** Gravity of a server text alignment ("left", "center", "right"; any other value start). */
fun String.toHorizontalAlignment(): Int = r0.O1(this)

/** The plain number a dimension resource holds (e.g. items per screen). */
fun getFloatFromDimen(context: Context, dimenRes: Int): Float =
    app.ui.util2.ViewUtils2.getDimensionFloat(context, dimenRes)

/**
 * The largest number of lines that any of the texts takes in the given font and size when laid out
 * in width less the horizontal padding; never less than minLines.
 */
@Suppress("DEPRECATION")
fun getMaxLineCount(
    context: Context,
    texts: List<String>,
    minLines: Int,
    horizontalPadding: Float,
    typeface: Typeface,
    textSize: Float,
    width: Float
): Int {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        this.textSize = textSize
    }
    val textWidth = (width - horizontalPadding).toInt().coerceAtLeast(0)
    var maxLines = minLines
    texts.forEach { text ->
        val layout = StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        maxLines = Math.max(maxLines, layout.lineCount)
    }
    return maxLines
}
