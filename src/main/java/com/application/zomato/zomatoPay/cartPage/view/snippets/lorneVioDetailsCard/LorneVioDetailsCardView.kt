package com.application.zomato.zomatoPay.cartPage.view.snippets.lorneVioDetailsCard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.application.zomato.R
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView

import app.rv.anim.DataBindable
import app.resources5.ViewIds
import d.k.d.j.e.k.r0

class LorneVioDetailsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<LorneVioDetailsCardData> {

    /**
     * Keeps the last bound data; setData replaces it on every bind.
     */
    private var data: LorneVioDetailsCardData? = null

    init {
        inflate(context, R.layout.layout_zomato_pay_details_card, this)
        // Orientation is set after inflating, so the inflated children are laid out side by side.
        orientation = HORIZONTAL
    }

    /**
     * Rebinding replaces the stored data, so a null argument clears it; the image view is
     * hidden on null, the tag, title and subtitle calls still receive null.
     */
    override fun setData(data_: LorneVioDetailsCardData?) {
        data = data_
        findViewById<ZTag>(ViewIds.tag).setZTagDataWithVisibility(data?.tag)
        r0.l4(findViewById<ZTextView>(ViewIds.title), data?.title, 0, 2)
        r0.l4(findViewById<ZTextView>(ViewIds.subtitle), data?.subtitle, 0, 2)
        // The image view is hidden when there is no image, so a recycled view does not keep
        // whatever image it showed before.
        r0.M3(findViewById<ZImageView>(ViewIds.image), data?.image)
    }
}
