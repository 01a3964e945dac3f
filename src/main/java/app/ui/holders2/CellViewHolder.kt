/*
 * Binds a ZCellData into a selectable card cell by setting its title and subtitle text, then
 * deriving data.state and styling the cell from it. The background, stroke, text colours and
 * itemView.isSelected all come from one of three style sets on the data, chosen by that state.
 * Clicks report the data, its state at click time and the adapter position to the CellInteraction
 * given at construction. The click listener does not change data.state itself, so the cell's look
 * changes only when bind runs again with an updated state.
 */
package app.ui.holders2

import android.animation.AnimatorInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.AnimatorResources
import app.ResourceIds
import app.ui.models.state.UiState
import app.ui.utils.setCardStyle as setBackgroundStyle
import common.ui.utils.setLayoutConfig
import app.ui.util.setTextData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.cell.ZCellData
import com.zomato.ui.lib.data.text.ZTextData

open class CellViewHolder(itemView: View, private val interaction: CellInteraction) :
    RecyclerView.ViewHolder(itemView) {
    private val titleView = itemView.findViewById<ZTextView>(ResourceIds.tv_cell_title)
    private val subtitleView = itemView.findViewById<ZTextView>(ResourceIds.tv_cell_sub_title)

    open fun bind(data: ZCellData) {
        // The whole bind body runs only when the view has a context; inside it, this is the
        // Context used for every colour and dimension lookup below.
        itemView.context?.run {
            // The title is built with ZTextData type 13 and the subtitle with type 24; null title
            // or subtitle data is passed to ZTextData.create as it is.
            titleView.setTextData(
                ZTextData.create(
                    13,
                    data.cellData?.titleData
                )
            )
            subtitleView.setTextData(
                ZTextData.create(
                    24,
                    data.cellData?.subtitleData
                )
            )

            // Initial flags from the cell data are turned into a state once, then cleared
            if(data.cellData?.defaultSelected != null || data.cellData?.isDisabled != null) {
                // isDisabled is checked first, so a cell with both flags true becomes EmptyState.
                // defaultSelected true gives LoadingState. Any other mix where at least one flag
                // is non-null, such as defaultSelected false with isDisabled null, gives
                // ErrorState.
                data.state = when {
                    data.cellData?.isDisabled == true -> UiState.EmptyState
                    data.cellData?.defaultSelected == true -> UiState.LoadingState
                    else -> UiState.ErrorState
                }

                // With both flags nulled, the check above is false on every later bind, so a state
                // set elsewhere survives recycling and rebinding.
                data.cellData.defaultSelected = null
                data.cellData.isDisabled = null
            }

            when (data.state) {

                // ErrorState is drawn with unselectedStateUI, LoadingState with selectedStateUI
                // and EmptyState with disabledStateUI; any other state leaves the view's styling
                // untouched.
                UiState.ErrorState -> {
                    // The style set holds resource ids that are resolved against the context here;
                    // the corner radius keeps float precision, while the stroke width is rounded
                    // to whole pixels.
                    itemView.setBackgroundStyle(
                        ContextCompat.getColor(
                            this,
                            data.unselectedStateUI.bgColor
                        ),
                        resources.getDimension(data.unselectedStateUI.cornerRadius),
                        ContextCompat.getColor(
                            this,
                            data.unselectedStateUI.strokeColor
                        ),
                        resources.getDimensionPixelSize(data.unselectedStateUI.strokeWidth)
                    )

                    titleView.setTextColor(data.unselectedStateUI.textColor.getColor(this))
                    subtitleView.setTextColor(data.unselectedStateUI.textColor.getColor(this))

                    itemView.isSelected = false
                }

                UiState.LoadingState -> {
                    itemView.setBackgroundStyle(
                        ContextCompat.getColor(
                            this,
                            data.selectedStateUI.bgColor
                        ),
                        resources.getDimension(data.selectedStateUI.cornerRadius),
                        ContextCompat.getColor(
                            this,
                            data.selectedStateUI.strokeColor
                        ),
                        resources.getDimensionPixelSize(data.selectedStateUI.strokeWidth)
                    )

                    titleView.setTextColor(data.selectedStateUI.textColor.getColor(this))
                    subtitleView.setTextColor(data.selectedStateUI.textColor.getColor(this))

                    // LoadingState is the only branch that marks the view selected, which is the
                    // state the elevate_selection animator reacts to.
                    itemView.isSelected = true
                }

                UiState.EmptyState -> {
                    itemView.setBackgroundStyle(
                        ContextCompat.getColor(
                            this,
                            data.disabledStateUI.bgColor
                        ),
                        resources.getDimension(data.disabledStateUI.cornerRadius),
                        ContextCompat.getColor(
                            this,
                            data.disabledStateUI.strokeColor
                        ),
                        resources.getDimensionPixelSize(data.disabledStateUI.strokeWidth)
                    )

                    titleView.setTextColor(data.disabledStateUI.textColor.getColor(this))
                    subtitleView.setTextColor(data.disabledStateUI.textColor.getColor(this))

                    itemView.isSelected = false
                }

                else -> { }
            }

            // The lambda reads data.state and adapterPosition when the click happens, not at bind
            // time; adapterPosition can be RecyclerView.NO_POSITION if the holder is no longer
            // bound to a position.
            itemView.setOnClickListener { it?.let { interaction.onCellClick(data, data.state, adapterPosition) } }
            // When disableSelectAnimation is true nothing is assigned, so the view keeps whatever
            // stateListAnimator it already had.
            if (!data.disableSelectAnimation) {
                itemView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    this,
                    AnimatorResources.elevate_selection
                )
            }

            itemView.setLayoutConfig(data.layoutConfigData)
            // data.width is a dimension resource id, converted to pixels for the minimum width.
            itemView.minimumWidth = resources.getDimensionPixelSize(data.width)
        }

    }

    /**
     * The host's callback for a tapped cell, receiving the bound data, its current state and the
     * adapter position.
     */
    interface CellInteraction {
        fun onCellClick(cellData: ZCellData, state: UiState, position: Int)
    }
}
