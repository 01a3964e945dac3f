package app.ui.util

import android.content.Context

/** Width of the screen in pixels (the multi-carousel sizes its pages from it). */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
