/*
 * Holds a review row and forwards its actions to a Communicator. The binder must set reviewData.
 * The row click, wrapped in DelayedClickView, reports it through onReviewClicked, and the primary
 * action reports it through onReviewRemoved. Both do nothing while reviewData is null, and the
 * secondary action does nothing.
 */
package app.menucart.holders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.snippets.ActionCallbacks
import app.ui.util.loadImage
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.MenuReviewRVData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.image.ImageData
import ui.click.DelayedClickView

class MenuReviewViewHolder(itemView: View, val communicator: Communicator)
    : RecyclerView.ViewHolder(itemView), ActionCallbacks {

    val titleView = itemView.findViewById<ZTextView>(ViewIds.title)
    val subtitleView = itemView.findViewById<ZTextView>(ViewIds.subtitle)
    val firstAvatarView = itemView.findViewById<ImageView>(ViewIds.first_avatar)
    val secondAvatarView = itemView.findViewById<ImageView>(ViewIds.second_avatar)

    var reviewData: MenuReviewRVData? = null

    override fun onPrimaryAction() {
        reviewData?.let(communicator::onReviewRemoved)
    }

    override fun onSecondaryAction() = Unit

    init {
        itemView.setOnClickListener(DelayedClickView(object: DelayedClickView.OnDelayedClickListener {
            override fun onClick(view: View?) {
                reviewData?.let(communicator::onReviewClicked)
            }
        }))
    }

    /**
     * A null view is ignored. A missing image or a null or blank url hides the view; otherwise the
     * image is loaded and the view shown.
     */
    fun bindAvatar(v: ImageView?, image: ImageData?) {
        if (v == null) return

        if (image?.url.isNullOrBlank()) {
            v.visibility = View.GONE
        } else {
            v.loadImage(image)
            v.visibility = View.VISIBLE
        }
    }

    interface Communicator {
        fun onReviewRemoved(data: MenuReviewRVData)
        fun onReviewClicked(data: MenuReviewRVData)
    }

}
