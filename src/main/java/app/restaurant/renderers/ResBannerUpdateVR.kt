/*
 * Creates the holder for banner-update rows. The banner layout is inflated and bound, a new banner
 * view model is set on the binding, and the holder is built from that binding.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.header.BannerUpdateViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ResBannerUpdateBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.ItemResBannerUpdateData

class ResBannerUpdateVR : DataBindingRenderer(ItemResBannerUpdateData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ResBannerUpdateBinding.bind(
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_res_update_banner, parent, false)).apply { setViewModel(BannerUpdateViewModel()) }

        // The view model is read back from the binding's mViewModel field, so it must already be
        // set; the apply block above does that.
        return BindingViewHolder(binding, binding.mViewModel)
    }
}
