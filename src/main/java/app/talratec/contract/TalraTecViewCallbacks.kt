/*
 * Lets callers check whether the ad is showing and hide it.
 */
package app.talratec.contract

interface TalraTecViewCallbacks {
    fun hideAd()
    fun isAdVisible(): Boolean
}
