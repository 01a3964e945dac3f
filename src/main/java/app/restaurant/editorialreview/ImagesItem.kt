/*
 * A list item carrying caption image data and a rank; its type comes from the companion's mutable
 * viewType, which every instance shares.
 */
package app.restaurant.editorialreview

import app.recyclerview.core.TypedItem
import com.zomato.ui.android.nitro.CaptionImageView

class ImagesItem(
        @JvmField var imagesList: List<CaptionImageView.CaptionImageData>
) : TypedItem {

    @JvmField
    var rank: Int = 0

    override fun getType(): Int {
        return viewType
    }

    companion object {
        @JvmField
        var viewType: Int = 813
    }
}
