/*
 * Renders BankViewItem rows in a RecyclerView, using one of four view holders per row.
 * getItemViewType maps each sealed subtype to an integer, and onCreateViewHolder turns that
 * integer back into a holder. onBindViewHolder then picks a branch by holder class and casts the
 * item to the matching subtype. These three mappings must stay in step, or the cast throws. Each
 * row kind gets its listener from the BankItemStyles passed in.
 */
package app.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payments.databinding2.LayoutIds
import app.bank.BankItemStyles
import app.sections.imagedescription.ImageWithDescriptionViewHolder
import app.sections.paymentoption.PaymentOptionViewHolder
import app.sectiondivider.DividerViewHolder
import app.textheader.TextHeaderViewHolder

class BankOptionsAdapter(val listener : BankItemStyles) :
  ListAdapter<BankViewItem, RecyclerView.ViewHolder>(BankOptionDiffCallback()) {

  override fun getItemViewType(position : Int): Int {
    // There is no else branch, so every BankViewItem subtype must get a number here; adding a
    // subtype breaks compilation until it does.
    return when (getItem(position)) {
      is BankViewItem.BankImageOptionItem -> 4
      is BankViewItem.BankOptionItem -> 3
      is BankViewItem.DividerItem -> 2
      is BankViewItem.HeaderItem -> 1
    }
  }

  override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        // A holder class not listed here is left unbound.
        when(holder) {
            is TextHeaderViewHolder -> {
                val item = getItem(position) as BankViewItem.HeaderItem
                holder.bind(item.textHeader,listener.headerStyle())
            }
            is PaymentOptionViewHolder -> {
                val item = getItem(position) as BankViewItem.BankOptionItem
                holder.bind(item.option,listener.optionStyle())
            }
            is ImageWithDescriptionViewHolder -> {
                val item = getItem(position) as BankViewItem.BankImageOptionItem
                holder.bind(item.option,listener.imageStyle())
            }
            is DividerViewHolder -> {
                val item = getItem(position) as BankViewItem.DividerItem
                holder.bind(item.divider)
            }

        }
  }

  override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {

    return when (viewType) {
        1 -> {
            TextHeaderViewHolder.create(parent)
        }
        2 -> {
            DividerViewHolder.create(parent)
        }
        3 -> {
          PaymentOptionViewHolder.create(parent)
        }
        // Type 4 is inflated here, without attaching it to the parent, instead of through a create
        // factory like the other holders.
        4 -> {
          val view = LayoutInflater.from(parent.context)
            .inflate(
              LayoutIds.payments_image_with_description,
              parent,
              false
            )
          ImageWithDescriptionViewHolder(view)
        }
        else -> {
          throw ClassCastException("Unknown viewType ${viewType}")
        }
    }
  }
}
