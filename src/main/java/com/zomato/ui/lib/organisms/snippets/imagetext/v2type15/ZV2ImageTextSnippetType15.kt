/*
 * Custom view that draws a V2ImageTextSnippetDataType15. The constructor inflates the layout and
 * wires two click listeners. setData copies margins, padding, background, texts, image, icon and
 * button state into the child views. Clicks are passed to the optional interaction listener with
 * the last bound item. A null passed to setData leaves the previous binding and its click payload
 * in place.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.layout_v2_image_text_snippet_type_15.view.*
import app.ui.util.getColorFromData
import core.shared.common.utils.view.ext.getDimensionPixelOffset
import shared.tools.view.ext.core.utils.setData
import shared.tools.view.ext.core.utils.setImageNNS
import shared.tools.view.ext.core.utils.setMargins
import shared.ui.design.app.R
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextV2Type15Listener

class ZV2ImageTextSnippetType15 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextV2Type15Listener? = null
) :
    ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType15> {

    /**
     * Stays null until setData gets a non-null item and is never cleared after that, so clicks
     * before the first bind report nothing.
     */
    private var data: V2ImageTextSnippetDataType15? = null

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_15, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener {
            data?.let { interaction?.onImageTextType15V2ActionClick(it) }
        }

        // The button has its own listener, so a tap on it goes to the right-action callback and
        // not to the row's action callback.
        rightButton.setOnClickListener {
            data?.let { interaction?.onImageTextType15V2RightActionClick(it) }
        }
    }


    override fun setData(data: V2ImageTextSnippetDataType15?) {
        data?.let {
            this.data = data // Ensure that this.data is updated

            // applying layout config
            val layoutConfig = data.layoutConfig
            // Margin values go to setMargins unchanged, nulls included. Padding values are
            // dimension resource ids turned into pixels, and any missing side uses dimen_0.
            setMargins(
                layoutConfig?.marginStart,
                layoutConfig?.marginTop,
                layoutConfig?.marginEnd,
                layoutConfig?.marginBottom
            )
            setPadding(
                context.getDimensionPixelOffset(layoutConfig?.paddingStart ?: R.dimen.dimen_0),
                context.getDimensionPixelOffset(layoutConfig?.paddingTop ?: R.dimen.dimen_0),
                context.getDimensionPixelOffset(layoutConfig?.paddingEnd ?: R.dimen.dimen_0),
                context.getDimensionPixelOffset(layoutConfig?.paddingBottom ?: R.dimen.dimen_0)
            )

            // set background color
            if (data.bgColor != null) {
                // If getColorFromData cannot resolve bgColor, sushi_white is used. With no bgColor
                // the background is cleared, so a colour from an earlier bind does not remain.
                setBackgroundColor(context.getColorFromData(data.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white))
            } else {
                background = null
            }

            //  title
            title.setData(ZTextData.create(22, data.titleData))

            // subtitle1
            subtitle1.setData(
                ZTextData.create(21, data.subtitleData, textColorRes = R.color.sushi_grey_500)
            )

            // subtitle2
            subtitle2.setData(
                ZTextData.create(33, data.subtitle2Data, textColorRes = R.color.sushi_blue_500)
            )

            // left image
            leftImage.setImageNNS(data.leftImageData)

            // left icon
            data.leftIconData?.apply {
                // The icon shows only when its code is non-empty. It is coloured from its
                // ColorData, or sushi_blue_500 if that colour does not resolve.
                if (code?.isNotEmpty() == true) {
                    iconFont.visibility = View.VISIBLE
                    iconFont.text = code
                    iconFont.setTextColor(
                        iconFont.context.getColorFromData(color)
                            ?: ContextCompat.getColor(context, R.color.sushi_blue_500)
                    )
                } else {
                    iconFont.visibility = View.GONE
                }
            }?: run {
                // Only reached when leftIconData is null, because apply returns its non-null
                // receiver otherwise.
                iconFont.visibility = View.GONE
            }

            // right button
            rightButton.updateVisibilityStatic(data.button)
        }
    }
}
