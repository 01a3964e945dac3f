/*
 * List item that wraps photo details and uses its position as its spacing.
 */
package app.restaurant.models

import app.grid.SpacingProvider
import app.recyclerview.core.TypedItem
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class PhotoItem(
    val photoDetails: ZPhotoDetails
) : TypedItem, SpacingProvider {

    /**
     * Defaults to 1. getSpacing returns it unchanged, so setting the position also sets the
     * spacing.
     */
    var position: Int = 1

    companion object {
        const val TYPE = 561
    }

    override fun getType(): Int = TYPE

    override fun getSpacing(): Int {
        return position
    }
}
