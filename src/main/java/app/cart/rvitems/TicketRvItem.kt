/*
 * Renders TicketItemRvData rows by setting views directly rather than through a binding. bindView
 * casts the data and holder, lets the superclass bind first, fills the title and subtitle, fills
 * three icon-prefixed fields by view id, and then sets a click handler. createViewHolder builds a
 * TicketViewHolder carrying the constructor's listener, while the handler set in bindView receives
 * the holder, the data and the bound position.
 */
package app.cart.rvitems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.ResourceIds
import app.resources2.StringRes
import app.resources3.ResourceUtils
import app.ui.util.CommonUtils
import cart.rv.items.TicketClickHandler
import cart.rv.items.TicketViewHolder
import cart.rv.items.TicketViewHolder.TicketClickListener
import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.recyclerViews.universalRV.models.TicketItemRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TicketRvItem(val listener: TicketClickListener) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(
        TicketItemRvData::class.java
    ) {

    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        // The cast throws ClassCastException for any other data type; the superclass was given
        // TicketItemRvData's class.
        val data = data as TicketItemRvData
        // A null holder passes the nullable cast, and after super.bindView the whole holder?.run
        // block is skipped.
        val holder = viewHolder as TicketViewHolder?
        super.bindView(data, holder)
        holder?.run {
            // Read once at bind time, so the click handler keeps this position even if the row
            // moves without a rebind; it can be RecyclerView.NO_POSITION (-1) when the holder is
            // not tied to adapter data.
            val position = adapterPosition
            this.itemView.findViewById<NitroTextView>(
                ResourceIds.ticket_title
            ).text = data.titleText

            this.itemView.findViewById<NitroTextView>(
                ResourceIds.ticket_subtitle
            ).text = data.subtitleText

            // Each icon field builds its text as "$ " followed by the row value, so a dateText of
            // "Fri" becomes "$ Fri". It passes a single icon string in the array and leaves the
            // last two arguments null.
            this.itemView.findViewById<NitroIconFontTextView>(
                ResourceIds.ticket_date
            ).setPlaceholderText(
                CommonUtils.createBuilderWithString("$ ").append(data.dateText).toString(),
                arrayOf(ResourceUtils.getString(StringRes.icon_calendar)),
                null,
                null
            )

            this.itemView.findViewById<NitroIconFontTextView>(
                ResourceIds.ticket_entry
            ).setPlaceholderText(
                CommonUtils.createBuilderWithString("$ ").append(data.guestText).toString(),
                arrayOf(ResourceUtils.getString(StringRes.iconfont_account_cart)),
                null,
                null
            )

            this.itemView.findViewById<NitroIconFontTextView>(
                ResourceIds.ticket_button
            ).setPlaceholderText(
                CommonUtils.createBuilderWithString("$ ").append(data.buttonText).toString(),
                arrayOf(ResourceUtils.getString(StringRes.iconfont_qr_code)),
                null,
                null
            )

            // Set on every bind, replacing the previous listener, so a recycled holder reports the
            // current row's data and position.
            this.itemView.setOnClickListener(
                TicketClickHandler(
                    this, data, position
                )
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TicketViewHolder(parent, listener)
    }
}
