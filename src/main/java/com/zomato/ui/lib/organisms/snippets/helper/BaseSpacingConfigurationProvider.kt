/*
 * Computes left, right, top and bottom spacing for each item of a RecyclerView laid out by a
 * GridLayoutManager or StaggeredGridLayoutManager, as the spacing source for
 * SpacingItemDecoration. getSpacing decides whether side offsets apply, reads the item's span
 * index and span size, and runs one shared lambda that fills four local values. The returned
 * SpacingConfiguration exposes those values. All tuning comes from the constructor's
 * position-based lambdas.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zomato.ui.lib.init.UiLibConfig
import app.rv.anim.SpacingItemDecoration
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Every lambda takes the adapter position, and betweenSpacing is the default gap for every side.
 */
open class BaseSpacingConfigurationProvider(
    val betweenSpacing: (position: Int) -> Int,
    val shouldApplyOffset: (position: Int) -> Boolean = ALL,
    val shouldApplyTopSpacing: ((position: Int) -> Boolean)? = null,
    val shouldApplyBottomSpacing: ((position: Int) -> Boolean)? = null,
    val bottomSpacingOverride: ((position: Int) -> Int?)? = null,
    private val staggeredGridViewSpanSizeProvider: (Int) -> Int = { 1 },
    val viewHolderOffsetPredicate: ((RecyclerView.ViewHolder) -> Boolean?)? = null,
    private val bottomSpacingCalculator: ((
        position: Int,
        spanIndexPaddingsToApply: Int,
        bottomMostSpanItemPosition: Int,
        spacingConfiguration: (pos: Int) -> Int?
    ) -> Int?)? =
        null,
    private val leftSpacing: ((position: Int) -> Int)? = null
) : SpacingItemDecoration.SpacingConfigProvider {

    companion object {
        val ALL: (Int) -> Boolean = { true }
    }

    override fun getSpacing(
        position: Int,
        itemView: View,
        parent: RecyclerView
    ): SpacingConfiguration {
        val layoutManager = parent.layoutManager
        // Inside this initializer the name still means the constructor lambda, because the local
        // Boolean is not yet in scope; inside applySpacing below it means the local.
        val shouldApplyOffset: Boolean = when {
            position != RecyclerView.NO_POSITION -> shouldApplyOffset.invoke(position)
            else -> try {
                // With no adapter position, the view holder predicate decides, and a null
                // predicate or null answer falls back to shouldApplyOffset with NO_POSITION.
                // getChildViewHolder throws IllegalArgumentException for a view that is not a
                // child of parent; that exception is logged and handled the same way.
                viewHolderOffsetPredicate?.invoke(parent.getChildViewHolder(itemView))
                    ?: shouldApplyOffset.invoke(
                        position
                    )
            } catch (e: IllegalArgumentException) {
                UiLibConfig.crashLogger?.logException(e)
                shouldApplyOffset.invoke(position)
            }
        }

        // A value stays Int.MIN_VALUE when no branch sets it, for example top spacing in a
        // horizontal grid, or every side when the layout manager is neither grid type.
        var leftOffset = Int.MIN_VALUE
        var rightOffset = Int.MIN_VALUE
        var topSpacing = Int.MIN_VALUE
        var bottomSpacing = Int.MIN_VALUE

        val applySpacing = { spanIndex: Int, span: Int, spanCount: Int, isVertical: Boolean ->
            if (shouldApplyOffset) {
                // In vertical grids the left share shrinks with span index; e.g. spacing 12,
                // spanCount 3, spanIndex 1 gives (1 - 1/3) * 12 = 8.
                // In vertical grids the side offsets use leftSpacing when it is given.
                val sideSpacing = leftSpacing ?: this.betweenSpacing
                leftOffset =
                    if (isVertical) ((1 - ((spanIndex) / (spanCount.toDouble())))
                        .times(sideSpacing.invoke(position)))
                        .toInt() else betweenSpacing.invoke(
                        position
                    )

                // The right share grows with the span's end: spacing 12, spanCount 3, spanIndex 1
                // and span 1 give 2/3 * 12 = 8. Horizontal grids get 0 here and betweenSpacing on
                // the left.
                rightOffset = if (isVertical) (((spanIndex + span) / (spanCount.toDouble()))
                    .times(sideSpacing.invoke(position)))
                    .toInt() else 0
            }
            if (isVertical && shouldApplyTopSpacing?.invoke(position) == true) {
                topSpacing = betweenSpacing.invoke(position)
            }
            if (shouldApplyBottomSpacing?.invoke(position) == null || shouldApplyBottomSpacing.invoke(position)) {
                val bottomSpacingAggressor = { p: Int ->
                    bottomSpacingOverride?.invoke(p)
                        ?: betweenSpacing.invoke(p)
                }
                // The division binds only to the span difference, so spanCount 3, spanIndex 1,
                // span 1 and position 10 give 2 / 1 + 10 - 1 = 11.
                val bottomMostSpanPosition = (spanCount - spanIndex)
                    .div(span) + position - 1
                // The span index goes in as spanIndexPaddingsToApply, and a null calculator or
                // null result falls back to this position's gap.
                bottomSpacing = bottomSpacingCalculator?.invoke(
                    position,
                    spanIndex,
                    bottomMostSpanPosition,
                    bottomSpacingAggressor
                ) ?: bottomSpacingAggressor.invoke(position)
            }
        }

        when (layoutManager) {
            is GridLayoutManager -> {
                val layoutParams = itemView.layoutParams as GridLayoutManager.LayoutParams
                applySpacing(
                    layoutParams.spanIndex,
                    layoutParams.spanSize,
                    layoutManager.spanCount,
                    layoutManager.orientation == RecyclerView.VERTICAL
                )
            }
            is StaggeredGridLayoutManager -> {
                val spanIndex = (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams)
                    .spanIndex
                // Staggered layout params carry no span size, so the size comes from
                // staggeredGridViewSpanSizeProvider, which defaults to 1.
                applySpacing(
                    spanIndex,
                    staggeredGridViewSpanSizeProvider.invoke(position),
                    layoutManager.spanCount,
                    layoutManager.orientation == RecyclerView.VERTICAL
                )
            }
        }
        return object : SpacingConfiguration {
            override val leftSpacing: Int get() = leftOffset

            override val rightSpacing: Int get() = rightOffset

            override val topSpacing: Int get() = topSpacing
            override val bottomSpacing: Int get() = bottomSpacing
        }
    }
}
