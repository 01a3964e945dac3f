/*
 * Maps a selected tab's index to the matching slot in the view model's item and posts that slot as
 * an interaction.
 */
package app.booking.listeners2

import app.rating.interaction.InteractionModel
import app.utils.ViewUtils2
import com.application.zomato.infinity.booking.viewmodels.InfinitySlidingTabVM
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val mViewModel: InfinitySlidingTabVM) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null index, and then nothing is posted.
        val index = tab?.position
        if (index != null) {
            val itemData = mViewModel.item
            val model = itemData?.model
            val slots = model?.slotData
            // When item, model or slotData is null, the chain short-circuits and a null slot is
            // still posted.
            val selectedSlot = if (slots != null) ViewUtils2.getOrNull(slots, index) else null
            val slot = selectedSlot

            mViewModel.viewInteraction.value = InteractionModel(slot)
        }
    }

    /**
     * Only onTabSelected reacts; the other two callbacks do nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
