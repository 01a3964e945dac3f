package app.layouts.binding.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.AppStrings

/**
 * Asks whether to leave a payment that is still being verified: the question ([Builder.cancelText])
 * with a yes and a no button. Yes swaps the buttons for a progress bar and tells the callback,
 * which sends the cancellation; no tells the callback, which dismisses the dialog. When the
 * cancellation fails, [showError] brings the buttons back under an error line; [onConfirm] ends the
 * progress once the cancellation went through. [Builder.build] shows the dialog.
 */
class ConfirmationDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    interface Callback {
        fun onBackConfirmed(zCustomDialog: ConfirmationDialog)

        fun onBackDeclined(zCustomDialog: ConfirmationDialog)
    }

    class Builder(val context: Context) {
        var cancelText: String? = null
        var yesText: String? = null
        var noText: String? = null
        var callback: Callback? = null

        fun build(): ConfirmationDialog = ConfirmationDialog(context, this).also { it.show() }
    }

    private lateinit var errorView: TextView
    private lateinit var progress: ProgressBar
    private lateinit var buttons: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply { text = builder.cancelText })
        errorView = TextView(context).apply {
            setText(AppStrings.something_went_wrong_generic)
            visibility = View.GONE
        }
        root.addView(errorView)
        progress = ProgressBar(context).apply { visibility = View.GONE }
        root.addView(progress)
        buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            text = builder.noText
            setOnClickListener { builder.callback?.onBackDeclined(this@ConfirmationDialog) }
        })
        buttons.addView(Button(context).apply {
            text = builder.yesText
            setOnClickListener {
                errorView.visibility = View.GONE
                buttons.visibility = View.GONE
                progress.visibility = View.VISIBLE
                builder.callback?.onBackConfirmed(this@ConfirmationDialog)
            }
        })
        root.addView(buttons)
        setContentView(root)
    }

    /** The cancellation went through: the progress stops. */
    fun onConfirm() {
        if (::progress.isInitialized) progress.visibility = View.GONE
    }

    /** The cancellation failed: the buttons come back so the user can try again or stay. */
    fun showError() {
        if (!::progress.isInitialized) return
        progress.visibility = View.GONE
        buttons.visibility = View.VISIBLE
        errorView.visibility = View.VISIBLE
    }
}
