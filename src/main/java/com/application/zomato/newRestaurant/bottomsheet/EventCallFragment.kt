/*
 * Shows a RestaurantCallFragment inside a bottom sheet. onCreateView builds a plain FrameLayout,
 * marks the incoming arguments to hide the status bar, and places the call fragment in the frame.
 * A show listener then makes the sheet's peek height equal its measured height and asks for a
 * relayout one level above the coordinator.
 */
package com.application.zomato.newRestaurant.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.color.FragmentHelper
import com.application.zomato.R
import com.application.zomato.restaurant.RestaurantCallFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment

class EventCallFragment : BaseBottomSheetProviderFragment() {

    // Once shown, sizes the sheet's behavior to the sheet's height and re-lays out the container
    private object BottomSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            val dialog = di as BottomSheetDialog
            // The !! throws NullPointerException if the dialog has no view with this id.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val parent = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // With the peek height equal to the sheet's full height, the collapsed sheet shows all
            // of its content.
            behavior.setPeekHeight(bottomSheet.height)
            // post runs the relayout from the message queue after onShow returns, not during the
            // current pass.
            parent.post(ParentLayoutRunnable(parent))
        }

        private class ParentLayoutRunnable(val layout: CoordinatorLayout) : Runnable {
            override fun run() {
                layout.parent.requestLayout()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frameLayout = FrameLayout(inflater.context)
        // The fixed id lets replaceFragment target this frame as the container for the child
        // fragment.
        frameLayout.id = R.id.event_call_frame_layout

        val bundle = arguments
        // When there are no arguments, nothing is added, and the child fragment's arguments are
        // set to null.
        bundle?.putBoolean("hideStatusBar", true)

        val callFragment = RestaurantCallFragment()
        callFragment.arguments = bundle
        FragmentHelper.replaceFragment(callFragment, frameLayout.id, childFragmentManager, "CALL_FRAGMENT_POPUP")

        // dialog is null when this fragment is not hosted as a dialog, and then no show listener
        // is set.
        dialog?.setOnShowListener(BottomSheetShowListener)

        return frameLayout
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
