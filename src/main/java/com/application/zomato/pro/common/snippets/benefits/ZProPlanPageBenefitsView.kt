/*
 * Vertical layout that inflates the plan-page benefit row and binds one
 * ZProPlanPageBenefitsItemData into it: an image, a title, the title's gravity taken from its
 * alignment, and a bottom separator. Child views are looked up by id again on every setData call,
 * and null data is passed through to the binders.
 */
package com.application.zomato.pro.common.snippets.benefits

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.rv.anim.DataBindable
import com.application.zomato.R
import com.application.zomato.pro.planPage.domain.ZProPlanPageBenefitsItemData
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0

class ZProPlanPageBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), DataBindable<ZProPlanPageBenefitsItemData> {

    init {
        inflate(context, R.layout.layout_pro_plan_benefits_view, this)
        orientation = VERTICAL
    }

    override fun setData(data: ZProPlanPageBenefitsItemData?) {
        val imageView = findViewById<ImageView>(R.id.image)
        r0.M3(imageView, data?.image)
        val titleView = findViewById<ZTextView>(R.id.title)
        r0.l4(titleView, data?.title, 0, 2)
        val time = data?.title?.textAlignment
        // An empty or missing alignment falls back to Gravity.START; otherwise the alignment
        // string is passed to r0.O1.
        val gravity = if (time.isNullOrEmpty()) Gravity.START else r0.O1(time)
        findViewById<ZTextView>(R.id.title).gravity = gravity
        // Only a flag equal to 1 shows the separator; null data or any other value uses GONE, so
        // the separator takes no space.
        findViewById<View>(R.id.separator).visibility =
            if (data?.showBottomSeparator == 1) View.VISIBLE else View.GONE
    }
}
