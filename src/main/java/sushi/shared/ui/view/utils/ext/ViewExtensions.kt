package sushi.shared.ui.view.utils.ext

import android.content.Context

/** Pixel size of a dimension resource. */
fun Context.getDimension(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
