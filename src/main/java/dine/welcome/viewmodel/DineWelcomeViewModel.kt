/*
 * Declares what the welcome screen reads and triggers. Three LiveData streams carry page content,
 * the loading or retry overlay, and actions to run. fetchPageData starts a load, and postAction
 * emits an action together with the button it came from.
 */
package dine.welcome.viewmodel

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.dine.welcome.data.ZDineWelcomePageData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData

interface DineWelcomeViewModel {

    fun getPageDataLD(): LiveData<ZDineWelcomePageData>

    fun getOverlayLD(): LiveData<CyraVioData>

    fun getActionLD(): LiveData<ActionItemData>

    fun fetchPageData()

    fun postAction(actionItemData: ActionItemData?, sourceButtonData: ButtonData?)

}
