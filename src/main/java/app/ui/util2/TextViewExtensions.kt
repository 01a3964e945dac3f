package app.ui.util2

import android.widget.TextView
import app.view.utils.ViewUtils2 as SnippetViews

/** Shows the text in this view, or hides the view when the text is empty. */
fun TextView?.setTextOrGone(text: CharSequence?) = SnippetViews.setTextOrHide(this, text)
