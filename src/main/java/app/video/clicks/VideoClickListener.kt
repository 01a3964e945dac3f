/*
 * Forwards a video tap to the interaction, passing the snippet data and the view model's seekbar
 * listener, either of which may be null.
 */
package app.video.clicks

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2

class VideoClickListener(private val snippet: ZVideoTextSnippetType2) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.interaction?.onVideoSnippetTapped(snippet.snippetData, snippet.videoViewModel?.seekbarListener)
    }
}
