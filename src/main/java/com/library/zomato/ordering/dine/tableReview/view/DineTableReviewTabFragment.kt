/*
 * Shows one pager tab as a vertical RecyclerView over an adapter supplied by the caller. When it
 * is ready, it tells the caller through TabInteraction. The adapter's own items drive two
 * decorations: items implementing SpacingConfigurationHolder supply their spacing, and items
 * implementing BackgroundColorable supply a background colour, while other items get neither. Once
 * the adapter is attached, a delayed post calls onReadyForAnimation, so each creation of the view
 * signals once.
 */
package com.library.zomato.ordering.dine.tableReview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.rv.anim.SpacingItemDecoration
import app.utils.ViewUtils2
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class DineTableReviewTabFragment(
    val adapter: UniversalAdapter,
    val interaction: TabInteraction
) : BaseFragment() {
    interface TabInteraction {
        fun onReadyForAnimation()
    }

    /**
     * Delay in milliseconds between attaching the adapter and calling onReadyForAnimation.
     */
    val animationDelay = 100L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_dine_table_review_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.rv).also { rv ->
            rv.layoutManager =
                object: LinearLayoutManager(context) {
                    override fun supportsPredictiveItemAnimations(): Boolean {
                        return true
                    }
                }

            // Item heights change with content, so a fixed size is not assumed.
            rv.setHasFixedSize(false)

            rv.addItemDecoration(
                SpacingItemDecoration(
                    object : SpacingItemDecoration.
                        SpacingConfigProvider {
                            override fun getSpacing(position: Int, view: View, rv: RecyclerView): SpacingConfiguration? {
                                // Spacing comes from the item at that position; items that do not
                                // hold a spacing configuration yield null and get no spacing.
                                val item = ViewUtils2.getOrNull(adapter.items, position)
                                return (item as? SpacingConfigurationHolder)?.spacingConfiguration
                            }
                        }
                )
            )

            rv.addItemDecoration(
                ColorItemDecoration(
                    object : ColorItemDecoration.ColorProvider {
                        override fun getColor(position: Int): Int? {
                            // A colour is returned only for a BackgroundColorable item with a
                            // bgColor while the fragment still has a context; otherwise null.
                            val item = ViewUtils2.getOrNull(adapter.items, position) as? BackgroundColorable
                            return item?.bgColor?.let {
                                context?.let { context -> ViewUtils2.getColorFromData(context, it) }
                            }
                        }
                    }
                )
            )

            rv.adapter = adapter
            // Posted on the RecyclerView after the adapter is set, so the host is signalled 100 ms
            // after the list is bound.
            rv.postDelayed(Runnable {
                interaction.onReadyForAnimation()
            }, animationDelay)
        }
    }
}
