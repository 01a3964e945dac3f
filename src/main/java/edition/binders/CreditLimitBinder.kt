/*
 * Renders EditionCreditLimitData rows. createViewHolder inflates the credit-limit card layout into
 * a CreditLimitViewHolder, and bindView runs the base bindView and then hands each item to that
 * holder's bind.
 */
package edition.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.edition.form.models.EditionCreditLimitData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer
import edition.creditlimit.ui.CreditLimitViewHolder
import edition.deeplink.LayoutRes

class CreditLimitBinder :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(EditionCreditLimitData::class.java) {

    /**
     * The item cast throws for any other data type. When the holder is null, only the base
     * bindView runs.
     */
    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        val item = data as EditionCreditLimitData
        val holder = viewHolder as CreditLimitViewHolder?
        super.bindView(item, holder)
        holder?.bind(item)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(
            LayoutRes.list_item_card_credit_limit,
            parent,
            false
        )
        return CreditLimitViewHolder(view)
    }

}
