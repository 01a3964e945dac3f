/*
 * Meets FaqTagSection.FaqTagListener with a retry callback that does nothing.
 */
package app.feed.retry

import app.menu.adapters.FaqTagSection

class NoOpRetryListener : FaqTagSection.FaqTagListener {
    override fun onRetryClicked() {

    }
}
