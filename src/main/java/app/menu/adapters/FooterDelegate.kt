/*
 * Adds an empty spacer row to the list. createViewHolder builds a plain full-width View whose
 * height is the menu_button_height dimension and wraps it in FooterViewHolder. bindView only
 * forwards to the base renderer, since the spacer has no content to fill.
 */
package app.menu.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import com.library.zomato.ordering.menucart.rv.data.FooterData

/**
 * A delegate which shows a footer space below the menu items.
 */
class FooterDelegate :
    TrackableViewRenderer<FooterData, RecyclerView.ViewHolder>(FooterData::class.java) {

    override fun bindView(data: FooterData, holder: RecyclerView.ViewHolder?) = holder.let {
        super.bindView(data, it)
    }

    override fun createViewHolder(
        parent: ViewGroup
    ) = with(parent) {
        // The height comes from a dimension resource, so the space left matches the size of a menu
        // button.
        val footerView = View(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                ResourceUtils.getDimensionPixelOffset(R.dimen.menu_button_height)
            )
        }
        FooterViewHolder(footerView)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
