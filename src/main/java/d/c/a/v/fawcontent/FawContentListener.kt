/*
 * Callbacks from the content screen for deeplink taps and refreshes.
 */
package d.c.a.v.fawcontent

import com.zomato.ui.lib.data.action.DeeplinkActionData

interface FawContentListener {
    fun onDeeplinkClick(action: DeeplinkActionData)
    fun onFawContentRefresh()
}
