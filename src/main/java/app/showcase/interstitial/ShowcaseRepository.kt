/*
 * Contract for requesting showcase data and delivering it through a callback.
 */
package app.showcase.interstitial

import app.callback3.Callback

interface ShowcaseRepository {
    fun fetchShowcase(callback: Callback<in ShowcaseContainer>)
}
