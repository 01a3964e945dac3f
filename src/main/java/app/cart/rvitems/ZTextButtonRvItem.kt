/*
 * Each holder created here gets an item_ztextbutton view bound with ItemZtextbuttonBinding and a
 * new TextButtonViewModel wrapping the listener. That same instance is set on the binding and
 * passed to BindingViewHolder.
 */
package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.LayoutRes
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.ItemZtextbuttonBinding
import cart.rv.models.TextButtonViewModel
import cart.rv.models.TextButtonViewModel.TextButtonListener
import com.zomato.ui.android.recyclerViews.universalRV.models.ZTextButtonRvData

/**
 * This class implements text button layout item and is responsible for creating view holder for it
 */
class ZTextButtonRvItem(val listener: TextButtonListener) : DataBindingRenderer(
        ZTextButtonRvData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_ztextbutton, parent, false)
        // Unlike the other listener-taking items here, this listener is non-null, so every view
        // model built receives one.
        val viewModel = TextButtonViewModel(listener)
        return BindingViewHolder(ItemZtextbuttonBinding.bind(view).apply {
            this.viewModel = viewModel
        }, viewModel)

    }

}
