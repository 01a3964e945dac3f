/*
 * Handles a tap on the snippet's button by reporting the tap with the snippet's tracking lists,
 * then passing the button's click action to the same interaction.
 */
package app.video.clicks

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2

class ButtonClickListener(private val snippet: ZVideoTextSnippetType2) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.interaction?.onButtonTapped(snippet.snippetData?.trackingDataList, snippet.snippetData?.cleverTapTrackingDataList)
        snippet.interaction?.handleAction(snippet.snippetData?.button?.clickAction)
    }
}
