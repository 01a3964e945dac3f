package app.util

import android.view.View
import app.ui.util2.ViewUtils2

/**
 * Gives the view the width of one item when the dimension [itemsPerScreenRes] (a float) of items
 * share the screen's width divided by [viewWidth] (see app.ui.util2.ViewUtils2.applyViewMargins).
 */
fun View.setItemWidth(itemsPerScreenRes: Int, viewWidth: Int) =
    ViewUtils2.applyViewMargins(this, itemsPerScreenRes, viewWidth)
