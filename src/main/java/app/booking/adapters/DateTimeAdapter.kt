/*
 * Renders date-and-time picker rows: each holder gets a new MealBookDateTimeVM on the shared
 * interactions live data, and later rebinds feed it item data taken from the update payloads.
 */
package app.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemMealHorPickerBinding
import app.utils.common.ViewUtils2
import androidx.lifecycle.MutableLiveData
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM.Companion.ItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DateTimeAdapter(
        private val interactions: MutableLiveData<InteractionModel>
) : DataBindingRenderer(ItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ListItemMealHorPickerBinding.inflateBinding(LayoutInflater.from(parent.context), parent, false).let {
            // The view model is set on the binding before the holder is built, so both hold the
            // same instance.
            MealBookDateTimeVM(interactions).let { vm ->
                it.dateTimeViewModel = vm
                BindingViewHolder<Any, MealBookDateTimeVM>(it, vm)
            }
        }

    /**
     * Only payload index 0 is bound, cast with as?, so a payload that is not ItemData binds null;
     * the item argument is unused.
     */
    override fun rebindView(item: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any?>) {
        (holder as BindingViewHolder<Any, MealBookDateTimeVM>).bindItem(ViewUtils2.getSafeItem(payloads, 0) as? ItemData)
    }
}
