/*
 * Observer that shows a GenericBottomSheet built from each GenericBottomSheetData value it
 * receives.
 */
package app.kyc.view.listeners

import androidx.lifecycle.Observer
import com.application.zomato.kycverification.view.KycVerificationListFragment
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheet

class BottomSheetObserver<T>(private val fragment: KycVerificationListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The sheet is attached to the fragment's child fragment manager under the tag
        // "GenericBottomSheet".
        GenericBottomSheet.newInstance(it as GenericBottomSheetData).show(
            fragment.childFragmentManager,
            "GenericBottomSheet"
        )
    }
}
