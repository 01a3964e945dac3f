package app.menu.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.data.HeaderColorConfig
import com.library.zomato.ordering.menucart.rv.data.MenuCustomisationSectionData
import app.ui.util.getColorFromData

/**
 * Heading of one customisation group: its label, the REQUIRED/OPTIONAL tag, the choice rule
 * (hidden when empty) and the group offer's line (hidden when there is none). A colour config, when
 * given, colours the row's background, title and subtitles (a colour it lacks leaves the layout's).
 */
class MenuCustomisationDelegate(private val colorConfig: HeaderColorConfig? = null) :
    TrackableViewRenderer<MenuCustomisationSectionData, RecyclerView.ViewHolder>(MenuCustomisationSectionData::class.java) {

    override fun bindView(data: MenuCustomisationSectionData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val itemView = holder?.itemView ?: return
        itemView.findViewById<TextView>(R.id.title)?.text = data.title
        itemView.findViewById<TextView>(R.id.tag)?.text = data.tag
        itemView.findViewById<TextView>(R.id.subtitle)?.showText(data.subtitle)
        itemView.findViewById<TextView>(R.id.subtitle1)?.showText(data.subtitle1?.text)
        colorConfig ?: return
        val context = itemView.context
        context.getColorFromData(colorConfig.bgColor)?.let { itemView.setBackgroundColor(it) }
        context.getColorFromData(colorConfig.titleTextColor)?.let {
            itemView.findViewById<TextView>(R.id.title)?.setTextColor(it)
        }
        context.getColorFromData(colorConfig.subtitleTextColor)?.let { color ->
            itemView.findViewById<TextView>(R.id.subtitle)?.setTextColor(color)
            itemView.findViewById<TextView>(R.id.subtitle1)?.setTextColor(color)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu_customisation_section, parent, false)
        )

    /** Recycled rows set both the text and the visibility every time. */
    private fun TextView.showText(text: String?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
