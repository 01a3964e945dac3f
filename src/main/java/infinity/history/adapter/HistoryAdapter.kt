/*
 * Renders booking-history rows for InfinityHistoryVM.Companion.ItemData items through data
 * binding. Each view holder gets its own InfinityHistoryVM wired to the shared interaction
 * LiveData, so taps from any row surface on that one stream for the screen to observe.
 */
package infinity.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.InfinityHistoryItemBinding as ListItemInfinityHistoryBinding
import com.application.zomato.infinity.history.viewmodels.InfinityHistoryVM

class HistoryAdapter(val liveDataViewInteraction: MutableLiveData<InteractionModel>)
    : DataBindingRenderer(InfinityHistoryVM.Companion.ItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        val viewBinding = ListItemInfinityHistoryBinding.inflateFrom(LayoutInflater.from(parent.context),
                                                                  parent,
                                                                   false)
        // A fresh view model per holder keeps row state separate; only the LiveData is shared
        // between rows.
        val vm = InfinityHistoryVM(liveDataViewInteraction)
        viewBinding.setHistoryVM(vm)
        return BindingViewHolder(viewBinding, vm)
    }
}
