/*
 * Renders ViewPagerSnippetType2ItemData as fixed-width cards and tracks which card is selected.
 * createViewHolder sizes each card from the column count. bindView fills five text views and reads
 * the current selection from the listener. rebindView handles
 * ViewPagerSnippetType2ItemSelectedPayload and changes a card only when its selection state flips.
 */
package app.ui.viewpager.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2ItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class ViewPagerType2Adapter(
    val listener: ItemViewHolder.ItemInteractionListener? = null,
    val spanCount: Int,
) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ViewPagerSnippetType2ItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Used as the column count when spanCount is 1 or less, so the width is still split in
        // two.
        val spacingDecider = 2
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.layout_viewpager_type2_item, parent, false)

        // Split the screen width between the columns, with page-side spacing around each
        val columns = if (spanCount <= 1) spacingDecider else spanCount
        val spacing = r0.e1(view.context, Dimen.sushi_spacing_page_side)
        // Spacing sits on both outer edges and between cards, and integer division drops the
        // remainder: spanCount 3, spacing 16 and a width of 1080 give (1080 - 64) / 3 = 338.
        val itemWidth = (r0.K1(view.context) - (spacing * (columns + 1))) / columns

        view.layoutParams = ViewGroup.MarginLayoutParams(
            itemWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return ItemViewHolder(view, listener)
    }

    override fun bindView(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(data, holder)
        (data as? ViewPagerSnippetType2ItemData)
            ?.let {
                (holder as? ItemViewHolder)?.run {
                    selectedItem = it
                    // Kept on the holder so rebindView can tell whether this card was selected.
                    selectedId = listener?.getSelectedId()
                    r0.j4(
                        headerView,
                        ZTextData.create(
                            21,
                            it.header,
                            textColorInt = android.R.attr.textColorTertiary
                        ),
                        4
                    )
                    r0.j4(
                        titleView,
                        ZTextData.create(
                            28,
                            it.title,
                            textColorInt = android.R.attr.textColorPrimary
                        ),
                        4
                    )
                    r0.j4(
                        subtitleView,
                        ZTextData.create(
                            24,
                            it.subtitle1,
                            textColorInt = android.R.attr.textColorSecondary
                        ),
                        4
                    )
                    r0.j4(
                        subtitle2View,
                        ZTextData.create(
                            24,
                            it.subtitle2,
                            textColorInt = android.R.attr.textColorPrimary
                        ),
                        4
                    )
                    r0.j4(
                        subtitle3View,
                        ZTextData.create(
                            11,
                            it.subtitle3,
                            textColorInt = android.R.attr.colorAccent
                        ),
                        4
                    )
                    // With no listener selectedId is null, so a card with a non-null id starts
                    // unselected.
                    updateSelectionState(it.id == selectedId)
                }
            }
    }

    override fun rebindView(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>,
    ) {
        super.rebindView(data, holder, payloads)

        // Other holder types get only the base rebind.
        val holder1 = (holder as? ItemViewHolder) ?: return

        payloads
            .filterIsInstance<ViewPagerSnippetType2ItemSelectedPayload>()
            .map { it.id }
            .forEach {
                val isOldSelected = holder1.selectedItem?.id == holder1.selectedId
                val shouldBeSelected = it == holder1.selectedItem?.id
                // True only when the state flips. With item "a", selectedId "a" and payload "b",
                // the card is deselected and "b" is stored. With selectedId "b" and payload "a",
                // it is selected. Payload "c" with selectedId "b" changes nothing, and selectedId
                // stays "b".
                if (!shouldBeSelected == isOldSelected) {
                    holder1.selectedId = it
                    holder1.updateSelectionState(shouldBeSelected)
                    // Posted rather than run inline, so the animation starts on a later pass of
                    // the main thread's queue; nothing is posted when rootView is null.
                    if (shouldBeSelected) holder1.rootView?.post(PressAnimationRunnable(holder1))
                }
            }
    }

}
