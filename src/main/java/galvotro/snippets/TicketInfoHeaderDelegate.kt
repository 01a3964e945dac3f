/*
 * Shows a ticket info header row with an icon and a title. createViewHolder inflates the header
 * layout into a TicketInfoHeaderHolder that looks up its views once. bindView rounds the header's
 * corners, applies an optional background colour, sets the icon glyph and sets the title text.
 */
package galvotro.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.databinding2.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.binding.setRoundedCorners
import app.ui.util.getColorFromData
import app.ui.util.setTextData
import app.view.ids.DimenRes
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketInfoHeaderData
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class TicketInfoHeaderDelegate : TrackableViewRenderer<ZLTicketInfoHeaderData, RecyclerView.ViewHolder>(ZLTicketInfoHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_ticket_info_header,
            parent,
            false
        )
        return TicketInfoHeaderHolder(view)
    }

    override fun bindView(data: ZLTicketInfoHeaderData, holder: RecyclerView.ViewHolder?)
    {
        super.bindView(data, holder)
        (holder as TicketInfoHeaderHolder?)?.apply {
            // The corner radius comes from sushi_spacing_page_side and is applied again on every
            // bind.
            headerLayout.setRoundedCorners(ResourceUtils.getDimension(DimenRes.sushi_spacing_page_side))
            // The background is changed only when the colour resolves. Otherwise the header keeps
            // its current background.
            getColorFromData(rootView.context, data.bgColor)?.let {
                headerLayout?.setBackgroundColor(it)
            }
            // The icon is a font glyph, so its code is set as text. A null iconData sets the text
            // to null.
            iconView?.text = data.iconData?.code
            titleView.setTextData(data.title)
        }
    }

    /**
     * Only titleView is required to exist in the layout, because headerLayout and iconView are
     * nullable.
     */
    class TicketInfoHeaderHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        val headerLayout: LinearLayout? = rootView.findViewById(R.id.ll_header)
        val iconView: ZIconFontTextView? = rootView.findViewById(R.id.icon_header)
        val titleView: ZTextView = rootView.findViewById(R.id.tv_text_header)
        val cornerRadius = ResourceUtils.getDimensionPixelSize(Dimen.corner_radius_base)
    }
}
