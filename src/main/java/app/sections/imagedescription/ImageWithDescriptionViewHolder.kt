/*
 * Binds an ImageWithDescription to a row. bind loads the image URL, sets the description text and
 * attaches a tap handler to the container that calls the listener. The item and listener are
 * captured in a new lambda on each bind, so a recycled holder reports only its latest item. Unlike
 * the other row holders, this one has a public constructor.
 */
package app.sections.imagedescription

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.utils.bind
import app.utils.bindText
import app.utils.loadImage
import payments.zomato.baseui.atoms.textviews.PaymentsTextView

class ImageWithDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  val container: ConstraintLayout by view.bind(R.id.image_with_description_container)
  val image: ImageView by view.bind(R.id.image)
  val description: PaymentsTextView by view.bind(R.id.image_description)

  /** Shows the item's image and description; a tap on the row goes to the listener with the item. */
  fun bind(item: ImageWithDescription, listener: ImageWithDescriptionClickListener?) {
    image.loadImage(item.imageUrl)
    description.bindText(item.imageDescription)
    container.setOnClickListener { listener?.onItemClick(item) }
  }

  interface ImageWithDescriptionClickListener {
    fun onItemClick(item: ImageWithDescription)
  }

  companion object {
  }
}
