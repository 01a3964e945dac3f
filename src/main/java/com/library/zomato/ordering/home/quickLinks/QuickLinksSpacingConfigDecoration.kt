/*
 * Spacing provider for the quick-links list. It returns the same fixed spacing for every item,
 * whatever the position, view or RecyclerView.
 */
package com.library.zomato.ordering.home.quickLinks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class QuickLinksSpacingConfigDecoration(adapter: UniversalAdapter) : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(position: Int, viewType: View, rv: RecyclerView): SpacingConfiguration {
        // A new instance is created on each call, but its values are the same for every item.
        return `QuickLinksSpacingConfigDecoration$getSpacingConfiguration$1`()
    }
}
