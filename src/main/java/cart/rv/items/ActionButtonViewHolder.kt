/*
 * Builds the holder for an action button row. The factory inflates the snippet layout, binds it,
 * and creates a view model that carries the optional click listener. It sets that view model on
 * the binding, then passes both to the base holder.
 */
package cart.rv.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources2.R
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.ActionButtonSnippetBinding
import cart.rv.models.ActionButtonViewModel
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData

class ActionButtonViewHolder(binding: ActionButtonSnippetBinding, viewModel: ActionButtonViewModel) :
    BindingViewHolder<Any, ActionButtonViewModel>(binding, viewModel) {

    companion object {
        fun create(parent: ViewGroup, listener: ActionButtonViewModel.ActionButtonListener?): ActionButtonViewHolder {
            val context = parent.context
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_action_button_snippet, parent, false)
            val binding = ActionButtonSnippetBinding.bind(view)
            // The listener may be null and is handed to the view model unchanged.
            val viewModel = ActionButtonViewModel(listener)
            binding.setViewModel(viewModel)
            return ActionButtonViewHolder(binding, viewModel)
        }
    }
}
