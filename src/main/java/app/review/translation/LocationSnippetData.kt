package app.review.translation

import android.graphics.drawable.Drawable
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.image.ImageData

/**
 * Data for a location snippet.
 *
 * @property firstActionIconFont The iconFont to be shown as the first action.
 * @property secondActionIconFont The iconFont to be shown as the second action.
 * @property image The image to be shown
 *
 * @property locationTitle The title to be shown
 * @property locationSubtitle The subtitle to be shown
 * @property leftActionIconFont The iconFont to be shown as the left action.
 * @property leftActionDrawable Icon drawable to be shown as the left action.
 *
 */
data class LocationSnippetData constructor (
    val firstActionIconFont: IconData?,
    val secondActionIconFont: IconData?,
    val image: ImageData?,
    val leftActionIconFont: IconData? = null,

    val locationTitle: String? = null,
    val locationSubtitle: String? = null,
    val leftActionDrawable: Drawable? = null
) {

    /**
     * Same field order as the data class's generated form, written out by hand.
     */
    override fun toString(): String {
        return StringBuilder("LocationSnippetData(firstActionIconFont=")
            .append(this.firstActionIconFont)
            .append(", secondActionIconFont=")
            .append(this.secondActionIconFont)
            .append(", image=")
            .append(this.image)
            .append(", leftActionIconFont=")
            .append(this.leftActionIconFont)
            .append(", locationTitle=")
            .append(this.locationTitle)
            .append(", locationSubtitle=")
            .append(this.locationSubtitle)
            .append(", leftActionDrawable=")
            .append(this.leftActionDrawable)
            .append(")")
            .toString()
    }
}
