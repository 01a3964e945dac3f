package sushi.shared.ui.view.utils.ext

import android.content.Context

/** Pixel size of a dimension resource. */
fun Context.getDimension(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** The element at the index, or null when the list is null or the index is outside it. */
fun <T> List<T>?.getSafely(index: Int): T? = this?.getOrNull(index)
