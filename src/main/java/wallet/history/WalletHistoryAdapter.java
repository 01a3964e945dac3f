/*
 * Builds and renders the wallet credits screen as one RecyclerView list of typed items. The
 * constructor builds the whole list once through buildItems, which fixes the order: page header,
 * spacer, an optional balance section, three spacers, an optional history header with its
 * transaction rows, and a closing spacer. onCreateViewHolder and onBindViewHolder use the same
 * numeric types: 1 page header, 2 section header, 3 balance, 4 transaction, 5 progress footer, 6
 * spacer, 7 earn-credits action. A new type must therefore be added to both switches. Types 5, 6
 * and any unknown type get PlaceholderViewHolder and no binding.
 */
package wallet.history;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.payments.wallets.ZTransaction;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.wallets.model.BalanceData;
import com.zomato.library.payments.wallets.model.EarnCreditsData;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.library.payments.wallets.model.TransactionData;
import com.zomato.ui.android.customViews.ZProgressFooter;
import com.zomato.ui.android.nitro.actionviews.ZActionView;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.modules.payments.sdk.Colors;
import app.modules.payments.sdk.Dimens;
import app.modules.payments.sdk.Layouts;
import app.modules.payments.sdk.Strings;
import app.payments.pageheader.PaymentPageHeaderData;
import app.payments.viewholder.PageHeaderBinder;
import app.wallet.history.viewholder.CreditsViewHolder;
import app.wallet.history.viewholder.WalletActionViewHolder;
import app.wallet.history.viewholder.WalletHistoryClickListener;
import app.wallet.history.viewholder.WalletHistoryViewHolder;
import app.ui.databinding.PageHeaderBinding;
import d.b.b.b.q0.header.view.HeaderViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the history list.
 */
public class WalletHistoryAdapter extends SexyAdapter {

    public Context context;

    public Listener listener;

    /**
     * This list is read only by buildItems in the constructor, so later changes to it don't change
     * the displayed items through this class.
     */
    public List<ZTransaction> transactions;

    public ZWallet wallet;

    /**
     * Has an effect only when the balance section is shown, because the earn-credits row is added
     * inside that section.
     */
    public boolean showEarnCredits;

