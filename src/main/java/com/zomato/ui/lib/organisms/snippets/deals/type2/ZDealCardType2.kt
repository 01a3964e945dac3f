/*
 * Renders a ZDealCardDataType2 as a padded card with rounded corners and a grey outline. The init
 * block inflates the layout and sets the size, padding and background once. setData then fills the
 * image, title and description, and the four subtitle text views take their values from the two
 * composite subtitles. The four subtitles are cleared on every call before they are refilled, so a
 * reused view does not keep labels from an earlier item.
 */
package com.zomato.ui.lib.organisms.snippets.deals.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.base.utils.view.ext.ViewUtils2
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.data.text.ZTextData

class ZDealCardType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    clickListener: ClickListener? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<ZDealCardDataType2> {

    /**
     * Starts as an empty data object so the field is never null, and each non-null setData call
     * replaces it.
     */
    private var cardData: ZDealCardDataType2 = ZDealCardDataType2()
    /**
     * Read once in pixels and converted to float, because the background call below takes a float
     * array of radii.
     */
    private val cornerRadius = resources.getDimensionPixelSize(Dimen.corner_radius_base).toFloat()

    init {
        View.inflate(context, LayoutIds.layout_deal_card_type_2, this)
        // Set in code because a card built this way does not get layout params from XML: full
        // parent width, height wrapped to the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        // Padding goes in left, top, right, bottom order, so page-side spacing lands on the left
        // and bottom and femto spacing on the top and right.
        setPadding(resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side), resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto), resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto), resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side))

        // The same radius fills all eight entries of the radii array, and the outline uses grey
        // 300 at the border stroke width.
        ViewUtils2.setRoundedStrokeBackground(
            this, resources.getColor(ColorRes.z_color_background),
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            ),
            resources.getColor(ColorRes.sushi_grey_300),
            resources.getDimensionPixelOffset(Dimen.border_stroke_width)
        )
    }

    /**
     * A null argument returns at once, leaving both the views and cardData as they were.
     */
    override fun setData(data: ZDealCardDataType2?) {
        if (data == null) {
            return
        }
        cardData = data

        ViewUtils2.setImageData(findViewById(ResourceIds.image),cardData.image)
        ViewUtils2.setTextData(findViewById(ResourceIds.title),cardData.title)
        ViewUtils2.setTextData(findViewById(ResourceIds.description),cardData.description)
        // Style types 13 and 33 with null text blank all four subtitle views first, keeping the
        // same type pairing that the refill below uses.
        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle1),ZTextData.create(13, null))
        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle2),ZTextData.create(33, null))
        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle3),ZTextData.create(13, null))
        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle4),ZTextData.create(33, null))
        // Each composite subtitle shows its first two labels in two separate text views
        if (cardData.compositeSubtitle1 != null) {
            val labels=cardData.compositeSubtitle1?.labels
            if (labels != null) {
                val item1=ViewUtils2.getItemAt(labels, 0)
                val item2=ViewUtils2.getItemAt(labels, 1)
                ViewUtils2.setTextData(findViewById(ResourceIds.subtitle1),ZTextData.create(13, item1))
                ViewUtils2.setTextData(findViewById(ResourceIds.subtitle2),ZTextData.create(33, item2))

            }
        }
        // When a composite subtitle or its labels are null, its text views stay cleared.
        if (cardData.compositeSubtitle2 != null) {
            // Same handling as the first composite, applied to subtitle3 and subtitle4.
            val labels=cardData.compositeSubtitle2?.labels
            if (labels != null) {
                val item1=ViewUtils2.getItemAt(labels, 0)
                val item2=ViewUtils2.getItemAt(labels, 1)
                ViewUtils2.setTextData(findViewById(ResourceIds.subtitle3),ZTextData.create(13, item1))
                ViewUtils2.setTextData(findViewById(ResourceIds.subtitle4),ZTextData.create(33, item2))

            }
        }
    }

    interface ClickListener
}
