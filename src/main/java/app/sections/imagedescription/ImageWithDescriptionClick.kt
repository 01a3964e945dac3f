/*
 * Forwards a tap to the listener's onItemClick with its fixed item; with no listener, taps are
 * ignored.
 */
package app.sections.imagedescription

import android.view.View

class ImageWithDescriptionClick(
  val listener: ImageWithDescriptionViewHolder.ImageWithDescriptionClickListener?,
  val item: ImageWithDescription
) : View.OnClickListener {

  override fun onClick(v: View) {
    listener?.onItemClick(item)
  }
}
