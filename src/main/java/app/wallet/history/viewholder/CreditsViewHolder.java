/*
 * Row holder that looks up its credits amount text view once, at construction. The field is null
 * if the row layout has no such id.
 */
package app.wallet.history.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.modules.library.payments.ViewIds;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class CreditsViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView creditsAmount;

    public CreditsViewHolder(View view) {
        super(view);
        creditsAmount = (NitroTextView) view.findViewById(ViewIds.credits_amount);
    }
}
