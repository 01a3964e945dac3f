package app.ui.utils

import android.widget.TextView
import app.view.utils.ViewUtils2 as SnippetViews

/** Shows the text in this view, or hides the view when the text is empty. */
fun TextView?.setTextStringOrGone(text: CharSequence?) = SnippetViews.setTextOrHide(this, text)
