/*
 * Renders a ticket card with left and right title and subtitle texts. createViewHolder inflates
 * the layout, and bindView copies the four text fields from the data into their matching views.
 * Any view that the layout lacks is skipped.
 */
package galvotro.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType4
import com.zomato.ui.lib.atom.ZTextView

class TicketCardType4Snippet : TrackableViewRenderer<ZLTicketCardDataType4, TicketCardType4Snippet.TicketCardType4ViewHolder>(ZLTicketCardDataType4::class.java) {

    /**
     * Views are looked up once per holder and are null when the layout has no matching id.
     */
    class TicketCardType4ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon : AppCompatImageView? = itemView.findViewById(R.id.img_left_icon)
        val title : ZTextView? = itemView.findViewById(R.id.tv_title)
        val subtitle : ZTextView? = itemView.findViewById(R.id.tv_subtitle)
        val rightTitle : ZTextView? = itemView.findViewById(R.id.tv_right_title)
        val rightSubtitle : ZTextView? = itemView.findViewById(R.id.tv_right_subtitle)

    }

    override fun bindView(data: ZLTicketCardDataType4, holder: TicketCardType4ViewHolder?) {
        super.bindView(data, holder)
        // A null holder makes the bind do nothing after the base class has run.
        holder?.let { vh ->
            vh.title?.let {
                it.setTextData(data.title)
            }
            vh.subtitle?.let {
                it.setTextData(data.subtitle)
            }
            vh.rightTitle?.let {
                it.setTextData(data.rightTitle)
            }
            vh.rightSubtitle?.let {
                it.setTextData(data.rightSubtitle)
            }
        }

    }

    override fun createViewHolder(parent: ViewGroup): TicketCardType4ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_ticket_card_type_four, parent, false)
        return TicketCardType4ViewHolder(view)
    }


}
