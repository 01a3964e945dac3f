/*
 * Wraps an optional CellData for display in a recycler list, adding the view settings a cell
 * needs: a group id, span config, width, state and three preset looks for unselected, selected and
 * disabled. Each preset is a CellUI holding colour resources, dimension values and a text colour;
 * the code that reads this object chooses which preset to apply.
 */
package com.zomato.ui.lib.data.cell

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.ColorRes
import app.Dimen
import app.snippet.support.SpanLayoutAware
import app.ui.models.state.UiState
import d.k.d.j.e.k.r0

/**
 * Both constructor values are read-only, while every view setting below can be changed and starts
 * at the default shown.
 */
open class ZCellData(
    val cellData: CellData?,
    val cellGroupID: String? = null,
) : UniversalRvData, SpanLayoutAware {

    override var spanLayoutConfig: SpanLayoutConfig? = null
    var disableSelectAnimation: Boolean = false
    var width: Int = Dimen.cell_width
    /**
     * Starts as UiState.ErrorState until a caller assigns another state.
     */
    var state: UiState = UiState.ErrorState

    /**
     * The presets are vars, so a caller can replace a whole look. CellUI itself is immutable, so
     * changing one field means assigning a new instance, for example one made with copy.
     */
    var unselectedStateUI =
        CellUI(
            strokeColor = ColorRes.sushi_grey_200,
            strokeWidth = Dimen.dimen_point_five,
            bgColor = ColorRes.sushi_white,
            textColor = ZColorData.create(colorData = ColorData("black", "100")),
            cornerRadius = Dimen.corner_radius_base,
        )

    var selectedStateUI =
        CellUI(
            strokeColor = ColorRes.sushi_red_500,
            strokeWidth = Dimen.dimen_point_five,
            bgColor = ColorRes.sushi_red_500,
            textColor = ZColorData.create(colorData = ColorData("white", "100")),
            cornerRadius = Dimen.corner_radius_base,
        )

    var disabledStateUI =
        CellUI(
            strokeColor = ColorRes.sushi_grey_300,
            strokeWidth = Dimen.dimen_point_five,
            bgColor = ColorRes.sushi_grey_200,
            textColor = ZColorData.create(colorData = ColorData("black", "100")),
            cornerRadius = Dimen.corner_radius_base,
        )

    open var layoutConfigData = LayoutConfigData()

    // Span is computed by the shared helper for span-aware items
    override fun getItemSpan(availableSpan: Int) = r0.o1(this, availableSpan)

    /**
     * One visual state of a cell; as a data class, two looks compare equal when all five fields
     * match.
     */
    data class CellUI(
        val strokeColor: Int,
        val strokeWidth: Int,
        val bgColor: Int,
        val textColor: ZColorData,
        val cornerRadius: Int,
    )

    companion object
}
