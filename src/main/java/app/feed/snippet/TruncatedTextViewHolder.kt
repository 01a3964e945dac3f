/*
 * Shows review text that may be cut to 250 characters and end in a bold tail, and hosts a
 * translation view whose callbacks it forwards to TruncatedTextListener. bindData stores the data,
 * and the translation callbacks rebind from it so the text is redrawn when a translation appears
 * or is hidden. The one-argument constructor registers this holder with the translation view
 * before any listener exists. Until a listener is set, translation requests, feedback and messages
 * are silently dropped.
 */
package app.feed.snippet

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.review.FeedPostRefs
import app.resources3.ResourceUtils
import app.review.translation.ReviewTextHelper
import app.review.translation.ReviewTranslationCallback
import app.review.translation.ReviewTranslationListener
import app.ui.spannable.MarkupParser
import app.ui.util.getDimensionPixelSize
import app.ui.util.setTextData
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.feed.snippet.model.TruncatedTextSnippetData
import com.zomato.ui.android.snippets.V2ReviewTranslationView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.uitracking.TrackingData

class TruncatedTextViewHolder : RecyclerView.ViewHolder, ReviewTranslationListener {

    var snippetData: TruncatedTextSnippetData? = null
    val textView: ZTextView = itemView.findViewById(ViewIds.itemTruncatedTextSnippetTitle)
    val translationView: V2ReviewTranslationView =
        itemView.findViewById(ViewIds.translation_handler_view)
    /**
     * Compared against the parsed, spanned text, not the raw markup, so markup tags do not count
     * toward the limit.
     */
    val maxTextLength: Int = 250
    var listener: TruncatedTextListener? = null

    /**
     * LinkMovementMethod lets clickable spans produced by the markup parser respond to taps.
     */
    constructor(itemView: View) : super(itemView) {
        translationView.setInteraction(this)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(itemView: View, listener: TruncatedTextListener?) : this(itemView) {
        this.listener = listener
        textView.setOnClickListener(TruncatedTextMoreClickListener(this))
    }

    override fun onTranslationReady() {
        // Redraws from the stored data; bindData reads currentReviewText again, so the view shows
        // whatever that property holds now.
        snippetData?.let { bindData(it) }
    }

    override fun onTranslationHidden() {
        // Rebinds the last data so the original review text is shown again.
        snippetData?.let { bindData(it) }
    }

    /**
     * Both this and showTranslationDialog call translateReview; with no listener the callback is
     * never passed on.
     */
    override fun fetchTranslation(reviewId: String, callback: ReviewTranslationCallback) {
        listener?.translateReview(reviewId, callback)
    }

    override fun showTranslationDialog(text: String, callback: ReviewTranslationCallback) {
        listener?.translateReview(text, callback)
    }

    override fun onTranslationFeedbackButtonClick(
        reviewId: String,
        rating: Int,
        feedbackType: String,
        feedbackText: String,
        languageCode: String,
        callback: ReviewTranslationCallback
    ) {
        listener?.onTranslationFeedbackButtonClick(
            reviewId,
            rating,
            feedbackType,
            feedbackText,
            languageCode,
            callback
        )
    }

    override fun showMessage(messageId: Int) {
        listener?.showMessage(messageId)
    }

    /**
     * Called by the adapter on each bind and by the translation callbacks; the stored snippetData
     * is what the tap and translation handlers read later.
     */
    fun bindData(snippetData: TruncatedTextSnippetData) {
        this.snippetData = snippetData;
        // Null, empty or blank text falls to the run block at the end and hides the text view.
        snippetData.currentReviewText
            ?.takeIf { it.isNotBlank() }
            ?.let { reviewText ->
                val spannedText = MarkupParser.parseMarkupWithContext(
                    reviewText, true, textView.context)

                if (snippetData.isTruncated) {
                    // Checks the parsed output, since that is what gets shown, even though the raw
                    // text was already non-blank.
                    if (TextUtils.isEmpty(spannedText) || spannedText.isBlank()) {
                        textView.visibility = View.GONE
                    } else {
                        textView.visibility = View.VISIBLE
                        // Touch feedback is enabled only on the truncated path.
                        ReviewTextHelper.enableTouchFeedback(textView)

                        // Example: 180 parsed characters are shown whole; 400 become the first 250
                        // characters, then the delimiter, then the tail.
                        if (spannedText.length <= maxTextLength) {
                            textView.text = spannedText
                        } else {
                            // Long text is cut and ends with the delimiter and a bold tail
                            val delimiter = ResourceUtils.getString(StringRes.expandable_text_delimiter)
                            val tail = ResourceUtils.getString(StringRes.truncated_text_tail_placeholder)
                            // TextUtils.concat keeps spans from the parsed prefix, and
                            // SpannableString copies them so the bold span can be added.
                            textView.text = SpannableString(
                                TextUtils.concat(
                                    spannedText.subSequence(0, maxTextLength),
                                    delimiter,
                                    tail
                                )
                            ).apply {
                                // Bolds only the last tail.length characters. If the total is 262
                                // and the tail is 9 long, the span covers 253 to 262, leaving the
                                // delimiter in normal weight.
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    length - tail.length,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                } else {
                    // Not truncated: no length cap applies.
                    textView.visibility = View.VISIBLE
                    // Runs before the text assignment, so spannedText replaces any text this sets
                    // and titleData contributes only the rest of its settings.
                    textView.setTextData(snippetData.titleData)
                    textView.text = spannedText
                }
            } ?: run { textView.visibility = View.GONE }

        // Visibility follows the presence of translationData; setData is still called when it is
        // null.
        snippetData.translationData?.let {
            translationView.visibility = View.VISIBLE
        } ?: run { translationView.visibility = View.GONE }
        translationView.setData(snippetData.translationData)

        // Padding is resolved and applied on every bind; the relative setter makes start and end
        // follow layout direction.
        val layoutConfigData = snippetData.layoutConfigData
        val paddingStart = textView.context.getDimensionPixelSize(layoutConfigData.paddingStart)
        val paddingTop = textView.context.getDimensionPixelSize(layoutConfigData.paddingTop)
        val paddingEnd = textView.context.getDimensionPixelSize(layoutConfigData.paddingEnd)
        val paddingBottom = textView.context.getDimensionPixelSize(layoutConfigData.paddingBottom)
        textView.setPaddingRelative(
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom
        )

    }

    /**
     * Implemented by the hosting screen; it receives the view-more tap and every translation
     * request made through this holder.
     */
    interface TruncatedTextListener {
        fun onTruncatedTextSnippetViewMoreClicked(
            postRefs: FeedPostRefs,
            tracking: List<TrackingData>?
        )

        fun translateReview(
            reviewText: String,
            callback: ReviewTranslationCallback
        )

        fun onTranslationFeedbackButtonClick(
            reviewId: String,
            rating: Int,
            feedbackType: String,
            feedbackText: String,
            languageCode: String,
            callback: ReviewTranslationCallback
        )

        fun showMessage(messageId: Int)
    }
}
