/*
 * Turns a wallet and its transaction list into a flat list of typed rows, and binds each row by
 * its type number. The constructor passes the result of buildItems to setItems. The transaction
 * list is held by reference, so a caller can append to it and call setItems(buildItems()) again to
 * show a longer history.
 */
package payments.wallet.history.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.viewholder.BalanceViewHolder;
import app.common.viewholder.ItemViewHolder;
import app.common.viewholder.TransactionViewHolder;
import app.payments.databinding2.ColorIds;
import app.payments.databinding2.DimenIds;
import app.payments.databinding2.StringIds;
import app.payments.holder.SectionViewHolder;
import app.ui.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.paymentkit.wallets.ZTransaction;
import payments.zomato.paymentkit.wallets.ZWallet;
import payments.zomato.paymentkit.wallets.model.BalanceData;
import payments.zomato.paymentkit.wallets.model.EarnCreditsData;
import payments.zomato.paymentkit.wallets.model.PageDescription;
import payments.zomato.paymentkit.wallets.model.TransactionData;
import payments.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

public class WalletHistoryAdapter extends SexyAdapter {

    public Context context;

    /**
     * Kept as given, not copied, so entries the caller appends appear on the next buildItems call.
     */
    public List<ZTransaction> transactions;

    public ZWallet wallet;

    public boolean showReferralPromo;

    public WalletHistoryAdapter(Context context, List<ZTransaction> transactions, boolean hasMore, ZWallet wallet, boolean showReferralPromo) {
        super(context);
        this.context = context;
        this.transactions = transactions;
        this.wallet = wallet;
        this.showReferralPromo = showReferralPromo;
        setItems(buildItems());
    }

    /**
     * Rows come in this order: description, spacer, balance block, three spacers, history block,
     * spacer. With a balance, the promo on and two non-null transactions, that is 1+1+3+3+1+2+1 =
     * 12 rows; with no wallet and no transactions, only the description and five spacers remain.
     */
    public final List<CustomRecyclerViewData> buildItems() {
        List<CustomRecyclerViewData> items = new ArrayList<>();
        items.add(new PageDescription(context.getResources().getString(StringIds.renamedpayments_zomato_credits_as_cash)));
        items.add(createSpacer());
        // A null wallet, or one with a null or empty balance text, gets no header, balance or
        // promo row.
        if (wallet != null && !TextUtils.isEmpty(wallet.getBalance_display())) {
            HeaderRvData header = new HeaderRvData(context.getResources().getString(StringIds.renamedpayments_credit_balance), "");
            // Header rows get type 2 by hand, the number onBindViewHolder binds as a header; the
            // empty subtitle makes that bind hide the subtitle view.
            header.type = 2;
            header.showDivider = true;
            items.add(header);
            items.add(new BalanceData(wallet.getBalance_display()));
            if (this.showReferralPromo) {
                items.add(new EarnCreditsData(context.getResources().getString(StringIds.renamedpayment_want_more_credits), context.getResources().getString(StringIds.renamedpayments_earn_credits_by_referring)));
            }
        }
        items.add(createSpacer());
        items.add(createSpacer());
        items.add(createSpacer());
        if (!CommonUtils.isEmpty(transactions)) {
            HeaderRvData historyHeader = new HeaderRvData(context.getResources().getString(StringIds.renamedpayment_credits_history), "");
            historyHeader.type = 2;
            items.add(historyHeader);
            for (ZTransaction transaction : this.transactions) {
                // Null entries, which the loader can pass through, are dropped here.
                if (transaction != null) {
                    items.add(new TransactionData(transaction.getAdded_on(), transaction.getDisplay_text(), transaction.getDisplay_amount(), transaction.getTransaction_type(), transaction.getDisplayAmountColor(), true));
                }
            }
        }
        items.add(createSpacer());
        return items;
    }

    /**
     * Each call makes a new row object; type 6 has no bind branch and gets the fixed-height empty
     * view.
     */
    public final CustomRecyclerViewData createSpacer() {
        CustomRecyclerViewData spacer = new CustomRecyclerViewData();
        spacer.type = 6;
        return spacer;
    }

