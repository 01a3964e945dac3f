/*
 * Section presenter that owns a RecommendationsAdapter and, acting as an Observer, replaces its
 * items with the single value it receives.
 */
package app.cart.recommendation.model

import androidx.recyclerview.widget.RecyclerView
import app.cart.recommendations.RecommendationsAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.recyclerview.section.presenter.SectionPresenter
import androidx.lifecycle.Observer as s

class RecommendationsBinder(private val callback: LegacyItemContract) : SectionPresenter<TypedItem>(), s<Any?> {
    private val recommendationsAdapter: RecommendationsAdapter = RecommendationsAdapter(callback)

    override fun getAdapter(): RecyclerView.Adapter<*> = recommendationsAdapter
    override fun onChanged(data: Any?) {
        // Any value that is not a TypedItem, null included, makes this cast throw; the items are
        // then replaced by a one-element list.
        data as TypedItem
        recommendationsAdapter.setItems(listOf(data))
    }
}
