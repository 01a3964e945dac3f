package com.library.zomato.ordering.order

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user that the restaurant does not deliver right now (the server's message); OK closes
 * it. The type and the closed type / restaurant id travel with it in its arguments.
 */
class DeliveryClosedDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(ARG_MESSAGE) ?: "")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_CLOSED_TYPE = "closed_type"
        const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(type: Int, closedType: Int, message: String?): DeliveryClosedDialogFragment =
            DeliveryClosedDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                    putInt(ARG_CLOSED_TYPE, closedType)
                    putString(ARG_MESSAGE, message)
                }
            }
    }
}
