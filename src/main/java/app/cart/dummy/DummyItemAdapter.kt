/*
 * Renders DummyVM item data rows: each new view holder inflates the dummy list item binding
 * without attaching it to the parent and wraps it with a fresh DummyVM in a BindingViewHolder.
 */
package app.cart.dummy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemDummyBinding
import com.application.zomato.infinity.cart.viewmodels.DummyVM

class DummyItemAdapter : DataBindingRenderer(DummyVM.Companion.ItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemDummyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = DummyVM()

        return BindingViewHolder(binding, viewModel)
    }
}
