package app.ui.dialog

import android.content.Context

/**
 * The alert dialog (title, message, positive and negative button) under the builder names that the
 * ordering screens use; it is shown as a PermissionDialog, whose click listener it takes.
 */
object CustomAlertDialog {

    class Builder(context: Context?) {
        private val builder = PermissionDialog.Builder(context)

        var title: String?
            get() = builder.title
            set(value) { builder.title = value }

        var message: String?
            get() = builder.message
            set(value) { builder.message = value }

        var positiveButtonText: String?
            get() = builder.positiveText
            set(value) { builder.positiveText = value }

        var negativeButtonText: String?
            get() = builder.negativeText
            set(value) { builder.negativeText = value }

        /** Without a listener, both buttons dismiss the dialog. */
        var dialogClickListener: PermissionDialog.DialogClickListener?
            get() = builder.clickListener
            set(value) { builder.clickListener = value }

        fun show(): PermissionDialog = builder.show()
    }
}
