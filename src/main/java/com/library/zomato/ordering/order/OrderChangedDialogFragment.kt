package com.library.zomato.ordering.order

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user that the order changed on the server (items, prices) before it was placed; OK
 * closes it. The callers pass (error type, order id, message) or (type, message, ""): the message
 * shown is the third text, or the second one when the third is empty.
 */
class OrderChangedDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getString(ARG_MESSAGE)
        val shown = if (TextUtils.isEmpty(message)) arguments?.getString(ARG_ORDER_ID) else message
        return AlertDialog.Builder(requireContext())
            .setMessage(shown ?: "")
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val ARG_ERROR_TYPE = "error_type"
        const val ARG_ORDER_ID = "order_id"
        const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(errorType: Int, orderId: String?, message: String?): OrderChangedDialogFragment =
            OrderChangedDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ERROR_TYPE, errorType)
                    putString(ARG_ORDER_ID, orderId)
                    putString(ARG_MESSAGE, message)
                }
            }
    }
}
