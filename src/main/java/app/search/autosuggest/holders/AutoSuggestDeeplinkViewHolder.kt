/*
 * Inflates the auto-suggest deeplink row without attaching it to the parent and exposes its
 * button. The optional actionListener is kept so click handlers such as DeeplinkClickListener2 can
 * reach it.
 */
package app.search.autosuggest.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.map.RecentSearchCallback
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZButton

class AutoSuggestDeeplinkViewHolder(parent:ViewGroup, val actionListener: RecentSearchCallback? = null):RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.layout_auto_suggest_deeplink_v14,parent,false)
){

    val deeplinkButton = itemView.findViewById<ZButton>(ViewIds.deeplink_button)

}
