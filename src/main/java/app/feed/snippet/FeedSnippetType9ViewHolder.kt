/*
 * Holds one feed snippet row with a background layout, a subtitle and a right-hand button, and
 * passes taps on the layout and on the button to a Listener. The secondary constructor stores the
 * wrapper and the listener, then attaches LayoutClickListener and ViewLikesClickListener, which
 * read both back from this holder at tap time. bindRightButton decides from the snippet's
 * subtitles whether the button shows and builds its text.
 */
package app.feed.snippet

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feed.review.FeedPostRefs
import app.feed.snippet.wrapper.Type9SnippetWrapper
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.uitracking.TrackingData

class FeedSnippetType9ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    var viewModel : Type9SnippetWrapper? = null

    val bgLayout: LinearLayout = view.findViewById(ViewIds.itemFeedSnippetType10BgLayout)
    val subtitle: ZTextView = view.findViewById(ViewIds.itemFeedSnippetType10Subtitle)
    private val rightButton : ZButton = view.findViewById(ViewIds.itemFeedSnippetType10RightButton)

    @JvmField
    var listener : Listener? = null


    /**
     * Only this constructor attaches click handlers; the primary constructor alone leaves the
     * layout and the button without them.
     */
    constructor(view: View, viewModel: Type9SnippetWrapper, listener: Listener?) : this(view) {
        this.viewModel = viewModel
        this.listener = listener

        rightButton.setOnClickListener(ViewLikesClickListener(this))
        bgLayout.setOnClickListener(LayoutClickListener(this))
    }

    fun bindRightButton() {
        val horizontalSubtitleList = viewModel?.snippetData?.horizontalSubtitles
        val firstSubtitleMatching = horizontalSubtitleList?.firstOrNull { it.type == "like" }
        // Only the first subtitle of type "like" is checked; if it is missing, or its value is
        // zero or less, the button is hidden.
        if (viewModel == null || firstSubtitleMatching == null || (firstSubtitleMatching.value <= 0)) {
            rightButton.visibility = View.GONE
        } else {
            rightButton.visibility = View.VISIBLE
            // For prefix "P", subtitles s1 and s2 and suffix "S", the text is "P s1, s2S", with
            // each subtitle written by its toString() and no space before the suffix.
            val leftText = StringBuilder()
            viewModel?.snippetData?.also {
                it.prefixText?.text?.let { text ->
                    leftText.append(text).append(" ")
                }
                it.horizontalSubtitles?.forEachIndexed { index, data ->
                    if (index > 0) {
                        leftText.append(", ")
                    }
                    leftText.append(data.toString())
                }
                leftText.append(it.suffixText?.text ?: "")
            }
            rightButton.text = leftText.toString()
        }
    }

    interface Listener {
        fun onFeedSnippetType9LayoutClicked(trackable : FeedPostRefs, trackingData : List<TrackingData>?)
        fun onFeedSnippetType9ViewLikesClicked(trackable : FeedPostRefs, tracking : List<TrackingData>?)
    }
}
