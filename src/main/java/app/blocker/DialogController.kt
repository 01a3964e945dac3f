/*
 * Minimal contract for a dialog that can be shown and dismissed.
 */
package app.blocker

interface DialogController {
    fun show()
    fun dismiss()
}
