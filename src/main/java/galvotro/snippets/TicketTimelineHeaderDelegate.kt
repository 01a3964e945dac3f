/*
 * Provides holders for ZLTicketTimelineHeaderData items. It builds a ZLTicketTimelineHeader view
 * in code and passes it as both arguments of a DelegatingViewHolder, with binding inherited from
 * ViewWidthDelegate.
 */
package galvotro.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketTimelineHeader
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketTimelineHeaderData

class TicketTimelineHeaderDelegate : ViewWidthDelegate<ZLTicketTimelineHeaderData>(dataClass = ZLTicketTimelineHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZLTicketTimelineHeader(parent.context)
        return DelegatingViewHolder(view, view)
    }
}
