/*
 * Holds an inflated header row and looks up its title image, subtitle and right icon views by id
 * through the bind delegate. The constructor is private, so instances come only from create. The
 * nested listener interface is the callback that ImageHeaderClick invokes with the tapped header.
 */
package app.sections.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.utils.bind
import payments.zomato.baseui.atoms.textviews.PaymentsTextView
import payments.zomato.ui.android.iconFonts.IconFontTextView

class ImageHeaderViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

  val titleImage: ImageView by view.bind(R.id.section_title_image)
  val subtitleText: PaymentsTextView by view.bind(R.id.section_subtitle)
  val rightIcon: IconFontTextView by view.bind(R.id.section_right_icon)

  interface ImageHeaderClickListener {
    fun onHeaderClick(header: ImageHeader)
  }

  companion object {
    /** Inflates the header row (the adapter attaches it). */
    fun create(parent: ViewGroup): RecyclerView.ViewHolder =
      ImageHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.payments_image_header_item, parent, false))
  }
}
