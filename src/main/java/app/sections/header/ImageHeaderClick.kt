/*
 * Forwards a tap to an optional listener with its fixed header; without a listener, taps do
 * nothing.
 */
package app.sections.header

import android.view.View

class ImageHeaderClick(
  val listener: ImageHeaderViewHolder.ImageHeaderClickListener?,
  val header: ImageHeader
) : View.OnClickListener {

  override fun onClick(v: View) {
    listener?.onHeaderClick(header)
  }
}
