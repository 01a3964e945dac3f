/*
 * Describes an object that holds a view outline provider and can turn clipping to that outline on
 * or off.
 */
package ui.outline2

import android.view.ViewOutlineProvider

interface OutlineDelegate {
    var outlineProvider: ViewOutlineProvider?

    fun setClipToOutline(clipToOutline: Boolean)
}
