/*
 * Footer listener that can build a FooterViewHolder but always reports that no footer should show.
 */
package app.home.adapter

import android.content.Context
import app.rv.holder.RvViewHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

open class HomeViewHolderFactory : UniversalAdapter.FooterListener {
    override fun createFooter(context: Context): RvViewHolder = FooterViewHolder(context)
    override fun shouldShowFooter() = false
}
