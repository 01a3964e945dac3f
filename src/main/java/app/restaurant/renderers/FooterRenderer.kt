/*
 * Creates the footer row holder by inflating the footer logo layout and pairing the view with a
 * new FooterViewModel.
 */
package app.restaurant.renderers

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.feed.FooterViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.FooterData

class FooterRenderer : DataBindingRenderer(FooterData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val view = CommonUtils.inflateView(parent, R.layout.zomato_logo_footer, parent, false)
        val footerViewModel = FooterViewModel()
        // No binding object is passed, so the holder is built from the plain view. The explicit
        // type arguments set the binding type to Any? for that null.
        return BindingViewHolder<Any?, FooterViewModel>(
            view, null, footerViewModel
        )

    }
}
