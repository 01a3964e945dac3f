/*
 * A text input layout that creates its own PaymentsTextInputEditText from the same attribute set
 * and adds it as its child. Font weight, visibility, validation and edge-drawable clicks are all
 * applied to that child. Validation and edge clicks attach their helper once, on the first
 * non-null assignment. The helper is given this layout rather than the listener, so later
 * assignments only swap the stored object.
 */
package payments.zomato.baseui.molecules.inputfields

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import app.resource.AttrIds
import app.resource.StyleableAttrs
import app.ui.touch.DrawableTouchListener
import app.ui.touch.ValidationTextWatcher
import app.ui.fonts.FontWeightMapper
import app.ui.theme.ThemeUtils
import com.google.android.material.textfield.TextInputLayout

open class PaymentsTextInputField @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.textInputStyle
) : TextInputLayout(context, set, defStyleAttr) {
    interface TextValidator {
        fun validate(editable: Editable): String?
    }

    /**
     * editText is null until init has added the child, so assigning a weight before then changes
     * nothing.
     */
    var textFontWeight: Int = 400
        set(value) {
            field = value
            editText?.setTextAppearance(
                context,
                FontWeightMapper.getTextAppearanceForWeight(value)
            )
        }

    /**
     * Wraps the lambda and goes through the textValidator setter, so the watcher gets attached.
     */
    fun setTextValidator(validator: (Editable) -> String?) {
        this.textValidator = object : TextValidator {
            override fun validate(editable: Editable): String? = validator(editable)
        }
    }

    /**
     * The child's visibility is kept in step with the layout's.
     */
    override fun setVisibility(visibility: Int) {
        editText?.visibility = visibility
        super.setVisibility(visibility)
    }

    var edgeDrawableClickListener: DrawableClickListener? = null
        set(value) {
            // Only the change from null to non-null installs the touch listener. Setting the field
            // back to null leaves the listener on the edit text.
            if (field == null && value != null) {
                editText?.apply {
                    setOnTouchListener(DrawableTouchListener(this, this@PaymentsTextInputField))
                }
            }
            field = value
        }

    var textValidator: TextValidator? = null
        set(value) {
            // A single ValidationTextWatcher is added however many times the validator is
            // replaced. Resetting to null does not remove it.
            if (field == null && value != null) {
                editText?.apply {
                    addTextChangedListener(ValidationTextWatcher(this@PaymentsTextInputField))
                }
            }
            field = value
        }

    interface DrawableClickListener {
        fun onEdgeClick()

        fun onEdgeLongClick()
    }

    init {
        // Built with the layout's attribute set, so XML attributes such as inputType reach the
        // edit text.
        val pti = PaymentsTextInputEditText(this.context, set)
        // The typed array only gates the block; no value is read from it.
        pti.context?.theme?.obtainStyledAttributes(
            set,
            StyleableAttrs.PaymentsTextInputField,
            defStyleAttr,
            0
        )?.let { ta ->
            pti.hint = null
            // Password input types use the regular font family
            if (pti.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                pti.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                pti.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            ) {
                // These are exact equality checks, so a password class combined with any extra
                // flag keeps the default typeface.
                pti.typeface = ThemeUtils.resolveTypeface(pti.context, AttrIds.fontFamilyRegular)
            }
            ta.recycle()
        }
        // From this point editText refers to this child.
        addView(pti)
    }
}
