/*
 * Builds a placeholder view holder. The companion create inflates LayoutDummyBinding into the
 * parent without attaching it, gives the binding a fresh EditorialItemBinding, and wraps both in a
 * DummyViewHolder.
 */
package editorial.review.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import app.restaurant.editorialreview.TypedIntItem
import app.editorial.review.ui.EditorialItemBinding
import app.ui.adapter.BindingViewHolder
import com.application.zomato.databinding.LayoutDummyBinding

public class DummyViewHolder(binding: LayoutDummyBinding, viewModel: EditorialItemBinding) :
    BindingViewHolder<Any?, EditorialItemBinding>(binding, viewModel) {
    companion object {
        fun create(parent: ViewGroup): DummyViewHolder {
            // Passing false lets parent supply layout params while leaving attachment of the view
            // to whoever adds the item later.
            val binding = LayoutDummyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewModel = EditorialItemBinding()
            // The view model is set on the binding before the holder is built, so the layout and
            // the holder share one instance.
            binding.viewModel = viewModel
            return DummyViewHolder(binding, viewModel)
        }
    }
}
