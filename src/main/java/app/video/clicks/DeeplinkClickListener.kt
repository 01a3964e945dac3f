/*
 * Handles a tap on the restaurant part of the snippet. It acts only when the restaurant's click
 * action carries DeeplinkActionData with a non-null url, then fires that deeplink and reports the
 * restaurant click.
 */
package app.video.clicks

import android.view.View
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2

class DeeplinkClickListener(private val snippet: ZVideoTextSnippetType2) : View.OnClickListener {
    override fun onClick(v: View?) {
        (snippet.snippetData?.restaurant?.clickAction?.actionData as? DeeplinkActionData)?.url?.let {
            snippet.interaction?.fireDeeplink(it)
            snippet.interaction?.onRestaurantClicked(snippet.snippetData?.trackingDataList, snippet.snippetData?.cleverTapTrackingDataList)
        }
    }
}
