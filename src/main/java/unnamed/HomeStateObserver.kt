package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.baseclasses.PageSourceTag
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.menu.view.MenuActivity

/**
 * The canteen home's answer to its view model's text events, by kind: 0 a food counter id opens that
 * counter's menu, 1 an external url opens through ACTION_VIEW, 2 a deep link goes to the host app;
 * the home page is named as the source. A null text, or a fragment with no context, does nothing.
 */
class HomeStateObserver(private val kind: Int, private val fragment: FWHomeFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val text = value ?: return
        val context = fragment.context ?: return
        val source = PageSourceTag.HOME_SOURCE_TAG.value
        when (kind) {
            0 -> fragment.startActivity(
                Intent(context, MenuActivity::class.java)
                    .putExtra("COUNTER_ID_BUNDLE_KEY", text)
                    .putExtra("fw_source", source)
            )
            1 -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
            2 -> PrivoLiaSDK.communicator.startActivityWithExtras(
                context, text, Bundle().apply { putString("fw_source", source) }
            )
        }
    }
}