    public WalletHistoryAdapter(Context context, List<ZTransaction> transactions, boolean flag, Listener listener, ZWallet zWallet, boolean showEarnCredits) {
        super(context);
        ResourceUtils.getDimensionPixelOffset(Dimens.padding_side);
        this.context = context;
        this.listener = listener;
        this.transactions = transactions;
        this.wallet = zWallet;
        this.showEarnCredits = showEarnCredits;
        // Items are built last because buildItems reads wallet, transactions and showEarnCredits,
        // which must already be assigned.
        setItems(buildItems());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // padding_side in pixels serves as the side padding for header and footer rows.
        int spacing = ResourceUtils.getDimensionPixelOffset(Dimens.padding_side);
        switch (viewType) {
            case 1: {
                // The view is inflated with attachToParent false, because RecyclerView attaches
                // item views itself.
                PageHeaderBinding binding = PageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PageHeaderBinder(binding);
            }
            case 2: {
                View v = LayoutInflater.from(this.context).inflate(Layouts.item_header_layout, parent, false);
                // Header rows are padded on the left, top and right, but not at the bottom.
                v.setPadding(spacing, spacing, spacing, 0);
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new HeaderViewHolder(v);
            }
            case 3: {
                View v = LayoutInflater.from(this.context).inflate(Layouts.balance_layout, parent, false);
                return new CreditsViewHolder(v);
            }
            case 4: {
                View v = LayoutInflater.from(this.context).inflate(Layouts.wallet_item_history, parent, false);
                return new WalletHistoryViewHolder(v);
            }
            case 5: {
                FrameLayout v = new ZProgressFooter(parent.getContext());
                // The top padding is half the side spacing; for example, 32px side spacing gives
                // 16px at the top.
                v.setPadding(spacing, spacing / 2, spacing, 0);
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new PlaceholderViewHolder(this, v);
            }
            case 6: {
                View v = new View(this.context);
                // Each spacer is padding_medium tall, so the three spacers in a row from
                // buildItems add three times that height.
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset(Dimens.padding_medium)));
                return new PlaceholderViewHolder(this, v);
            }
            case 7: {
                View v = LayoutInflater.from(this.context).inflate(Layouts.item_earn_more_credits, parent, false);
                // Each action holder gets its own HistoryAdapterListener wrapping this adapter.
                return new WalletActionViewHolder(v, new HistoryAdapterListener(this));
            }
            default:
                // Any unknown type gets an empty View rather than failing to create a holder.
                return new PlaceholderViewHolder(this, new View(this.context));
        }
    }

    /**
     * Creates a generic spacer item.
     */
    public final CustomRecyclerViewData createSpacerData() {
        CustomRecyclerViewData customRecyclerViewData = new CustomRecyclerViewData();
        // Type 6 makes onCreateViewHolder create a fixed-height empty View, and onBindViewHolder
        // skips it.
        customRecyclerViewData.setType(6);
        return customRecyclerViewData;
    }

    /**
     * Build items in order.
     *
     * @return list of adapter items
     */
    public final List<CustomRecyclerViewData> buildItems() {
        List<CustomRecyclerViewData> items = new ArrayList<>();

        // Show page header
        items.add(new PageHeaderData(ResourceUtils.getString(Strings.payment_zomato_credits_only), ResourceUtils.getString(Strings.payments_zomato_credits_as_cash)));

        // Show spacing
        items.add(createSpacerData());

        // Show balance
        if (wallet != null && !TextUtils.isEmpty(wallet.getBalance_display())) {
            // The balance section is added only for a non-null wallet with non-empty balance text.
            // Otherwise neither its header, the balance nor the earn-credits row is added, even
            // when showEarnCredits is true.
            HeaderRvData headerData = new HeaderRvData(ResourceUtils.getString(Strings.payments_credit_balance), "");
            headerData.setType(2);
            // visible is true here and false for the history header below. HeaderViewHolder.bind
            // receives the whole object, including this flag.
            headerData.visible = true;
            items.add(headerData);

            items.add(new BalanceData(wallet.getBalance_display()));

            if (this.showEarnCredits) {
                items.add(new EarnCreditsData(ResourceUtils.getString(Strings.payment_want_more_credits), ResourceUtils.getString(Strings.payments_earn_credits_by_referring)));
            }
        }

        // Show spacing
        items.add(createSpacerData());
        // Three spacers in a row separate the balance section from the history.
        items.add(createSpacerData());
        items.add(createSpacerData());

        if (!ListUtils.isNullOrEmpty(transactions)) {
            // The history header and rows appear only for a non-null, non-empty transaction list.
            // Null entries are skipped, so a list of 3 with one null gives the header and 2 rows.
            HeaderRvData headerData = new HeaderRvData(ResourceUtils.getString(Strings.payment_credits_history), "");
            headerData.setType(2);
            headerData.visible = false;
            items.add(headerData);

            for (ZTransaction transaction : transactions) {
                if (transaction != null) {
                    // TransactionData keeps these by position: title = added on, subtitle = display text, date = display
                    // amount, status = transaction type, amount = amount colour, isCredit = separator shown.
                    items.add(new TransactionData(transaction.getAdded_on(), transaction.getDisplay_text(), transaction.getDisplay_amount(), transaction.getTransaction_type(), transaction.getDisplayAmountColor(), true));
                }
            }
        }

        // The closing spacer always comes last. With a null wallet and no transactions, the list
        // holds 6 items: page header, spacer, three spacers and this one.
        items.add(createSpacerData());

        return items;
    }

    /**
     * Bind view to data from item data.
     *
     * @param holder   holder to bind data to
     * @param position position of item
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item's type here must match the viewType its holder was created for; the casts below
        // depend on that pairing and throw a ClassCastException when they differ.
        CustomRecyclerViewData item = items.get(position);
        switch (item.getType()) {
            case 1: {
                PageHeaderData data = (PageHeaderData) item;
                PaymentPageHeaderData model = new PaymentPageHeaderData(data.title, data.subtitle, null);
                PageHeaderBinder pageHeaderBinder = (PageHeaderBinder) holder;
                pageHeaderBinder.binding.setData(model);
                // executePendingBindings applies the new data at once, rather than at the next
                // frame, so the row is measured with its current content.
                pageHeaderBinder.binding.executePendingBindings();
                break;
            }
            case 2: {
                HeaderRvData headerData = (HeaderRvData) item;
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                viewHolder.bind(headerData);
                break;
            }
            case 3: {
                BalanceData balanceData = (BalanceData) item;
                CreditsViewHolder creditsViewHolder = (CreditsViewHolder) holder;
                // BalanceData from buildItems always has text, so it is hidden only for balance
                // items added in some other way.
                if (TextUtils.isEmpty(balanceData.balance)) {
                    creditsViewHolder.creditsAmount.setVisibility(View.GONE);
                } else {
                    creditsViewHolder.creditsAmount.setText(balanceData.balance);
                    creditsViewHolder.creditsAmount.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 4: {
                TransactionData historyData = (TransactionData) item;
                WalletHistoryViewHolder transactionsViewHolder = (WalletHistoryViewHolder) holder;
                TextView dateText = transactionsViewHolder.dateView;
                String addedOn = historyData.title;
                // addedOn holds epoch seconds
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                // title must be a decimal integer string, or parseLong throws. Multiplying by
                // 1000L turns seconds into milliseconds in long arithmetic, so 86400 becomes
                // 86,400,000.
                calendar.setTimeInMillis(Long.parseLong(addedOn) * 1000L);
                SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                // A timestamp on the current day shows the localized today string; other days use
                // the pattern above in the default locale.
                transactionsViewHolder.setTextOrHide(dateText, DateUtils.isToday(calendar.getTimeInMillis()) ? ResourceUtils.getString(Strings.payment_today)
                        : format.format(calendar.getTime()));
                // -2147483647 means no colour was sent, so the default colour is used
                if (historyData.status.equalsIgnoreCase("Purchase")) {
                    TextView amountText = transactionsViewHolder.amountView;
                    int color = historyData.amount;
                    amountText.setTextColor(color == -2147483647 ? ResourceUtils.getColor(Colors.z_color_primary_red) : color);
                    transactionsViewHolder.setTextOrHide(transactionsViewHolder.amountView, historyData.date);
                } else {
                    TextView amountText = transactionsViewHolder.amountView;
                    int color = historyData.amount;
                    amountText.setTextColor(color == -2147483647 ? ResourceUtils.getColor(Colors.z_color_green) : color);
                    transactionsViewHolder.setTextOrHide(transactionsViewHolder.amountView, historyData.date);
                }
                transactionsViewHolder.setTextOrHide(transactionsViewHolder.descriptionView, historyData.subtitle);
                // isCredit controls the separator, and buildItems always passes true, so every row
                // it builds shows a separator.
                transactionsViewHolder.separatorView.setVisibility(historyData.isCredit ? View.VISIBLE : View.GONE);
                break;
            }
            case 7: {
                WalletActionViewHolder actionViewHolder = (WalletActionViewHolder) holder;
                EarnCreditsData earnCreditsData = (EarnCreditsData) item;
                ZActionView actionView = actionViewHolder.actionView;
                String title = earnCreditsData.title;
                // Null title and description are replaced with empty strings before they are set.
                actionView.setTitleText(title == null ? "" : title);
                ZActionView descriptionView = actionViewHolder.actionView;
                String description = earnCreditsData.subtitle;
                descriptionView.setDescriptionText(description != null ? description : "");
                // A new listener is attached on each bind and replaces the previous one, since a
                // View keeps a single OnClickListener.
                actionViewHolder.actionView.setOnClickListener(new WalletHistoryClickListener(actionViewHolder));
                break;
            }
            // Types 5 and 6, and any unknown type, have nothing to bind.
            default:
                break;
        }
    }

    /**
     * Wallet history callback
     */
    public interface Listener {

    }
}
