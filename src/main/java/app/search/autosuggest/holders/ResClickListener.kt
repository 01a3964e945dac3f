/*
 * Click handler for res cards. It reads the holder's data when the tap happens and forwards a
 * non-empty deeplink to the holder's callback.
 */
package app.search.autosuggest.holders

import android.view.View

class ResClickListener(val viewHolder: ResViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.run {
            val deeplink = getDeeplinkUrl(data?.clickAction)
            if (deeplink.isNotEmpty())
                listener?.onRecentSearchSelected(deeplink, data?.recentSearchData, data?.secondaryClickActions)
        }
    }
}
