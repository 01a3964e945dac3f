package com.zomato.library.edition.poller

/**
 * Action that restarts polling on the given view model when invoked.
 */
class StartPollingAction(private val receiver: EditionPollerViewModel) : () -> Unit {
    override fun invoke() {
        receiver.getStatus()
    }
}
