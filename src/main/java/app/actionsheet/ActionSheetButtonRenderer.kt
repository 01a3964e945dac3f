/*
 * Binds action sheet button rows in a recycler list. createViewHolder inflates the row layout and
 * hands the renderer's listener to the holder. bindView then fills the title, subtitle and icon
 * from ActionSheetButtonData and attaches a click listener that sends taps back through that
 * holder's listener.
 */
package app.actionsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.data.action.ActionSheetButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import common.extensions.setTextViewData

class ActionSheetButtonRenderer(
    val listener: ActionSheetButtonViewHolder.ActionSheetButtonListener? = null
) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ActionSheetButtonData::class.java) {

    override fun bindView(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?
    ) {
        // The cast throws ClassCastException for any data that is not ActionSheetButtonData.
        val buttonData = data as ActionSheetButtonData
        // A null holder still reaches super.bindView but skips all the view binding below.
        val viewHolder = holder as ActionSheetButtonViewHolder?

        super.bindView(buttonData, viewHolder)

        viewHolder?.let {
            it.titleView.setTextViewData(
                ZTextData.create(24, buttonData.title, textColorAttr = android.R.attr.textColorPrimary)
            )
            it.subtitleView.setTextViewData(
                ZTextData.create(21, buttonData.subtitle, textColorAttr = android.R.attr.textColorSecondary)
            )
            // Icon text is cleared when no code exists, so a recycled row does not keep the previous
            // row's icon.
            it.actionButton?.text = buttonData.icon?.code ?: ""
            // Each bind creates a new listener that captures the current data, so a recycled row
            // reports its latest item.
            it.rootView.setOnClickListener(
                ActionSheetButtonClickListener(it, buttonData)
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ActionSheetButtonViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.actionsbottomsheet_button_snippet, parent, false),
            listener
        )
    }
}
