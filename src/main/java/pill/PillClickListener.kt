/*
 * Handles a pill tap: it reports the key to the listener, flips the item's isEnabled locally and
 * redraws the holder's suffix icon and text.
 */
package pill

import android.view.View
import com.library.tonguestun.faworderingsdk.viewrender.fwpill.FwPillData

class PillClickListener(val viewHolder: PillViewHolder, val pillData: FwPillData?) : View.OnClickListener {
    override fun onClick(view: View?) {
        pillData?.key?.let { key -> viewHolder.listener?.onPillTapped(key) }

        if (pillData != null) {
            pillData.isEnabled = !pillData.isEnabled
        }

        PillViewHolder.updatePill(viewHolder, pillData)
    }
}
