/*
 * Binds one review card of the review rail onto MenuReviewViewHolder, which is built with the
 * communicator and keeps the bound data for its taps. Title and subtitle are wrapped into
 * ZTextData before being set, and the first two profile images fill the two avatars.
 */
package app.menu.rv.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.MenuReviewViewHolder
import com.library.zomato.ordering.menucart.rv.data.MenuReviewRVData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * Renders one review of the menu's review rail: title, subtitle and the first two reviewer
 * avatars; taps go to the communicator through the holder.
 */
class MenuReviewSectionVR(private val communicator: MenuReviewViewHolder.Communicator) :
    TrackableViewRenderer<MenuReviewRVData, MenuReviewViewHolder>(MenuReviewRVData::class.java) {

    override fun bindView(data: MenuReviewRVData, holder: MenuReviewViewHolder?) {
        super.bindView(data, holder)
        holder ?: return
        // Stored first, so the holder's taps refer to this review and not to one from an earlier
        // bind.
        holder.reviewData = data
        val review = data.reviewData
        r0.l4(holder.titleView, ZTextData.create(type = 23, data = review.titleData))
        holder.titleView?.minLines = data.minLinesCount
        r0.l4(holder.subtitleView, ZTextData.create(type = 12, data = review.subtitleData))
        // getOrNull turns a missing image into null, so a review with one profile image binds the
        // first avatar with it and the second with null; an empty or null list gives null to both.
        holder.bindAvatar(holder.firstAvatarView, review.userProfileImages?.getOrNull(0))
        holder.bindAvatar(holder.secondAvatarView, review.userProfileImages?.getOrNull(1))
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_review_item, parent, false)
        return MenuReviewViewHolder(view, communicator)
    }
}
