/*
 * Holds the display state of one tag chip. The constructor fixes the text, background, text colour
 * and checked values from the selected flag, so a chip that changes state has to be replaced by a
 * new instance. Selected chips get a filled red rounded rectangle with white text, and all others
 * get a white one with a grey outline and grey text. Listener lets the owner react to select and
 * remove actions.
 */
package app.review.display.tags

import android.graphics.drawable.Drawable
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.review.display.model.SearchableTag
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.ViewModel

class TagItemViewModel(
    @JvmField
    val selected: Boolean = false,
    val tag: SearchableTag,
    @JvmField var listener: Listener?
) : ViewModel() {
    @JvmField
    var text: String = ""

    @JvmField
    var background: Drawable

    @JvmField
    var textColor: Int

    @JvmField
    var checked: Boolean = selected

    init {
        notifyPropertyChanged(644)
        // A null tag text becomes an empty string.
        text = tag.text ?: ""
        notifyPropertyChanged(644)

        when (selected) {
            true -> {
                background = ViewUtils.getRoundedRectDrawable(
                    ResourceUtils.getColorById(R.color.sushi_red_500),
                    ResourceUtils.getDimension(R.dimen.corner_radius_small)
                )
                textColor = ResourceUtils.getColorById(R.color.color_white)
            }
            else -> {
                background = ViewUtils.getRoundedRectStrokeDrawable(
                        ResourceUtils.getColorById(R.color.color_white),
                        ResourceUtils.getDimension(R.dimen.corner_radius_small),
                    ResourceUtils.getColorById(R.color.sushi_grey_200),
                    ResourceUtils.getDimension(R.dimen.dpi_1).toInt()
                )
                textColor = ResourceUtils.getColorById(R.color.sushi_grey_500)
            }
        }
    }

    /**
     * ReviewTagSearchViewModel implements this and ignores selecting a chip that is already
     * selected or removing one that is not.
     */
    interface Listener {
        fun onTagSelected(item: TagItemViewModel)
        fun onTagRemoved(item: TagItemViewModel)
    }
}
