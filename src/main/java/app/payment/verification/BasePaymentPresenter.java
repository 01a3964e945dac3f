/*
 * Turns the user's chosen payment method into a map of string request parameters and hands it to a
 * subclass through submitPayment, or hands a recharge or CVV bundle to the view instead.
 * buildPaymentRequest picks one method through the is...Selected checks. It then either pays
 * through the self wallet, topping up any shortfall with the chosen method, or pays with the
 * chosen method directly. Both paths share the paymentState selection object and the paymentView
 * reference. The class also reads results returned from UPI apps and from verification screens,
 * refreshes a wallet's data with a cancellable fetch task, and builds the button and summary text.
 */
package app.payment.verification;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.AnalyticsManager;
import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.deeplink.model.DeepLink;
import core.base.data.json.gson.BaseGsonParser;
import app.network.call.ApiClients;
import app.payments.common.PaymentConfig;
import app.payments.common.PaymentUtils;
import app.payments.core.viewmodel.PaymentApi;
import app.payments.core.viewmodel.PaymentMethodsPresenter;
import app.resources2.presenter.ViewPresenter;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;
import app.wallet.task.AllWalletsTask;

import com.zomato.commons.common.RepositoryNeverInitializedException;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.verification.data.InitModel;
import com.zomato.library.payments.verification.data.PaymentVerificationCommModel;
import com.zomato.library.payments.wallets.ZWallet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the amounts, the UI hooks and submitPayment, which is where every finished
 * parameter map ends up.
 */
public abstract class BasePaymentPresenter implements ViewPresenter {

    /**
     * Payment state of method being used for payment
     */
    public PaymentMethodSelection paymentState;

    //view ref
    public PaymentVerificationView paymentView;

    //Async tasks
    public AllWalletsTask walletFetchTask;

    /**
     * paymentState must be non-null, because resetState dereferences it straight away.
     */
    public BasePaymentPresenter(PaymentMethodSelection paymentState, PaymentVerificationView paymentView) {
        this.paymentState = paymentState;
        this.paymentView = paymentView;
        // Each new presenter starts with an empty subtitle, no voucher and nothing marked
        // selected.
        resetState();
    }

    /** Whether the view may still be touched: the presenter is active. */
    public boolean isViewAttached() {
        // Every view call on an asynchronous path in this class is guarded by this check.
        return isActive();
    }

