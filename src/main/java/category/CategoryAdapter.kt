/*
 * Renders menu category headers in a RecyclerView. createViewHolder inflates the category header
 * layout and wraps it in a CategoryViewHolder that carries the optional listener. bindView hands
 * each MenuCategoryData to that holder's bindData after the base renderer's own binding has run.
 */
package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.fw.ordering.sdk.databinding.FwLayoutMenuCategoryHeadBinding
import com.library.tonguestun.faworderingsdk.viewrender.menucategory.MenuCategoryData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CategoryAdapter(private val listener: CategoryListener? = null) :
    TrackableViewRenderer<MenuCategoryData, RecyclerView.ViewHolder>(MenuCategoryData::class.java) {
    /**
     * A null holder skips binding; the holder cast throws if the renderer gets another holder
     * type.
     */
    override fun bindView(data: MenuCategoryData, holder: RecyclerView.ViewHolder?) {
        val catVH: CategoryViewHolder? = holder as CategoryViewHolder?
        val catData: MenuCategoryData? = data
        // The base renderer binds first, so the view updates made in bindData are applied last.
        super.bindView(data, catVH)
        if (catVH != null) {
            catVH.bindData(catData)
        }
    }

    override fun createViewHolder(p: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val viewBinding: FwLayoutMenuCategoryHeadBinding =
            FwLayoutMenuCategoryHeadBinding.inflate(
                LayoutInflater.from(
                    p.context
                ), p, false
            )
        val viewHolder: CategoryViewHolder = CategoryViewHolder(viewBinding,listener)
        return viewHolder
    }
}
