/*
 * A titled group of rows, rendered as a title row, one row per item and then a separator.
 */
package app.user.drawer.ui.model

import com.library.zomato.ordering.views.actionBar.DrawerSectionData
import com.zomato.ui.lib.data.text.TextData

data class DrawerListingSectionData(
    val title: TextData?,
    val items: List<DrawerListingItem>
) : DrawerSectionData
