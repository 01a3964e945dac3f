/*
 * Static helpers for review text views. setClickableText shows a review either whole or cut at a
 * threshold, followed by "..." and a red clickable text. enableTouchFeedback dims a text view
 * while it is pressed and clicks it on release, and reset undoes that on a reused view. The touch
 * listener consumes every event, so the view's click handling is reached only through performClick
 * on ACTION_UP.
 */
package app.review.translation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ColorRes
import app.ui.color.SpannableTextUtils

class ReviewTextHelper {

    companion object {
        fun setClickableText(
            textView: TextView,
            reviewText: CharSequence?,
            clickableText: String,
            reviewLengthThreshold: Int,
            onSpanClickListener: View.OnClickListener?
        ) {
            // This colour is handed to createClickableSpan for the appended clickable text.
            val spannablePostfixRedColor =
                ContextCompat.getColor(textView.context, ColorRes.sushi_red_500)

            // Null or empty review text leaves the view's current text as it was.
            if (!TextUtils.isEmpty(reviewText)) {
                // The text is cut only when clickableText is non-empty and the review is longer
                // than the threshold. Example: with a threshold of 100 and a 250-character review,
                // the view shows the first 100 characters, then "...", then clickableText. A
                // review of 100 characters or fewer is shown whole.
                if (!TextUtils.isEmpty(clickableText) && reviewText!!.length > reviewLengthThreshold) {
                    // LinkMovementMethod is what sends taps on the text to its clickable spans.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    val clickableSpan = SpannableTextUtils.createClickableSpan(
                        spannablePostfixRedColor, onSpanClickListener
                    )

                    textView.text = SpannableTextUtils.createStyledSpan(
                        TextUtils.concat(reviewText.subSequence(0, reviewLengthThreshold), "..."),
                        clickableText,
                        null,
                        clickableSpan
                    )
                } else {
                    textView.text = reviewText
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun enableTouchFeedback(textView: TextView) {
            textView.setOnTouchListener(TextAlphaTouchListener(textView))
        }

        /** Takes off what enableTouchFeedback put on a (reused) text view: its touch listener and a dimmed alpha. */
        fun reset(textView: TextView) {
            textView.setOnTouchListener(null)
            textView.alpha = 1f
        }

        private class TextAlphaTouchListener(private val textView: TextView) :
            View.OnTouchListener {
            /**
             * Returning true for every event takes the whole gesture. ACTION_MOVE keeps the view
             * dimmed while the finger moves, and ACTION_CANCEL restores full opacity without
             * clicking.
             */
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                if (view == null) {
                    return true
                }

                val action = event.action

                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        textView.alpha = 0.65f
                    }
                    MotionEvent.ACTION_MOVE -> {
                        textView.alpha = 0.65f
                    }
                    MotionEvent.ACTION_UP -> {
                        textView.alpha = 1f
                        // performClick runs on every ACTION_UP, wherever the finger lifts, because
                        // the position is not checked.
                        view.performClick()
                    }
                    MotionEvent.ACTION_CANCEL -> textView.alpha = 1f
                }
                return true
            }
        }
    }
}
