package app.utils

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import app.ui.color.SpannableTextUtils
import com.zomato.zimageloader.ZImageLoader

/*
 * Binding helpers of the payment section rows (app.sections.*): views looked up lazily by id, and
 * the row's values put on them, each view hidden when its value is missing.
 */

/** The child view with the id, looked up on first use. */
fun <T : View> View.bind(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

/** Shows the text; an empty or missing text hides the view. */
fun TextView.bindText(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

/** Shows the text in the given hex colour (the view's own colour when none or unreadable). */
fun TextView.bindTextWithColour(text: String?, colour: String?) {
    bindText(text)
    if (!text.isNullOrEmpty() && !colour.isNullOrEmpty()) {
        setTextColor(SpannableTextUtils.parseColorOrDefault(colour, currentTextColor))
    }
}

/** Shows the icon-font code; a missing code hides the icon. */
fun TextView.bindIconText(iconCode: String?) = bindText(iconCode)

/** Shows the loader while [loading] is true. */
fun ProgressBar.bindLoader(loading: Boolean) {
    visibility = if (loading) View.VISIBLE else View.GONE
}

/** Loads the image of the url; a missing url hides the view. */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        ZImageLoader.loadUrl(this, url)
    }
}
