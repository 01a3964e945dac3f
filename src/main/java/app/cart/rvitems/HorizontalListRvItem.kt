/*
 * Renders a HorizontalRvData row as a nested horizontally scrolling list. Each created holder
 * inflates item_horizontal_rv_list and wraps the constructor's items list in a new
 * UniversalAdapter. It then builds a HorizontalRvScrollBinder from the binding and that adapter,
 * and uses the binder as both the binding's list data and the holder's view model. Padding, bottom
 * margin and background colour come from constructor values, which default to zero and white.
 */
package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.HorizontalRvListBinding
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The in-projection accepts any list whose element type is a supertype of the nullable renderer
 * type. Renderers can be added to it, but elements read back are typed only as Any?.
 */
class HorizontalListRvItem(
    val items: MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>?>,
    val rightPadding: Int = 0,
    val leftPadding: Int = 0,
    val bottomMargin: Int = 0,
    val backgroundColor: Int = ResourceUtils.getColorById(ColorRes.color_white)
) : DataBindingRenderer(HorizontalRvData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = HorizontalRvListBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                LayoutRes.item_horizontal_rv_list,
                parent,
                false
            )
        )
        val adapter = UniversalAdapter(items)
        val viewModel = HorizontalRvScrollBinder(binding, adapter, adapter)
        binding.apply {
            root.run {
                // Layout params that are not margin params are replaced by null
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                params?.bottomMargin = bottomMargin
                layoutParams = params
            }
            setListData(viewModel)
            recyclerView.run {
                setPadding(leftPadding, 0, rightPadding, 0)
                // With clipToPadding false, children scroll into the left and right padding
                // instead of being clipped at it, so the padding acts as a start and end inset
                // rather than a fixed border.
                clipToPadding = false
                layoutManager = LinearLayoutManager(
                    parent.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                this.adapter = adapter
                setBackgroundColor(backgroundColor)
            }
        }
        return BindingViewHolder(binding, viewModel)
    }

}
