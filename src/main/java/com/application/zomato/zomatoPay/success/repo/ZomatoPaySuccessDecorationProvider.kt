package com.application.zomato.zomatoPay.success.repo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Spacing of each row of the success page: the row's own spacing configuration, null (default
 * spacing) for rows without one or positions outside the list.
 */
class ZomatoPaySuccessDecorationProvider(private val adapter: UniversalAdapter) : SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        (adapter.getItemOrNull(position) as? SpacingConfigurationHolder)?.spacingConfiguration
}
