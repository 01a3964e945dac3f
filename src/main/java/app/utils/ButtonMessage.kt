package app.utils

import com.zomato.ui.lib.atom.ZButton

/** Shows a short message (e.g. "Copied") as the button's text in place of its label. */
fun ZButton.showMessage(message: String?) {
    text = message
}
