/*
 * Renders the cart-total row by inflating its binding and attaching a new CartTotalHolder, which
 * needs no listener.
 */
package app.cart.total.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnippetCartTotalBinding
import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer

class CartTotalDelegate :
    DataBindingRenderer(SnippetCartTotalData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetCartTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder goes into binding.holder before wrapping so the layout can bind through it.
        return BindingViewHolder(binding, CartTotalHolder().apply { binding.holder = this })
    }
}
