/*
 * Click handler for generic auto-suggest cards. It forwards a deeplink to the holder's callback,
 * together with the card's recent search and secondary click data.
 */
package app.search.autosuggest.holders

import android.view.View
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestionGenericRenderer
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

class DeeplinkClickListener(
    private val viewHolder: GenericViewHolder,
    private val actionItemData: ActionItemData?,
    private val generic: AutoSuggestionGenericRenderer.Data,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Returns early, notifying no one, unless the action is a DeeplinkActionData whose URL is
        // non-null and has at least one character.
        val deeplink = (actionItemData?.actionData as? DeeplinkActionData)?.url?.run {
            if (length > 0) this else null
        } ?: return
        viewHolder.listener?.onRecentSearchSelected(
            deeplink,
            generic.data.recentSearchData,
            generic.data.secondaryClickActions
        )
    }
}
