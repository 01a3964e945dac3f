package app.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import app.view.utils.ViewUtils2 as SnippetViews

/*
 * View helpers of the feed snippet renderers (app.feed.snippet*), as extensions over the snippet
 * view helpers of app.view.utils.ViewUtils2.
 */

/** Pixel size of a dimension resource; 0 (no resource) gives 0. */
fun Context.dimenToPx(dimenRes: Int): Int = SnippetViews.getDimensionPixelSize(this, dimenRes)

/** Shows the server text in this view, as body text (type 22) unless the text names its font; hides the view without text. */
fun TextView?.setTextData(textData: TextData?) =
    SnippetViews.setTextData(this, textData?.let { ZTextData.build(22, it) })

/** Loads and shows the image, or hides the view without image data. */
fun ImageView?.setImageData(imageData: ImageData?) = SnippetViews.setImageData(this, imageData)

/** Loads the image's url into this view. */
fun ImageView?.loadImg(imageData: ImageData?) = SnippetViews.loadImage(this, imageData)

/** Shows the icon's code in its colour; the view is hidden when there is no icon code. */
fun ZIconFontTextView?.setIconData(iconData: IconData?) {
    this ?: return
    val code = iconData?.code
    visibility = if (code.isNullOrBlank()) View.GONE else View.VISIBLE
    text = code
    SnippetViews.getColorFromData(context, iconData?.color)?.let { setTextColor(it) }
}

/** The item at [index], or null when the list is null or has no such index. */
fun <T> List<T>?.getItemAt(index: Int): T? = this?.getOrNull(index)