    /**
     * submitPayment is reached only when a request is complete. When data is missing, the method
     * returns with nothing submitted, or it shows an error, or it routes to the view through
     * launchExternalWalletRecharge, or it reaches the card path, where addCardPaymentParams
     * decides.
     */
    public void buildPaymentRequest() {
        HashMap<String, String> payParams = new HashMap<>();
        // The map is stored on paymentState before it is filled, so the state always refers to the
        // parameters of the latest build.
        paymentState.extras = payParams;

        // Set only on the self-wallet path, where an external wallet needs a minimum recharge.
        Bundle bundle = null;
        /**
         * Flags relating to types of payment method to be used
         */
        boolean validNb = false, validCard = false, validWallet = false, validCod = false, validUpi = false, validBankTransfer = false, validVelsaRen = false;

        // At most one flag becomes true, and the order of these checks decides which method wins
        // when several checks would match.
        if (isCardSelected()) {
            validCard = true;
        } else if (isNetbankingSelected()) {
            validNb = true;
        } else if (isWalletSelected()) {
            validWallet = true;
        } else if (isCodSelected()) {
            validCod = true;
        } else if (isUpiSelected()) {
            validUpi = true;
        } else if (isBankTransferSelected()) {
            validBankTransfer = true;
        } else if (isVelsaRenSelected()) {
            //allow upi collect submission
            validVelsaRen = true;
        }

        // Subclass parameters go in first, so the method-specific keys put later overwrite any key
        // with the same name.
        addExtraParams(payParams);

        //Send without payment method
        if (getPayableAmount() == 0 && canPayWithoutMethod()) {
            // A zero payable amount skips every method check, but only when the subclass allows
            // paying without a method.
            submitPayment(payParams);
            return;
        }

        // The self wallet pays when isLoading is set and its data is loaded. Then either another
        // method is chosen to cover any shortfall, or no method is chosen and the balance covers
        // the whole order. Cash-type selections qualify only when the balance covers the total, or
        // when QPay or PhonePe is preferred.
        if (paymentState.isLoading &&
                //self wallet load completed
                paymentState.zomatoWallet != null &&
                //any other payment method selected makes self wallet secondary
                (validNb ||
                        validCard ||
                        validWallet ||
                        validUpi ||
                        validBankTransfer ||
                        (validCod && getOrderTotal() <= paymentState.zomatoWallet.getBalance()) ||
                        PaymentUtils.isQpayPreferred(paymentState.paymentMethodsDetails)
                        || PaymentUtils.isPhonePePreferred(paymentState.paymentMethodsDetails)
                        || validVelsaRen
                        //no other method selected and wallet balance is enough
                        || (!validNb
                        && !validCard
                        && !validWallet
                        && !validCod
                        && !validUpi
                        && !validBankTransfer
                        && !validVelsaRen
                        && getOrderTotal() <= paymentState.zomatoWallet.getBalance()
                ))) {

            //Use wallet for payment
            payParams.put("payment_method_type", "wallet");
            payParams.put("wallet_type", "self");
            // The id is sent as a string built from the self wallet, not from the selected method.
            payParams.put("payment_method_id", "" + paymentState.zomatoWallet.getWallet_id());

            // The shortfall is topped up by the selected method. For example, a total of 500 with
            // a self balance of 300 gives a recharge_amount of "200.00".
            if (getOrderTotal() > paymentState.zomatoWallet.getBalance()) {
                //Recharge the remaining amount with the selected method
                double amount = getOrderTotal() - paymentState.zomatoWallet.getBalance();
                payParams.put("recharge_amount", formatAmount(amount));
                payParams.put("recharge", "1");

                if (validNb) {
                    if (isNetbankingBankValid()) {
                        payParams.put("recharge_method_type", "netbanking");
                        addPaymentMethodId(payParams);
                        submitPayment(payParams);
                    }
                } else if (validCard) {
                    // With a card present, addCardPaymentParams submits the payment or prompts for
                    // the CVV itself, so nothing is submitted here.
                    if (paymentState.card != null) {
                        payParams.put("recharge_method_type", "card");
                        addCardPaymentParams(payParams, paymentState.card);
                    } else {
                        clearSelectionUi();
                        if (paymentView != null) {
                            paymentView.showMessage(ResourceUtils.getString2(StringRes.card_error_not_found));
                        }
                    }
                } else if (validWallet) {
                    // A wallet without a type sends nothing and shows no message.
                    if (paymentState.wallet != null && !TextUtils.isEmpty(paymentState.wallet.getmWalletType())) {
                        payParams.put("recharge_method_type", paymentState.wallet.getmWalletType());
                        // When the external wallet can't cover the shortfall it has to be
                        // recharged first, unless it is postpaid. For example, a shortfall of 200
                        // with an external balance of 50 gives a min_recharge_amount of 150, while
                        // 200 is passed on as the recharge amount.
                        if (paymentState.wallet.getBalance() < amount
                                && !paymentState.wallet.getmWalletType().equals("postpaid_wallet")) {
                            //External wallet with minimum recharge amount
                            addPaymentMethodId(payParams);
                            payParams.put("additional_recharge", "1");
                            //minimum recharge amount
                            bundle = new Bundle();
                            bundle.putDouble("min_recharge_amount", amount - paymentState.wallet.getBalance());
                            bundle.putInt("additional_recharge", 1);

                            // Nothing is submitted here; the bundle goes to the view to start the
                            // external wallet top-up.
                            launchExternalWalletRecharge(amount, bundle);
                        } else {
                            addPaymentMethodId(payParams);
                            payParams.put("additional_recharge", "0");
                            submitPayment(payParams);
                        }
                    }
                } else if (validUpi) {
                    // An invalid UPI selection returns silently, with nothing submitted.
                    if (isUpiAppValid()) {
                        payParams.put("recharge_method_type", paymentState.upi.getPaymentType());
                        addPaymentMethodId(payParams);
                        submitPayment(payParams);
                    }
                } else if (validBankTransfer) {
                    if (isBankSelected()) {
                        payParams.put("recharge_method_type", "bank_transfer");
                        addPaymentMethodId(payParams);
                        submitPayment(payParams);
                    }
                } else if (validCod) {
                    // A cash-type recharge works only through QPay or PhonePe. Otherwise no
                    // request is sent.
                    if (PaymentUtils.isQpayPreferred(paymentState.paymentMethodsDetails)) {
                        payParams.put("recharge_method_type", "qpay");
                        addPaymentMethodId(payParams);
                        submitPayment(payParams);
                    } else if (PaymentUtils.isPhonePePreferred(paymentState.paymentMethodsDetails)) {
                        payParams.put("recharge_method_type", "phonepe_checkout");
                        addPaymentMethodId(payParams);
                        submitPayment(payParams);
                    }
                } else if (validVelsaRen) {
                    payParams.put("recharge_method_type", "upi_collect");
                    addPaymentMethodId(payParams);
                    submitPayment(payParams);
                }
            } else {
                // The balance covers the total, so only the wallet keys are sent, with no recharge
                // method.
                submitPayment(payParams);
            }
        } else {
            // Direct path: the chosen method pays the whole order total.
            if (validNb) {
                addPaymentMethodType(payParams);
                // A zero or negative total submits without a method id or any bank check.
                if (getOrderTotal() > 0) {
                    if (isNetbankingBankValid()) {
                        addPaymentMethodId(payParams);
                        submitPayment(payParams);
                    }
                } else {
                    submitPayment(payParams);
                }
            } else if (validCard) {
                addPaymentMethodType(payParams);
                if (getOrderTotal() > 0) {
                    if (paymentState.card != null) {
                        addCardPaymentParams(payParams, paymentState.card);
                    } else {
                        clearSelectionUi();
                        if (paymentView != null) {
                            paymentView.showMessage(ResourceUtils.getString2(StringRes.card_error_not_found));
                        }
                    }
                } else {
                    submitPayment(payParams);
                }
            } else if (validWallet) {
                // A wallet with no id above zero sends nothing and shows no message.
                if (paymentState.wallet != null
                        && paymentState.wallet.getWallet_id() > 0) {
                    ZWallet wallet = paymentState.wallet;
                    // Postpaid wallets use a fixed type and never go through a recharge.
                    if (wallet.getmWalletType().equals("postpaid_wallet")) {
                        payParams.put("payment_method_type", "postpaid_wallet");
                    } else {
                        addPaymentMethodType(payParams);
                    }

                    payParams.put("wallet_type", wallet.getType());

                    // For example, a total of 500 with a wallet balance of 120 gives a
                    // recharge_amount of "380.00", and the external recharge flow starts instead
                    // of a submit.
                    double amount = getOrderTotal();
                    if (amount > 0) {
                        if (wallet.getBalance() < amount && !wallet.getmWalletType().equals("postpaid_wallet")) {
                            double recharge_amount = amount - wallet.getBalance();
                            payParams.put("recharge_amount", formatAmount(recharge_amount));
                            payParams.put("recharge", "1");
                            payParams.put("recharge_method_type", paymentState.wallet.getType());
                            launchExternalWalletRecharge(recharge_amount, new Bundle());
                        } else {
                            addPaymentMethodId(payParams);
                            submitPayment(payParams);
                        }
                    } else {
                        submitPayment(payParams);
                    }
                }
            } else if (validUpi) {
                if (isUpiAppValid()) {
                    payParams.put("payment_method_type",
                            paymentState.upi.getPaymentType());
                    addPaymentMethodId(payParams);
                    submitPayment(payParams);
                }
            } else if (validCod) {
                // Cash-type payments send a method id of "0" only when QPay or PhonePe is
                // preferred. Plain cash goes without an id.
                if (PaymentUtils.isQpayPreferred(paymentState.paymentMethodsDetails)
                        || PaymentUtils.isPhonePePreferred(paymentState.paymentMethodsDetails)) {
                    addPaymentMethodId(payParams);
                }
                payParams.put("payment_method_type", paymentState.paymentType);
                submitPayment(payParams);
            } else if (validBankTransfer) {
                if (isBankSelected()) {
                    payParams.put("payment_method_type", paymentState.paymentType);
                    addPaymentMethodId(payParams);
                    submitPayment(payParams);
                }
            } else if (validVelsaRen) {
                payParams.put("payment_method_type", "upi_collect");
                addPaymentMethodId(payParams);
                submitPayment(payParams);
            }
        }
    }

