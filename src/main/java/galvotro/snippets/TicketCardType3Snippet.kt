/*
 * Renders a ticket card with a left icon, date and time texts and an optional action button. The
 * renderer passes its listener into each holder when the holder is created. bindView hands all
 * filling to the holder's bindTicket, which also wires button taps back to that listener with the
 * card's data.
 */
package galvotro.snippets

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader

class TicketCardType3Snippet(
    private val actionListener: TicketCardType3ActionListener?
) : TrackableViewRenderer<ZLTicketCardDataType3, TicketCardType3Snippet.TicketCardType3ViewHolder>(ZLTicketCardDataType3::class.java) {

    class TicketCardType3ViewHolder(
        itemView: View,
        val actionListener: TicketCardType3ActionListener?

    ) :
        RecyclerView.ViewHolder(itemView) {

        val icon: AppCompatImageView? = itemView.findViewById(R.id.img_left_icon)
        val time: ZTextView? = itemView.findViewById(R.id.tv_time)
        val date: ZTextView? = itemView.findViewById(R.id.tv_date)
        val button: ZButton? = itemView.findViewById(R.id.btn_ticket_action)

        fun bindTicket(data: ZLTicketCardDataType3) {
            ZImageLoader.loadUrl(icon, data.imageData?.url)
            // The scale type changes only when the data gives one. Otherwise the icon keeps
            // whatever it had before, including a value left by an earlier item.
            data.imageData?.scaleType?.let { scaleType ->
                icon?.scaleType = scaleType
            }

            date?.let {
                it.setTextData(data.title)
                // Replacing the filters with an empty array removes any input filter, such as a
                // length limit, so only maxLines bounds the title.
                it.filters = arrayOf<InputFilter>()
                // Without titleMaxLine the current value is kept; for example, 2 stays 2, whether
                // it came from the layout or an earlier bind.
                it.maxLines = data.titleMaxLine ?: it.maxLines
            }

            time?.let {
                it.setTextData(data.subtitle)
            }

            button?.let {
                // With no button data the button is hidden with GONE. With data, a new click
                // listener is built on every bind.
                data.buttonData?.let { buttonData ->
                    it.visibility = View.VISIBLE
                    it.setButtonData(buttonData)
                    it.setOnClickListener(TicketCardType3ButtonClickListener(it, this, data))
                } ?: run {
                    it.visibility = View.GONE
                }
            }
        }
    }

    interface TicketCardType3ActionListener {
        fun onTicketButtonClicked(data: ZLTicketCardDataType3)
    }

    override fun bindView(data: ZLTicketCardDataType3, holder: TicketCardType3ViewHolder?) {
        super.bindView(data, holder)

        holder?.let { vh ->
            vh.bindTicket(data)
        }
    }

    override fun createViewHolder(parent: ViewGroup): TicketCardType3ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_ticket_card_type_three, parent, false)
        return TicketCardType3ViewHolder(view, actionListener)
    }
}
