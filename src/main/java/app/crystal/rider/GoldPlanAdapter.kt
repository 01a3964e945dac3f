/*
 * Renders a gold plan section whose data can hold a current state and a fallback state. bindView
 * picks which state the GoldSnippetViewHolder renders, based on whether the current state's header
 * timer has run out. It hides the whole row when neither state exists.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.crystal.snippets.GoldSnippetViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetDataType1

class GoldPlanAdapter(val interaction: GoldSnippetViewHolder.GoldSnippetInteraction) : TrackableViewRenderer<GoldSnippetDataType1, GoldSnippetViewHolder>(GoldSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): GoldSnippetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_order_tracking_gold_plan_section, parent, false)
        return GoldSnippetViewHolder(view, interaction)
    }

    override fun bindView(item: GoldSnippetDataType1, holder: GoldSnippetViewHolder?) {
        super.bindView(item, holder)

        holder?.also { goldVH ->
            when {
                item.fallbackState != null -> {
                    // Switch to the fallback state once the current state's timer has run out
                    if (item.currentState?.header?.timer != null && goldVH.getTimerSeconds(item.currentState) <= 0L)
                        goldVH.renderSnippetData(item.fallbackState)
                    else
                        goldVH.renderSnippetData(item.currentState)
                }
                else -> goldVH.renderSnippetData(item.currentState)
            }

            goldVH.itemView.visibility = if (item.currentState != null || item.fallbackState != null) View.VISIBLE else View.GONE
        }

    }
}
