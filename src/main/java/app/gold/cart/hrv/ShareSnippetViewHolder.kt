/*
 * Binds a ShareSnippetItem to its view: the base binding runs first, then the item's share snippet
 * data is pushed into the view when that view implements DataBindable.
 */
package app.gold.cart.hrv

import android.view.View
import app.rv.anim.DataBindable
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1

class ShareSnippetViewHolder(
    val view: View,
    shareInteraction: ZShareSnippetType1.ShareInteraction?
) : BindingViewHolder<ShareSnippetItem, ItemReceiver<ShareSnippetItem>>(view, null) {

    override fun bindItem(item: ShareSnippetItem?) {
        super.bindItem(item)
        // A view that does not implement DataBindable gets no data, and a null item passes null to
        // setData.
        when (view) {
            is DataBindable<*> -> {
                (view as DataBindable<ZShareSnippetDataType1>).setData(item?.shareSnippetData)
            }
        }
    }

    companion object
}
