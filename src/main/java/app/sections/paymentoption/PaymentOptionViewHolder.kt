/*
 * Renders a PaymentOption row and routes its taps. create inflates the layout and is the only way
 * to build the holder. bind then fills the text, colours, image, icon and loader, dims the row
 * when status is false, and attaches new click handlers. Each bind call overwrites the enabled
 * flags, the alpha and the listeners, so a recycled holder keeps nothing from its previous item.
 */
package app.sections.paymentoption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.utils.bind
import app.utils.bindIconText
import app.utils.bindLoader
import app.utils.bindText
import app.utils.bindTextWithColour
import app.utils.loadImage
import payments.zomato.baseui.atoms.textviews.PaymentsTextView
import payments.zomato.ui.android.iconFonts.IconFontTextView

class PaymentOptionViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

  val container: ConstraintLayout by view.bind(R.id.container)
  val optionLogoImage: ImageView by view.bind(R.id.option_logo)
  val titleText: PaymentsTextView by view.bind(R.id.title)
  val subtitleText: PaymentsTextView by view.bind(R.id.subtitle)
  val descriptionText: PaymentsTextView by view.bind(R.id.description)
  val refreshLoader: ProgressBar by view.bind(R.id.refresh_loader)
  val rightIconText: IconFontTextView by view.bind(R.id.right_icon)

  interface PaymentOptionListener {
    fun onActionClick(item: PaymentOption)
    fun onItemClick(itemView: View, item: PaymentOption)
  }

  /**
   * The container is enabled only when status is true and action is non-null. A disabled view does
   * not deliver clicks, so onActionClick fires only in that case.
   */
  fun bind(item: PaymentOption, listener: PaymentOptionListener?) {

    // Fill information
    container.isEnabled = item.status && item.action != null
    // The icon depends on status alone, so it stays enabled even when action is null.
    rightIconText.isEnabled = item.status
    optionLogoImage.loadImage(item.imageUrl)
    titleText.bindText(item.title)
    subtitleText.bindTextWithColour(item.subtitle, item.subtitleColour)
    descriptionText.bindTextWithColour(item.description, item.descriptionColour)
    rightIconText.bindIconText(item.rightIcon)
    refreshLoader.bindLoader(item.refreshingLoader)

    // Status
    for (i in 0 until container.childCount) {
      val child = container.getChildAt(i)
      // For example, status false gives each direct child alpha 0.5 and status true restores 1.
      // Nested views are not visited separately.
      child.alpha = if (item.status) 1f else 0.5f
    }

    // Click listener
    container.setOnClickListener(PaymentOptionActionClick(listener, item))
    // The icon passes its own view to onItemClick as itemView.
    rightIconText.setOnClickListener(PaymentOptionItemClick(listener, item))
  }

  companion object {
    fun create(parent: ViewGroup): RecyclerView.ViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.payments_payment_option_item, parent, false)
      return PaymentOptionViewHolder(view)
    }
  }
}
