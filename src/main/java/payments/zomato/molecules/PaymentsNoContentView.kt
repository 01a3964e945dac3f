/*
 * Shows a placeholder that is either a loading spinner or an error panel with an image, a message
 * and a retry button. Construction inflates the layout into this view, then reads the
 * paymentsNoContentState attribute to pick the starting state. After that, callers switch states
 * with showLoading and setErrorState, which hide and show the loader and the error group in
 * opposite ways. The retry action is whatever listener setRetryClickListener puts on the button.
 */
package payments.zomato.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import d.k.d.j.e.k.r0

import app.payments.baseui.resources.BaseUiDrawables
import app.payments.baseui.resources.BaseUiIds
import app.payments.baseui.resources.BaseUiLayouts
import app.payments.baseui.resources.BaseUiStrings
import app.payments.baseui.resources.BaseUiStyleables

import payments.zomato.baseui.atoms.buttons.PaymentsButton
import payments.zomato.baseui.atoms.textviews.PaymentsTextView

class PaymentsNoContentView : ConstraintLayout {

    private val pageLoader: ProgressBar by r0.E(this, BaseUiIds.loading_progressbar)
    private val errorImage: ImageView by r0.E(this, BaseUiIds.error_image)
    private val errorText: PaymentsTextView by r0.E(this, BaseUiIds.error_text)
    private val retryButton: PaymentsButton by r0.E(this, BaseUiIds.retry_button)
    private val errorGroup: Group by r0.E(this, BaseUiIds.error_group)

    companion object {
        const val LOADING_STATE = 1
        const val ERROR_STATE = 2
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, BaseUiLayouts.payments_no_content_view, this)
        // Being clickable makes the view consume taps, so they do not reach views beneath it.
        isClickable = true

        val array =
            context.obtainStyledAttributes(attrs,
                BaseUiStyleables.PaymentsNoContentView
            )

        // Without the attribute the view starts in loading; a value other than 1 or 2 leaves both
        // parts as the layout inflated them.
        when (array.getInt(BaseUiStyleables.PaymentsNoContentView_paymentsNoContentState, LOADING_STATE)) {
            LOADING_STATE -> showLoading()
            ERROR_STATE -> setErrorState(context)
        }

        // The TypedArray is recycled only after its value has been read.
        array.recycle()
    }

    fun setRetryClickListener(listener: View.OnClickListener) {
        retryButton.setOnClickListener(listener)
    }

    fun showLoading() {
        errorGroup.visibility = View.GONE
        pageLoader.visibility = View.VISIBLE
    }

    /**
     * The context supplies the theme used to resolve the drawable; the image and both texts are
     * set again on every call.
     */
    fun setErrorState(context: Context) {
        pageLoader.visibility = View.GONE
        errorGroup.visibility = View.VISIBLE
        errorImage.setImageDrawable(
            context.resources.getDrawable(
                BaseUiDrawables.payments_something_went_wrong_symbol,
                context.theme
            )
        )
        errorText.setText(BaseUiStrings.payments_generic_error_message)
        retryButton.setText(BaseUiStrings.payments_try_again)
    }
}
