/*
 * Shows each non-empty message from the linking sheet as a short toast in the sheet's context.
 * Null and empty messages are ignored.
 */
package d.c.a.v.linking.view

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.application.zomato.privolia.fawlinking.view.FawLinkingConfirmationBottomSheet

class FawLinkingToastObserver(private val sheet: FawLinkingConfirmationBottomSheet) :
    Observer<String?> {
    override fun onChanged(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(sheet.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
