/*
 * Creates view holders for IconLabelData rows by inflating item_icon_label, binding it and
 * attaching a new IconLabelViewModel. It returns a plain BindingViewHolder that carries the
 * binding and view model together.
 */
package app.restaurant.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.header.IconLabelViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.IconLabelBinding
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewrenderers.IconLabelData

class IconLabelRenderer : DataBindingRenderer(IconLabelData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = CommonUtils.inflateView(parent, R.layout.item_icon_label,
                parent, false)
        // A new view model per created holder, so reused holders each keep their own.
        val viewModel = IconLabelViewModel()
        val binding = IconLabelBinding.bind(itemView)
        binding.setVm(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