    /**
     * The id comes from the first matching selection, in the same order as buildPaymentRequest.
     * The matching object must be non-null: a null card, wallet, UPI or VelsaRen entry throws
     * here, and a null bank transfer option throws through requireNonNull.
     */
    public void addPaymentMethodId(HashMap<String, String> paymentRequest) {
        if (isNetbankingSelected()) {
            paymentRequest.put("payment_method_id", String.valueOf(paymentState.netBankingOption.getId()));
        } else if (isCardSelected()) {
            paymentRequest.put("payment_method_id", String.valueOf(paymentState.card.getCardId()));
        } else if (isWalletSelected()) {
            paymentRequest.put("payment_method_id", String.valueOf(paymentState.wallet.getWallet_id()));
        } else if (isUpiSelected()) {
            paymentRequest.put("payment_method_id", String.valueOf(paymentState.upi.getUpiId()));
        } else if (isBankTransferSelected()) {
            paymentRequest.put("payment_method_id", String.valueOf(Objects.requireNonNull(paymentState.bankTransferOption).getId()));
        } else if (PaymentUtils.isQpayPreferred(paymentState.paymentMethodsDetails)) {
            // QPay and PhonePe have no stored instrument, so their id is a fixed "0". These checks
            // come before the VelsaRen check.
            paymentRequest.put("payment_method_id", "0");
        } else if (PaymentUtils.isPhonePePreferred(paymentState.paymentMethodsDetails)) {
            paymentRequest.put("payment_method_id", "0");
        } else if (isVelsaRenSelected()) {
            paymentRequest.put("payment_method_id", String.valueOf(paymentState.velsaRen.getVpaID()));
        }
    }

