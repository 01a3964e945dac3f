/*
 * Holds a balance row's view and looks up its amount text view once at construction, so each bind
 * reuses the cached field.
 */
package app.common.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.databinding2.IdIds;

import payments.zomato.baseui.atoms.textviews.PaymentsTextView;

public class BalanceViewHolder extends RecyclerView.ViewHolder {

    public PaymentsTextView amountView;

    public BalanceViewHolder(View itemView) {
        super(itemView);
        amountView = itemView.findViewById(IdIds.renamedcredits_amount);
    }
}
