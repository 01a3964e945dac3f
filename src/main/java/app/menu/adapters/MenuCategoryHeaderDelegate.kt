/*
 * Draws a menu category header from MenuCategoryHeaderData. createViewHolder inflates the header
 * layout into a SimpleViewHolder, and bindView finds the title view by id on each bind. Background
 * and title colours come from the data's optional sectionHeaderColorConfig.
 */
package app.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.extensions.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.MenuCategoryHeaderData

class MenuCategoryHeaderDelegate :
    TrackableViewRenderer<MenuCategoryHeaderData, SimpleViewHolder>(
        MenuCategoryHeaderData::class.java
    ) {
    override fun bindView(
        data: MenuCategoryHeaderData,
        holder: SimpleViewHolder?
    ) {
        super.bindView(data, holder)
        // Binding stops if there is no holder.
        val rootView = holder?.itemView ?: return
        val context = rootView.context
        val colorConfig = data.sectionHeaderColorConfig
        val bgColor = ViewUtils2.getColorFromData(context, colorConfig?.bgColor)
        // If no background colour resolves, the background is set to transparent, so a recycled
        // row does not keep a colour from earlier data.
        rootView.setBackgroundColor(bgColor ?: ResourceUtils.getColor(R.color.color_transparent))
        val titleTV = rootView.findViewById<TextView>(R.id.title)
        ViewUtils2.setTextAndVisibility(titleTV, data.title)
        // The title colour changes only when the config resolves to a colour; otherwise the view
        // keeps whatever colour it already had.
        ViewUtils2.getColorFromData(context, colorConfig?.titleTextColor)?.let {
            titleTV.setTextColor(it)
        }

    }

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_menu_category_header, parent, false)
        return SimpleViewHolder(view)
    }
}
