/*
 * Renderer for NitroTextViewRvData. Each holder gets a newly inflated item_nitrotextview layout
 * and its own NitroTextViewViewModel, which is set on the binding and also passed to
 * BindingViewHolder, so both refer to one instance.
 */
package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.models.nitrotext.NitroTextViewItemViewModel as NitroTextViewViewModel
import app.resources2.LayoutRes
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.NitroTextViewItemBinding as ItemNitrotextviewBinding
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData

class NitroTextViewRvItem :
        DataBindingRenderer(NitroTextViewRvData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the parent supplies only layout params and RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_nitrotextview, parent, false)
        val viewModel = NitroTextViewViewModel()
        return BindingViewHolder(ItemNitrotextviewBinding.bind(view).apply {
            this.viewModel = viewModel
        }, viewModel)
    }
}
