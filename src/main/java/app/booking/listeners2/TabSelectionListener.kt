package app.booking.listeners2

import app.rating.interaction.InteractionModel
import app.utils.common.ViewUtils2
import com.application.zomato.infinity.booking.viewmodels.InfinitySlidingTabVM
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val mViewModel: InfinitySlidingTabVM) : TabLayout.c {
    override fun a(tab: TabLayout.Tab?) {
        val index = tab?.d
        // A null tab or tab index sends nothing.
        if (index != null) {
            val itemData = mViewModel.item
            val model = itemData?.model
            val slots = model?.slots
            // An index outside the slot list, or missing slots, gives a null slot; a null slot is
            // still sent as an interaction.
            val selectedSlot = if (slots != null) ViewUtils2.getItemAtIndex(slots, index) else null
            val slot = selectedSlot

            mViewModel.useViewInteraction.value = InteractionModel(slot)
        }
    }

    /**
     * Only the method named a reacts; the other two callbacks do nothing.
     */
    override fun b(tab: TabLayout.Tab?) {
    }

    override fun c(tab: TabLayout.Tab?) {
    }
}
