package com.zomato.ui.lib.utils.rv.data

import app.snippet.support.BackgroundColorable
import androidx.recyclerview.widget.SnapHelper as h0
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0

class HorizontalRvData(
    var horizontalListItems: List<UniversalRvData>?,
    override var bgColor: ColorData? = null,
    var listType: String? = null,
    var snapHelperObject: h0? = null,
    var isDecorationAdded: Boolean? = true,
    var shouldAddDecoration: Boolean? = true,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var shouldUseStaggeredGridLayoutManager: Boolean = false,
    var totalStaggeredGridLayoutManagerSpan: Int = DEFAULT_STAGGERED_GRID_LAYOUT_MANAGER_TOTAL_SPAN,
) : UniversalRvData, BackgroundColorable, SpacingConfigurationHolder {

    /** The form that the cart and menu builders use: the items, the background and the snap helper by these names. */
    constructor(items: List<UniversalRvData>?, bgColor: ColorData? = null, snapHelper: h0?) :
        this(items, bgColor, snapHelperObject = snapHelper)

    /**
     * Used as the default span count when the staggered grid layout manager is enabled.
     */
    companion object {
        /**
         * One span lays staggered items out as a single row or column.
         */
        const val DEFAULT_STAGGERED_GRID_LAYOUT_MANAGER_TOTAL_SPAN = 1
    }

    /**
     * Internal flag, defaulting to false, not exposed outside this module.
     */
    internal var isTracked: Boolean = false

    /** Whether the list shows its scroll bar (null: the list's own default); the snippet converter sets it. */
    var shouldShowScrollBar: Boolean? = null

    /** Whether the list opens at its start (false: the menu's promo rail, which the builder sets). */
    var showAtStart: Boolean = true

    // Spacing values are resolved by the shared spacing helper
    override val topSpacing: Int
        get() = r0.T1(this)

    /**
     * Each side is computed on every read from this holder, so changing spacingConfiguration takes
     * effect immediately.
     */
    override val rightSpacing: Int
        get() = r0.F1(this)

    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val leftSpacing: Int
        get() = r0.q1(this)
}
