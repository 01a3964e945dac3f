package app.menu.rv.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.FilterViewHolder
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData

/**
 * Renders the menu's filter switches and search button row on FilterViewHolder. The holder's
 * listener is the interaction given here when that one is a FilterViewHolder.FilterListener;
 * otherwise toggles only update the filter items.
 */
class MenuFilterSearchVR(private val interaction: Any?) :
    TrackableViewRenderer<MenuFilterSearchData, FilterViewHolder>(MenuFilterSearchData::class.java) {

    override fun bindView(data: MenuFilterSearchData, holder: FilterViewHolder?) {
        super.bindView(data, holder)
        holder?.bind(data)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = FilterViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_menu_filter_search, parent, false),
        interaction as? FilterViewHolder.FilterListener
    )
}
