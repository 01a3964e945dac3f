package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.kit.lib.Attr
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import app.snippet.misc.TypefaceSpan
import d.k.d.j.e.k.r0
import ui.theme.ThemeUtils

/*
 * View helpers of the restaurant cards (ZResCardBaseHelper) that no other helper of the tree offers
 * in this form.
 */

/**
 * Gives the views of the group the alpha (1 undims them), the excepted view keeping its own, and
 * then the listed views too, since they may sit deeper than the group's own children.
 */
fun applyDimming(group: ViewGroup?, alpha: Float, except: View?, vararg views: View?) {
    group?.let { r0.s3(it, alpha, except) }
    views.forEach { it?.alpha = alpha }
}

/**
 * Appends the vertical subtitles to the builder: one line a row, the texts of a row joined by
 * " | ", each text in its own colour where it names one.
 */
fun bindVerticalSubtitles(builder: SpannableStringBuilder, context: Context, rows: List<VerticalSubtitleListingData?>) {
    rows.forEach { row ->
        val texts = row?.horizontalSubtitles?.filter { !it.text.isNullOrEmpty() }
        if (texts.isNullOrEmpty()) return@forEach
        if (builder.isNotEmpty()) builder.append("\n")
        texts.forEachIndexed { index, textData ->
            if (index > 0) builder.append(" | ")
            val start = builder.length
            builder.append(textData.text)
            r0.W0(context, textData.color)?.let {
                builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/** Clips the view to rounded corners of the given radius in pixels. */
fun clipToRoundedCorners(view: View?, radius: Int) {
    view?.let { r0.y3(it, radius.toFloat()) }
}

/**
 * A button label with an icon-font icon before (hasPrefixIcon) or after the text: the icon is
 * drawn in the icon font at the text size and in the colour given; withSpace puts a space
 * between icon and text.
 */
fun Context.getButtonTextWithIcon(
    hasPrefixIcon: Boolean,
    iconCode: String,
    text: String,
    textSize: Float,
    color: Int,
    withSpace: Boolean
): CharSequence {
    val builder = SpannableStringBuilder()
    val gap = if (withSpace) " " else ""
    val iconSpan = TypefaceSpan(ThemeUtils.resolveTypeface(this, Attr.fontFamilyIcon), color, textSize)
    if (hasPrefixIcon) {
        builder.append(iconCode)
        builder.setSpan(iconSpan, 0, iconCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(gap).append(text)
    } else {
        builder.append(text).append(gap)
        val start = builder.length
        builder.append(iconCode)
        builder.setSpan(iconSpan, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/** The element at the index, or null when the list is null or has no such index. */
fun <T> List<T>?.getItemOrNull(index: Int): T? = r0.H1(this, index)

/** A plain drawable of the placeholder colour to show while an image loads, or null without one. */
fun getPlaceholderColor(placeholderColor: ColorData?, view: View?): Drawable? {
    val context = view?.context ?: return null
    return r0.W0(context, placeholderColor)?.let { ColorDrawable(it) }
}

/** Bounds of the text drawn at the size (pixels) in the typeface (the default one when null). */
fun getTextBounds(text: String, textSize: Float, typeface: Typeface? = null): Rect {
    val paint = Paint()
    paint.textSize = textSize
    typeface?.let { paint.typeface = it }
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    return bounds
}

/**
 * Sets the margins named by dimension resources; a margin not given keeps its value. Views
 * without margin layout params are left as they are.
 */
fun View?.setMarginByDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = this?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val res = resources
    start?.let { params.marginStart = res.getDimensionPixelSize(it) }
    top?.let { params.topMargin = res.getDimensionPixelSize(it) }
    end?.let { params.marginEnd = res.getDimensionPixelSize(it) }
    bottom?.let { params.bottomMargin = res.getDimensionPixelSize(it) }
    layoutParams = params
}

/** Shows the data's text, or hides the view when there is none. */
fun TextView?.setTextOrHide(data: TextData?) = app.view.utils.ViewUtils2.setTextOrHide(this, data?.text)
