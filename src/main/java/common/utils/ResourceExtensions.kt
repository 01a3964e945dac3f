package common.utils

import android.content.Context
import app.view.utils.ViewUtils2

/** Resource and text helpers of the snippet view holders. */

/** Pixel size of a dimension resource. */
fun Context.dimen(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** Pixel size of a dimension resource of a layout config; 0 (no resource) gives 0. */
fun dimenValue(context: Context, dimenRes: Int): Int = ViewUtils2.getDimensionPixelSize(context, dimenRes)

/** The text, or "" for null. */
fun nullToEmpty(text: String?): String = text ?: ""
