/*
 * Renders a ticket footer with up to two buttons and a spacer between them. bindView shows each
 * button that has data and attaches a listener that passes that button's click action to the
 * holder's listener. A button with no data is hidden. The spacer is shown only while both buttons
 * are present.
 */
package galvotro.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.application.zomato.R
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardFooterData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.ActionItemData

class TicketFooterSnippet(private val actionListener: TicketFooterActionListener?) : TrackableViewRenderer<ZLTicketCardFooterData, TicketFooterSnippet.TicketFooterViewHolder>(ZLTicketCardFooterData::class.java) {

    /**
     * Holds the listener so the two button click listeners can reach it through the holder.
     */
    class TicketFooterViewHolder(itemView: View, val actionListener: TicketFooterActionListener?) : RecyclerView.ViewHolder(itemView) {
        val button1: ZButton? = itemView.findViewById(R.id.ticket_btn_one)
        val button2: ZButton? = itemView.findViewById(R.id.ticket_btn_two)
        val space: Space? = itemView.findViewById(R.id.space_between)
    }

    override fun createViewHolder(parent: ViewGroup): TicketFooterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ticket_footer, parent, false)
        return TicketFooterViewHolder(view, actionListener)
    }

    override fun bindView(data: ZLTicketCardFooterData, holder: TicketFooterViewHolder?) {
        super.bindView(data, holder)
        holder?.let { vh ->
            vh.space?.visibility = View.VISIBLE
            val buttonData1 = data.buttonData1
            if (buttonData1 != null) {
                vh.button1?.setButtonData(buttonData1)
                vh.button1?.visibility = View.VISIBLE
                vh.button1?.setOnClickListener(TicketFooterButtonOneClickListener(buttonData1, vh))
            } else {
                vh.button1?.visibility = View.GONE
                vh.space?.visibility = View.GONE
            }
            val buttonData2 = data.buttonData2
            if (buttonData2 != null) {
                vh.button2?.setButtonData(buttonData2)
                vh.button2?.visibility = View.VISIBLE
                vh.button2?.setOnClickListener(TicketFooterButtonTwoClickListener(buttonData2, vh))
            } else {
                vh.button2?.visibility = View.GONE
                vh.space?.visibility = View.GONE
            }
        }
    }

    /**
     * Supplied through the renderer's constructor and receives the action of whichever footer
     * button was tapped.
     */
    interface TicketFooterActionListener {
        fun onActionClicked(data: ActionItemData)
    }
}
