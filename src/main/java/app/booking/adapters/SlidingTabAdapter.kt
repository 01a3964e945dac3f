/*
 * Renders sliding-tab rows: each holder inflates the tab layout and gets its own
 * InfinitySlidingTabVM, built on the interactions live data that the adapter receives.
 */
package app.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.SlidingTabItemBinding
import androidx.lifecycle.MutableLiveData
import com.application.zomato.infinity.booking.viewmodels.InfinitySlidingTabVM
import com.application.zomato.infinity.booking.viewmodels.InfinitySlidingTabVM.Companion.ItemData

class SlidingTabAdapter(
        private val interactions: MutableLiveData<InteractionModel>
) : DataBindingRenderer(ItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            SlidingTabItemBinding.inflateSlidingTab(LayoutInflater.from(parent.context), parent, false).let {
                // Binding and holder receive the same view model instance, set on the binding
                // before the holder is created.
                InfinitySlidingTabVM(interactions).let { vm ->
                    it.setViewModel(vm)
                    BindingViewHolder<Any, InfinitySlidingTabVM>(it, vm)
                }
            }
}
