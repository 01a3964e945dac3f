/*
 * Backs the healthy-meal customisation screen by wrapping a HealthyCustomizationViewModel repo. On
 * creation it publishes the repo's next-page data, picks the first menu item, and either asks the
 * repo to load that item or clears the repo's loading flag. menuItemLive and textLive are the
 * repo's own LiveData objects, so values the repo posts reach observers of this ViewModel.
 */
package app.healthy.customization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.healthy.menu.HealthyCustomizationViewModel
import app.menu.combo.viewmodel.MenuCustomisationViewModel
import app.menucart.customisation.CartItemState
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.zomato.ui.lib.data.text.TextData

class CustomizationViewModel(override val repo: HealthyCustomizationViewModel) : MenuCustomisationViewModel(repo) {

    val healthyData = MutableLiveData<NextPageDataHealthy?>()
    val menuItemLive: MutableLiveData<ZMenuItem> = repo.selectedMenuItem
    val textLive: MutableLiveData<TextData?> = repo.errorText

    init {
        healthyData.value = repo.nextPageData
        val nextPageData = repo.nextPageData
        // With no page data or an empty list this falls back to a blank ZMenuItem.
        val item: ZMenuItem = nextPageData?.menuItems?.firstOrNull() ?: ZMenuItem()
        // postValue delivers later on the main thread, unlike healthyData above, which is set at
        // once.
        menuItemLive.postValue(item)
        val groups = item.groups
        // Groups are fetched only when the item wants customisation and has none yet; for example,
        // isShowCustomisation true with an empty groups list loads, while isShowCustomisation
        // false just clears the loading flag.
        if (item.isShowCustomisation && (groups == null || groups.isEmpty())) {
            repo.loadMenuItem()
        } else {
            repo.isLoadingLive.postValue(false)
        }
    }

    override fun onItemPositionChanged(position: Int) {
    }

    class CustomizationViewModelFactory(private val repo: CartItemState, private val customizationHelperData: CustomizationHelperData) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CustomizationViewModel::class.java)) {
                return CustomizationViewModel(HealthyCustomizationViewModel(0, repo = repo, customizationHelperData = customizationHelperData)) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
