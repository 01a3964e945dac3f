/*
 * Creates view holders for restaurant contact rows. Each call inflates a new binding, attaches a
 * new RestaurantContactVM, and wraps both in a BindingViewHolder so the view model stays with the
 * row.
 */
package app.infinity.confirmation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ListItemResContactBinding
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import com.application.zomato.infinity.confirmation.viewmodels.RestaurantContactVM

/**
 * The optional actions LiveData is null by default. It is passed to every view model this delegate
 * creates, so all contact rows report their interactions to one shared object.
 */
class ContactItemDelegate(private val actions: MutableLiveData<InteractionModel>? = null) :
    DataBindingRenderer(
        RestaurantContactVM.Companion.ItemData::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with attachToParent false lets RecyclerView add the view itself.
        val binding =
            ListItemResContactBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        val viewModel = RestaurantContactVM(actions)
        binding.setViewModel(
            viewModel
        )
        return BindingViewHolder(
            binding,
            viewModel
        )
    }
}
