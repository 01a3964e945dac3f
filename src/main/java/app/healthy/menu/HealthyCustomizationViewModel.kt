/*
 * Extends the customisation view model for healthy menu items. It seeds the selection from the
 * item found by the helper data's item and category ids. When the repository is a
 * HealthyCartDataDelegate, loadMenuItem fetches fresh item details, drives the loading and error
 * LiveData, and skips validation while the request is in flight. On success it applies minimum
 * selections and publishes the fetched item.
 */
package app.healthy.menu

import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.menucart.customisation.CartItemState
import app.menucart.customisation.CustomisationViewModel
import app.menu.offers.CartHelper
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.healthy.data.CatalogueModel
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy

class HealthyCustomizationViewModel(
    resId: Int,
    val repo: CartItemState,
    customizationHelperData: CustomizationHelperData
) : CustomisationViewModel(resId, repo, false, customizationHelperData) {
    /**
     * Receives the fetched item on every successful load, even when selectedItem is left
     * unchanged.
     */
    val selectedMenuItem = MutableLiveData<ZMenuItem>()

    init {
        setSelectedItem(
            ZMenuItem(
                getMenuItemByIds(
                    customizationHelperData.itemId, customizationHelperData.categoryId
                ), 1, false
            )
        )
    }

    val nextPageData: NextPageDataHealthy?
        get() {
            return if (repo is HealthyCartDataDelegate) repo.data else {
                // A lookup by both item and category id is tried first, and the item id alone is
                // the fallback when that yields null.
                if (!customizationHelperData.categoryId.isNullOrEmpty()) {
                    val nextPageDataHealthy = NextPageDataHealthy.createData(
                        repo.getMenuItemByIds(
                            customizationHelperData.itemId, customizationHelperData.categoryId
                        )
                    )
                    if (nextPageDataHealthy != null) {
                        return nextPageDataHealthy
                    }
                }
                NextPageDataHealthy.createData(repo.getMenuItemById(customizationHelperData.itemId))
            }
        }

    val isErrorLive = MutableLiveData<Boolean>()
    val isLoadingLive = MutableLiveData<Boolean>()
    fun loadMenuItem() {
        isErrorLive.postValue(false)
        isLoadingLive.postValue(true)
        val callback: Callback<Any?> = object : Callback<Any?> {
            override fun onFailure(e: Throwable?) {
                isValidationSkipped = false
                isErrorLive.postValue(true)
                isLoadingLive.postValue(false)
            }

            override fun onSuccess(data: Any?) {
                val model = data as CatalogueModel
                isValidationSkipped = false
                isErrorLive.postValue(false)
                isLoadingLive.postValue(false)
                errorText.postValue(model.errorObject)
                // Non-null error text counts as an auto-selection, which marks customisation
                // invalid and keeps the previous selectedItem.
                wasAutoSelectApplied = model.errorObject?.text != null
                if (wasAutoSelectApplied) {
                    isCustomisationValid.postValue(false)
                }
                val menuItem = model.menuItem
                if (menuItem != null) {
                    CartHelper.applyMinSelections(menuItem)
                    menuItem.setIsSelected(true)
                    if (!wasAutoSelectApplied) {
                        // The value is set directly rather than posted, so this callback must run
                        // on the main thread.
                        selectedItem.value = menuItem
                    }
                    selectedMenuItem.value = menuItem
                    updateValidity()
                }
            }
        }
        if (repo is HealthyCartDataDelegate) {
            // Validation stays skipped and customisation invalid until the callback runs, and both
            // callback paths clear the skip flag.
            isValidationSkipped = true
            isCustomisationValid.postValue(false)
            // This throws when no menu item matches the helper data's item id.
            val id = getMenuItemById(customizationHelperData.itemId)!!.id
            repo.logger
                .fetchItemDetails(repo.resId, id, nextPageData?.postbackParams)
                .enqueue(
                    CatalogueCallback(repo, callback)
                )
        } else {
            // Without a delegate there is no fetch, so loading ends at once and validation is left
            // as the selected item set it.
            isLoadingLive.postValue(false)
        }
    }
}
