/*
 * Observable state for the saved payment methods page. The constructor creates the list adapter
 * and a PaymentMethodsPresenter, registers that presenter as its static instance, and gives it a
 * view object whose callbacks fill the adapter. onSuccess uses the presenter's own item builder,
 * while onError assembles the saved-methods list itself from the loaded response. The loading and
 * error flags are set in pairs by updateLoadingState and setLoadingFlags, each followed by a
 * data-binding notification. User messages go through the callback, cast to
 * SavedPaymentMethodsCallbacks.
 */
package app.payments.methods.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.core.library.payments.R;
import app.payments.analytics.AnalyticsTracker;
import app.payments.core.items.PaymentMethodData;
import app.payments.adapter.PaymentMethodsAdapter;
import app.payments.listeners.SavedPaymentMethodsCallbacks;
import app.payments.core.viewmodel.PaymentMethodsPresenter;
import app.payments.common.PaymentUtils;
import app.color.ColorUtils;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.models.PaymentCategoryType;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetailContainer;
import com.zomato.library.payments.paymentmethods.model.data.PaymentCategory;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.UserUsedPayment;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.recyclerview.items.AddMethodItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.AddUserBankItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentMessageItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("FieldCanBeLocal")
public class PaymentPageViewModel extends BaseObservable {
    /**
     * Static, so every instance shares it and each new view model replaces it; the view callbacks
     * write to whichever adapter the most recent constructor built.
     */
    public static PaymentMethodsAdapter presenter;
    /**
     * The view handed to the presenter; its callbacks are how the presenter's load results reach
     * the adapter and the flags.
     */
    public final PaymentMethodsPresenter.PaymentMethodsView listener;
    /**
     * Must also implement SavedPaymentMethodsCallbacks, because toasts are shown by casting it to
     * that type.
     */
    public PaymentPageListener callback;
    public View view;

    public PaymentMethodsPresenter paymentViewModel;

    /**
     * showLoading and showError are only ever set together, through updateLoadingState or
     * setLoadingFlags.
     */
    public boolean showError, showLoading, loading;
    public int state;

    @Deprecated
    public String isNewFlow;

    public ZWallet selectedWallet;
    public ZCard selectedCard;

