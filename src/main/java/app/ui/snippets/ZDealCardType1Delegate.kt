/*
 * Creates holders for ZDealCardDataType1 items. Each one wraps a new ZDealCardType1 with the
 * optional deal action listener, filling the parent's width while its height follows its content.
 */
package app.ui.snippets

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.deals.type1.ZDealCardDataType1
import com.zomato.ui.lib.organisms.snippets.deals.type1.ZDealCardType1

class ZDealCardType1Delegate(
    private val interaction: ZDealCardType1.DealActionListener? = null
) :
    ViewWidthDelegate<ZDealCardDataType1>(ZDealCardDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = ZDealCardType1(parent.context, null, 0,interaction)
        // The view is built in code with null attributes, so it has no layout params until this
        // line sets them.
        type.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return DelegatingViewHolder(type, type)
    }


}
