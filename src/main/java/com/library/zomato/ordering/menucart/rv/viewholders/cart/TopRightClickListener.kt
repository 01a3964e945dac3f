/*
 * Handles a tap on the card's top-right button. It forwards the instruction's top-right click
 * action to the holder's listener and resets the holder's audio players. It then reports click
 * tracking unless the button disables it.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import app.utils.trackClick
import d.b.b.a.cache.CacheStore
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.zomato.ui.lib.data.button.ButtonData

class TopRightClickListener(private val buttonData: ButtonData, private  val holder:CartInstructionDataVH,private val instruction: CartDeliveryInstructionData) : View.OnClickListener{
    override fun onClick(view: View?) {
        // The action is read from instruction.topRightButton rather than from buttonData; the !!
        // throws if that button has become null since the bind.
        holder.interaction?.onInstructionAction(instruction, instruction.topRightButton!!.clickAction)
        holder.releaseAudioPlayers()


        if (!buttonData.disableClickTracking()) {
            val trackingListener = CacheStore.appCommunicator?.trackingListener
            if (trackingListener != null) {
                trackingListener.trackClick(
                    this.buttonData.trackingDataList,
                    this.buttonData.cleverTapTrackingDataList
                )
            }
        }

    }
}
