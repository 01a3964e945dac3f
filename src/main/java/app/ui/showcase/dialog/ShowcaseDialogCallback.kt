/*
 * Host hooks: onDialogFallback receives the built dialog, and onDialogShown fires after it is
 * revealed.
 */
package app.ui.showcase.dialog

import android.app.Dialog

interface ShowcaseDialogCallback {
    fun onDialogFallback(dialog: Dialog?)
    fun onDialogShown()
}
