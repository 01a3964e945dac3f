package app.restaurant.feed

import app.resources3.ResourceUtils
import app.ui.databinding2.DimenIds
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.ViewModel

 class RatingStreakItemViewModel(val rating: Double,
										val count: Int,
										val position: Int = -1,
										val colorData: ColorData?
) : ViewModel() {
    /**
     * Twice the side padding, one for each edge.
     */
    val horizontalPadding = ResourceUtils.getDimensionPixelSize(DimenIds.nitro_side_padding) * 2
}
