/*
 * Creates header cells for ImageTitleHeaderData. itemsPerScreen is passed to ViewWidthDelegate as
 * its span count, and the cell's width is set through ViewUtils2 from an integer resource and the
 * base class's viewWidth. The header view serves as both arguments of DelegatingViewHolder.
 */
package app.menu.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.R
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.ui.extensions.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.ImageTitleHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.ImageTitleHeaderView

class ImageTitleHeaderDelegate(itemsPerScreen: Int = 1) :
    ViewWidthDelegate<ImageTitleHeaderData>(
        dataClass = ImageTitleHeaderData::class.java,
        spanCount = itemsPerScreen) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val imageHeaderTitleLayout = ImageTitleHeaderView(parent.context)
        ViewUtils2.setViewWidthParams(
            imageHeaderTitleLayout,
            R.integer.items_per_screen_res_card_tag_item,
            viewWidth
        )
        return DelegatingViewHolder(imageHeaderTitleLayout, imageHeaderTitleLayout)
    }
}
