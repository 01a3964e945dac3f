package app.core.ui.widgets.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * A plain alert dialog with a title, a message and up to two buttons; each button tap goes to the
 * builder's click listener, which decides whether to dismiss. A button without text is not shown.
 */
class ZCustomDialog private constructor(context: Context) : AlertDialog(context) {

    interface DialogClickListener {
        fun onNegative(zCustomDialog: ZCustomDialog)
        fun onPositive(zCustomDialog: ZCustomDialog)
    }

    class Builder(private val context: Context?) {
        var title: String? = null
        var message: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
        var clickListener: DialogClickListener? = null

        /** Builds and shows the dialog; the builder needs a context by then. */
        fun show(): ZCustomDialog {
            val dialog = ZCustomDialog(requireNotNull(context) { "ZCustomDialog.Builder has no context" })
            dialog.setTitle(title)
            dialog.setMessage(message)
            positiveText?.let { text ->
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, text) { _, _ -> clickListener?.onPositive(dialog) }
            }
            negativeText?.let { text ->
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text) { _, _ -> clickListener?.onNegative(dialog) }
            }
            dialog.show()
            return dialog
        }
    }
}
