package app.gold.unlock2

import androidx.databinding.Observable as k

/**
 * Page-level bindings plus renew, info and close handlers.
 */
interface GoldPageContract : k {
    val title: String
    val footerText: String
    val buttonText: String
    val subtitle: String
    val isVisible: Boolean
    val isExpanded: Boolean
    fun onRenewClicked()
    fun onInfoClicked()
    fun onCloseClicked()
}
