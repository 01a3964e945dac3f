package app.kit.android.views.ext.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.image.ImageData
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds
import app.view.utils.ViewUtils2 as SnippetViews
import com.zomato.ui.lib.utils.ViewUtils as IconViews

/*
 * View helpers of the membership plan page (header images, app bar sizing, buttons).
 */

/** Runs the action once the view is laid out: at once when it already is, else after its next layout. */
inline fun View.doOnLayout(crossinline action: (View) -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action(this)
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

/** Scrolls the list to the item at the position. */
fun RecyclerView.scrollToItem(position: Int) = scrollToPosition(position)

/** Gives the view the height in pixels. */
fun View.setHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    layoutParams = params
}

/** Sets the margins that are given (pixels); the others keep their values. */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/** Loads and shows the server image, or hides the view without one. */
fun ImageView.setImage(imageData: ImageData?) = SnippetViews.setImageData(this, imageData)

/** A background of the colour with the corner radius (pixels) on every corner. */
fun View.setBackground(color: Int, cornerRadius: Int) =
    Backgrounds.setRoundedRectBackground(this, color, FloatArray(8) { cornerRadius.toFloat() }, color, 0f)

/** Shows the icon's code in its colour; the view is hidden without an icon. */
fun TextView.setIconData(data: ZIconData?) = IconViews.setIconData(this, data)
