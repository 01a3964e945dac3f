/*
 * Opens the web view screen for each non-null model, passing its URL, title and title flag. Null
 * does nothing, and any other type makes the cast throw.
 */
package app.home.location

import androidx.lifecycle.Observer
import com.application.zomato.red.webview.WebViewIntentModel
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.webview.WebViewActivity

class WebViewLaunchObserver(private val activity: HomeActivity) : Observer<Any?> {
    override fun onChanged(model: Any?) {
        if (model != null) {
            val webModel = model as WebViewIntentModel
            activity.startActivity(WebViewActivity.createIntent(activity,webModel.url,webModel.title,webModel.showTitle))
        }
    }
}
