package com.application.zomato.deals.dealsListing.view.snippets

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.application.zomato.R
import app.rv.anim.DataBindable
import app.resources3.ResourceUtils
import app.platform.base.utils.views.ext.setColorNDraw
import app.platform.base.utils.views.ext.setData
import app.platform.base.utils.views.ext.setMargins
import kotlinx.android.synthetic.main.layout_deal_optional_info.view.*

class ZDealsOptionalInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: DismissListener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZDealsOptionalInfoData> {

    init {
        inflate(context, R.layout.layout_deal_optional_info, this)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // The outline is a rounded rectangle the size of the view at the time it is drawn, so the
        // corners follow later size changes. clipToOutline is set here so the children are clipped
        // to those corners too.
        optionalContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    outline?.setRoundRect(0, 0, view.width, view.height, resources.getDimensionPixelOffset(run {R.dimen.sushi_corner_radius}).toFloat())
                    view.clipToOutline = true
                }
            }
        }
        // Passes the data that is bound at the time of the click, which may be null if setData was
        // never called.
        crossButton.setOnClickListener {
            listener?.onDismiss(data)
        }
    }
    // Declared after init but only read when the click happens, so the listener sees the current
    // binding.
    private var data: ZDealsOptionalInfoData? = null
    override fun setData(item: ZDealsOptionalInfoData?) {
        data = item
        // Missing layout config values fall back to the femto spacing
        optionalContainer.setMargins(
            data?.layoutConfigData?.marginStart ?: R.dimen.sushi_spacing_femto,
            data?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_femto,
            data?.layoutConfigData?.marginEnd ?: R.dimen.sushi_spacing_femto,
            data?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto
        )
        // Padding values are dimension resource ids that get resolved to pixels here. Missing
        // values fall back to the femto spacing.
        optionalContainer.setPadding(
            ResourceUtils.getDimensionPixelOffset(data?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_femto),
            ResourceUtils.getDimensionPixelOffset(data?.layoutConfigData?.paddingTop ?: R.dimen.sushi_spacing_femto),
            ResourceUtils.getDimensionPixelOffset(data?.layoutConfigData?.paddingEnd ?: R.dimen.sushi_spacing_femto),
            ResourceUtils.getDimensionPixelOffset(data?.layoutConfigData?.paddingBottom ?: R.dimen.sushi_spacing_femto)
        )
        // When there is no background color, or it cannot be resolved, the default background
        // color is set, so a recycled view does not keep the previous color.
        data?.bgColor?.getColor(context)?.let {optionalContainer.setBackgroundColor(it)} ?: optionalContainer.setBackgroundColor(
            resources.getColor(R.color.z_color_background)
        )
        // The cross icon takes the title's text color so it matches the title; without one it is
        // black.
        data?.title?.getTextColor(context)?.let {
            crossButton.setColorNDraw(it, it,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
        } ?: crossButton.setColorNDraw(
            resources.getColor(R.color.sushi_black), resources.getColor(R.color.sushi_black), resources.getDimensionPixelOffset(
                R.dimen.sushi_spacing_femto))
        optionalTitle.setData(data?.title)
        optionalSubtitle.setData(data?.subtitle)
        // The cross is shown only when isDismissable is explicitly true, so null data hides it.
        if(data?.isDismissable == true)
            crossButton.visibility = View.VISIBLE
        else
            crossButton.visibility = View.GONE
    }

    interface DismissListener {
        fun onDismiss(data: ZDealsOptionalInfoData?)
    }
}
