/*
 * Opens each non-null deeplink emitted by a LiveData as an activity through PrivoLiaSDK's
 * communicator, and tags the launch with the verify source.
 */
package app.pending.info

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.baseclasses.PageSourceTag
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.pendingInfo.FwVerificationInfoFragment
import app.ui.util.CommonUtils

class DeeplinkObserver<T>(private val fragment: FwVerificationInfoFragment) : Observer<String> {
    override fun onChanged(deeplink: String?) {
        if (deeplink != null) {
            val context = fragment.context
            val sourceTag = PageSourceTag.VERIFY_SOURCE_TAG.value
            // Nothing is opened when the fragment has no context. The fw_source bundle is attached
            // only when the source tag is non-empty; otherwise the extras are null.
            if (context != null) PrivoLiaSDK.communicator
                .startActivityWithExtras(context, deeplink, if (!TextUtils.isEmpty(sourceTag) && null != sourceTag) CommonUtils.createStringBundle("fw_source", sourceTag) else null)
        }
    }
}
