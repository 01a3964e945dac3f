/*
 * Creates FAQ section view holders through FaqSectionViewHolders, then adjusts each new item view:
 * the container gets a page-side bottom margin and the separator is made visible.
 */
package gold.faq

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.DataBindingRenderer
import plan.holder.FaqSectionViewHolders
import plan.viewmodel.FaqSectionViewModel
import com.application.zomato.R
import com.application.zomato.red.screens.search.recyclerview.ItemFaqSectionData

class FaqSectionDelegate(val renderer: FaqSectionViewModel.FaqSectionListener) :
    DataBindingRenderer(ItemFaqSectionData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vh = FaqSectionViewHolders.create(parent, renderer)

        // These changes run once when a holder is created, not on each bind; a missing container
        // or separator is skipped.
        val containerView = vh.itemView.findViewById<View>(R.id.faq_item_container)
        containerView?.let { view ->
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            params?.let {
                it.bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }
            // Reassigning layoutParams makes the view apply the changed margin.
            view.layoutParams = params
        }

        vh.itemView.findViewById<View>(R.id.separator)?.visibility = View.VISIBLE

        return vh
    }
}
