/*
 * Actions a tags view implements: retrying, dismissing and reacting once an error is shown.
 */
package app.review.tags.view

interface ReviewTagsView {

    fun onRetry()

    fun onDismiss()

    fun onErrorShown()
}