    /**
     * An empty paymentType leaves any payment_method_type that is already in the map in place.
     */
    public void addPaymentMethodType(HashMap<String, String> paymentRequest) {
        if (!TextUtils.isEmpty(paymentState.paymentType)) {
            paymentRequest.put("payment_method_type", paymentState.paymentType);
        }
    }

    public abstract void addExtraParams(HashMap<String, String> paymentRequest);

    public abstract void clearSelectionUi();

    public abstract void refreshPayButton();

    public abstract double getPayableAmount();

    public abstract boolean canPayWithoutMethod();

    /**
     * A non-empty paymentType is required first. After that, each method needs its own data: a
     * non-null card, a bank id above zero, a wallet id above zero, a valid UPI app, a selected
     * transfer bank, or a VelsaRen VPA id above zero. Subtype-based selections pass with no
     * further data.
     */
    public boolean hasValidPaymentMethod() {
        return !TextUtils.isEmpty(paymentState.paymentType) &&
                ((isCardSelected() && (paymentState.card != null && (paymentState.card.isCardSavedOnlyLocally()
                        || paymentState.card.getCardId() < 1 || paymentState.card.getCardId() > 0))) ||
                        (isNetbankingSelected() && isNetbankingBankValid()) ||
                        (isWalletSelected() && (paymentState.wallet != null && paymentState.wallet.getWallet_id() > 0)) ||
                        isCodSelected() ||
                        (isUpiSelected() && isUpiAppValid()) ||
                        (isBankTransferSelected() && isBankSelected()) ||
                        (isVelsaRenSelected() && (paymentState.velsaRen != null && paymentState.velsaRen.getVpaID() > 0))
                );
    }

    /**
     * Subtype-based selections are treated as cash-type methods throughout this class.
     */
    public boolean isCodSelected() {
        return paymentState.isSubtypeBased();
    }

    public void validateSelection() {

        // The subtitle is cleared for an existing cash-type selection, but kept for QPay and
        // phonepe_checkout subtypes. A null subtype counts as neither of them.
        if (isCodSelected()
                && !PaymentUtils.isQpaySubtype(paymentState.subtype)
                && (paymentState.subtype != null ?
                !"phonepe_checkout".equals(paymentState.subtype.getType()) : true)
                && !paymentState.isNewSelection
                )
            paymentState.subtitle = "";

        // Loading stops when a voucher is selected or a cash-type method is chosen, which also
        // turns off the self-wallet path in buildPaymentRequest.
        if ((paymentState.voucher != null && paymentState.isSelected)
                || (paymentState.isLoading && isCodSelected())
                ) {
            paymentState.isLoading = false;
        }

        if (isPaymentSelected()) {
            clearSelectionUi();
        }
    }

    public abstract boolean isPaymentSelected();

