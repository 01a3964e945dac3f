/*
 * Holds a gold image row bound through ItemGoldImageBinding to a GoldBannerViewModel; it adds no
 * binding logic of its own.
 */
package plan.holder

import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ItemGoldImageBinding
import com.application.zomato.red.screens.search.recyclerview.ItemGoldBannerData
import plan.viewmodel.GoldBannerViewModel

class GoldImageViewHolder(
    binding : ItemGoldImageBinding,
    viewModel : GoldBannerViewModel
) : BindingViewHolder<Any, GoldBannerViewModel>(binding, viewModel) {
    companion object {

    }

}
