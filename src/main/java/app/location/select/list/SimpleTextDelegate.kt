/*
 * Renders SimpleTextData rows. Each view holder inflates a data-bound layout and gets its own new
 * SimpleTextViewModel. That view model carries the shared listener when one was passed.
 */
package app.location.select.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.layouts.SimpleTextBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.location.rv.simpletext.SimpleTextData

class SimpleTextDelegate(private val listener: SimpleTextViewModel.Listener? = null) :
    DataBindingRenderer(SimpleTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<Any?, SimpleTextViewModel> {
        val layoutBinding: SimpleTextBinding =
            SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = SimpleTextViewModel()
        listener?.let {
            viewModel.listener = it
        }
        layoutBinding.viewModel = viewModel
        return BindingViewHolder(layoutBinding, viewModel)
    }
}
