/*
 * Renders ThankYouRvData rows in a RecyclerView by inflating ThankYouRvItemBinding and wrapping it
 * in a BindingViewHolder that has no presenter.
 */
package app.orderstatus.thankyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.ThankYouRvItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.thankyou.ThankYouRvData

class ThankYouItemDelegate : DataBindingRenderer(
    ThankYouRvData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the item view to its parent
        // itself.
        val binding = ThankYouRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The presenter type is Nothing, so null is the only value that can be passed as the
        // second argument.
        return BindingViewHolder<ThankYouRvData, Nothing>(binding, null)
    }
}
