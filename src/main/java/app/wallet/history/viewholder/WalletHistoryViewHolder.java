/*
 * Row holder for a wallet history entry. It finds its date, description, amount and separator
 * views once. setTextOrHide collapses a field whose string is empty instead of showing it blank.
 */
package app.wallet.history.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.modules.library.payments.ViewIds;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitro.textViewNew.ZBaseTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

public class WalletHistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView amountView;
    public TextView dateView;
    public TextView descriptionView;
    public NitroZSeparator separatorView;

    public WalletHistoryViewHolder(View view) {
        super(view);
        dateView = (NitroTextView) view.findViewById(ViewIds.date_textview);
        descriptionView = (NitroTextView) view.findViewById(ViewIds.description);
        // The amount view is cast to ZBaseTextView, unlike the two NitroTextView fields. The
        // layout must use a matching type or the cast throws.
        amountView = (ZBaseTextView) view.findViewById(ViewIds.amount);
        separatorView = (NitroZSeparator) view.findViewById(ViewIds.wallet_history_separator);
    }

    public final void setTextOrHide(TextView textView, String str) {
        // Null or "" both hide the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(str)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(str);
        // Setting VISIBLE again matters because holders are reused. A view hidden for an earlier
        // empty row would otherwise stay hidden.
        textView.setVisibility(View.VISIBLE);
    }
}
