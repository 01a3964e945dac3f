/*
 * Callback for side-menu data whose failures are ignored. Subclasses supply only the success
 * handling.
 */
package app.home.location

import app.callback3.Callback
import app.pagedata.SideMenuData

abstract class SideMenuCallback : Callback<SideMenuData> {
    override fun onFailure(t: Throwable?) {}
}
