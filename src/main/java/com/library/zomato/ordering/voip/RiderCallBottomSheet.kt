/*
 * A bottom sheet that offers a phone call, a free internet call or cancel. The caller builds it
 * with newInstance and a Bundle holding the phone number and VOIP call data under the two key
 * constants. onAttach takes the host activity as listener if it implements the listener interface,
 * and onDetach clears it. onCreateView inflates the layout, creates the view holder and then wires
 * the buttons. Each call button hands its stored string to the listener and dismisses the sheet.
 */
package com.library.zomato.ordering.voip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.ids.LayoutIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RiderCallBottomSheet : BottomSheetDialogFragment() {
    internal var listener: RiderCallBottomSheetListener? = null
    internal var riderCallBottomSheetViewHolder: RiderCallBottomSheetViewHolder? = null
    internal var phoneNumber: String? = null
    internal var voipCallData: String? = null

    companion object {
        val VOIP_CALL_DATA = "voip_call_data"
        /**
         * Callers must store the number under this exact constant, because setUpViews reads it
         * back with the same key.
         */
        val PHONE_NUMBER = "phone_numnber"
        fun newInstance(bundle: Bundle): RiderCallBottomSheet {
            val fragment = RiderCallBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Buttons get handlers only when a listener is attached; otherwise none of the three buttons
     * reacts to taps. The view holder must already exist, which is why onCreateView creates it
     * before calling this.
     */
    private fun setUpViews(bundle: Bundle) {
        listener?.let {
            phoneNumber = bundle.getString(PHONE_NUMBER)
            riderCallBottomSheetViewHolder!!.callViaPhoneButton.setOnClickListener {
                listener?.onCallViaPhoneClicked(phoneNumber)
                dismiss()
            }
            voipCallData = bundle.getString(VOIP_CALL_DATA)
            riderCallBottomSheetViewHolder!!.freeInternetCallButton.setOnClickListener {
                listener?.onFreeInternetCallClicked(voipCallData)
                dismiss()
            }
            riderCallBottomSheetViewHolder!!.cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity is checked, not a parent fragment; if the activity does not implement
        // the interface, listener stays null and no buttons are wired.
        if (activity is RiderCallBottomSheetListener) {
            listener = activity as RiderCallBottomSheetListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view: View = inflater.inflate(LayoutIds.layout_calling_options, container, false)
        riderCallBottomSheetViewHolder = RiderCallBottomSheetViewHolder(view)
        // With no arguments bundle the buttons stay unwired.
        arguments?.let {
            setUpViews(it)
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
