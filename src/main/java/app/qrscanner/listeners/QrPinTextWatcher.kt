/*
 * Reacts to text changes in one code input field so that each field holds one character. It moves
 * focus forward or back, turns the expanded sheet button grey or red, and clicks that button once
 * the last field is filled. It shares inputFields, pendingErrorCode and the isPermissionAsked flag
 * with the activity. index, set by QrPageDataObserver, is this field's position in inputFields.
 */
package app.qrscanner.listeners

import android.text.Editable
import android.text.TextWatcher
import app.resources3.ResourceUtils
import app.ui.utils.ViewUtils
import app.resources5.ViewIds
import com.application.zomato.R
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.lib.atom.ZButton

class QrPinTextWatcher(private val activity: QrCaptureActivity) : TextWatcher {
    var index: Int = 0
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    override fun afterTextChanged(editable: Editable?) {
        // the flag is set while the fields are being changed from here, so those changes are ignored
        if (activity.isPermissionAsked) {
            return
        }
        when {
            (editable?.length ?: 0) == 0 -> {
                if (index != 0) {
                    val inputField = ViewUtils.getOrNull(activity.inputFields, index - 1)
                    inputField?.apply {
                        requestFocus()
                        editText.setSelection(getInputText().length)
                        activity.findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_grey_400))

                    }
                }
            }
            // One character in any field but the last moves focus on and greys the button. In the
            // last field it turns the button red and clicks it, whether or not the earlier fields
            // are filled.
            editable?.length == 1 -> {
                if (index != activity.pendingErrorCode - 1) {
                    val inputField = ViewUtils.getOrNull(activity.inputFields, index + 1)
                    inputField?.apply {
                        requestFocus()
                        editText.setSelection(getInputText().length)
                    }
                    activity.findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_grey_400))
                } else {
                    activity.findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_red_500))
                    activity.findViewById<ZButton>(ViewIds.expandedSheetButton).performClick()
                }
            }
            else -> {
                // more than one character: keep the first one here and move the second one to the next field;
                // the last field has no next one, so it keeps the last one
                activity.isPermissionAsked =  true
                // A paste of "XYZ" into a middle field keeps "X"; the same paste into the last
                // field keeps "Z".
                val kept = if (index != activity.pendingErrorCode - 1) editable?.first() else editable?.last()
                ViewUtils.getOrNull(activity.inputFields, index)?.editText?.setText(kept.toString())
                if (index != activity.pendingErrorCode - 1) {
                    // Only the second character is moved on; for "AB" this field keeps "A" and the
                    // next field gets "B", and any further characters are dropped.
                    ViewUtils.getOrNull(activity.inputFields, index + 1)?.editText?.setText(editable?.getOrNull(1)?.toString()
                            ?: "")
                    val inputFieldNext = ViewUtils.getOrNull(activity.inputFields, index + 1)
                    inputFieldNext?.apply {
                        requestFocus()
                        editText.setSelection(getInputText().length)
                        activity.findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_grey_400))

                    }

                    // When the next field is the last one, the button turns red and is clicked;
                    // e.g. with four fields, "AB" typed into field 2 fills fields 2 and 3 and
                    // clicks.
                    if (index + 1 == activity.pendingErrorCode - 1) {
                        activity.findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_red_500))
                        activity.findViewById<ZButton>(ViewIds.expandedSheetButton).performClick()
                    }
                } else {
                    activity.findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_red_500))
                    activity.findViewById<ZButton>(ViewIds.expandedSheetButton).performClick()
                }
                // The flag is cleared only after all the setText calls, so the watcher callbacks
                // those calls caused returned early.
                activity.isPermissionAsked =  false

            }
        }
    }
}
