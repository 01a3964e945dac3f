package app.ui.extensions

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ColorRes
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as SnippetViews

/*
 * Helpers of the membership cards and dialogs: link colours, card images, progress gradients
 * and dialog texts.
 */

/** The colour of an enabled link: the theme's accent. */
fun Context.getEnabledColor(): Int = SnippetViews.getAccentColor(this)

/** The colour of a disabled link: grey. */
fun Context.getDisabledColor(): Int = ContextCompat.getColor(this, ColorRes.sushi_grey_400)

/** Loads the image's url into the view as it comes (no resizing); nothing without image data. */
fun ImageView?.bindImageWithoutResize(imageData: ImageData?) = SnippetViews.loadImage(this, imageData)

/** Shows the text, or hides the view without text. */
fun TextView?.bindText(text: CharSequence?) = SnippetViews.setTextOrHide(this, text)

/**
 * Fills the bar's progress with a left-to-right gradient of the server colours, or of the
 * default colours when the server names none.
 */
fun ProgressBar.setGradient(colors: List<ColorData>?, defaultColors: List<Int>) {
    val resolved = colors?.mapNotNull { r0.W0(context, it) }?.takeIf { it.isNotEmpty() } ?: defaultColors
    if (resolved.isEmpty()) return
    val gradient = GradientDrawable()
    if (resolved.size == 1) {
        gradient.setColor(resolved[0])
    } else {
        gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradient.colors = resolved.toIntArray()
    }
    progressDrawable = ClipDrawable(gradient, Gravity.START, ClipDrawable.HORIZONTAL)
}
