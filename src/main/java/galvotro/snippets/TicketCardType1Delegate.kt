/*
 * Provides RecyclerView holders for ZLTicketCardDataType1 items. It builds a ZLTicketCardType1
 * view in code with the delegate's click listener and passes that same view as both arguments of a
 * DelegatingViewHolder. Binding is inherited from ViewWidthDelegate.
 */
package galvotro.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType1
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardType1

class TicketCardType1Delegate(val listener: ZLTicketCardType1.OnTicketClickListener?) : ViewWidthDelegate<ZLTicketCardDataType1>(ZLTicketCardDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val dynamicSdkSnippetItemView = ZLTicketCardType1(parent.context, listener)
        return DelegatingViewHolder(dynamicSdkSnippetItemView, dynamicSdkSnippetItemView)
    }
}
