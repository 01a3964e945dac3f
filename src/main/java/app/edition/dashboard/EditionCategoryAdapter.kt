/*
 * Renders EditionDashboardCategoryModel items as rounded category cards in a tracked RecyclerView
 * renderer. createViewHolder inflates the category layout into a CategoryViewHolder. bindView
 * casts the data and the holder to those concrete types and lets the base renderer bind first. It
 * then paints the card background and fills the icon, title and subtitle.
 */
package app.edition.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.DimenRes
import edition.deeplink.LayoutRes
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.getColorFromData
import app.ui.utils.ViewUtils
import app.ui.util.setImageData
import app.ui.utils.setRoundedBackground
import app.ui.util.setTextData
import com.zomato.library.edition.dashboard.EditionDashboardCategoryModel
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class EditionCategoryAdapter : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(EditionDashboardCategoryModel::class.java) {
    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // Both casts throw ClassCastException for any other data or holder type, so this renderer
        // must only receive EditionDashboardCategoryModel items and its own holders.
        val typedData = data as EditionDashboardCategoryModel
        super.bindView(typedData, holder as CategoryViewHolder?)
        holder?.run {
            val context = itemView.context
            val radius = ViewUtils.getDimensionPixelSize(context, DimenRes.corner_radius).toFloat()
            // The eight array entries are the x and y radii of the four corners, all equal here,
            // so every corner is rounded alike; when getColorFromData gives null the card falls
            // back to white.
            itemView.setRoundedBackground(
                getColorFromData(itemView.context, typedData.bgColor) ?: Color.WHITE,
                floatArrayOf(radius,radius,radius,radius,radius,radius,radius,radius)
            )
            setImageData(categoryIcon, typedData.imageData)
            titleView.setTextData(ZTextData.create(13, typedData.titleData))
            subtitleView.setTextData(ZTextData.create(13, typedData.subTitleData))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the layout params from the item layout apply.
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.list_item_dashboard_category, parent, false)
        )
    }
}
