package app.core.view.ktx.extensions.utils

import android.view.View
import android.widget.TextView
import app.ui.util.setTextData
import com.zomato.ui.lib.data.text.ZTextData

/*
 * View extensions that the dining snippets import from this package.
 */

/** Gives the view this height in pixels (its width and the rest of its layout params stay). */
fun View.setViewHeight(height: Int) {
    val params = layoutParams
    if (params == null) {
        layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height)
    } else {
        params.height = height
        layoutParams = params
    }
}

/** Shows the server text in this view, hidden without it; see app.ui.util.setTextData. */
fun TextView?.setData(textData: ZTextData?) = setTextData(textData)
