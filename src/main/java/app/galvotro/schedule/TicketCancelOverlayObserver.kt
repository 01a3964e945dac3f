/*
 * Observer that feeds each overlay value into the cancel sheet's overlay view. It then acts on the
 * value's overlay type: it shows the cancel list, hides it, or dismisses the sheet and shows a
 * retry toast.
 */
package app.galvotro.schedule

import app.ui.util.`_$_findCachedViewById`
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.R_Id
import app.databinding2.R_String
import com.application.zomato.galvotro.v2.BottomSheetZLTicketCancel
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import android.widget.Toast

class TicketCancelOverlayObserver(
    private val cancelSheet: BottomSheetZLTicketCancel
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value makes this cast throw, so the stream must emit only overlay data.
        val data = value as CyraVioData
        val cyraVio = cancelSheet.`_$_findCachedViewById`(R_Id.overlay) as? CyraVio<CyraVioData>
        cyraVio?.setItem(data)

        // Types 0 and 2 set the list visible and gone, and type 1 closes the sheet. Any other type
        // only updates the overlay.
        when (data.overlayType) {
            0 -> {
                val recyclerView = cancelSheet.`_$_findCachedViewById`(R_Id.recyclerViewCancel) as RecyclerView
                recyclerView.visibility = View.VISIBLE
            }
            2 -> {
                val recyclerView = cancelSheet.`_$_findCachedViewById`(R_Id.recyclerViewCancel) as RecyclerView
                recyclerView.visibility = View.GONE
            }
            1 -> {
                cancelSheet.dismiss()
                // The sheet is dismissed before the toast, so the toast is the only feedback left
                // on screen.
                Toast.makeText(cancelSheet.activity, R_String.error_try_again, Toast.LENGTH_LONG).show()
            }
        }

    }
}
