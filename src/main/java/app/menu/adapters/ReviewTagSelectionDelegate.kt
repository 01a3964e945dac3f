/*
 * Supplies view holders for review tag selection rows, each wrapping a new
 * ReviewTagSelectionItemView.
 */
package app.menu.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.reviews.tags.ui.listeners.ReviewTagListener
import com.zomato.library.garsario.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.garsario.reviews.writereview.view.ReviewTagSelectionItemView

class ReviewTagSelectionDelegate(val singleSelection: Boolean, val tagSelectionViewInteraction: ReviewTagListener) : ViewWidthDelegate<ReviewTagSelectionData>(ReviewTagSelectionData::class.java) {
    /**
     * Every row shares this delegate's single-selection flag and listener; binding is not
     * overridden here.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = DelegatingViewHolder<ReviewTagSelectionData>(ReviewTagSelectionItemView(parent.context, singleSelection, tagSelectionViewInteraction))
}
