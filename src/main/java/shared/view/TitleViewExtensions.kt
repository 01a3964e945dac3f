package shared.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import d.b.b.a.cache.bridge.AppCommunicator
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as SnippetViews

/*
 * Helpers of the title rows (TitleDelegate): the app's text formatting, vertical subtitle lines
 * and margins from dimension resources.
 */

/** The text as the app formats it (markup parsed); null gives "". */
fun AppCommunicator.formatText(text: String?): CharSequence = SnippetViews.formatText(this, text)

/**
 * Appends one line per vertical subtitle: its horizontal subtitles' texts joined by [separator],
 * drawn at [textSize] pixels in each text's own colour ([defaultColor] without one).
 */
fun SpannableStringBuilder.appendVerticalSubtitles(
    context: Context,
    subtitles: List<VerticalSubtitleListingData>,
    textSize: Float,
    defaultColor: Int,
    separator: String
): SpannableStringBuilder {
    subtitles.forEachIndexed { line, subtitle ->
        if (line > 0) append("\n")
        subtitle.horizontalSubtitles?.forEachIndexed { index, textData ->
            if (index > 0) append(separator)
            val start = length
            append(textData.text ?: "")
            val color = r0.W0(context, textData.color) ?: defaultColor
            setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(textSize.toInt()), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return this
}

/** Sets the margins of the dimension resources that are given; the others keep their values. */
fun View.setMargins(marginStart: Int? = null, marginTop: Int? = null, marginEnd: Int? = null, marginBottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginStart?.let { params.marginStart = resources.getDimensionPixelOffset(it) }
    marginTop?.let { params.topMargin = resources.getDimensionPixelOffset(it) }
    marginEnd?.let { params.marginEnd = resources.getDimensionPixelOffset(it) }
    marginBottom?.let { params.bottomMargin = resources.getDimensionPixelOffset(it) }
    layoutParams = params
}
