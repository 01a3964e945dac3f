/*
 * Shows a small confirmation dialog over a lightly dimmed backdrop and passes its two button
 * clicks to the hosting activity. The activity gets these calls only if it implements
 * QuitDialogListener. The dialog keeps no state of its own; the content card gets a white rounded
 * background and swallows its own touches.
 */
package com.application.zomato.npsreview.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources3.ResourceUtils
import app.ui.databinding.QuitDialogLayoutBinding
import com.application.zomato.R
import com.zomato.ui.android.utils.ViewUtils

class QuitDialog : DialogFragment() {

    companion object

    /**
     * Callbacks for the hosting activity; each one is given this dialog instance.
     */
    interface QuitDialogListener {
        fun onConfirmQuit(dialog: QuitDialog?)
        fun onCancelQuit(dialog: QuitDialog?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A dim of 0.1 on the 0 to 1 scale darkens the screen behind only slightly; if the
            // window is null, the assignment is skipped.
            window?.attributes?.dimAmount = 0.1F
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QuitDialogLayoutBinding.inflate(inflater, container, false)

        binding.continueButton.setOnClickListener {
            // The activity is cast when the click happens, so a host that does not implement the
            // listener makes the click do nothing instead of crashing.
            val listener = activity as? QuitDialogListener
            listener?.onConfirmQuit(this)
        }
        binding.quitButton.setOnClickListener {
            val listener = activity as? QuitDialogListener
            listener?.onCancelQuit(this)
        }

        dialog?.setCanceledOnTouchOutside(false)

        // The corner radius comes from the sushi_spacing_base dimension.
        val drawable =
                ViewUtils.getRoundedDrawable(ResourceUtils.getColorById(R.color.color_white), ResourceUtils.getDimension(R.dimen.sushi_spacing_base))
        // Consume touches on the content so they don't reach the dialog behind it
        binding.dialogView.setOnTouchListener { _, _ -> true }

        binding.dialogView.background = drawable

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
