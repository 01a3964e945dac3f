package app.view.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/** The placeholder that the view shows while its image loads (see app.ui.util2.r0.D1). */
fun createImageLoadCallback(context: Context?, view: View?): Drawable? = app.ui.util2.r0.D1(context, view, false)

/** Hides the view when it has nothing to show. */
fun TextView.removeIfNotNeeded() {
    if (text.isNullOrEmpty()) visibility = View.GONE
}
