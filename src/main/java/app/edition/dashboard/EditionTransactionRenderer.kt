/*
 * Binds a transaction row from an EditionTransactionModel. The image is shown only when its URL
 * has visible characters. Title, subtitle and description are each set through the aliased
 * ViewUtils with the same ZTextData wrapper.
 */
package app.edition.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.LayoutRes
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.utils.ViewUtils2 as ViewUtils
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.EditionTransactionModel
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class EditionTransactionRenderer : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(EditionTransactionModel::class.java) {

    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        val transaction = data as EditionTransactionModel
        val vh = viewHolder as EditionTransactionViewHolder?

        super.bindView(transaction, vh)
        // A null holder ends the bind, but only after the base class has seen the model.
        if (vh == null) return

        val imageUrl = transaction.imageData?.url
        // A null, empty or whitespace-only URL, such as "  ", hides the image with GONE so the row
        // takes no space for it. Any other URL shows the image and loads the full imageData.
        // Visibility is set in both branches because reused holders keep the previous row's state.
        if (imageUrl == null || imageUrl.isBlank()) {
            vh.imageView.setVisibility(View.GONE)
        } else {
            vh.imageView.setVisibility(View.VISIBLE)
            ViewUtils.loadImage(vh.imageView, transaction.imageData)
        }

        ViewUtils.setTextData(vh.titleView, ZTextData.Companion.create(13, transaction.titleData))
        ViewUtils.setTextData(vh.subtitleView, ZTextData.Companion.create(13, transaction.subTitleData))
        ViewUtils.setTextData(vh.descriptionView, ZTextData.Companion.create(13, transaction.descriptionData))
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.list_item_edition_transaction, parent,
                false)
        return EditionTransactionViewHolder(view)
    }
}
