/*
 * Observable page contract that exposes display text, visibility and expanded state, plus handlers
 * for renew, info and close taps.
 */
package app.gold.unlock2

import androidx.databinding.Observable as k

interface GoldPageContract : k {
    fun getTitle(): String
    fun getFooterText(): String
    fun getButtonText(): String
    fun getSubtitle(): String
    fun isVisible(): Boolean
    fun isExpanded(): Boolean
    fun onRenewClicked()
    fun onInfoClicked()
    fun onCloseClicked()
}
