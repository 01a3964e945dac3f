/*
 * Binds CtlItemData to a ReviewSnippetVM through BindingViewHolder and exposes item dimensions
 * shared by every instance, computed from a dimension resource.
 */
package com.application.zomato.newRestaurant.viewholders

import androidx.databinding.ViewDataBinding
import app.resources3.ResourceUtils
import app.restaurant.header.ReviewSnippetVM
import app.restaurant.models.CtlItemData
import app.ui.adapter.BindingViewHolder
import com.application.zomato.R

class CtlViewHolder(binding: ViewDataBinding, viewModel: ReviewSnippetVM) :
    BindingViewHolder<CtlItemData, ReviewSnippetVM>(binding, viewModel) {

    companion object {
        /**
         * Resolved on first access and then cached for the process, so the resource lookup runs
         * once.
         */
        val ctlItemHeight: Int by lazy {
            ResourceUtils.getDimensionPixelOffset(R.dimen.events_list_ctl_image_height)
        }

        // Item width is 80% of the item height
        val ctlItemWidth: Int by lazy {
            // Integer arithmetic truncates: a 250 px height gives 200 px, and a 101 px height
            // gives 80 px.
            ctlItemHeight * 80 / 100
        }

    }
}
