/*
 * On each click, publishes a new InteractionModel wrapping the footer view model's current
 * itemData. Nothing happens while viewInteraction is null.
 */
package app.infinity.confirmation.listeners

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.confirmation.viewmodels.InfinityFooterVM

class FooterClickListener(private val viewModel: InfinityFooterVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.viewInteraction?.value = InteractionModel(viewModel.itemData)
    }
}
