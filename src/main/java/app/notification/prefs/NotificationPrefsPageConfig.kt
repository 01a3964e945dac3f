/*
 * HomeViewHolderFactory variant whose only change is that the footer is always shown.
 */
package app.notification.prefs

import app.home.adapter.HomeViewHolderFactory

class NotificationPrefsPageConfig : HomeViewHolderFactory() {

    override fun shouldShowFooter(): Boolean = true
}
