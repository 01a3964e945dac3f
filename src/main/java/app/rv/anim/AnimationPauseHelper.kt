/*
 * Turns bind payloads into named animation pausers. A lifecycle state adds or removes the
 * lifecycle pauser on the listener and in the holder's stored pauser set. A visibility payload
 * adds or removes the completely-visible pauser on the listener only. Any other payload is
 * ignored.
 */
package app.rv.anim

import androidx.lifecycle.Lifecycle
import app.cytelix.switcher.BaseAnimDataHolder
import app.ui.holders2.AnimationPauser
import com.zomato.ui.lib.utils.rv.data.CompletelyVisiblePayload

object AnimationPauseHelper {
fun handlePauseEvent(animationEventListener: AnimationPauser, payload: Any?, holder: BaseAnimDataHolder) {
    if (payload is Lifecycle.State) {
        if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
            animationEventListener.removePauser("animation_pauser_lifecycle")
            holder.baseAnimData?.animationPauserSet?.remove("animation_pauser_lifecycle")
        } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
            animationEventListener.addPauser("animation_pauser_lifecycle")
            holder.baseAnimData?.animationPauserSet?.add("animation_pauser_lifecycle")
        }
    } else if (payload is CompletelyVisiblePayload) {
        if (payload.visible) {
            animationEventListener.removePauser("animation_pauser_completely_visible")
        } else {
            animationEventListener.addPauser("animation_pauser_completely_visible")
        }
    }
}
}
