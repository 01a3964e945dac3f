/*
 * Shows the fragment's timed cafe prompt and sets the persisted hasUserSwitchedCafe flag to true;
 * the flag is set even when there is no timer helper to show.
 */
package app.home.observers

import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.home.models.CafeChangePromptData
import kotlin.jvm.internal.Ref

class CafePromptResetTask(val fwHomeFragment: FWHomeFragment, changeCafe: Boolean, tapCount: Ref.IntRef, cafeChangePromptData: CafeChangePromptData) : java.lang.Runnable {
    override fun run() {
        fwHomeFragment.timerHelper?.show()
        fwHomeFragment.persistentLocationData.hasUserSwitchedCafe = true
    }

}
