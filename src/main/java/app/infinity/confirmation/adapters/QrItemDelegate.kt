/*
 * Creates view holders for QR rows. Each call inflates a QR binding, attaches a new InfinityQRVM,
 * and returns both in a BindingViewHolder.
 */
package app.infinity.confirmation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ListItemInfinityQrBinding
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import com.application.zomato.infinity.confirmation.viewmodels.InfinityQRVM

/**
 * The delegate takes no actions LiveData and passes none to its view models.
 */
class QrItemDelegate : DataBindingRenderer(
    InfinityQRVM.Companion.ItemData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemInfinityQrBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // A new view model per holder keeps each QR row's bound data separate.
        val viewModel = InfinityQRVM()
        binding.setViewModel(
            viewModel
        )
        return BindingViewHolder(
            binding,
            viewModel
        )
    }
}
