package app.ui.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.utils.ActivityUtils
class LinkSpan(val link: CharSequence) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        val context = widget.context


        // An empty link or a view with no context makes the click do nothing.
        if (context != null && link.isNotEmpty()) {
            ActivityUtils.openLink(context, link.toString(), null)
        }
    }


    override fun updateDrawState(ds: TextPaint) {
        // This turns off the default underline that ClickableSpan draws. The link colour is still
        // applied by the parent class.
        ds.isUnderlineText = false
    }
}
