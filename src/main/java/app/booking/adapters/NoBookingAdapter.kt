/*
 * Renders NoBookingData items with the no-booking layout and a NoBookingVM; unlike the other
 * renderers here, it takes no interactions live data.
 */
package app.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.NoBookingItemBinding
import com.application.zomato.infinity.booking.viewmodels.NoBookingVM
import com.application.zomato.infinity.booking.viewmodels.NoBookingVM.Companion.NoBookingData

class NoBookingAdapter : DataBindingRenderer(NoBookingData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            NoBookingItemBinding.inflateBinding(LayoutInflater.from(parent.context), parent, false).let {
                // The view model is handed only to the holder; no setter on the binding is called
                // here.
                NoBookingVM().let { vm ->
                    BindingViewHolder(it, vm)
                }
            }
}
