package app.sections.imagedescription

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.utils.bind
import payments.zomato.baseui.atoms.textviews.PaymentsTextView

/**
 * Exposes its views; the companion object is empty.
 */
class ImageWithDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  val container: ConstraintLayout by view.bind(R.id.image_with_description_container)
  val image: ImageView by view.bind(R.id.image)
  val description: PaymentsTextView by view.bind(R.id.image_description)

  /**
   * Receives the item whose row was clicked.
   */
  interface ImageWithDescriptionClickListener {
    fun onItemClick(item: ImageWithDescription)
  }

  companion object {
  }
}
