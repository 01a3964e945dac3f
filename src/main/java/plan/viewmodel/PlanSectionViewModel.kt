/*
 * Splits a PlanSectionsData into at most three child PlanSectionItemViewModels, one for each
 * leading section, and acts as their selection listener. Each child is locked when its index
 * equals selectedIndex, so its PlanItemSelectionHandler ignores clicks. Selecting another child
 * records the new index and passes that section to the optional PlanSectionListener.
 */
package plan.viewmodel

import app.gold.benefit.item.PlanSectionsData
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.red.data.PlanSectionItem

class PlanSectionViewModel(val listener: PlanSectionListener?) : AdapterItemViewModel<Any>(), PlanSectionItemViewModel.PlanItemSelectionListener {
    var sectionData: PlanSectionsData = PlanSectionsData(sections = ArrayList(), selectedIndex = 0)
    var firstItem: PlanSectionItem? = null
    var secondItem: PlanSectionItem? = null
    var thirdItem: PlanSectionItem? = null
    var firstItemViewModel:PlanSectionItemViewModel? = null
    var secondItemViewModel:PlanSectionItemViewModel? = null
    var thirdItemViewModel:PlanSectionItemViewModel? = null

    override fun onPlanItemSelected(index: Int) {
        // An index outside the section list is ignored. The index is stored before the listener is
        // called.
        val section = sectionData.sections.getOrNull(index) ?: return
        sectionData.selectedIndex = index
        listener?.onSectionItemClicked(section)
    }

    override fun setItem(item: Any?) {
        val data = item as PlanSectionsData? ?: return
        sectionData = data
        // Sections beyond the third get no slot. For example, two sections with selectedIndex 1
        // give an unlocked child at index 0 and a locked child at index 1, and the third slot is
        // left unassigned.
        val itemCount = sectionData.sections.size
        if(itemCount >= 1) {
            firstItem = sectionData.sections[0]
            firstItem?.let {
                firstItemViewModel = PlanSectionItemViewModel(sectionData.selectedIndex == 0, 0, this)
                firstItemViewModel?.setItem(it)
            }
        }
        if(itemCount >= 2) {
            secondItem = sectionData.sections[1]
            secondItem?.let {
                secondItemViewModel = PlanSectionItemViewModel(sectionData.selectedIndex == 1, 1, this)
                secondItemViewModel?.setItem(it)
            }
        }
        if(itemCount >= 3) {
            thirdItem = sectionData.sections[2]
            thirdItem?.let {
                thirdItemViewModel = PlanSectionItemViewModel(sectionData.selectedIndex == 2, 2, this)
                thirdItemViewModel?.setItem(it)
            }
        }
        notifyChange()
    }

    interface PlanSectionListener {
        fun onSectionItemClicked(item: PlanSectionItem)
    }
}