    /**
     * Every extra returned by the UPI app is read as a string with an empty default and serialized
     * to JSON. With no intent or no extras, the JSON is empty.
     */
    public void handleUpiResult(Intent data, String trackId) {
        String json;
        Bundle extras;

        if (data == null || (extras = data.getExtras()) == null) {
            json = "";
        } else {
            HashMap<String, String> result = new HashMap<>();
            for (String key : extras.keySet()) {
                String val = extras.getString(key, "");
                if (val == null)
                    val = "";
                result.put(key, val);
            }
            // Each value in the map is a string, so the JSON is one flat object.
            json = BaseGsonParser.gson.toJson(result);
        }

        final VerificationListener verificationListener = new VerificationListenerImpl();
        // The completion call is made only when a trackId is present, with the JSON or an empty
        // string. Without a trackId, neither a call nor an event is sent.
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(trackId)) {
            ApiClients.create(PaymentApi.class)
                    .completePayment("upi", trackId, json)
                    .enqueue(new VerificationCallback(verificationListener, trackId));
        } else if (!TextUtils.isEmpty(trackId)) {
            ApiClients.create(PaymentApi.class)
                    .completePayment("upi", trackId, json)
                    .enqueue(new VerificationCallback(verificationListener, trackId));
        }
        // The raw response is also logged against the trackId as an analytics event.
        if (!TextUtils.isEmpty(trackId)) {
            AnalyticsEvent.EventBuilder value = AnalyticsEvent.newBuilder();
            value.eventName = "upi_response";
            value.variable1 = trackId;
            value.variable2 = json;
            JumboFacade.postEvent(value.build(), "");
        }
    }

    /**
     * An intent without extras or without a comm_model extra is ignored.
     */
    public void handleVerificationResult(Intent data) {
        if (data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey("comm_model")) {
                PaymentVerificationCommModel verificationCommModel = (PaymentVerificationCommModel) data.getExtras().get("comm_model");

                // A success status passes the trackId and landing page on. Any other case shows
                // the model's message, or an empty message when the model is null.
                if (verificationCommModel != null && verificationCommModel.getStatus()) {
                    onVerificationSuccess(verificationCommModel.getTrackId(), verificationCommModel.getLandingPage());
                } else {
                    showErrorMessage(verificationCommModel != null ? verificationCommModel.getMessage() : "");
                }
            }
        }
    }

    public abstract void onViewReady(View view);

    /** The verification call's listener: the callback reports to its presenter. */
    public class VerificationListenerImpl implements VerificationListener {
        /**
         * Exposes the enclosing presenter so the verification callback can reach it.
         */
        public final BasePaymentPresenter presenter = BasePaymentPresenter.this;
    }

    public abstract void showErrorMessage(String error);

    /**
     * Decides between a CVV-only retry and a direct submit. Tokenization time decides whether a
     * card flagged for recache still needs a CVV.
     */
    public void addCardPaymentParams(HashMap<String, String> payParams, ZCard card) {
        boolean retainCard = card.isRetainCard() == 1;
        boolean cvvOnly = card.isRecache();
        long creationTime = card.getTimeStampOfTokenization();

        boolean within15Minutes = false;

        // A time of zero means no tokenization time is known, so the card never counts as fresh.
        if (creationTime != 0) {
            long diffInMillis = System.currentTimeMillis() - creationTime;
            long extraMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);
            // For example, a card tokenized 10 minutes ago counts as fresh and is submitted
            // directly. One tokenized 20 minutes ago, with recache set, goes to the CVV prompt.
            if (extraMinutes < 15) {
                within15Minutes = true;
            }
        }

        // This branch submits nothing. The card details go to the view through restoreState, to
        // collect the CVV.
        if (!within15Minutes && cvvOnly) {
            addPaymentMethodId(payParams);

            // The digits are read from paymentState.card, not from the card argument.
            if (!TextUtils.isEmpty(paymentState.card.getFirstSixDigits())) {
                payParams.put("card_first_six_digits", paymentState.card.getFirstSixDigits());
            }
            if (card.isRecache()) {
                payParams.put("card_token", paymentState.card.getCardToken());
                payParams.put("vault", paymentState.card.getVault());
                Bundle bundle = new Bundle();
                bundle.putInt("card_id", card.getCardId());
                bundle.putString("card_token", card.getCardToken());
                bundle.putString("card_name", card.getCardName());
                bundle.putString("last_four_digits", card.getLastFourDigits());
                bundle.putSerializable("vault", card.getVault());
                bundle.putString("amount", getAmountString());
                bundle.putString("source", getSourceName());
                if (paymentView != null)
                    paymentView.restoreState(bundle);
            }
        } else {
            // A retained card is sent by its stored id alone. Other cards are sent by token and
            // name with an id of "0".
            if (retainCard) {
                //save and pay - re send card once again
                payParams.put("payment_method_id", String.valueOf(card.getCardId()));
                if (!TextUtils.isEmpty(card.getFirstSixDigits())) {
                    payParams.put("card_first_six_digits", card.getFirstSixDigits());
                }
                //send_request
                submitPayment(payParams);
            } else {
                //pay using card - extract values from card object
                payParams.put("payment_method_id", "0");
                payParams.put("retain_card", card.isRetainCard() + "");
                payParams.put("card_token", card.getCardToken());
                payParams.put("card_name", card.getCardName());
                try {
                    // If the repository was never set up, getInstance throws, the vault key is
                    // left out, and the payment is still submitted below.
                    PaymentMethodsPresenter.getInstance();
                    payParams.put("vault", card.getVault());
                } catch (RepositoryNeverInitializedException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(card.getFirstSixDigits())) {
                    payParams.put("card_first_six_digits", paymentState.card.getFirstSixDigits());
                }
                //send_request
                submitPayment(payParams);
            }
        }
    }

    /**
     * Unlike resetState, this also clears the selection UI.
     */
    public void resetSelection() {
        paymentState.isSelected = false;
        paymentState.voucher = null;
        paymentState.subtitle = "";
        clearSelectionUi();
    }

    public abstract void onVerificationSuccess(String trackId, String landingPage);

    /**
     * Fetches fresh data for the given wallet id and merges it into paymentState when it arrives.
     * A null selection does nothing.
     */
    public void refreshWalletSelection(ZWallet currentSelection) {
        if (currentSelection == null) {
            return;
        }

        // The numeric id is turned into text for the fetch call.
        String walletId = new StringBuilder()
                .append(currentSelection.getWallet_id())
                .toString();

        if (walletId.trim().length() < 1) {
            return;
        }

        // Cancelling the previous task means only the latest fetch can update the state.
        if (walletFetchTask != null)
            walletFetchTask.cancel(true);

        walletFetchTask = new AllWalletsTask() {
            @Override
            public void onLoadStarted() {

            }

            @Override
            public void onWalletsLoaded(ArrayList<ZWallet> wallets) {
                if (wallets != null) {

                    if (isWalletSelected()) {
                        // The result is applied only if the first returned wallet still has the
                        // selected wallet's id, so a reply for another wallet is ignored.
                        if (paymentState.wallet != null
                                && wallets != null && wallets.size() >= 1
                                && wallets.get(0).getWallet_id() ==
                                paymentState.wallet.getWallet_id()) {
                            paymentState.paymentType = "wallet";
                            paymentState.needsReselection = false;
                            paymentState.isEligible = true;
                            // The display subtitle and description are carried over from the old
                            // object before it is replaced by the fetched one.
                            wallets.get(0).setSubtitle(paymentState.wallet.getSubtitle());
                            wallets.get(0).setSubtitleColor(paymentState.wallet.getSubtitleColor());
                            wallets.get(0).setDescription(paymentState.wallet.getDescription());
                            wallets.get(0).setDescriptionColor(paymentState.wallet.getDescriptionColor());
                            paymentState.wallet = wallets.get(0);
                            // The pay button is disabled first, and then refreshPayButton
                            // recomputes its state.
                            if (BasePaymentPresenter.this.isViewAttached()) {
                                paymentView.selectWallet(wallets.get(0), paymentState.needsReselection, paymentState.isEligible
                                );
                                paymentView.setButtonEnabled(false);
                                refreshPayButton();
                            }
                        }
                    } else {
                        // When the wallet isn't the selected method, a fetched wallet of type self
                        // is stored as the self wallet, the one buildPaymentRequest spends first.
                        if (wallets.size() >= 1
                                && "self".equals(currentSelection.getType())
                                && wallets.get(0).getWallet_id() ==
                                paymentState.wallet.getWallet_id()) {
                            //self
                            paymentState.zomatoWallet = wallets.get(0);
                        }
                    }
                }
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadFailed() {
                // On failure the button is disabled and then refreshed, and the state is left
                // unchanged.
                if (BasePaymentPresenter.this.isViewAttached()) {
                    paymentView.setButtonEnabled(false);
                    refreshPayButton();
                }
            }
        };

        // The country comes from the shared payment config at the moment the fetch starts.
        walletFetchTask.start(PaymentConfig.getInstance().selectedCountryId, walletId);
    }

    /**
     * Cash-type methods and a zero payable amount use the place-order text. Otherwise the text
     * names the next step of the chosen method, and is empty when no branch matches.
     */
    public String getCtaText() {
        double total = getPayableAmount();
        String text = "";

        if (!isCodSelected() && total != 0) {
            if (isCardSelected()) {
                ZCard mCard = paymentState.card;
                if (mCard != null) {
                    // A card that is only saved locally, or that has an id below 1, counts as a
                    // new card.
                    boolean isAddNewCard = (mCard.isCardSavedOnlyLocally() || mCard.getCardId() < 1);
                    boolean isRecache = mCard.isRecache();
                    if (isRecache && !isAddNewCard) {
                        text = ResourceUtils.getString2(StringRes.enter_cvv_next);
                    } else if (isAddNewCard) {
                        text = ResourceUtils.getString2(StringRes.tap_to_make_payment);
                    } else {
                        text = ResourceUtils.getString2(StringRes.tap_to_complete_payment);
                    }
                }
            } else if (isNetbankingSelected()) {
                text = ResourceUtils.getString2(StringRes.enter_nb_details_next_step);
            } else if (isWalletSelected()) {
                ZWallet tWallet = paymentState.wallet;
                if (tWallet != null) {
                    // A wallet whose balance is below the total needs money added first, except
                    // postpaid wallets.
                    if (total > tWallet.getBalance()
                            && !tWallet.getmWalletType().equals("postpaid_wallet")) {
                        text = ResourceUtils.getString2(StringRes.add_money_next_step);
                    } else {
                        text = ResourceUtils.getString2(StringRes.tap_to_complete_payment);
                    }
                }
            } else if (isBankTransferSelected()) {
                text = ResourceUtils.getString2(StringRes.order_bank_transfer_button_text);
            } else if (isUpiSelected()) {
                text = ResourceUtils.getString2(StringRes.payment_upi_complete_payment);
            }

        } else {
            // The subclass text is used whenever it is non-null, even when empty.
            text = getCustomCtaText() == null ? ResourceUtils.getString2(StringRes.tap_to_place_order) : getCustomCtaText();
        }
        return text;
    }

    public abstract String getCustomCtaText();

    public abstract String getCustomPlaceOrderText();

    public abstract void releaseResources();

    public abstract double getOrderTotal();

    public abstract InitModel buildInitModel(String captureUrl, String pageTitle);

    public abstract String getSourceName();

    public abstract String getAmountString();

    public boolean isNetbankingSelected() {
        return paymentState.isNetBanking();
    }

    public boolean isCardSelected() {
        return paymentState.isCard();
    }

    public boolean isUpiSelected() {
        return paymentState.isUpi();
    }

    public final boolean isVelsaRenSelected() {
        return paymentState.isVelsaRen();
    }

    public boolean isWalletSelected() {
        return paymentState.isWallet();
    }

    /**
     * The comparison ignores case and also needs a bank transfer option object. isBankSelected
     * adds the check that its id is above zero.
     */
    public boolean isBankTransferSelected() {
        return !TextUtils.isEmpty(paymentState.paymentType) && paymentState.paymentType.equalsIgnoreCase("bank_transfer")
                && paymentState.bankTransferOption != null;
    }

    /**
     * Ids of zero or below count as no bank chosen.
     */
    public boolean isNetbankingBankValid() {
        return paymentState.netBankingOption != null && paymentState.netBankingOption.getId() > 0;
    }

    public boolean isBankSelected() {
        return paymentState.bankTransferOption != null && paymentState.bankTransferOption.getId() > 0;
    }

    /**
     * The app needs an id above zero and a non-empty payment type. That type is sent as the method
     * type.
     */
    public boolean isUpiAppValid() {
        return paymentState.upi != null && paymentState.upi.getUpiId() > 0 && !TextUtils.isEmpty(paymentState.upi.getPaymentType());
    }

    public abstract int getPaymentType();

    public abstract void submitPayment(HashMap<String, String> payParams);

    /**
     * The parameters are rebuilt from the current state, so the same submit and view paths run
     * again.
     */
    public void updatePaymentParams() {
        buildPaymentRequest();
    }

    /**
     * Returns the object behind the current selection, or null when paymentType is empty or no
     * check matches.
     */
    public Object getSelectedPaymentMethod() {
        Object object = null;

        if (!TextUtils.isEmpty(paymentState.paymentType)) {
            if (isCardSelected()) {
                object = paymentState.card;
            } else if (isNetbankingSelected()) {
                object = paymentState.netBankingOption;
            } else if (isWalletSelected()) {
                object = paymentState.wallet;
            } else if (isCodSelected()) {
                object = paymentState.subtype;
            } else if (isUpiSelected()) {
                object = paymentState.upi;
            } else if (isBankTransferSelected()) {
                object = paymentState.bankTransferOption;
            } else if (isVelsaRenSelected()) {
                object = paymentState.velsaRen;
            }
        }
        return object;
    }

    /**
     * Only a wallet reports a balance. Every other method, or an empty paymentType, gives 0.
     */
    public double getSelectedBalance() {
        double balance = 0;
        if (!TextUtils.isEmpty(paymentState.paymentType)) {
            if (isCardSelected()) {
                balance = 0;
            } else if (isNetbankingSelected()) {
                balance = 0;
            } else if (isWalletSelected()) {
                // paymentState.wallet must be non-null whenever a wallet is selected.
                balance = paymentState.wallet.getBalance();
            } else if (isCodSelected()) {
                balance = 0;
            } else if (isUpiSelected()) {

            }
        }
        return balance;
    }

    public int getCartCount() {
        return paymentState.getInstrumentId();
    }

    public String getPaymentMessage() {
        return paymentState.getDisplayName();
    }

    /**
     * Locale.US keeps the decimal point a dot for the server. For example, 199.5 becomes "199.50".
     */
    public String formatAmount(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public abstract String getPayableAmountLabel();

    public abstract void resetPaymentFlow();

    /**
     * Cash-type methods get the pay-on-delivery text. A positive amount names the card, netbanking
     * or wallet when one is known, and otherwise uses the generic pay text. A zero or negative
     * amount gives the place-order text.
     */
    public String getPaymentSummaryText() {
        String payableAmount, summary = "";
        double payableValue = getPayableAmount();
        payableAmount = getPayableAmountLabel();
        if (isCodSelected()) {
            summary = String.format(ResourceUtils.getString2(StringRes.pay_on_delivery), payableAmount);
        } else {
            if (payableValue > 0) {
                String method = "";
                if (isCardSelected()) {
                    method = ResourceUtils.getString2(StringRes.card);
                } else if (isNetbankingSelected()) {
                    method = ResourceUtils.getString2(StringRes.netbanking);
                } else if (isWalletSelected()) {
                    // A wallet without display text falls back to the generic text.
                    method = paymentState.wallet != null && paymentState.wallet.getDisplayText() != null ?
                            paymentState.wallet.getDisplayText() : "";
                }
                if (!TextUtils.isEmpty(method)) {
                    summary = String.format(ResourceUtils.getString2(StringRes.proceed_to_pay_with), payableAmount, method);
                } else {
                    summary = String.format(ResourceUtils.getString2(StringRes.proceed_to_pay), payableAmount);
                }
            } else {
                // A null or empty custom text falls back to the default place-order string.
                summary = TextUtils.isEmpty(getCustomPlaceOrderText()) ? ResourceUtils.getString2(StringRes.place_order) : getCustomPlaceOrderText();
            }
        }
        return summary;
    }

    /**
     * Returns true only when the target app is installed and the deep link has been passed to the
     * view. Missing data, a detached view or a missing app all return false.
     */
    public Boolean verifyUpiApp(DeepLink data, String trackId) {
        if (data != null && !TextUtils.isEmpty(data.getPackageName())
                && !TextUtils.isEmpty(data.getUri()) && isViewAttached()) {
            String packageName = data.getPackageName();
            Boolean appInstalled = false;
            try {
                // getPackageInfo throws NameNotFoundException when no app with that package is
                // installed.
                AnalyticsManager.getInstance().context.getPackageManager().getPackageInfo(packageName, 0);
                appInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }
            if (appInstalled) {
                paymentView.handleDialogResult(data);
                return true;
            } else {
                paymentView.showMessage(ResourceUtils.getString2(StringRes.payment_upi_app_not_available_message));
                AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
                eventBuilder.eventName = "UpiAppNotInstalled";
                eventBuilder.variable1 = data.getPackageName();
                // The trackId is recorded next to the package name set on the line above.
                eventBuilder.variable2 = trackId;
                JumboFacade.postEvent(eventBuilder.build(), "");
            }
        }
        return false;
    }

    /**
     * Sets the same flag that resetState and resetSelection clear.
     */
    public void markSelectionChanged() {
        paymentState.isSelected = true;
    }

    public void resetState() {
        paymentState.subtitle = "";
        paymentState.isSelected = false;
        paymentState.voucher = null;
    }

    public abstract void showPaymentLoader();

    /**
     * paymentState.wallet must be non-null. Its keys are added to the caller's bundle, next to any
     * minimum-recharge keys already in it.
     */
    public void launchExternalWalletRecharge(double recharge_amount, Bundle bundle) {
        bundle.putString("recharge_method_type", paymentState.wallet.getType());
        bundle.putDouble("recharge_amount", recharge_amount);
        bundle.putSerializable("wallet", paymentState.wallet);
        bundle.putBoolean("ExternalWalletRechargeFragment", true);
        bundle.putString("amount", getAmountString());
        bundle.putString("source", getSourceName());

        // With no attached view, the bundle is dropped and no recharge starts.
        if (isViewAttached()) {
            paymentView.onSubmitBundle(bundle);
        }
    }
}
