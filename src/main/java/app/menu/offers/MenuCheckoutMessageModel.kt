/*
 * Holds one checkout message: its type, optional text and tag, and a positive flag defaulting to
 * false.
 */
package app.menu.offers

import com.library.zomato.ordering.menucart.tracking.MessageType
import com.zomato.ui.lib.data.TagData

data class MenuCheckoutMessageModel(
    val messageType: MessageType,
    val offerMessage: String?,
    val tagData: TagData?,
    val isPositiveMessage: Boolean? = false
)
