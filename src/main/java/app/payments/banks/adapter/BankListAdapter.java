package app.payments.banks.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.ui.android.nitro.tablecell.ZListItem;

import java.util.List;

import app.payments.banks.ui.BankItemViewHolder;
import app.payments.banks.ui.BankSelectionClickListener;

/**
 * Rows of the bank picker: one list item per bank with its name and logo. A tap on a row goes
 * through its BankSelectionClickListener to bankSelectionListener.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankItemViewHolder> {

    public final List<ZBank> banks;
    public final BankSelectionListener bankSelectionListener;

    public BankListAdapter(List<ZBank> banks, BankSelectionListener bankSelectionListener) {
        this.banks = banks;
        this.bankSelectionListener = bankSelectionListener;
    }

    @Override
    public BankItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankItemViewHolder(new ZListItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BankItemViewHolder holder, int position) {
        ZBank bank = banks.get(position);
        holder.listItem.setTitleText(bank.getName());
        holder.listItem.setImageUrl(bank.getImageUrl());
        holder.listItem.setOnClickListener(new BankSelectionClickListener(holder, new BankSelectionAdapterBridge(this), bank));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    /**
     * Receives the picked bank; the click listener hands it to the screen the implementer names.
     */
    public interface BankSelectionListener {
    }
}
