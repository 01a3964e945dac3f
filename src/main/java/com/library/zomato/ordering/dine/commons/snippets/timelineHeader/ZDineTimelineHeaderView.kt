/*
 * Renders a timeline header: setData styles the boundary container as a card or as a flat block,
 * fills the image and text views, and keeps the user rows in timelineUserContainer in step with
 * the data's user list. The boundary's inflated background and elevation are saved once in init so
 * that a card bind can restore them after a flat bind. Taps on boundary send the clickAction of
 * the most recently bound data to the listener.
 */
package com.library.zomato.ordering.dine.commons.snippets.timelineHeader

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.rv.anim.DataBindable
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItemView
import app.common.extensions.ui.views.helpers.ViewUtils2 as ViewUtils
import com.zomato.ui.lib.data.action.ActionItemData
import kotlinx.android.synthetic.main.layout_dine_timeline.view.*

class ZDineTimelineHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    val interaction: InteractionListener? = null
) : LinearLayout(context, attrs, defStyle, defStyleRes), DataBindable<ZDineTimelineHeaderData> {

    // Receives boundary taps; the action passed may be null if nothing has been bound yet or the
    // data has no action.
    interface InteractionListener {
        fun onItemClick(clickAction: ActionItemData?)
    }

    private var data: ZDineTimelineHeaderData? = null
    // Background and elevation taken from the inflated layout, reused when a later bind asks for
    // the card style.
    private var defaultBoundaryBackground: Drawable? = null
    private var defaultBoundaryElevation = 0f

    init {
        inflate(context, LayoutIds.layout_dine_timeline, this)
        // Read right after inflation, before any setData can change them, so they hold the
        // layout's own values.
        defaultBoundaryBackground = boundary?.background
        defaultBoundaryElevation = boundary?.elevation ?: 0f
        orientation = LinearLayout.VERTICAL
        // The listener reads data at tap time, so it always uses the latest bound data rather than
        // the data at setup.
        boundary?.setOnClickListener {
            interaction?.onItemClick(data?.clickAction)
        }
    }

    override fun setData(data: ZDineTimelineHeaderData?) {
        // Null data leaves the view showing whatever was bound before.
        if (data == null) return

        this.data = data
        // When isCardView is null the boundary keeps whatever styling the previous bind gave it.
        if (data.isCardView != null) {
            if (data.isCardView) {
                // Page-side padding on left, top and right, with only femto spacing at the bottom.
                boundary.setPadding(
                    resources.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
                    resources.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
                    resources.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
                    resources.getDimensionPixelOffset(DimenRes.sushi_spacing_femto)
                )
                boundary.background = defaultBoundaryBackground
                boundary.isClickable = true
                boundary.elevation = defaultBoundaryElevation
            } else {
                // Flat style drops the background and clicks, and sets elevation to the femto
                // dimension rather than zero.
                boundary.background = null
                boundary.isClickable = false
                boundary.animation = null
                boundary.elevation = resources.getDimension(DimenRes.sushi_spacing_femto)
            }
        }

        // Displays the image
        ViewUtils.setImageData(image, data.image)

        // Displays the title
        ViewUtils.setTextData(title, data.title)

        // Displays subtitle
        ViewUtils.setTextData(subtitle, data.subtitle)
        ViewUtils.setTextData(subtitle2, data.subtitle2)
        ViewUtils.setTextData(subtitle3, data.subtitle3)

        // Displays Vertically stack subtitles
        val verticalSubtitles = data.verticalSubtitles
        ViewUtils.setTextData(titleVertical, verticalSubtitles?.title)
        // When verticalSubtitles is null these views are cleared.
        ViewUtils.setTextData(subtitle1Vertical, verticalSubtitles?.subtitle1)
        ViewUtils.setTextData(subtitle2Vertical, verticalSubtitles?.subtitle2)


        // Displays user list, reusing existing child views where possible
        data.userData?.let { userDataList ->
            userDataList.forEachIndexed { index, userItemData ->
                val existingView = timelineUserContainer.getChildAt(index)
                // Children are matched by index: with 3 existing rows and 5 users, rows 0 to 2 are
                // rebound and rows 3 and 4 are created.
                when {
                    existingView is ZDineUserItemView -> {
                        existingView.setData(userItemData)
                    }
                    else -> {
                        // Missing children are created and attached at the matching index;
                        // extra children beyond the new list size are removed after the loop.
                        timelineUserContainer.addView(
                            ZDineUserItemView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT
                                )
                                setData(userItemData)
                            }
                            , index)
                    }
                }

            }
            // With 5 children and 2 users, extraCount is 3 and views at indices 2 to 4 are
            // removed; an empty list removes every row.
            val extraCount = timelineUserContainer.childCount - userDataList.size
            if (extraCount > 0) {
                timelineUserContainer.removeViews(userDataList.size, extraCount)
            }
        }
        // A null list clears all rows, because the block above runs only for a non-null list.
        if (data.userData == null) {
            timelineUserContainer.removeAllViews()
        }

        // Displays user subtitle text
        ViewUtils.setTextData(usersSubtitle, data.userSubtitle)

    }
}
