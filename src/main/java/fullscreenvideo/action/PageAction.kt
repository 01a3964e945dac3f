/*
 * Actions a full-screen video page can emit: item list updates or loads, refresh, reset, and
 * navigation by deeplink.
 */
package fullscreenvideo.action

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

sealed class PageAction {

    class ItemsUpdated(val list: List<UniversalRvData>) : PageAction()

    class ItemsLoaded(val list: List<UniversalRvData>) : PageAction()

    object Refresh : PageAction()

    object Reset : PageAction()

    class Navigate(val deeplink: String) : PageAction()

}
