/*
 * Inflates the type-five ticket card layout into a holder that finds its views once. bindView then
 * copies each text field of ZLTicketCardDataType5 into those views and colours the refund frame.
 * Every bind sets all five texts and the frame colour, so a recycled holder shows nothing from its
 * previous item.
 */
package galvotro.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.getColorFromData
import app.ui.util.setTextData
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType5
import com.zomato.ui.lib.atom.ZTextView

/**
 * Item view for the ticket card type 5 snippet, with a refund frame
 */
class TicketCardType5Delegate : TrackableViewRenderer<ZLTicketCardDataType5, RecyclerView.ViewHolder>(ZLTicketCardDataType5::class.java) {

    /**
     * The views typed as nullable may be missing from the layout. The three non-null text views
     * must exist, or creating the holder fails.
     */
    class TicketCardType5Holder(val view: View) : RecyclerView.ViewHolder(view) {

        val titleView: ZTextView? = view.findViewById(R.id.tv_title)
        val subtitleView: ZTextView? = view.findViewById(R.id.tv_subtitle)
        val bottomRightSubtitleView: ZTextView = view.findViewById(R.id.tv_bottom_right_subtitle)
        val rightTitleView: ZTextView = view.findViewById(R.id.tv_right_title)
        val rightSubtitleView: ZTextView = view.findViewById(R.id.tv_right_subtitle)
        val refundFrame: FrameLayout? = view.findViewById(R.id.frame_refund)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_ticket_card_type_five,
            parent,
            false
        )
        return TicketCardType5Holder(view)
    }

    override fun bindView(
        data: ZLTicketCardDataType5,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(data, holder)
        (holder as TicketCardType5Holder?)?.apply {

            titleView?.setTextData(data.title)
            subtitleView?.setTextData(data.subtitle)
            bottomRightSubtitleView.setTextData(data.bottomRightSubtitle)
            rightTitleView.setTextData(data.rightTitle)
            rightSubtitleView.setTextData(data.rightSubtitle)
            // When getColorFromData returns null for data.backgroundColor, the frame falls back to
            // sushi_cider_050.
            refundFrame?.setBackgroundColor(
                getColorFromData(view.context, data.backgroundColor)
                    ?: ContextCompat.getColor(view.context, R.color.sushi_cider_050)
            )
        }
    }
}
