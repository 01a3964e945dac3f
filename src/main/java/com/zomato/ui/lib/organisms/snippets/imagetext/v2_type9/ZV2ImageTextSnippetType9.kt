/*
 * Builds, entirely in code, a vertical card with a square image, a centered title and subtitle, a
 * horizontal checkbox row, and a full-width button stacked with a spinner inside a frame. The init
 * block creates and attaches every child once. setData then fills those children from a
 * V2ImageTextSnippetDataType9, keeps that object in snippetData, and paints the checkbox row and
 * the card backgrounds. Checkbox changes and button clicks go to ImageTextV2Type9CheckedListener
 * and ImageTextV2Type9ClickListener, each built with this view. When the data asks for a loader,
 * showLoader blanks and disables the button and locks the checkbox, until data with showLoader
 * false is bound again.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.content.Context
import app.action.snippets.v2type9.ImageTextV2Type9Interaction
import android.graphics.PorterDuff
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.kit.android.views.ext.core.setMargins as addMargins
import lib.utils.applyBackground as applyBackgroundForMargin
import app.ui.util.getColorFromData
import app.kit.views.utils.text.ext.getDimensionPx as getDimenPx
import app.view.utils.ViewUtils2
import app.ui.util.setTextData
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import d.b.b.a.cache.CacheStore
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import app.rv.anim.DataBindable

/**
 * Snippet with an image, a title, a subtitle, a checkbox row and a full width
 * bottom button that can show a loader in place of its text.
 */
