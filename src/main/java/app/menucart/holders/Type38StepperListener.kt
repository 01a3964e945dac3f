/*
 * Maps stepper add, remove and max-count events on a hero rail item to the holder's interaction,
 * which may be null. Only an add also passes the item's tracking lists to the app-wide tracking
 * listener, and only when one is set.
 */
package app.menucart.holders

import d.b.b.a.cache.CacheStore
import app.ui.util.ViewUtils2
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38

class Type38StepperListener(private val holder : HeroRailViewHolder, private val itemData : ImageTextSnippetDataType38?) : ZStepper.StepperListener {
    override fun onAddClicked() {
        holder.interaction?.onType38ItemClicked(itemData)
        CacheStore.appCommunicator?.trackingListener?.let {
            ViewUtils2.trackTrackingData(it, itemData?.trackingDataList, itemData?.cleverTapTrackingDataList)
        }
    }

    override fun onRemoveClicked() {
        holder.interaction?.onType38ItemDecremented(itemData)
    }

    override fun onMaxCountReached() {
        holder.interaction?.onType38ItemIncrementFailed(itemData)
    }

}
