/*
 * Builds a two-button alert whose message and button texts travel in the fragment arguments under
 * the companion keys. Builder fills that bundle and the listener, then show creates and displays a
 * fresh dialog. onCreateView copies the texts into a bindable AlertData2 and hands it to the
 * inflated layout, together with a wrapper listener that forwards to the external listener or
 * dismisses.
 */
package com.zomato.ui.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.core.ui.base.BR
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.core.ui.base.databinding.CustomAlertDialogLayoutBinding
import app.resources3.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.ViewModel

class ZCustomAlertDialog : DialogFragment() {

    /**
     * Not saved in the arguments, so a dialog recreated by the system has it null and both buttons
     * fall back to dismiss.
     */
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val alertData = AlertData2()

        // A missing key leaves the matching text null.
        alertData.message = arguments?.getString(MESSAGE)
        alertData.positiveText = arguments?.getString(POSITIVE)
        alertData.negativeText = arguments?.getString(NEGATIVE)

        // Without a listener, either button simply dismisses the dialog
        alertData.listener = object : Listener {
            override fun onPositiveClick(dialog: ZCustomAlertDialog?) {
                (listener ?: null)?.let {
                    // The external listener is then responsible for dismissing; the wrapper does
                    // not dismiss.
                    it.onPositiveClick(this@ZCustomAlertDialog)
                } ?: dismiss()
            }

            override fun onNegativeClick(dialog: ZCustomAlertDialog?) {
                (listener ?: null)?.let {
                    it.onNegativeClick(this@ZCustomAlertDialog)
                } ?: dismiss()
            }
        }

        val binding: CustomAlertDialogLayoutBinding =
            CustomAlertDialogLayoutBinding.inflate(inflater, container, false)

        binding.data = alertData

        binding.root.background =
            ViewUtils.getRoundedRectDrawable(
                ResourceUtils.getColorById(ColorRes.color_white),
                ResourceUtils.getDimension2(DimenRes.size4)
            )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class Builder(var activity: FragmentActivity) {
        val arguments = Bundle()
        var listener: Listener? = null

        /**
         * Callers put strings under MESSAGE, POSITIVE and NEGATIVE into arguments before calling.
         * Each call shows a new instance tagged with the class's simple name.
         */
        fun show() {
            val dialog = ZCustomAlertDialog()
            dialog.listener = listener
            dialog.arguments = arguments
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            dialog.show(activity.supportFragmentManager, ZCustomAlertDialog::class.java.simpleName)
        }
    }

    class AlertData2 : ViewModel() {
        /**
         * Each setter notifies data binding with its BR id so bound views refresh. The listener is
         * a plain field and sends no notification.
         */
        @get:Bindable
        var message: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.message)
            }

        @get:Bindable
        var positiveText: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.positiveText)
            }

        @get:Bindable
        var negativeText: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.negativeText)
            }

        var listener: Listener? = null
    }

    interface Listener {
        fun onPositiveClick(dialog: ZCustomAlertDialog?)
        fun onNegativeClick(dialog: ZCustomAlertDialog?)
    }

    companion object {
        const val MESSAGE = "message"
        const val POSITIVE = "positive"
        const val NEGATIVE = "negative"
    }
}
