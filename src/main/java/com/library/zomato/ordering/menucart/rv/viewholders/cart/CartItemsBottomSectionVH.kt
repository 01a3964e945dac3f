/*
 * A cart row view that shows an image, a title, two subtitles and an optional right button from
 * CartItemBottomSectionData, and reports clicks and auto-refresh timeouts to an Interaction.
 * setData stores the data, renders it, checks the timeout at once, and then registers with
 * PeriodicTaskRunner only when auto_refresh_timeout is positive. Each tick runs checkAutoRefresh
 * again. Attach and detach add and remove the listener, so a row that is off screen gets no ticks.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.library.zomato.ordering.data.kyc.CartItemBottomSectionData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.cart_items_bottom_section.view.*
import app.ui.util.getColorFromData
import common.ui.utils.loadImage
import design.common.view.support.ext.utils.ViewUtils.setRoundedRectangleBackground
import app.ui.util.setTextData
import lib.order.app.main.R
import app.analytics2.PeriodicTaskRunner
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable

class CartItemsBottomSectionVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CartItemBottomSectionData?>,
    PeriodicTaskRunner.Listener {

    /**
     * The click listeners read this at click time, so they pass the latest bound data, which is
     * null before the first setData.
     */
    internal var boundData: CartItemBottomSectionData? = null

    init {
        inflate(context, R.layout.cart_items_bottom_section, this)
        setOnClickListener { interaction?.onBottomSectionClick(boundData) }
        items_bottom_section_right_button.setOnClickListener {
            interaction?.onRightButtonClick(boundData)
        }
    }

    interface Interaction {
        fun onRightButtonClick(data: CartItemBottomSectionData?)
        fun onAutoRefreshTimeout(data: CartItemBottomSectionData?)
        fun onBottomSectionClick(data: CartItemBottomSectionData?)
    }

    override fun setData(data: CartItemBottomSectionData?) {
        boundData = data
        items_bottom_section_image.loadImage(boundData?.imageData, boundData?.imageData?.aspectRatio ?: 1f)
        items_bottom_section_title.setTextData(ZTextData.create(24, boundData?.titleData, colorData = R.color.sushi_black))
        items_bottom_section_subtitle1.setTextData(ZTextData.create(12, boundData?.subtitleData, colorData = R.color.sushi_grey_700))
        items_bottom_section_subtitle2.setTextData(ZTextData.create(12, boundData?.secondarySubtitleData, colorData = R.color.sushi_grey_700))

        if (boundData?.rightButton != null) {
            items_bottom_section_right_button.visibility = View.VISIBLE
            items_bottom_section_right_button.bindData(boundData?.rightButton)
        } else {
            items_bottom_section_right_button.visibility = View.GONE
        }

        // If getColorFromData yields null, the background falls back to grey 100.
        val snippetBgColor = context?.getColorFromData(boundData?.snippetBgColor) ?: ResourceUtils.getColorById(R.color.sushi_grey_100)

        setRoundedRectangleBackground(
            this,
            snippetBgColor,
            0f,
            context?.getColorFromData(boundData?.snippetBgColor) ?: ResourceUtils.getColorById(R.color.sushi_grey_100),
            0
        )

        // The check runs before registering, so a timeout that has already passed fires on rebind
        // without waiting for a tick.
        checkAutoRefresh()

        // Only rows with a positive timeout listen for ticks; a rebind without a timeout
        // unregisters the row.
        if ((boundData?.auto_refresh_timeout ?: 0L) > 0L) {
            // Remove first so the view is registered only once
            PeriodicTaskRunner.instance?.listeners?.remove(this)
            PeriodicTaskRunner.instance?.listeners?.add(this)
        } else {
            PeriodicTaskRunner.instance?.listeners?.remove(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow removed the listener, so a reattached row with a timeout must
        // register again, and remove-then-add keeps only one entry.
        if ((boundData?.auto_refresh_timeout ?: 0L) > 0L) {
            PeriodicTaskRunner.instance?.listeners?.remove(this)
            PeriodicTaskRunner.instance?.listeners?.add(this)
        }
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before super, so a detached row no longer reacts to ticks.
        PeriodicTaskRunner.instance?.listeners?.remove(this)
        super.onDetachedFromWindow()
    }

    /**
     * For example, start 10_000 ms, now 40_500 ms and timeout 30 give 30_500 ms, which
     * integer-divides to 30 seconds, so it fires. A missing start time counts as 0 and fires at
     * once. The callback fires on every later check while the data stays bound.
     */
    fun checkAutoRefresh() {
        if ((boundData?.auto_refresh_timeout ?: 0L) > 0L) {
            val currTime = System.currentTimeMillis()
            val timeDiff = currTime - (boundData?.autoRefreshTimeoutStartTime ?: 0L)
            // Timeout is given in seconds
            if (timeDiff / 1000 >= (boundData?.auto_refresh_timeout ?: 0L)) {
                interaction?.onAutoRefreshTimeout(boundData)
            }
        }
    }

    override fun onTick() {
        checkAutoRefresh()
    }

    companion object
}
