/*
 * Gives a SpacingItemDecoration the spacing for each row. The adapter item at that position
 * supplies its own spacingConfiguration when it is a SpacingConfigurationHolder. A missing
 * adapter, a missing item or any other item type yields null.
 */
package app.pro.planpage.wiring

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class PlanPageSpacingProvider(private val fragment: ProPlanPageFragment) :
    SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(
        position: Int,
        child: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        val adapter = fragment.adapter
        val data = adapter?.getItemOrNull(position)
        return if (data is SpacingConfigurationHolder) data.spacingConfiguration else null
    }
}
