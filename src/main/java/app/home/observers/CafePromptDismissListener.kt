/*
 * Closes the fragment's timed cafe prompt on tap and does nothing more: no analytics event is sent
 * and the hasUserSwitchedCafe flag is left as it is.
 */
package app.home.observers

import android.view.View
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.home.models.CafeChangePromptData
import kotlin.jvm.internal.Ref

class CafePromptDismissListener(val fwHomeFragment: FWHomeFragment, changeCafe: Boolean, tapCount: Ref.IntRef, cafeChangePromptData: CafeChangePromptData) : View.OnClickListener {
    override fun onClick(v: View) {
        fwHomeFragment.timerHelper?.dismiss()
    }

}
