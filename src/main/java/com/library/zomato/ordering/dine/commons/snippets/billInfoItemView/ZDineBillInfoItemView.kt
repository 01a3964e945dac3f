/*
 * Binds one bill-info row in an inflated layout: title and subtitle fade out and back in when
 * their text changes, the second subtitle is set directly, and one separator is shown above or
 * below the row, or neither. Text fades use a 100 ms alpha animation that runs a callback when it
 * ends.
 */
package com.library.zomato.ordering.dine.commons.snippets.billInfoItemView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.library.zomato.ordering.dine.commons.snippets.paymentHeader.ZDinePaymentHeaderResBillInfoItem
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

import app.rv.anim.DataBindable
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.ui.util.setTextData

class ZDineBillInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZDinePaymentHeaderResBillInfoItem> {

    private class AnimationEndRunnable(val endActionBlock: () -> Unit) : Runnable {

        override fun run() {
            endActionBlock.invoke()
        }
    }

    init {
        inflate(context, LayoutIds.layout_dine_payment_res_bill_info_item, this)
        orientation = VERTICAL
    }

    private val animDuration = 100L

    /**
     * Animates the alpha over animDuration and runs endActionBlock when the animation ends, so
     * calls can be chained.
     */
    fun animate(view: View, alpha: Float, endActionBlock: () -> Unit = {}) {
        view.animate().alpha(alpha).setDuration(animDuration)
            .withEndAction(AnimationEndRunnable(endActionBlock)).start()
    }

    private fun animateAndSetTextData(textView: ZTextView, data: ZTextData?) {
        // The fade runs only when the view already shows non-blank text that differs from the new
        // text. Changing "100" to "120" fades out, sets the new text, then fades back in over 200
        // ms in total. A first bind, or the same text again, is set with no animation.
        if (textView.text.isNotBlank() && textView.currentData?.text != data?.text) {
            animate(textView, 0f, endActionBlock = {
                textView.setTextData(data)
                animate(textView, 1f)
            })
        } else {
            textView.setTextData(data)
        }
    }

    override fun setData(item: ZDinePaymentHeaderResBillInfoItem?) {
        // Null leaves every field showing its previous content.
        if (item == null) return
        animateAndSetTextData(findViewById(ViewIds.billInfoTitle)!!, item.title)
        animateAndSetTextData(findViewById(ViewIds.billInfoSubtitle)!!, item.subtitle)
        findViewById<ZTextView>(ViewIds.billInfoSubtitle2)
            ?.setTextData(item.subtitle2)
        // With showSeparator false, both separators are hidden. With it true, separatorInBottom
        // picks the bottom separator when true and the top one when false.
        findViewById<View>(ViewIds.separator)?.visibility =
            if (item.showSeparator && !item.separatorInBottom) View.VISIBLE else View.GONE

        findViewById<View>(ViewIds.bottomSeparator)?.visibility =
            if (item.showSeparator && item.separatorInBottom) View.VISIBLE else View.GONE
    }
}
