/*
 * Creates ZResHeader rows for ZResHeaderData, building each header with the adapter's optional
 * interaction and wrapping it in a DelegatingViewHolder; no width ratio is passed to
 * ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeader
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeaderData

class ResHeaderAdapter(private val interaction: ZResHeader.Interaction?) :
    ViewWidthDelegate<ZResHeaderData>(ZResHeaderData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZResHeader(parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }


}
