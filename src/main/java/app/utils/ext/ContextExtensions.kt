package app.utils.ext

import android.content.Context

/** The dimension resource in whole pixels. */
fun Context.dimenPx(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
