/*
 * Horizontal banner view that binds ZDineGradientBannerData into an inflated layout. init inflates
 * the children and registers a single button listener. setData stores the data first, then pushes
 * the text, image, button, gradient background, separator and padding onto the children. The
 * listener reads currentData when it fires, so a click always reports the most recently bound
 * data.
 */
package com.library.zomato.ordering.dine.commons.snippets.gradientBanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

import app.ordering.dine.res.R
import app.resources3.ResourceUtils
import app.ui.lib.utils.view.ext.setColorAndWidth
import app.ui.util.setImageData
import app.ui.util.setTextData
import app.rv.anim.DataBindable

class ZDineGradientBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<ZDineGradientBannerData> {

    /**
     * Null until setData runs. It is read at click time rather than captured when the listener is
     * created.
     */
    var currentData: ZDineGradientBannerData? = null
    private val separatorWidth: Float

    init {
        inflate(context, R.layout.layout_dine_gradient_banner, this)
        orientation = HORIZONTAL
        separatorWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
        // Registered once for the view's lifetime. If interaction is null, clicks do nothing.
        findViewById<ZButton>(R.id.button)?.setOnClickListener {
            interaction?.onActionClick(currentData?.buttonData?.clickAction, currentData)
        }
    }

    interface Interaction{
        fun onActionClick(clickAction: ActionItemData?, data: ZDineGradientBannerData?)
    }

    override fun setData(data: ZDineGradientBannerData?) {
        currentData = data
        // currentData is cleared before this return, so later clicks report null. The children
        // keep whatever they showed from the previous bind.
        if(data == null) return
        findViewById<ZTextView>(R.id.title)?.setTextData(data.title)
        findViewById<ZTextView>(R.id.subtitle)?.setTextData(data.subtitle)
        findViewById<ZRoundedImageView>(R.id.image)?.setImageData(data.imageData)
        findViewById<ZButton>(R.id.button)?.setButtonData(data.buttonData)
        // Reassigned on every bind. A null gradient removes the background instead of leaving the
        // old one.
        background = data.gradientColorData?.getLinearGradientColorDrawable(context)

        // The separator is shown only when a colour exists and is set to GONE otherwise. This
        // keeps a reused view from showing a stale separator.
        data.separatorColor?.also { color ->
            findViewById<View>(R.id.separator)?.setColorAndWidth(
                color = color.getColor(context),
                width = separatorWidth
            )
            findViewById<View>(R.id.separator)?.visibility = View.VISIBLE
        } ?: run {
            findViewById<View>(R.id.separator)?.visibility = View.GONE
        }

        // Padding changes only when config is present, so a bind without it keeps the earlier
        // padding. The fields are resource ids, resolved to pixels here.
        data.layoutConfigData?.apply {
            setPadding(
                ResourceUtils.getDimensionPixelOffset(paddingStart),
                ResourceUtils.getDimensionPixelOffset(paddingTop),
                ResourceUtils.getDimensionPixelOffset(paddingEnd),
                ResourceUtils.getDimensionPixelOffset(paddingBottom),
            )
        }
    }
}
