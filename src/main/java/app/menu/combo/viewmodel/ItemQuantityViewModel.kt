/*
 * Fills the customisation part of the base view model's list with one image row per item of the
 * item's first group, carrying each item's quantity; all other rows come from the base class.
 */
package app.menu.combo.viewmodel

import app.menu.combo.viewmodel.MenuCustomisationViewModel as BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.menucart.customisation.BoxComboViewModel
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemDataWithImage

class ItemQuantityViewModel(override val repo: BoxComboViewModel) : BaseViewModel(repo) {
    override fun buildCustomisationSections(item: ZMenuItem) {
        // With no first group, or no items in it, no rows are added.
        for (singleItem in item.groups.getOrNull(0)?.items.orEmpty()) {
            val rvData = MenuItemDataWithImage(
                singleItem, "", false, singleItem.quantity,
                false, true, false, false, false,
                singleItem.dishCategoryRank, "", "", "",
                singleItem.previousRatingData, false, false
            )
            rvItemsList.add(rvData)
        }
    }

    class Factory(private val repo: BoxComboViewModel) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns an ItemQuantityViewModel whatever class is asked for.
            return ItemQuantityViewModel(repo) as T
        }
    }
}
