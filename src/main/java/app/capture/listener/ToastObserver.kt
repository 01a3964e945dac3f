/*
 * Shows each emitted message as a long toast using the fragment's context. Null or empty strings
 * are skipped. Emissions are also skipped while the fragment has no context.
 */
package app.capture.listener

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.personalinfo.view.BaseCaptureInfoFragment

class ToastObserver<T>(val fragment: BaseCaptureInfoFragment<*>) : Observer<String> {

    override fun onChanged(t: String?) {
        val context: Context? = fragment.context
        if (!TextUtils.isEmpty(t) && context != null)
            Toast.makeText(context, t, Toast.LENGTH_LONG).show()
    }
}
