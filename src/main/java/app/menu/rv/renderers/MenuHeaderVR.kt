/*
 * Binds one menu header row onto a plain holder, looking its views up by id on every bind. The
 * header's colour config supplies the background and title colours, and the title and both
 * subtitles go through the same text-and-visibility helper.
 */
package app.menu.rv.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.extensions.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData

/**
 * Renders a menu's (non-collapsible) header row: its name, the timing/count subtitle and the
 * second subtitle, over the section header colours.
 */
class MenuHeaderVR : TrackableViewRenderer<MenuHeaderData, SimpleViewHolder>(MenuHeaderData::class.java) {

    override fun bindView(data: MenuHeaderData, holder: SimpleViewHolder?) {
        super.bindView(data, holder)
        // A null holder leaves nothing to bind, so the row is skipped.
        val rootView = holder?.itemView ?: return
        val context = rootView.context
        val colorConfig = data.sectionHeaderColorConfig
        // The background is set on every bind and falls back to transparent when the config gives
        // no usable colour, so a recycled row never keeps another header's background.
        rootView.setBackgroundColor(
            ViewUtils2.getColorFromData(context, colorConfig?.bgColor) ?: ResourceUtils.getColor(R.color.color_transparent)
        )
        val titleTV = rootView.findViewById<TextView>(R.id.title)
        ViewUtils2.setTextAndVisibility(titleTV, data.title)
        // The title colour only changes when the config yields one; otherwise the view keeps the
        // colour it already has.
        ViewUtils2.getColorFromData(context, colorConfig?.titleTextColor)?.let { titleTV.setTextColor(it) }
        ViewUtils2.setTextAndVisibility(rootView.findViewById(R.id.subtitle), data.subtitle?.text)
        ViewUtils2.setTextAndVisibility(rootView.findViewById(R.id.subtitle2), data.subtitle2?.text)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_menu_header, parent, false))
}
