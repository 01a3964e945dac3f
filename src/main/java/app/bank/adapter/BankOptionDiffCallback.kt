/*
 * Tells the list adapter how to compare two BankViewItem rows, using itemId and data-class
 * equality.
 */
package app.bank.adapter

import androidx.recyclerview.widget.DiffUtil

class BankOptionDiffCallback : DiffUtil.ItemCallback<BankViewItem>() {

  override fun areContentsTheSame(oldItem : BankViewItem, newItem : BankViewItem) =
    oldItem.itemId == newItem.itemId

  override fun areItemsTheSame(oldItem : BankViewItem, newItem : BankViewItem) =
    oldItem == newItem
}
