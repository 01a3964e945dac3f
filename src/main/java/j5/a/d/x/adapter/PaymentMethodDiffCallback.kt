/*
 * Tells the list differ that two rows are the same entry when their itemIds match, and that a row
 * is unchanged when the two items are equal.
 */
package j5.a.d.x.adapter

import androidx.recyclerview.widget.DiffUtil

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodViewItem>() {
    override fun areContentsTheSame(oldItem: PaymentMethodViewItem, newItem: PaymentMethodViewItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PaymentMethodViewItem, newItem: PaymentMethodViewItem): Boolean {
        return oldItem.itemId == newItem.itemId
    }
}