    /**
     * The view callbacks read paymentViewModel, which is assigned only at the end of this
     * constructor, so they expect to run after construction has finished.
     */
    public PaymentPageViewModel(PaymentMethodsAdapter.PaymentMethodsListener listener, PaymentPageListener callback, Bundle extras) {
        presenter = new PaymentMethodsAdapter(listener);
        notifyPropertyChanged(607);
        this.listener = new PaymentMethodsPresenter.PaymentMethodsView() {
            @Override
            public void onSuccess() {
                // Uses the presenter's own item builder, unlike onError below, which assembles the
                // list here.
                List items = paymentViewModel.buildPaymentMethodItems();
                presenter.setItems(items);
                presenter.notifyDataSetChanged();
                // isLoading chooses between the add-method and save-method impressions, both
                // carrying resId and the serialized items.
                if (paymentViewModel.isLoading) {
                    AnalyticsTracker.logAddPaymentMethodImpression(
                            String.valueOf(paymentViewModel.resId),
                            paymentViewModel.serializeSelectedMethods(items));
                } else {
                    AnalyticsTracker.logSavePaymentMethodImpression(
                            String.valueOf(paymentViewModel.resId),
                            paymentViewModel.serializeSelectedMethods(items));
                }
            }

            @Override
            public void onError() {
                // Builds the saved-methods list: header, used payments per category,
                // linked bank account and the add-method / single-method footer.
                PaymentMethodsPresenter methodsPresenter = paymentViewModel;
                ArrayList items = new ArrayList<>(5);
                String headerText = methodsPresenter.getSubTotalHeader();
                // The subtotal header is optional; when present it goes first, ahead of the
                // saved-methods heading.
                if (!TextUtils.isEmpty(headerText)) {
                    items.add(0, new PaymentPageHeaderItem(headerText));
                }
                String savedTitle = ResourceUtils.getString(R.string.payments_saved_payment_methods);
                CustomRecyclerViewData headerData = new HeaderRvData(savedTitle, "");
                headerData.setType(2);
                items.add(headerData);
                // Marks the presenter as showing saved methods before the category helpers below
                // run.
                methodsPresenter.showingSavedMethods = true;
                // pageModel.response.paymentMethods is dereferenced unguarded here and must be
                // non-null. A null category list only skips the per-category rows; the
                // bank-account and footer steps still run.
                List<PaymentCategory> categories = methodsPresenter.pageModel.response.paymentMethods.paymentCategories;
                if (categories != null) {
                    for (PaymentCategory category : categories) {
                        // Popup data is attached for every category, including those without used
                        // payments.
                        methodsPresenter.attachPopupData(category.getSubtypes(), category.getUserUsedPayments());
                        if (!ListUtils.isNullOrEmpty(category.getUserUsedPayments())) {
                            // One used payment can yield several rows: each non-null bank, card,
                            // UPI option and collect-UPI adds its own item, in that order.
                            for (UserUsedPayment payment : category.getUserUsedPayments()) {
                                ZBank bank = payment.getBank();
                                if (bank != null) {
                                    PaymentMethodData.Builder builder = new PaymentMethodData.Builder();
                                    builder.imageUrl = TextUtils.isEmpty(bank.getImageUrl())
                                            ? "drawable://" + R.drawable.netbanking
                                            : bank.getImageUrl();
                                    builder.title = bank.getName();
                                    builder.subtitle = bank.getSubtitle();
                                    builder.description = bank.getDescription();
                                    // An empty color string falls back to the default text color,
                                    // and a non-empty one is parsed with parseColorSafe. Card and
                                    // collect-UPI rows use the same fallback.
                                    builder.subtitleColor = TextUtils.isEmpty(bank.getSubtitleColor())
                                            ? ResourceUtils.getColor(R.color.z_text_color)
                                            : ColorUtils.parseColorSafe(bank.getSubtitleColor());
                                    builder.descriptionColor = TextUtils.isEmpty(bank.getDescriptionColor())
                                            ? ResourceUtils.getColor(R.color.z_text_color)
                                            : ColorUtils.parseColorSafe(bank.getDescriptionColor());
                                    builder.clickable = true;
                                    builder.showActionIcon = methodsPresenter.shouldShowActionIcon();
                                    // The proceed icon is used when isNotAccountsPage is true,
                                    // otherwise the vertical three-dots icon.
                                    builder.actionIcon = ResourceUtils.getString(methodsPresenter.isNotAccountsPage() ? R.string.iconfont_proceed
                                            : R.string.iconfont_three_dots_vertical);
                                    builder.bank = bank;
                                    builder.active = PaymentUtils.isPaymentActive(bank);
                                    builder.type = 1;
                                    builder.trackingType = "bank";
                                    builder.highlightColor = ResourceUtils.getColor(R.color.color_red);
                                    items.add(builder.build());
                                }
                                ZCard card = payment.getCard();
                                if (card != null) {
                                    PaymentMethodData.Builder builder = new PaymentMethodData.Builder();
                                    builder.imageUrl = card.getImageUrl();
                                    builder.title = card.getCardName();
                                    builder.subtitle = card.getSubtitle();
                                    builder.description = card.getDescription();
                                    builder.subtitleColor = TextUtils.isEmpty(card.getSubtitleColor())
                                            ? ResourceUtils.getColor(R.color.z_text_color)
                                            : ColorUtils.parseColorSafe(card.getSubtitleColor());
                                    builder.descriptionColor = TextUtils.isEmpty(card.getDescriptionColor())
                                            ? ResourceUtils.getColor(R.color.z_text_color)
                                            : ColorUtils.parseColorSafe(card.getDescriptionColor());
                                    builder.showActionIcon = methodsPresenter.shouldShowActionIcon();
                                    builder.clickable = true;
                                    builder.actionIcon = ResourceUtils.getString(methodsPresenter.isNotAccountsPage() ? R.string.iconfont_proceed
                                            : R.string.iconfont_three_dots_vertical);
                                    builder.card = card;
                                    builder.type = 2;
                                    builder.active = PaymentUtils.isPaymentActive(card);
                                    builder.trackingType = "card";
                                    builder.highlightColor = ResourceUtils.getColor(R.color.color_red);
                                    items.add(builder.build());
                                }
                                ZUpi upiOption = payment.getUpiOption();
                                // A UPI option is shown only when the category has subtypes, and
                                // it takes its payment type from the first one. For example, with
                                // an empty subtype list a present UPI option is skipped.
                                if (upiOption != null && !ListUtils.isNullOrEmpty(category.getSubtypes())) {
                                    Subtype subtype = category.getSubtypes().get(0);
                                    if (subtype != null) {
                                        upiOption.setPaymentType(subtype.getType());
                                        // The UPI row is added by the presenter rather than built
                                        // here, using the subtype's category type.
                                        methodsPresenter.addUpiItem(items, upiOption, subtype.getPaymentCategoryType(), true);
                                    }
                                }
                                ZUPICollect collectUPI = payment.getCollectUPI();
                                if (collectUPI != null) {
                                    PaymentMethodData.Builder builder = new PaymentMethodData.Builder();
                                    builder.imageUrl = collectUPI.getImageUrl();
                                    builder.title = collectUPI.getName();
                                    builder.subtitle = collectUPI.getSubtitle();
                                    builder.description = collectUPI.getDescription();
                                    builder.subtitleColor = TextUtils.isEmpty(collectUPI.getSubtitleColor())
                                            ? ResourceUtils.getColor(R.color.z_text_color)
                                            : ColorUtils.parseColorSafe(collectUPI.getSubtitleColor());
                                    builder.descriptionColor = TextUtils.isEmpty(collectUPI.getDescriptionColor())
                                            ? ResourceUtils.getColor(R.color.z_text_color)
                                            : ColorUtils.parseColorSafe(collectUPI.getDescriptionColor());
                                    builder.clickable = true;
                                    builder.showActionIcon = methodsPresenter.shouldShowActionIcon();
                                    builder.actionIcon = ResourceUtils.getString(methodsPresenter.isNotAccountsPage() ? R.string.iconfont_proceed
                                            : R.string.iconfont_three_dots_vertical);
                                    builder.velsaRen = collectUPI;
                                    builder.active = PaymentUtils.isPaymentActive(collectUPI);
                                    builder.type = 8;
                                    builder.trackingType = "upi";
                                    builder.highlightColor = ResourceUtils.getColor(R.color.color_red);
                                    items.add(builder.build());
                                }
                            }
                        }
                        // Category rows are appended after that category's used-payment rows.
                        methodsPresenter.addCategoryItems(items, category, true);
                    }
                }
                BankAccountDetailContainer accountContainer = methodsPresenter.pageModel.response.paymentMethods.bankAccountDetails;
                // Both the container and its detail must be non-null; requireNonNull below reads
                // the same field that this check has just tested.
                if (accountContainer != null && accountContainer.getBankAccountDetail() != null) {
                    BankAccountDetail bankAccountDetail = Objects.requireNonNull(methodsPresenter.pageModel.response.paymentMethods.bankAccountDetails).getBankAccountDetail();
                    PaymentMethodData.Builder builder = new PaymentMethodData.Builder();
                    builder.title = bankAccountDetail.getAccountName();
                    builder.description = bankAccountDetail.getAccountNo();
                    builder.imageUrl = bankAccountDetail.getImageUrl();
                    // Only status 1 marks the account active.
                    builder.active = bankAccountDetail.getStatus() == 1;
                    builder.showActionIcon = methodsPresenter.shouldShowActionIcon();
                    builder.clickable = true;
                    // Unlike the rows above, this icon depends on source: buy_treats_page,
                    // buy_gold_page and an empty source get the proceed icon, and any other source
                    // gets the three-dots icon. source must be non-null, since equals is called on
                    // it.
                    builder.actionIcon = ResourceUtils.getString(!methodsPresenter.source.equals("") && !methodsPresenter.source.equals("buy_treats_page")
                            && !methodsPresenter.source.equals("buy_gold_page") ? R.string.iconfont_three_dots_vertical
                            : R.string.iconfont_proceed);
                    builder.bankAccountDetail = bankAccountDetail;
                    builder.type = 6;
                    builder.trackingType = "bank";
                    items.add(builder.build());
                }
                List<PaymentCategory> paymentCategories = methodsPresenter.pageModel.response.paymentMethods.paymentCategories;
                // The add-method footer is added unless the categories are null, empty, or exactly
                // one CASH category. For example, [CASH] gives the only-method message, [CASH,
                // CARD] gives the add-method item, and null gives neither.
                if (!(ListUtils.isNullOrEmpty(paymentCategories) || paymentCategories.size() == 1 && paymentCategories.get(0).getPaymentCategoryType() == PaymentCategoryType.CASH
                        || paymentCategories.size() < 1)) {
                    items.add(new AddMethodItem());
                } else if (!ListUtils.isNullOrEmpty(paymentCategories)) {
                    // Reached only for a single CASH category, so the message names that
                    // category's title.
                    String onlyMethodMessage = ResourceUtils.getStringWithArgs(R.string.only_payment_message, paymentCategories.get(0).getTitle());
                    items.add(new PaymentMessageItem(onlyMethodMessage));
                }
                BankAccountDetailContainer addAccountContainer = methodsPresenter.pageModel.response.paymentMethods.bankAccountDetails;
                // The add-bank item does not depend on the footer choice and is appended last.
                if (addAccountContainer != null && addAccountContainer.shouldAddAddAccountDetailView()) {
                    items.add(new AddUserBankItem());
                }
                // The list is pushed and logged as in onSuccess, but only this path also clears
                // the loading and error flags.
                presenter.setItems(items);
                presenter.notifyDataSetChanged();
                if (paymentViewModel.isLoading) {
                    AnalyticsTracker.logAddPaymentMethodImpression(
                            String.valueOf(paymentViewModel.resId),
                            paymentViewModel.serializeSelectedMethods(items));
                } else {
                    AnalyticsTracker.logSavePaymentMethodImpression(
                            String.valueOf(paymentViewModel.resId),
                            paymentViewModel.serializeSelectedMethods(items));
                }
                updateLoadingState(PaymentPageViewModel.this, false, false);
            }

            @Override
            public void onDataLoaded() {
                // Syncs wallet data into the adapter's current items, then has the adapter drop
                // invalid ones.
                paymentViewModel.syncWalletsWithItems(presenter.getItems());
                presenter.removeInvalidItems();
            }

            @Override
            public void onCancel() {
                // Cancel raises the loading flag and clears the error flag; complete clears
                // loading and raises the error flag.
                updateLoadingState(PaymentPageViewModel.this, true, false);
            }

            @Override
            public void onComplete() {
                updateLoadingState(PaymentPageViewModel.this, false, true);
            }
        };
        this.callback = callback;
        PaymentMethodsPresenter methodsPresenter = new PaymentMethodsPresenter("", this.listener, extras);
        // Becomes the shared static presenter instance, and a later view model's constructor
        // replaces it.
        PaymentMethodsPresenter.instance = methodsPresenter;
        // With false set here, onSuccess and onError log the save-method impression rather than
        // the add-method one.
        methodsPresenter.isLoading = false;
        paymentViewModel = methodsPresenter;
    }

