/*
 * Applies each LocationSnippetData emission to a LocationSnippet: it sets the left icon, title and
 * subtitle, binds both action icons and the header image, and wires their taps to listeners that
 * call back into the fragment. Null data is ignored. A missing title, subtitle or left drawable
 * leaves the snippet as it was, while a missing action or header hides that slot. An icon or
 * header without a click action is hidden again after being bound, so only tappable ones stay
 * visible. onFragmentShown runs whenever the second action slot ends up empty.
 */
package ui.location.snippet

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.location.fragment.LocationFragment
import com.zomato.ui.android.snippets.LocationSnippet
import app.review.translation.LocationSnippetData
import app.review.translation.TranslationIconViewHolder

class LocationSnippetObserver<T>(val snippet: LocationSnippet,
                                 val layout: FrameLayout,
                                 val fragment: LocationFragment,
                                 val view: View) :
    s<LocationSnippetData?> {

    override fun onChanged(alertResponse: LocationSnippetData?) {
        if(alertResponse == null) return
        val leftActionMessage = alertResponse.leftActionIconFont
        if(leftActionMessage != null) {
            val code: String = leftActionMessage.code ?: ""
            snippet.setLeftActionIcon(code)
            snippet.setLeftActionVisibility(true)
            // Without a fragment listener, a lambda returning false is installed in its place.
            snippet.setLeftActionClickListener(fragment.getLeftActionClickListener() ?: { false })
        }
        val locationTitle = alertResponse.locationTitle
        if(locationTitle != null) {
            snippet.setTitle(locationTitle)
        }
        val locationSubtitle = alertResponse.locationSubtitle
        if(locationSubtitle != null) {
            snippet.setSubtitle(locationSubtitle)
        }
        val firstAction = alertResponse.firstActionIconFont
        if(firstAction != null) {
            snippet.setFirstActionVisibility(true)
            // The icon is bound before its click action is checked, so a null clickAction hides
            // the slot again right after.
            TranslationIconViewHolder(snippet.firstAction).bindIcon(firstAction, false)
            val clickAction = firstAction.clickAction
            // handled is null whenever clickAction is null, because let is then skipped.
            val handled = clickAction?.let  {
                snippet.setFirstActionClickListener(FirstActionClickListener(it, firstAction, this))
            }
            if (handled == null) {
                snippet.setFirstActionVisibility(false)
            }
        }
        else {
            snippet.setFirstActionVisibility(false)
        }

        val secondAction = alertResponse.secondActionIconFont
        if(secondAction != null) {
            snippet.setSecondActionVisibility(true)
            TranslationIconViewHolder(snippet.secondAction).bindIcon(secondAction, false)
            val clickAction = secondAction.clickAction
            val handled = clickAction?.let  {
                snippet.setSecondActionClickListener(SecondActionClickListener(it, secondAction,this))
            }
            // As with the first action, an icon without a click action is bound but then hidden.
            // The fragment is still told it is shown, as when there is no second action, so
            // ConsumerLocationFragment can restore its chat action in this slot.
            if (handled == null) {
                snippet.setSecondActionVisibility(false)
                fragment.onFragmentShown()
            }
        }
        else {
            fragment.onFragmentShown()
        }

        val header = alertResponse.image
        if(header != null) {
            snippet.setHeaderVisibility(true)
            snippet.setHeaderImage(header.url)
            // A header image without a click action is loaded and then hidden.
            val clickAction = header.clickAction
            if (clickAction != null) {
                snippet.setHeaderClickListener(HeaderClickListener(clickAction, this))
            }
            else {
                snippet.setHeaderVisibility(false)
            }
        }
        else {
            snippet.setHeaderVisibility(false)
        }

        // The drawable is applied after the left icon code, so it is set last when both are
        // present.
        val leftActionDrawable = alertResponse.leftActionDrawable
        if(leftActionDrawable != null) {
            snippet.setLeftActionImageView(leftActionDrawable)
        }
    }
}
