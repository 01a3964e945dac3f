/*
 * Creates holders for ZDealCardDataType2 items. Each one wraps a new ZDealCardType2 with the
 * optional click listener, filling the parent's width while its height follows its content.
 */
package app.ui.snippets

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.deals.type2.ZDealCardDataType2
import com.zomato.ui.lib.organisms.snippets.deals.type2.ZDealCardType2

class ZDealCardType2Delegate(
    private val interaction: ZDealCardType2.ClickListener? = null
) :
    ViewWidthDelegate<ZDealCardDataType2>(ZDealCardDataType2::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = ZDealCardType2(parent.context, null, 0,interaction)
        // The view is built in code with null attributes, so it has no layout params until this
        // line sets them.
        type.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return DelegatingViewHolder(type, type)
    }


}
