/*
 * Passes fetched showcase data to the dialog and clears the shared fetching flag on both outcomes;
 * failure leaves fetched unset, so a later activation retries.
 */
package app.showcase.interstitial

import app.callback3.Callback

class ShowcaseFetchCallback(private val dialog: ShowcaseDialog) : Callback<ShowcaseContainer> {
    public override fun onSuccess(response: ShowcaseContainer) {
        ShowcaseDialog.Companion.showShowcase(this.dialog, response.showcaseData)
        ShowcaseDialog.Companion.isFetching = false
    }

    public override fun onFailure(throwable: Throwable?) {
        ShowcaseDialog.Companion.isFetching = false
    }
}
