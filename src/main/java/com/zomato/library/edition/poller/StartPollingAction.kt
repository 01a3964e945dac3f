/*
 * Wraps a view model's startPolling as a no-argument function that can be passed around and
 * invoked.
 */
package com.zomato.library.edition.poller

import app.edition.poller.ui.EditionPollerViewModel

class StartPollingAction(private val receiver: EditionPollerViewModel) : () -> Unit {
    override fun invoke() {
        receiver.startPolling()
    }
}
