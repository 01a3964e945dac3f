/*
 * Sets up a view holder for an enter-code snippet that binds through BindingViewHolder with a
 * TitleInputViewModel and gives its root view a click listener whose onClick does nothing.
 */
package editorial.review.snippets

import android.view.View
import app.gold.benefit.item.GoldPlanBenefitType0Data
import app.editorial.review.ui.TitleInputViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ItemEnterCodeSnippetBinding

class ClickableSnippetViewHolder(binding: ItemEnterCodeSnippetBinding, viewModel: TitleInputViewModel) : BindingViewHolder<Any?, TitleInputViewModel>(binding, viewModel) {
    init {
        // The safe call skips registering the listener when the binding's root is null.
        binding.root?.setOnClickListener(NoOpClickListener)
    }
    /**
     * One shared object serves as the listener for every holder instance, so no listener is
     * allocated per item.
     */
    object NoOpClickListener : View.OnClickListener {
        // Intentionally does nothing.
        override fun onClick(view: View) { }
    }
    companion object
}
