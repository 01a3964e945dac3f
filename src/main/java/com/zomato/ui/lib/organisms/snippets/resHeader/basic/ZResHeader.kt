/*
 * A ConstraintLayout that inflates a basic header layout and fills its title, subtitle, thumbnail
 * and right button from ZResHeaderData. setData stores the data and binds each child view. Clicks
 * on the whole view and on the right button are forwarded to the optional Interaction. The header
 * click reads the stored field when the click happens, so it reports the last bound data, or the
 * empty default if setData has not been called.
 */
package com.zomato.ui.lib.organisms.snippets.resHeader.basic

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.design.kit.R
import app.rv.anim.DataBindable

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData

import app.common.extensions.ui.views.helpers.ViewUtils2

class ZResHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZResHeaderData> {

    /**
     * Starts as an empty ZResHeaderData, so a header click before any setData still passes a
     * non-null object.
     */
    private var data: ZResHeaderData = ZResHeaderData()

    /**
     * Both callbacks are optional. While interaction is null, clicks reach no handler and do
     * nothing.
     */
    interface Interaction {
        fun onHeaderClick(resHeaderData: ZResHeaderData?)
        fun onRightButtonClick(buttonData: ButtonData?)
    }

    init {
        View.inflate(context, R.layout.res_basic_head, this)

        // Fills the parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The lambda reads data when the click happens, not when it is set here, so later setData
        // calls are reflected without rebinding.
        setOnClickListener { interaction?.onHeaderClick(data) }
    }

    /**
     * A null argument is ignored, and the previous data and views stay as they were.
     */
    override fun setData(ztData: ZResHeaderData?) {
        ztData?.let { newData ->
            data = newData
            ViewUtils2.setTextData(
                findViewById<ZTextView>(R.id.restaurant_title),
                data.title
            )
            ViewUtils2.setTextData(
                findViewById<ZTextView>(R.id.restaurant_subtitle),
                data.subtitle
            )
            ViewUtils2.setImageData(findViewById<ZRoundedImageView>(R.id.restaurant_thumb_image), data.image)

            ZButton.bindDataStatic(
                zButtonView = findViewById(R.id.rightButton),
                buttonData = newData.rightButton,
                defaultSpacingLevel = R.dimen.sushi_spacing_macro
            )

            // This listener is replaced on each bind. It captures newData, which is the same
            // object just stored in data.
            findViewById<ZButton>(R.id.rightButton).setOnClickListener {
                interaction?.onRightButtonClick(
                    newData.rightButton
                )
            }
        }
    }
}
