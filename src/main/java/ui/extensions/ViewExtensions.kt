package ui.extensions

import android.content.Context
import android.view.View
import app.common.core.util.view.ext.ViewUtils2

/** The button type (0 solid, 1 outline, 2 text) of a server type name. */
fun String?.toButtonType(): Int = ViewUtils2.parseType(this)

/** The button dimension (0 large, 1 medium, 2 small) of a server size name. */
fun String?.toButtonDimension(): Int = ViewUtils2.parseSize(this)

/** Pixel size of a dimension resource. */
fun Context.getDimenPixelSize(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** Sets the view's margins from dimension resources (null: no margin on that side). */
fun View.setMarginsFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    app.view.utils.ViewUtils2.setMargins(this, start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