class ZV2ImageTextSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextV2Type9Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType9> {
    /**
     * Holds the last non-null data passed to setData. A null argument leaves the earlier value in
     * place.
     */
    internal var snippetData: V2ImageTextSnippetDataType9? = null
    /**
     * Border width used for both backgrounds painted through applyBackground.
     */
    private var strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)

    private val imageView: ZRoundedImageView = ZRoundedImageView(context)
    private var checkBox: ZCheckBox = ZCheckBox(context)
    private var titleView: ZTextView = ZTextView(context)
    private var subtitleView: ZTextView = ZTextView(context)
    private var checkBoxText: ZTextView = ZTextView(context)
    private var checkBoxContainer: LinearLayout = LinearLayout(context)
    internal var bottomButton: ZButton = ZButton(context)
    /**
     * Shares buttonContainer with bottomButton. It is added after the button, so when visible it
     * draws over the button area.
     */
    private var progressBar: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmallInverse)

    private val baseSpacing = context.getDimenPx(R.dimen.sushi_spacing_base)
    private val horizontalPadding = context.getDimenPx(R.dimen.dimen_18)
    private val miniSpacing = context.getDimenPx(R.dimen.sushi_spacing_mini)
    private val imageSize = context.getDimenPx(R.dimen.size_52)

    companion object {}

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same padding is used on all four sides of the card.
        setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        imageView.apply {
            // Fixed square of imageSize on both sides, matching the 1f aspect ratio below.
            layoutParams = LayoutParams(imageSize, imageSize)
            aspectRatio = 1f
            addView(this)
        }

        titleView.apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // layoutParams was assigned just above, so this block always runs and adds the
            // miniSpacing top margin.
            layoutParams?.let {
                addMargins(top = miniSpacing)
            }
            setTextColor(ContextCompat.getColor(titleView.context, R.color.sushi_black))
            // Type 34 is the same type setData passes for the title, so the style does not change
            // when data is bound.
            setTextViewType(34)
            gravity = Gravity.CENTER
            addView(this)
        }

        val loosePadding = context.getDimenPx(R.dimen.sushi_spacing_loose)
        subtitleView.apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams?.let {
                addMargins(top = miniSpacing)
                // Horizontal padding narrows the subtitle's text width, so centered lines wrap
                // further in from the card edges.
                setPadding(loosePadding, 0, loosePadding, 0)
            }
            setTextColor(ContextCompat.getColor(subtitleView.context, R.color.sushi_grey_800))
            setTextViewType(13)
            gravity = Gravity.CENTER
            addView(this)
        }

        checkBoxContainer.apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(baseSpacing, baseSpacing, baseSpacing, baseSpacing)
            orientation = HORIZONTAL
            addMargins(top = horizontalPadding)

            // The listener gets the whole snippet rather than the checkbox, so it can reach the
            // snippet's own state.
            checkBox.setOnCheckedChangeListener(ImageTextV2Type9CheckedListener(this@ZV2ImageTextSnippetType9))
            checkBoxText.apply {
                // Top gravity lines up the first line of the text with the checkbox when the text
                // wraps to several lines.
                gravity = Gravity.TOP
            }

            addView(checkBox)
            addView(checkBoxText)
            this@ZV2ImageTextSnippetType9.addView(this)
        }

        // The frame lets the button and the spinner occupy the same space, with the spinner
        // centered over the button.
        val buttonContainer = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addMargins(top = horizontalPadding)
            gravity = Gravity.CENTER
        }

        bottomButton.apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The button stays disabled until setData decides its enabled state from the data.
            setEnabled(false)
            setOnClickListener(ImageTextV2Type9ClickListener(this@ZV2ImageTextSnippetType9))
            buttonContainer.addView(this)
        }

        progressBar.apply {
            val microSpacing = context.getDimenPx(R.dimen.sushi_spacing_micro)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Micro margins top and bottom keep the spinner inside the button's height.
            addMargins(top = microSpacing, bottom = microSpacing)
            gravity = Gravity.CENTER
            visibility = GONE
            isIndeterminate = true
            // SRC_IN replaces the drawable's colors with white while keeping its shape, so the
            // spinner shows on the button.
            indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(progressBar.context, R.color.sushi_white),
                PorterDuff.Mode.SRC_IN
            )
            buttonContainer.addView(this)
        }
        addView(buttonContainer)
    }

    private fun applyBackground(
        view: View,
        bgColorData: ColorData?,
        borderColor: ColorData?,
        isCard: Boolean
    ) {
        // Only the card gets rounded corners. The checkbox row is passed false and stays square.
        val cornerRadius = if (isCard) context.resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat() else 0f

        // Transparent is used only when getColorFromData yields null for the given color data.
        val bgColor = context?.let { it.getColorFromData(bgColorData) }
            ?: ContextCompat.getColor(context, android.R.color.transparent)

        val defaultStrokeColor = context?.let { it.getColorFromData(borderColor) }
            ?: ContextCompat.getColor(context, android.R.color.transparent)
        view.applyBackgroundForMargin(bgColor, cornerRadius, defaultStrokeColor, strokeWidth)
    }

    /**
     * A null argument does nothing, so every view keeps whatever the previous call set.
     */
    override fun setData(data: V2ImageTextSnippetDataType9?) {
        if (data != null) {
            snippetData = data
            ViewUtils2.setImageData(imageView, data.imageData, 1f)
            titleView.setTextData(
                ZTextData.newInstance(
                    34,
                    data.titleData,
                    staticColor = R.color.sushi_black
                )
            )
            subtitleView.setTextData(
                ZTextData.newInstance(
                    13,
                    data.subtitleData,
                    staticColor = R.color.sushi_grey_800
                )
            )

            // Text is rebuilt only when checkbox text exists. Otherwise checkBoxText keeps its
            // earlier text and color.
            if (data.checkBoxData?.titleData?.text != null) {

                // Lets links inside the built spannable respond to taps.
                checkBoxText.movementMethod = LinkMovementMethod.getInstance()
                // A newline is appended before building, for example "Agree" becomes "Agree\n". If
                // appCommunicator is null, the text becomes null.
                val spannable = CacheStore.appCommunicator?.buildSpannable(
                    "${data.checkBoxData?.titleData?.text}\n",
                    true,
                    checkBoxText.context,
                    data.checkBoxData?.titleData?.markDownVersion
                )
                checkBoxText.text = spannable
                checkBoxText.scrollable = false
                checkBoxText.setTextColor(
                    checkBoxText.context?.let { it.getColorFromData(data.checkBoxData?.titleData?.color) }
                        ?: ContextCompat.getColor(checkBoxText.context, R.color.sushi_black)
                )
            }

            // Fills in "solid" and "large" only when type or size is null. This changes the data
            // object itself.
            data.bottomButton?.apply {
                type = type ?: "solid"
                size = size ?: "large"
                isActionDisabled = isActionDisabled
            }
            bottomButton.setData(data.bottomButton)
            // The checked listener was attached in init, so it fires here whenever the bound value
            // differs from the current state.
            checkBox.setChecked(data.checkBoxData?.isChecked ?: false)
            if (!data.showLoader) {
                progressBar.visibility = GONE
                checkBox.isClickable = true
                bottomButton.text = data.bottomButton?.text
                // The button is enabled unless isActionDisabled is exactly 1, so null, 0 or 2 all
                // enable it.
                bottomButton.isEnabled = data.bottomButton?.isActionDisabled != 1
            } else {
                showLoader()
            }

            // Background and border both default to yellow 050, so a row with no colors shows no
            // visible border contrast.
            val checkboxBG = data.checkBoxData?.bgColor ?: ColorData("yellow", "050")
            val chekboxBorder = data.checkBoxData?.borderColor ?: ColorData("yellow", "050")
            applyBackground(checkBoxContainer, checkboxBG, chekboxBorder, false)

            // The card defaults to grey 100. A null borderColor gives a transparent stroke.
            val bgColor = data.snippetBgColor ?: ColorData("grey", "100")
            applyBackground(this@ZV2ImageTextSnippetType9, bgColor, data.borderColor, true)
        }
    }

    /**
     * Clears the label so it does not show under the spinner, and blocks both the button and the
     * checkbox. Only a later setData with showLoader false reverses this.
     */
    private fun showLoader() {
        progressBar.visibility = VISIBLE
        bottomButton.text = ""
        bottomButton.isEnabled = false
        checkBox.isClickable = false
    }
}
