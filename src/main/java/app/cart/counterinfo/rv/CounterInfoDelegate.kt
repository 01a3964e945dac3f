/*
 * Renders cart counter-info rows: for each SnippetCounterInfoData item it inflates the
 * counter-info binding and pairs it with a CounterInfoHolder that carries the delegate's optional
 * listener.
 */
package app.cart.counterinfo.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnippetFwCounterInfoBinding
import com.library.tonguestun.faworderingsdk.cart.rv.items.snippetcounterinfo.SnippetCounterInfoData
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer

class CounterInfoDelegate(@JvmField val listener: CounterInfoListener? = null) :
    DataBindingRenderer(SnippetCounterInfoData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            SnippetFwCounterInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder is put into binding.holder before wrapping so the layout's expressions can
        // reach it; every row created here shares the same listener instance, which may be null.
        return BindingViewHolder(binding, CounterInfoHolder(listener).apply { binding.holder = this })
    }
}
