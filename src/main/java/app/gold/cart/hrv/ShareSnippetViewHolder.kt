package app.gold.cart.hrv

import android.view.View
import app.rv.anim.DataBindable
import app.ui.adapter.BindingViewHolder
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1

class ShareSnippetViewHolder(
    val view: View,
    shareInteraction: ZShareSnippetType1.ShareInteraction?
) : BindingViewHolder<ShareSnippetItem>(view, null) {

    /**
     * Only views implementing DataBindable receive the data; a null item binds null.
     */
    override fun bindItem(item: ShareSnippetItem?) {
        super.bindItem(item)
        when (view) {
            is DataBindable -> {
                view.data = item?.shareSnippetData
            }
        }
    }

    companion object
}
