/*
 * Looks up the transaction row's image and three text views once when the holder is created, so
 * each later bind reuses them without searching the layout again.
 */
package app.edition.dashboard

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.IdRes
import com.zomato.ui.lib.atom.ZTextView

class EditionTransactionViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val imageView: ImageView = rootView.findViewById(IdRes.iv_edition_transaction)
    val titleView: ZTextView = rootView.findViewById(IdRes.tv_edition_transaction_title)
    val subtitleView: ZTextView = rootView.findViewById(IdRes.tv_edition_transaction_subtitle)
    val descriptionView: ZTextView = rootView.findViewById(IdRes.tv_edition_transaction_description)
}
