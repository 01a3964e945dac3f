/*
 * Combines a PaymentsButton and a ProgressBar, inflated from one layout into this frame, so the
 * spinner can replace the label while work runs. All constructors chain to the four-argument one,
 * which inflates the layout, hides the spinner, forwards inner clicks to this view and applies XML
 * attributes. setLoading(true) stashes and clears the label; setLoading(false) restores it and
 * hides the spinner.
 */
package payments.zomato.atoms

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import payments.zomato.baseui.atoms.buttons.PaymentsButton

class PaymentsButtonWithLoader : FrameLayout, View.OnClickListener {

    /**
     * Looked up on first use, which comes only after the constructor has inflated the layout.
     */
    private val button: PaymentsButton by lazy {findViewById<PaymentsButton>(R.id.buttonFromButtonLoader)}
    private val loader: ProgressBar by lazy {findViewById<ProgressBar>(R.id.loaderFromButtonLoader)}
    private var savedText: String = ""

    fun setLoading(loading: Boolean) {
        if (loading) {
            savedText = button.text.toString()
            button.text = ""
            loader.visibility = View.VISIBLE

        } else {
            // A non-blank label set while loading, e.g. via setText("Retry"), is kept instead of
            // the saved one.
            button.text = if (!button.text.isBlank()) button.text else savedText
            savedText = ""
            loader.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Re-dispatches the inner button's click as this view's click, so listeners set on the
        // wrapper fire.
        performClick()
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the inner button changes; super is not called, so this frame's own enabled flag is
        // left as it was.
        button.isEnabled = enabled
    }

    fun setText(text: String?) {
        // Null leaves the current label as it is.
        text?.let { button.text = text }
    }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        ctx: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(ctx, attrs, defStyleAttr, defStyleRes) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.button_with_loader, this, true)
        loader.visibility = View.GONE
        button.setOnClickListener(this)
        // Unset attributes fall back to type 0, dimension 0 and enabled true below.
        val styledAttributes =
            context?.theme?.obtainStyledAttributes(attrs, R.styleable.PaymentsButtonWithLoader, 0, 0)
        if (styledAttributes != null) {
            button.buttonType = styledAttributes.getInt(
                R.styleable.PaymentsButtonWithLoader_payButtonType, 0)
            button.buttonDimension = styledAttributes.getInt(
                R.styleable.PaymentsButtonWithLoader_payButtonDimension, 0)
            button.text = styledAttributes.getText(R.styleable.PaymentsButtonWithLoader_android_text)
            button.isEnabled = styledAttributes.getBoolean(
                R.styleable.PaymentsButtonWithLoader_android_enabled, true)

            // The spinner is tinted by button type, white for 0 and red for 1; any other type
            // keeps the drawable's own colour.
            when(button.buttonType) {
                0 -> {
                    loader.indeterminateDrawable.setColorFilter(
                        context.resources.getColor(R.color.payments_white),
                        PorterDuff.Mode.MULTIPLY)
                }
                1 -> {
                    loader.indeterminateDrawable.setColorFilter(
                        context.resources.getColor(R.color.payments_red_400),
                        PorterDuff.Mode.MULTIPLY)
                }
            }

            // Returns the typed array for reuse, so it must follow the last read.
            styledAttributes.recycle()
        }
    }

}
