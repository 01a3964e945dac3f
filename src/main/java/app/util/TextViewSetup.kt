package app.util

import android.widget.TextView

/** Sets this view up as a one-line title that ends in an ellipsis (ViewUtils.setupTextView). */
fun TextView.setupTextView() = ViewUtils.setupTextView(this)
