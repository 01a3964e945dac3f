/*
 * Item that exposes a nullable deeplink and a nullable image URL.
 */
package app.restaurant.models

interface ImageDeeplinkItem {
    fun getDeeplink(): String?
    fun getImageUrl(): String?
}
