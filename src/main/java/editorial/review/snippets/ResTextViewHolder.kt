/*
 * Creates restaurant text rows. The companion create inflates item_res_tv without attaching it,
 * binds the generated ItemResTvBinding to that view, sets a new ResTextViewModel as its data and
 * hands both to the holder. The holder's constructor accepts any ViewDataBinding.
 */
package editorial.review.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.restaurant.feed.ResTextViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding2.ItemResTvBinding
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class ResTextViewHolder(binding: ViewDataBinding, viewModel: ResTextViewModel) :
    BindingViewHolder<Any?, ResTextViewModel>(binding, viewModel) {

    companion object {
        fun create(parent: ViewGroup): ResTextViewHolder {
            // Inflating by layout id and then calling bind works only when the inflated root
            // belongs to the item_res_tv layout that ItemResTvBinding was generated for.
            val itemResTvBinding = ItemResTvBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_res_tv, parent, false)
            )
            val viewModel = ResTextViewModel()
            // The view model is attached before the holder is returned, so the layout and the
            // holder share one instance.
            itemResTvBinding.setResTvData(viewModel)
            return ResTextViewHolder(itemResTvBinding, viewModel)
        }
    }
}
