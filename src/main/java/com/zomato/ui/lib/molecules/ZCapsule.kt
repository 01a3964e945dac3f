/*
 * A rounded, bordered capsule view that binds a TextLayoutData into a symbol label on one side and
 * an input field, and decides whether that field can be edited. setData stores the data, styles
 * the background and symbols, fills the input field, and then calls updateEditState.
 * updateEditState reads the stored data again. setEditable writes the edit type back into that
 * data before running the same check. The textWatcher property and setTextSilently share one
 * watcher slot, so text set by code can skip it while user typing still reaches it.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.lib.utils.getColorFromAttr
import com.zomato.ui.lib.utils.setRoundedRectBackground
import app.ui.util.setTextData
import app.design.ui.kit.R
import app.ui.models.style.TextLayoutData
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView
import kotlinx.android.synthetic.main.capsule_layout.view.*

class ZCapsule @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var interaction: CapsuleInteractionListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextLayoutData> {

    // Last bound data; updateEditState and setEditable read and change it after setData returns.
    private var data: TextLayoutData? = null
    private val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val cornerRadius: Float = resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
    private val strokeWidth: Int = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)
    // Theme window background, used for both fill and border whenever the data gives no colors.
    private val defaultBackgroundColor: Int = getColorFromAttr(context, android.R.attr.windowBackground)
    // When set, it is applied after the tertiary text's own type, so its size and weight win; only
    // the non-empty tertiary branch of setData reads it.
    var overrideZTextViewType: Int? = null

    interface CapsuleInteractionListener {
        fun onInteraction()
    }

    var textWatcher: TextWatcher? = null
        set(value) {
            // The previous watcher is detached first, so replacing the value never leaves the old
            // one attached.
            inputField.editText.removeTextChangedListener(field)
            field = value
            inputField.editText.addTextChangedListener(field)
        }

    init {
        View.inflate(context, R.layout.capsule_layout, this)
        // Only the horizontal padding is replaced; vertical padding keeps whatever the attributes
        // set.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        orientation = HORIZONTAL
    }

    fun setFontSize(textType: Int?) {
        textType?.let {
            inputField.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(textType)).toFloat())
            // Every ten steps of the text type raise the font weight by 100
            val fontWeight = (100 * (3 + (textType / 10)))

            // Example: type 23 gives 23 / 10 = 2, so the weight is 100 * (3 + 2) = 500; types 0 to
            // 9 give 300.
            inputField.setTextFontWeight(fontWeight)
        }
    }

    // Any bottomPadding other than 1, or no bound data, reaches the elvis branch and makes the
    // field read-only.
    fun updateEditState() {
        // An edit type of 1 makes the field editable and asks for focus
        data?.bottomPadding?.takeIf { it == 1 }?.let {
            inputField.setEditable(true)
            data?.leftPadding?.let {
                inputField.setInputType(it)
            }
            // The callback runs 200 ms later, and only if requestFocus succeeded.
            val focusGained = inputField.editText.requestFocus()
            inputField.editText.postDelayed(Runnable {
                if (focusGained) interaction?.onInteraction()
            }, 200)

        } ?: inputField.setEditable(false)
    }

    // Only the textWatcher property's watcher is detached during the set; watchers added to the
    // field some other way still receive the change.
    fun setTextSilently(newText: CharSequence?) {
        inputField.editText.run {
            removeTextChangedListener(textWatcher)
            setText(newText)
            addTextChangedListener(textWatcher)
        }
    }

    // The edit type is stored in the bound data so later checks keep it; with no data bound
    // nothing is stored and the field ends up read-only.
    fun setEditable(editType: Int) {
        data?.run {
            bottomPadding = editType
        }
        updateEditState()
    }

    override fun setData(data: TextLayoutData?) {
        this.data = data
        // Visibility falls back in stages: centered true shows the view, otherwise maxLines is
        // used as the visibility value, and null data or a null maxLines gives INVISIBLE.
        visibility = if (data?.centered == true) View.VISIBLE else data?.maxLines ?: View.INVISIBLE

        val borderColor = context.run {
            data?.primaryColor?.getColor(context)
        }
        val backgroundColor = context.run {
            data?.secondaryColor?.getColor(context)
        }
        // The border falls back to the fill color and then to the default, so data with only
        // secondaryColor gets a border matching its fill.
        this@ZCapsule.setRoundedRectBackground(
                backgroundColor = backgroundColor ?: defaultBackgroundColor,
                cornerRadius = cornerRadius,
                borderColor = borderColor ?: backgroundColor ?: defaultBackgroundColor,
                borderSize = strokeWidth
        )
        // A topPadding of 1 puts the label on the right and hides the left one; with no
        // primaryText, neither symbol's visibility changes.
        data?.primaryText?.let {
            if (data.topPadding == 1) {
                symbolRight.setTextData(it)
                symbolRight.visibility = View.VISIBLE
                symbolLeft.visibility = View.GONE
            } else {
                symbolLeft.setTextData(it)
                symbolLeft.visibility = View.VISIBLE
                symbolRight.visibility = View.GONE
            }

        }

        // This plain let runs even for a null tertiaryText, which then takes the else branch. Only
        // an empty, non-null text shows a blank input that uses secondaryText's hint and type.
        data?.tertiaryText.let { tertiaryText ->
            if (tertiaryText?.text?.length == 0) {
                inputField.visibility = View.VISIBLE
                val hint = data?.secondaryText?.text
                inputField.editText.hint = hint
                data?.secondaryText?.type?.let {
                    setFontSize(it)
                }
                setTextSilently("")
            } else {
                inputField?.run {
                    if (tertiaryText != null && tertiaryText.text?.isNotBlank() == true) {
                        visibility = tertiaryText.visibility
                        // Unlike setTextSilently, this setText reaches the attached watcher.
                        editText.setText(tertiaryText.text.toString())
                        editText.setTextColor(tertiaryText.getTextColor(context))
                        tertiaryText.type?.let { textType ->
                            setZTextViewType(textType)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

                overrideZTextViewType?.let {
                    setFontSize(it)
                }


            }
        }
        // This runs last so the edit state and focus follow the data just stored.
        updateEditState()
    }
}
