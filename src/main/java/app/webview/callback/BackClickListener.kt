/*
 * Click listener that sends the web view screen's back action through its onBackPressed.
 */
package app.webview.callback

import android.view.View
import com.library.zomato.ordering.webview.WebViewActivity

class BackClickListener(val activity: WebViewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
