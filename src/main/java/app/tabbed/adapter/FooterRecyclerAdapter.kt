/*
 * Paged list adapter that builds footer rows: view type 999 inflates the footer layout, bound to a
 * TextItemHolder whose selections reach the constructor's listener through FooterActionForwarder.
 */
package app.tabbed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.paging.adapter.NitroPagedAdapter
import app.recyclerview.list.ListAdapterBase
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.ItemHomeFooterBinding
import d.b.b.b.e0.binding.TextItemHolder
import com.application.zomato.R

open class FooterRecyclerAdapter<ITEM_TYPE : ListAdapterBase.AdapterItem>(val listener: TextItemHolder.TextSelectListener? =null) : NitroPagedAdapter<ITEM_TYPE>() {
    override fun getItemCount(): Int = super.getItemCount()

    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Any view type other than 999 gets an empty View with no binding or item holder, so it shows
     * nothing.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        return when (viewType) {
            // footer view type
            999 -> {
                val binding: ItemHomeFooterBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                    R.layout.item_home_footer, parent, false)
                // The holder is set on the binding before the view holder is built, because the
                // view holder takes binding.textHolder as its item holder.
                binding.textHolder = TextItemHolder(FooterActionForwarder(this))
                BindingViewHolder(binding, binding.textHolder)
            }
            else -> return BindingViewHolder<Any, TextItemHolder>(View(parent.context), null, null)
        }
    }

}
