/*
 * Caches the date, description, amount and separator views of a transaction row, and offers a
 * helper that sets a text or hides the view when there is none.
 */
package app.common.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.databinding2.IdIds;

import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.ui.android.separatorNew.RenamedNitroZSeparator;

public class TransactionViewHolder extends RecyclerView.ViewHolder {

    public PaymentsTextView dateView, descriptionView, amountView;
    public RenamedNitroZSeparator separatorView;

    public TransactionViewHolder(View itemView) {
        super(itemView);
        dateView = itemView.findViewById(IdIds.renameddate_textview);
        descriptionView = itemView.findViewById(IdIds.renameddescription);
        amountView = itemView.findViewById(IdIds.renamedamount);
        separatorView = itemView.findViewById(IdIds.renamedwallet_history_separator);
    }

    /**
     * Null and empty strings both count as empty. Visibility is reset on every call, so a recycled
     * view hidden for one row shows again for the next.
     */
    public final void setTextOrHide(TextView view, String text) {
        if(TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
