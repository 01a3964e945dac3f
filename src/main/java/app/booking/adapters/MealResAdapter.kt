/*
 * Renders restaurant meal rows: each created holder owns a new MealBookResVM built on the shared
 * interactions live data, so every row's view model posts into that same live data.
 */
package app.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.MealBookResBinding as ListItemResMealBinding
import androidx.lifecycle.MutableLiveData
import com.application.zomato.infinity.booking.viewmodels.MealBookResVM
import com.application.zomato.infinity.booking.viewmodels.MealBookResVM.Companion.ItemData

class MealResAdapter(
        private val interactions: MutableLiveData<InteractionModel>
) : DataBindingRenderer(ItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ListItemResMealBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false).let {
            // The view model is attached through the binding's setter before wrapping, so the
            // binding and the holder share one instance.
            MealBookResVM(interactions).let { vm ->
                it.setMealViewModel(vm)
                BindingViewHolder<Any, MealBookResVM>(it, vm)
            }
        }
}
