/*
 * Renders booking-success rows in a RecyclerView: it creates a BookingSuccessViewHolder and fills
 * its image and title from BookingSuccessData after the trackable base class has bound the row.
 */
package app.galvotro.rv

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.R_Id
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.DrawableRes
import app.ui.binding.ViewBindings
import galvotro.viewholder.BookingSuccessViewHolder
import com.application.zomato.galvotro.rvdata.BookingSuccessData
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

class BookingSuccessRenderer : TrackableViewRenderer<BookingSuccessData, RecyclerView.ViewHolder>(BookingSuccessData::class.java) {
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = BookingSuccessViewHolder(parent)
  override fun bindView(data: BookingSuccessData, viewHolder: RecyclerView.ViewHolder?) {
    // The base binding runs before the views are filled.
    super.bindView(data, viewHolder)
    (viewHolder as BookingSuccessViewHolder?)?.run {
      ViewBindings.loadImage(itemView.findViewById<ImageView>(R_Id.booking_success_image), data.imageUrl, DrawableRes.icon_ads_place_holder)
      // The safe call leaves the title untouched if the layout has no such id.
      itemView.findViewById<NitroTextView>(R_Id.booking_success_title)?.text = data.title
    }
  }
}
