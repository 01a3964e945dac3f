/*
 * Applies a posted visibility value to the change-email screen's footer. Nothing happens when the
 * binding or footer is null.
 */
package app.capture.listener

import com.library.tonguestun.faworderingsdk.personalinfo.view.ChangeEmailFragment

class VisibilityRunnable(val source: ChangeEmailFragment, val visibility: Int?) : Runnable {
    override fun run() {
        source.binding?.footerBinding?.root?.visibility = visibility!!
    }
}
