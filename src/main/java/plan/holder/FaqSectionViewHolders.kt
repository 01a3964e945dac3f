/*
 * Builds and holds the FAQ section row. The create factory inflates faq_section_item into the
 * parent's context without attaching it to the parent. It then wraps the layout in a binding and
 * makes one FaqSectionViewModel around the optional listener. That same view model is handed to
 * both the binding and the holder.
 */
package plan.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.FaqSectionItemBinding2
import app.ui.binding3.FaqSectionItemBinding2 as FaqSectionItemBinding
import com.application.zomato.R
import com.application.zomato.red.screens.search.recyclerview.ItemFaqSectionData
import plan.viewmodel.FaqSectionViewModel

class FaqSectionViewHolders(
    binding: FaqSectionItemBinding2,
    viewModel: FaqSectionViewModel
) : BindingViewHolder<Any, FaqSectionViewModel>(binding, viewModel) {
    companion object {
        fun create(
            parent: ViewGroup,
            listener: FaqSectionViewModel.FaqSectionListener?
        ): FaqSectionViewHolders {
            val faqSectionItemBinding = FaqSectionItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.faq_section_item, parent, false)
            )
            val viewModel = FaqSectionViewModel(listener)
            // The binding's view model has to be set before returning, so the layout's bound
            // expressions read the same instance the holder keeps.
            faqSectionItemBinding.viewModel = viewModel
            return FaqSectionViewHolders(faqSectionItemBinding, viewModel)
        }
    }
}
