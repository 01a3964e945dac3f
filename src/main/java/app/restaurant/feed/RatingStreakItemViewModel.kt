/*
 * Holds one streak entry's rating, colour and index, the capped total count, and a horizontal
 * padding value.
 */
package app.restaurant.feed

import app.resources3.ResourceUtils
import app.ui.databinding2.DimenIds
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.ViewModel

 class RatingStreakItemViewModel(val rating: Double,
										@JvmField val count: Int,
										@JvmField val position: Int = -1,
										@JvmField val colorData: ColorData?
) : ViewModel() {
    /**
     * Twice the side padding in pixels, read once when the item is constructed.
     */
    @JvmField val horizontalPadding = ResourceUtils.getDimensionPixelSize(DimenIds.nitro_side_padding) * 2
}
