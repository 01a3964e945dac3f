/*
 * Shows a grey title above a row or column of buttons built from ActionSnippetType3Data. setData
 * picks the LinearLayout orientation and sets the title. setupButtons then rebuilds every button:
 * it fills default styling, applies margins that depend on orientation and position, and sends
 * clicks to the interaction and to tracking.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import design.common.core.view.extensions.utils.ViewUtils2
import design.ui.lib.base.R
import d.b.b.a.cache.CacheStore as CommunicatorHolder
import app.snippet.support.ToggleButtonStyler
import app.snippets.action.ActionSnippetType3Interaction
import app.rv.anim.DataBindable

class ZActionSnippetType3 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0, interaction: ActionSnippetType3Interaction? = null): FrameLayout(context, attributeSet, defStyleAttr, defStyleRes)
, DataBindable<ActionSnippetType3Data> {
    private var buttonPadding: Int = 0
    var interaction: ActionSnippetType3Interaction? = interaction
    init {
        View.inflate(getContext(), R.layout.layout_action_snippet_type_3, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Computed once here and used as the padding on all four sides of every button.
        buttonPadding = ViewUtils2.getDimensionPixelSize(context, R.dimen.sushi_spacing_base)
    }

    override fun setData(data: ActionSnippetType3Data?) {
        data ?: return
        // Only the exact string "horizontal" gives a row; null buttonItems or any other value
        // gives a column.
        if (data.buttonItems?.orientation == "horizontal") {
            findViewById<LinearLayout>(R.id.linearLayout).orientation = LinearLayout.HORIZONTAL
        } else {
            findViewById<LinearLayout>(R.id.linearLayout).orientation = LinearLayout.VERTICAL
        }
        ViewUtils2.setTextData(findViewById<ZTextView>(R.id.title), ZTextData.Companion.create(
            24,
            data.titleData,
            colorRes = R.color.sushi_grey_700))
        setupButtons(data)
    }


    fun setupButtons(data: ActionSnippetType3Data?) {
        val linearLayout = findViewById<LinearLayout>(R.id.linearLayout)
        // Clearing first keeps repeated setData calls from piling up buttons.
        linearLayout.removeAllViews()
        // Every button gets weight 1, so with 3 buttons the weightSum is 3 and each takes a third.
        // A null list falls back to 1.
        linearLayout.weightSum = data?.buttonItems?.buttons?.size?.toFloat() ?: 1f
        data?.buttonItems?.buttons?.forEachIndexed { index, buttonData ->
            ZButton(getContext()).apply {
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                if (data.buttonItems?.orientation == "horizontal") {
                    // Zero width is set only for rows, where the weight of 1 set below divides the
                    // row.
                    width = 0
                }
                // apply changes buttonData itself, so these defaults stay on the data object. Red
                // 500 is filled in only when both colors are null, so a single given color is
                // kept.
                val styledButtonData = buttonData?.apply {

                    if (color == null && bgColor == null) {
                        color = ColorData("red", "500")
                        bgColor = ColorData("red", "500")
                    }
                    if (type == null) {
                        type = "solid"
                    }
                    if (size == null) {
                        size = "large"
                    }
                }
                bindData(styledButtonData)
                if (buttonData.prefixIcon == null && buttonData.suffixIcon == null) {
                }
                ToggleButtonStyler.applyButtonStyle(this, buttonData)
                setOnClickListener {
                    // The interaction is read at click time. Tracking runs only when both
                    // appCommunicator and its trackingListener are non-null.
                    interaction?.onActionSnippetType3ButtonClick(buttonData.clickAction)
                    CommunicatorHolder.appCommunicator?.trackingListener?.let {
                        ViewUtils2.trackEvents(it, buttonData.trackingDataList)
                    }
                }
                setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
                val orientation = data.buttonItems?.orientation
                // The !! can't fail here, because forEachIndexed only runs on a non-null buttons
                // list.
                val isLastItem = index == data.buttonItems?.buttons!!.size -1
                val linearLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                val margin = ViewUtils2.getDimensionPixelSize(context, R.dimen.sushi_spacing_macro)
                linearLayoutParams.setMargins(margin, 0, margin, 0)
                // Example for a column of two buttons: both get left and right margin, the first
                // gets a bottom margin of 0, and the last gets the larger loose spacing at the
                // bottom. In a row, each button gets the macro bottom margin instead.
                if (orientation == "horizontal") {
                    linearLayoutParams.weight = 1f
                    linearLayoutParams.bottomMargin = margin

                } else {
                    linearLayoutParams.weight = 1f
                    linearLayoutParams.rightMargin = margin
                }
                if (isLastItem) {
                    if (orientation == "horizontal") {
                        linearLayoutParams.rightMargin = margin
                    } else
                        linearLayoutParams.bottomMargin = ViewUtils2.getDimensionPixelSize(context, R.dimen.sushi_spacing_loose)
                }
                // The copy constructor carries over the weight and margins set above.
                linearLayout.addView(this, LinearLayout.LayoutParams(linearLayoutParams))
            }
        }
        // After the buttons are added, the container is set to full width with its height wrapping
        // the buttons.
        linearLayout.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

}
