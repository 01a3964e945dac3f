/*
 * Groups a title and two subtitles for the header's vertically stacked text views.
 */
package com.library.zomato.ordering.dine.commons.snippets.timelineHeader

import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

data class ZDineVerticalSubtitles(
    val title: ZTextData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null
) : Serializable {
    companion object
}
