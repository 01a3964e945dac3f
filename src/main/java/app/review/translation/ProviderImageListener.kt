/*
 * Callback that receives the provider image URL to show, possibly null.
 */
package app.review.translation

interface ProviderImageListener {
    fun showProviderImage(providerImageUrl: String?)
}
