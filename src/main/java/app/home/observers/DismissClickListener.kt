/*
 * Click handler that dismisses the tooltip held in the fragment's timerHelper and then asks the
 * fragment to show its home dialog, in that order.
 */
package app.home.observers

import android.view.View
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.home.models.CafeChangePromptData
import kotlin.jvm.internal.Ref

class DismissClickListener(val fragment: FWHomeFragment, showTooltipOnTop: Boolean, position: Ref.IntRef, result: CafeChangePromptData) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.timerHelper?.dismiss()
        fragment.showHomeDialog()
    }
}
