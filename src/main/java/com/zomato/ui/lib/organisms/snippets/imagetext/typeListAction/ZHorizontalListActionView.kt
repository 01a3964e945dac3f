/*
 * Shows one horizontal-list action as a centred vertical stack of icon and title. setData styles
 * the title and icon and stores the item. Taps on the whole view, the icon or the title all report
 * that stored item to the listener after a short delay. Attaching and detaching the view write the
 * item's visibility flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.lib.data.text.ZTextData

import app.base.design.kit.R
import app.rv.anim.DataBindable
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.layout_snippet_list_action.view.*

class ZHorizontalListActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    private var listener: HorizontalListActionListener? = null
) : LinearLayout(context, attrs, defStyle, defStyleRes), DataBindable<ZHorizontalListActionData> {

    private var currentData: ZHorizontalListActionData? = null

    // The root, icon and title share this one listener, so a tap on any of them gives the same
    // callback. Because of the 200 ms delay, currentData is read when the runnable runs, not at
    // tap time, so a bind in between changes what is reported.
    private val clickListener = OnClickListener {
        postDelayed({
            listener?.onHorizontalListActionClicked(currentData)
        }, 200)
    }

    init {
        View.inflate(context, R.layout.layout_snippet_list_action, this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setOnClickListener(clickListener)
        icon?.setOnClickListener(clickListener)
        title?.setOnClickListener(clickListener)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    override fun onAttachedToWindow() {
        // Only the item bound at attach time is marked true. An item bound after attach is not
        // marked until the next attach.
        currentData?.visibleLD?.value = true
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Marks only the current item false. An item replaced by setData while the view was
        // attached keeps its last value.
        currentData?.visibleLD?.value = false
        super.onDetachedFromWindow()
    }

    override fun setData(data: ZHorizontalListActionData?) {
        // A null bind leaves the previous title, icon and currentData in place.
        data ?: return

        r0.l4(
            title,
            ZTextData.create(
                23,
                data.titleData,
                colorId = android.R.attr.colorAccent
            ),
            0,
            2
        )

        icon?.setIconData(data.icon)
        currentData = data
    }

    interface HorizontalListActionListener {
        /**
         * Receives null if the view is tapped before any data has been bound.
         */
        fun onHorizontalListActionClicked(data: ZHorizontalListActionData?)
    }

}
