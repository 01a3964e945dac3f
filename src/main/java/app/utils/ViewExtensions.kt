package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.view.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader
import android.view.ViewTreeObserver

/** Runs the block once, after the view's next layout pass. */
fun View.runOnLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** A background of the colour with the eight corner radii and a border (width in pixels). */
fun View.setBg(bgColor: Int, radii: FloatArray, borderColour: Int, borderWidth: Int) {
    background = GradientDrawable().apply {
        cornerRadii = radii
        setColor(bgColor)
        setStroke(borderWidth, borderColour)
    }
}

/** A drawable of the shape (GradientDrawable.OVAL, RECTANGLE, ...) and size, with a border when one is given. */
fun createCircularDrawable(
    shape: Int,
    bgColor: Int,
    width: Int,
    height: Int,
    borderColor: Int? = null,
    borderSize: Int = 0,
    cornerRadius: Float = 0f
): GradientDrawable = GradientDrawable().apply {
    this.shape = shape
    setColor(bgColor)
    setSize(width, height)
    this.cornerRadius = cornerRadius
    borderColor?.let { setStroke(borderSize, it) }
}

/** The theme's accent colour. */
fun Context.getAccentColor(): Int = ViewUtils2.getAccentColor(this)

/** Sets the text and shows the view, or hides it when the text is empty. */
fun TextView.setTextAndManageVisibility(text: CharSequence?) = ViewUtils2.setTextOrHide(this, text)

/** A load listener that shows the progress bar while the image loads and hides the image when it fails. */
fun createImageLoadListener(progressBar: ProgressBar?, imageView: ImageView?): ZImageLoader.ImageLoadingListener =
    object : ZImageLoader.ImageLoadingListener {
        override fun onLoadingStarted(view: View?) {
            progressBar?.visibility = View.VISIBLE
        }

        override fun onLoadingComplete(view: View?, bitmap: Bitmap?) {
            progressBar?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
        }

        override fun onLoadingFailed(view: View?) {
            progressBar?.visibility = View.GONE
            imageView?.visibility = View.GONE
        }
    }

/**
 * The largest number of lines that the texts take (see app.extensions.getMaxLineCount), in the given
 * width or, when it is null, in the share of the screen width.
 */
fun getMaxLineCount(
    context: Context,
    texts: List<String>,
    screenWidthShare: Float,
    horizontalPadding: Float,
    typeface: Typeface,
    textSize: Float,
    width: Float?
): Int = app.extensions.getMaxLineCount(
    context, texts, 0, horizontalPadding, typeface, textSize,
    width ?: context.resources.displayMetrics.widthPixels * screenWidthShare
)

/** A card background: rounded (radius in pixels) in the colour with a border, raised by the same amount. */
fun setBackgroundWithElevation(view: View, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int) {
    ViewUtils2.setRoundedRectBackground(view, color, radius, strokeColor, strokeWidth)
    view.elevation = radius
}