    /**
     * The description row (1) is a text view; spacers (6) and other rows an empty view. The header, balance and
     * transaction rows (2, 3, 4) have no holder here: no layout of the tree has the ids their holders look up.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) return new ItemViewHolder(new PaymentsTextView(context));
        View spacer = new View(context);
        spacer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(DimenIds.payments_twelve_dips)));
        return new PlaceholderViewHolder(this, spacer);
    }

    @Override // payments.zomato.ui.android.sexyadapter.SexyAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each branch casts the row and the holder to the classes its type implies, so a holder of
        // another class throws ClassCastException; types with no branch bind nothing.
        CustomRecyclerViewData item = items.get(position);
        int type = item.type;
        if (type == 1) {
            PageDescription pageDescription = (PageDescription) item;
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Only a text-view holder gets the text, payments_twelve_dips of padding on the left
            // and right with none on top or bottom, and the grey text color.
            if (holder.getView() instanceof PaymentsTextView) {
                ((PaymentsTextView) holder.getView()).setText(pageDescription.getDescription());
                holder.getView().setPadding(
                        ((PaymentsTextView) holder.getView()).getResources().getDimensionPixelOffset(DimenIds.payments_twelve_dips),
                        0,
                        ((PaymentsTextView) holder.getView()).getResources().getDimensionPixelOffset(DimenIds.payments_twelve_dips),
                        0);
                ((PaymentsTextView) holder.getView()).setTextColor(((PaymentsTextView) holder.getView()).getResources().getColor(ColorIds.payments_grey_600));
            }
        } else if (type == 2) {
            HeaderRvData headerData = (HeaderRvData) item;
            SectionViewHolder holder = (SectionViewHolder) viewHolder;
            holder.titleView.setText(headerData.title);
            // Rows built by buildItems always pass an empty subtitle, so their subtitle view ends
            // up hidden.
            if (TextUtils.isEmpty(headerData.subtitle)) {
                holder.subtitleView.setVisibility(View.GONE);
            } else {
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(headerData.subtitle);
            }
            holder.separator.setVisibility(headerData.showDivider ? View.VISIBLE : View.GONE);
        } else if (type == 3) {
            BalanceViewHolder holder = (BalanceViewHolder) viewHolder;
            BalanceData balanceData = (BalanceData) item;
            if (TextUtils.isEmpty(balanceData.balance)) {
                holder.amountView.setVisibility(View.GONE);
            } else {
                holder.amountView.setText(balanceData.balance);
                holder.amountView.setVisibility(View.VISIBLE);
            }
        } else if (type == 4) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder)viewHolder;
            TransactionData transactionData = (TransactionData)item;
            Resources resources = transactionViewHolder.dateView.getContext().getResources();
            Calendar calenderDate = Calendar.getInstance(Locale.getDefault());
            // The description field is read as whole seconds since the epoch and scaled to
            // milliseconds, so "1000" becomes 1,000,000 ms; a null or non-numeric value makes
            // Long.parseLong throw.
            calenderDate.setTimeInMillis(Long.parseLong(transactionData.description) * 1000);
            // The pattern gives a short month name, a two-digit day and a four-digit year in the
            // default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            // DateUtils.isToday compares the time with the current day; on a match the today
            // string replaces the formatted date.
            transactionViewHolder.setTextOrHide(transactionViewHolder.dateView, DateUtils.isToday(calenderDate.getTimeInMillis()) ? resources.getString(StringIds.renamedpayment_today) : sdf.format(calenderDate.getTime()));
            // Case is ignored, so "purchase" also takes this branch, whose fallback color is red
            // instead of green.
            if(transactionData.balanceText.equalsIgnoreCase("Purchase")) {
                // When type equals -2147483647 the resource color is used; any other value is
                // applied directly as the color int.
                transactionViewHolder.amountView.setTextColor(transactionData.type == -2147483647 ? transactionViewHolder.dateView.getContext().getResources().getColor(ColorIds.renamedz_color_primary_red) : transactionData.type);
                // Both branches put the date field in the amount view; only the color differs.
                transactionViewHolder.setTextOrHide(transactionViewHolder.amountView, transactionData.date);
            } else {
                transactionViewHolder.amountView.setTextColor(transactionData.type == -2147483647 ? transactionViewHolder.dateView.getContext().getResources().getColor(ColorIds.renamedz_color_green) : transactionData.type);
                transactionViewHolder.setTextOrHide(transactionViewHolder.amountView, transactionData.date);
            }
            // The amount field fills the description view.
            transactionViewHolder.setTextOrHide(transactionViewHolder.descriptionView, transactionData.amount);
            // The separator shows only when isCredit is set.
            transactionViewHolder.separatorView.setVisibility(transactionData.isCredit ? View.VISIBLE : View.GONE);
        }
    }
}
