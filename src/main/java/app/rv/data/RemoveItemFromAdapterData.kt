/*
 * A value object naming an item to remove and whether its top and bottom separators go with it.
 */
package app.rv.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class RemoveItemFromAdapterData(
    val data: UniversalRvData?,
    val shouldRemoveTopSeparator: Boolean,
    val shouldRemoveBottomSeparator: Boolean
)
