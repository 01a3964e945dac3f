/*
 * Handles a deep-link button tap by asking the list view model's action handler to show a dialog
 * with the link and the button's text.
 */
package app.restaurant.header

import com.application.zomato.newRestaurant.models.data.v14.DeepLinkButtonData
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeepLinkListButtonListVM

class HorizontalDeepLinkHandler(
    val deepLinkData: DeepLinkButtonData,
    val viewModel: HorizontalDeepLinkListButtonListVM
) : DeepLinkListener {
    override fun onDeepLink(deepLink: String?) {
        val actionHandler = viewModel.actionHandler

        // Nothing is shown when the view model has no action handler.
        actionHandler?.showDialogMessage(deepLink, deepLinkData.text)
    }
}
