/*
 * Renderer for ActionButtonData rows. It hands the optional listener to
 * ActionButtonViewHolder.create, so every holder this instance creates shares the single listener
 * given at construction.
 */
package app.cart.rvitems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import cart.rv.items.ActionButtonViewHolder
import cart.rv.models.ActionButtonViewModel.ActionButtonListener
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData

class ActionButtonRvItem(val listener: ActionButtonListener?) :
    DataBindingRenderer(ActionButtonData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ActionButtonViewHolder.create(parent, listener)
    }
}
