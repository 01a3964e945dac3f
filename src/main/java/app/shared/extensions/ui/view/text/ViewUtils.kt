package app.shared.extensions.ui.view.text

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/**
 * Text helpers of the combo (EDV) screen: a null-safe string and a text that hides its view when empty.
 */
object ViewUtils {

    @JvmStatic
    fun orEmptyString(text: String?): String = text ?: ""

    /**
     * Sets the text and shows the view; an empty text hides it with emptyVisibility (the defaults
     * mask 2 means it was left out: GONE, as app.view.utils.ViewUtils2.setTextData reads it).
     */
    @JvmStatic
    @JvmOverloads
    fun setTextAndVisibility(view: TextView?, text: CharSequence?, emptyVisibility: Int = View.GONE, defaultsMask: Int = 0) {
        view ?: return
        if (TextUtils.isEmpty(text)) {
            view.visibility = if (defaultsMask and 2 != 0) View.GONE else emptyVisibility
            return
        }
        view.text = text
        view.visibility = View.VISIBLE
    }
}
