/*
 * Holds one FAQ section item for data binding. setItem stores the item and notifies, and the
 * getters expose its banner image and its first two tags as plain strings.
 */
package plan.viewmodel

import app.recyclerview.core.LegacyItemContract
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.red.screens.search.recyclerview.ItemFaqSectionData

class FaqSectionViewModel(val listener: FaqSectionListener?) : AdapterItemViewModel<Any>() {
    @JvmField var sectionData: ItemFaqSectionData? = null

    fun getBannerImage(): String = sectionData?.data?.bannerImage ?: ""

    /**
     * Returns empty when the tag list is missing or empty, or when its first entry is null.
     * getSecondTag applies the same rule to index 1, so it needs at least two tags.
     */
    fun getFirstTag(): String {
        val tags = sectionData?.data?.tags
        return if (tags != null && tags.size >= 1) {
            tags[0] ?: ""
        } else {
            ""
        }
    }

    fun getSecondTag(): String {
        val tags = sectionData?.data?.tags
        return if (tags != null && tags.size >= 2) {
            tags[1] ?: ""
        } else {
            ""
        }
    }

    override fun setItem(item: Any?) {
        val data = item as ItemFaqSectionData? ?: return
        sectionData = data
        notifyChange()
    }

    interface FaqSectionListener : LegacyItemContract {
        fun onFaqSectionClicked(data: ItemFaqSectionData)
    }
}
