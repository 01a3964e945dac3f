/*
 * Draws a centred refund header with a round image, a title and a subtitle. setData picks a square
 * image size from the data's type, resizes the image view, and then binds the two texts and the
 * image. Null data is ignored, and the view keeps whatever it showed before.
 */
package com.application.zomato.red.screens.cancelmembership.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.application.zomato.R
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTextView

import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.rv.anim.DataBindable
import d.k.d.j.e.k.r0

class MembershipRefundHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<MemberRefundHeaderData> {

    /**
     * Children are clipped to the view's outline, and bottom padding equal to the page side
     * spacing is added.
     */
    init {
        View.inflate(context, R.layout.membership_refund_header_view, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        clipToOutline = true
        setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
    }

    override fun setData(data: MemberRefundHeaderData?) {
        data ?: return

        // Type 0 gives the small size and 1 the medium size. Any other value, for example 2 or -1,
        // gives the full header size.
        val imageSize = if (data.type == 0) {
            ResourceUtils.getDimen(R.dimen.membership_refund_header_size_small)
        } else if (data.type == 1) {
            ResourceUtils.getDimen(R.dimen.membership_refund_header_size_medium)
        } else {
            ResourceUtils.getDimen(R.dimen.membership_refund_header_size)
        }

        // New square params of that size replace the image's params on every bind. Margins or
        // gravity from the inflated layout are not carried over.
        findViewById<ZCircularImageView>(ViewIds.image).layoutParams = LinearLayout.LayoutParams(imageSize, imageSize)

        r0.l4(findViewById<ZTextView>(ViewIds.title), data.title, 0, 2)
        r0.l4(findViewById<ZTextView>(ViewIds.subtitle), data.subTitle, 0, 2)
        // The image is bound after its size is set, so it loads into the resized view.
        r0.J3(findViewById<ZCircularImageView>(ViewIds.image), data.imageData, null, null, false, 14)
    }
}
