/*
 * Binds a CrystalSnippetDataType2 into an inflated constraint layout. setData shows or hides the
 * left image, title, subtitle, background and right image, and picks one of two button rows. When
 * rightButton is set, a row of up to three buttons is used. Each of its clicks reports to the
 * optional interaction and, unless the button disables it, sends the button's tracking lists
 * through CacheStore's app communicator. Otherwise a single button driven by leftButton is shown.
 * applyButtonPadding is shared by every button bind, and most branches set visibility both ways so
 * a reused view can be bound again with different data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

import kotlinx.android.synthetic.main.layout_crystal_snippet_type_2.view.*

import app.ui.util.getDimensionPixelSize
import app.ui.util.loadImage
import app.ui.util.setTextData
import sushi.common.support.utils.view.ext.trackEvents
import sushi.ui.core.kit.R
import d.b.b.a.cache.CacheStore
import app.rv.anim.DataBindable
import app.crystal.interaction2.CrystalSnippetInteraction

class CrystalSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CrystalSnippetInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType2> {
    init {
        // Inflates the layout into this view; the synthetic references used in setData (image,
        // title, button_layout_1 and so on) resolve against it, so this must run before any bind.
        inflate(context, R.layout.layout_crystal_snippet_type_2, this)
    }

    override fun setData(data: CrystalSnippetDataType2?) {
        // A null bind is ignored and leaves whatever the previous data put on screen.
        if (data == null) {
            return
        }

        if (data.leftImage != null) {
            image.visibility = View.VISIBLE
            // space_view follows the image, so the gap beside it disappears along with it.
            space_view.visibility = View.VISIBLE
            image.loadImage(data.leftImage)
        } else {
            image.visibility = View.GONE
            space_view.visibility = View.GONE
        }

        if (data.title != null) {
            title.setTextData(
                ZTextData.create(
                    24,
                    data.title,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
        } else {
            // Hidden here and set back to VISIBLE when a title arrives, so a recycled view that
            // once lacked a title shows it again.
            title.visibility = View.GONE
        }

        if (data.subtitle != null) {
            subtitle.setTextData(
                ZTextData.create(
                    21,
                    data.subtitle,
                    textColorResId = R.color.sushi_grey_700
                )
            )
        } else {
            // Same as title: the subtitle is hidden here and re-shown by the non-null branch.
            subtitle.visibility = View.GONE
        }

        // The text container is hidden only when both title and subtitle are absent; either one is
        // enough to show it.
        if (data.subtitle == null && data.title == null) {
            text_layout.visibility = View.GONE
        } else {
            text_layout.visibility = View.VISIBLE
        }

        // A right button selects the multi-button row (button_layout_2); without one, the
        // single-button row is used and only leftButton matters.
        data.rightButton?.let { rightButton ->
            button_layout_1.visibility = View.GONE
            button_layout_2.visibility = View.VISIBLE
            data.leftButton?.let { leftButton ->
                first_button.visibility = View.VISIBLE
                first_button.bindData(leftButton)
                val type = leftButton.type
                applyButtonPadding(type, first_button)
                // The listener is built on each bind and captures this data, so clicks report the
                // item currently shown.
                first_button.setOnClickListener(
                    FirstButtonListener(
                        leftButton,
                        this,
                        data
                    )
                )
            } ?: run {
                first_button.visibility = View.GONE
                // Clearing the listener stops a hidden button from keeping a reference to the
                // previous item's data.
                first_button.setOnClickListener(null)
            }

            data.middleButton?.let { middleButton ->
                middle_button.visibility = View.VISIBLE
                middle_button.bindData(middleButton)
                val type = middleButton.type
                applyButtonPadding(type, middle_button)
                middle_button.setOnClickListener(
                    MiddleButtonListener(
                        middleButton,
                        this,
                        data
                    )
                )
            } ?: run {
                middle_button.visibility = View.GONE
                middle_button.setOnClickListener(null)
            }


            second_button.visibility = View.VISIBLE
            second_button.bindData(rightButton)
            val type = rightButton.type
            applyButtonPadding(type, second_button)
            // Unlike the first and middle buttons, this one reports onSnippetClicked2; the
            // interaction call comes before tracking, and each step is skipped when its receiver
            // is null.
            second_button.setOnClickListener {
                interaction?.onSnippetClicked2(data)
                if (!rightButton.disableClickTracking()) {
                    CacheStore.appCommunicator?.trackingListener?.trackEvents(
                        rightButton.trackingDataList,
                        rightButton.cleverTapTrackingDataList
                    )
                }
            }
            // A null showButtonSeparator counts as false, so both separators stay hidden.
            if (data.showButtonSeparator != null && (data.showButtonSeparator!!)) {
                vertical_separator.visibility = VISIBLE
                vertical_separator_2.visibility = VISIBLE
            } else {
                vertical_separator.visibility = GONE
                vertical_separator_2.visibility = GONE
            }
        } ?: run {
            button_layout_1.visibility = View.VISIBLE
            button_layout_2.visibility = View.GONE
            data.leftButton?.let {
                only_button.visibility = View.VISIBLE
                only_button.bindData(it)
                val type = it.type
                applyButtonPadding(type, only_button)
                // This button only notifies onSnippetInfoClicked; it sends no tracking lists.
                only_button.setOnClickListener {
                    interaction?.onSnippetInfoClicked(data)
                }
            } ?: run {
                only_button.visibility = View.GONE
                only_button.setOnClickListener(null)
            }
        }

        if (data.bgImage != null) {
            bg_image.visibility = View.VISIBLE
            bg_image.loadImage(data.bgImage)
        } else {
            bg_image.visibility = View.GONE
        }

        if (data.rightImage != null) {
            right_image.visibility = View.VISIBLE
            right_image.loadImage((data.rightImage))
            // Posted so that right_image has been measured and its width is known.
            right_image.post {
                // For a 120 px wide image and a 16 px base spacing, the subtitle's right padding
                // becomes 136 px, keeping its text clear of the image; the bottom padding is the
                // base spacing.
                subtitle.setPadding(
                    0,
                    0,
                    right_image.width +
                        right_image.context.resources.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_base
                        ),
                    right_image.context.resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_base
                    )
                )
            }
        } else {
            right_image.visibility = View.GONE
            // Without a right image the subtitle keeps base spacing on its right and bottom edges,
            // so the right padding no longer includes an image width from an earlier bind.
            subtitle.setPadding(
                0,
                0,
                right_image.context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_base
                ), right_image.context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_base
                )
            )
        }
    }

    /**
     * Click handler for first_button: notifies onSnippetInfoClicked with the bound data, then
     * sends the button's tracking and CleverTap lists unless disableClickTracking() returns true.
     */
    class FirstButtonListener(private val buttonData: ButtonData, private val snippet: CrystalSnippetType2, private val data: CrystalSnippetDataType2) : OnClickListener {
        override fun onClick(v: View?) {
            snippet.interaction?.onSnippetInfoClicked(data)
            if (!buttonData.disableClickTracking()) {
                CacheStore.appCommunicator?.trackingListener?.trackEvents(
                    buttonData.trackingDataList,
                    buttonData.cleverTapTrackingDataList
                )
            }
        }
    }

    /**
     * Same flow as FirstButtonListener, but reports onSnippetSecondaryAction, so the interaction
     * can tell the middle button from the first.
     */
    class MiddleButtonListener(private val buttonData: ButtonData, private val snippet: CrystalSnippetType2, private val data: CrystalSnippetDataType2) : OnClickListener {
        override fun onClick(v: View?) {
            snippet.interaction?.onSnippetSecondaryAction(data)
            if (!buttonData.disableClickTracking()) {
                CacheStore.appCommunicator?.trackingListener?.trackEvents(
                    buttonData.trackingDataList,
                    buttonData.cleverTapTrackingDataList
                )
            }
        }
    }

    /**
     * Sets padding from the button's type: "text" gets none, and any other type gets base spacing
     * left and right and macro spacing top and bottom. A null type changes nothing, so a reused
     * button keeps the padding from its last bind.
     */
    fun applyButtonPadding(type: String?, button: ZButton) {
        type?.let { buttonType ->
            when (buttonType) {
                "text" -> {
                    button.setPadding(0, 0, 0, 0)
                }
                else -> {
                    val verticalPadding = context.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    val horizontalPadding = context.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    button.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                    )
                }
            }
        }
    }
}
