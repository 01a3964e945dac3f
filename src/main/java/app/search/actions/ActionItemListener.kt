/*
 * Bundles several snippet click interfaces into one type, so a single handler can be passed to
 * every snippet kind in a listing, and adds a generic action entry point.
 */
package app.search.actions

import app.snippet.imagetext.ImageTextType35Listener
import app.action.listener.RestaurantClickListener
import app.action.listener.TitleButtonListener
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface ActionItemListener : RestaurantClickListener, ZImageTextSnippetType13.SnippetInteractionListener, ZImageTextSnippetType40.ItemClickListener, TitleButtonListener,
    ImageTextType35Listener {
    /**
     * Callers may omit the row data; it defaults to null.
     */
    fun handleActionItem(data: ActionItemData?, universalRvData: UniversalRvData? = null)
}
