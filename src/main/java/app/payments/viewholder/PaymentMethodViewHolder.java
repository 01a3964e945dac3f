/*
 * Wraps a PaymentMethodLayoutBinding so that a RecyclerView row keeps its binding.
 */
package app.payments.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.databinding.PaymentMethodLayoutBinding;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public PaymentMethodLayoutBinding binding;

    public PaymentMethodViewHolder(PaymentMethodLayoutBinding binding) {
        // The binding's root becomes the holder's item view, and the binding itself stays
        // reachable from the holder.
        super(binding.getRoot());
        this.binding = binding;
    }
}
