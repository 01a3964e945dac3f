/*
 * Posted after the header button's enabled flag changes. It tells the button view model to notify
 * its bound views.
 */
package app.capture.listener

import com.library.tonguestun.faworderingsdk.personalinfo.view.BaseCaptureInfoFragment

class NotifyChangeRunnable(val observer: ButtonEnabledObserver<*>) : Runnable {
    override fun run() {
        BaseCaptureInfoFragment.getActionButtonVMOf(observer.fragment).notifyChange()
    }
}
