package plan.holder

import android.view.View
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import com.akamai.android.sdk.R
import com.application.zomato.red.data.FaqTagData
import com.application.zomato.red.screens.search.recyclerview.PlanFaqTagData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.ui.listeners.BaseClickListener

/**
 * Binds one FAQ tag chip; no view model is used, so the tag data is kept on the holder itself.
 */
class FaqTagViewHolder(itemView: View, val listener: OnTagClickListener?) : BindingViewHolder<Any?, Nothing>(itemView, null) {
    var faqTag: FaqTagData? = null

    init {
        // The listener reads faqTag at click time, so a recycled holder always reports the tag it
        // was last bound to.
        itemView.setOnClickListener(object : BaseClickListener() {
            override fun onViewClicked(view: View?) {
                listener?.onTagClicked(faqTag?.clickAction)
            }
        })
    }

    override fun bindItem(data: Any?) {
        // A null or empty payload returns early and leaves the previous tag and visuals in place.
        val plansData = data as PlanFaqTagData?
        val faqTagData = plansData?.data ?: return
        faqTag = faqTagData

        r0.l4(itemView.findViewById<ZTextView>(R.id.title),
            ZTextData.Companion.create(15, faqTagData.title, textColorAttr = android.R.attr.textColorPrimary),
            0, 2)

        r0.l4(itemView.findViewById<ZTextView>(com.application.zomato.R.id.subtitle),
            ZTextData.Companion.create(11, faqTagData.subtitle, textColorAttr = android.R.attr.textColorSecondary),
            0, 2)

        // A missing or unparseable colour falls back to the theme background colour.
        val bgColorNullable = r0.W0(itemView.context, faqTagData.bgColor)
        val bgColor: Int = bgColorNullable ?: ResourceUtils.getColorById(com.application.zomato.R.color.z_color_background)
        val cornerRadius: Float = ResourceUtils.getDimension(com.application.zomato.R.dimen.corner_radius_base)
        // The border falls back to grey when no border colour is supplied.
        val borderColorNullable = r0.W0(itemView.context, faqTagData.borderColor)
        val borderColor: Int = borderColorNullable ?: ResourceUtils.getColorById(com.application.zomato.R.color.sushi_grey_300)

        ViewUtils.setRoundedBackgroundWithStroke(itemView, bgColor, cornerRadius, borderColor,
            ResourceUtils.getDimensionPixelOffset(com.application.zomato.R.dimen.half_dp))
        // Tags without a click action are made non-clickable, so the listener only fires for tags
        // that carry one.
        itemView.isClickable = faqTagData.clickAction != null
    }

    interface OnTagClickListener {
        fun onTagClicked(action: ActionItemData?)
    }

    companion object {
    }
}