    /**
     * Static twin of setLoadingFlags: sets the loading flag, then the error flag, notifying data
     * binding after each.
     */
    public static void updateLoadingState(PaymentPageViewModel viewModel, boolean show, boolean fetchedPaymentMethods) {
        viewModel.showLoading = show;
        viewModel.notifyPropertyChanged(216);
        viewModel.showError = fetchedPaymentMethods;
        viewModel.notifyPropertyChanged(637);
    }

    public void onPaymentError(final String errorMessage) {
        // A null message becomes the generic try-again text; an empty one is passed through as is.
        String errorMsg = (errorMessage == null) ? ResourceUtils.getString(R.string.error_try_again) : errorMessage;
        ((SavedPaymentMethodsCallbacks) callback).showToast(errorMsg);
        // Clears both flags so the page leaves its loading and error states.
        setLoadingFlags(false, false);
    }

    /**
     * Raises the loading flag, then asks the presenter to remove the netbanking preference for
     * resId, widened to long. On success only a toast is shown; the flags are cleared only on the
     * error path through onPaymentError.
     */
    public final void removeNetbankingMethod(int resId) {
        setLoadingFlags(true, false);
        paymentViewModel.updatePreference((long) resId, "netbanking", "remove", new PaymentMethodsPresenter.ResultCallback() {
            @Override
            public void onSuccess(final String successMessage) {
                ((SavedPaymentMethodsCallbacks) callback).showToast(successMessage);
            }

            @Override
            public void onError(final String errorMessage) {
                onPaymentError(errorMessage);
            }
        });
    }

    /**
     * Instance form of updateLoadingState, used by this class's error and removal paths.
     */
    public final void setLoadingFlags(boolean show, boolean fetchedPaymentMethods) {
        showLoading = show;
        notifyPropertyChanged(216);
        showError = fetchedPaymentMethods;
        notifyPropertyChanged(637);
    }

    /**
     * Type of the page callback; showing toasts also requires it to be a
     * SavedPaymentMethodsCallbacks.
     */
    public interface PaymentPageListener {
    }
}
