/*
 * Supplies per-position spacing to SpacingItemDecoration for the refund list. By default an item
 * gets base spacing on top, left and right and Int.MIN_VALUE at the bottom; if the adapter item at
 * that position is a SpacingConfigurationHolder with a non-null configuration, all four values
 * come from it instead.
 */
package com.application.zomato.red.screens.cancelmembership

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class MembershipRefundDecorationProvider(private val adapter: UniversalAdapter) :
    SpacingItemDecoration.SpacingConfigProvider {

    private val topSpacing = ResourceUtils.dimenPix(R.dimen.sushi_spacing_base)
    private val horizontalSpacing = ResourceUtils.dimenPix(R.dimen.sushi_spacing_base)

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
        var topPadding = topSpacing
        // Int.MIN_VALUE is passed through unchanged; how it is treated is left to
        // SpacingItemDecoration.
        var bottomPadding = Int.MIN_VALUE
        var rightPadding = horizontalSpacing
        var leftPadding = horizontalSpacing

        (adapter.items.getOrNull(position) as? SpacingConfigurationHolder)?.spacingConfiguration?.run {
            topPadding = this.topSpacing
            bottomPadding = this.bottomSpacing
            rightPadding = this.rightSpacing
            leftPadding = this.leftSpacing
        }

        // A new object per call, capturing the four values chosen above.
        return object : SpacingConfiguration {
            override val topSpacing: Int get() = topPadding

            override val bottomSpacing: Int get() = bottomPadding

            override val leftSpacing: Int get() = leftPadding

            override val rightSpacing: Int get() = rightPadding
        }
    }
}
