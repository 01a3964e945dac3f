/*
 * Runs the cart's payment step: it turns the current payment selection into the pay button's text
 * and click action, reads order placement responses, and applies results returned by payment,
 * verification and gateway screens. refreshPayButton stores one of four handlers in clickListener,
 * and onViewReady later runs whichever handler is stored. onActivityResult updates the selection
 * from the returned extras and then refreshes the button, so the label follows the latest
 * selection. The active flag and the view reference are shared by every method, and onDestroy
 * clears both. Subclasses supply the extras, the source names and the test for a pending response.
 */
package app.cart.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;

import java.util.HashMap;

import app.payment.verification.PaymentMethodSelection;
import app.payment.verification.PaymentVerificationView;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.ui.util.CommonUtils;
import app.view.ids.StringRes;

/**
 * The view type must implement both PaymentVerificationView and CartActionsListener, so one object
 * receives both verification screens and cart actions.
 */
public abstract class BasePaymentPresenter<T extends PaymentVerificationView & CartActionsListener, S extends PaymentMethodSelection>
        extends app.payment.verification.BasePaymentPresenter {

    /**
     * Set by refreshPayButton and run by onViewReady; null until the first refresh.
     */
    public View.OnClickListener clickListener;
    /**
     * Set when the gateway reports a failure that offers a retry, and cleared when a transaction
     * is cancelled.
     */
    public boolean awaitingRetry;
    public S state;
    public T view;
    /**
     * Starts true in the constructor and becomes false only in onDestroy; most methods check it
     * before they touch the view.
     */
    public boolean active;

    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * Keeps its own typed references to state and view, besides passing them to the superclass, so
     * this class can use them as S and T.
     */
    public BasePaymentPresenter(S state, T view) {
        super(state, view);
        this.state = state;
        this.view = view;
        this.active = true;
    }

    public abstract Bundle buildExtras();

    @Override
    public boolean canPayWithoutMethod() {
        return false;
    }

    @Override
    public void showPaymentLoader() {
        // When inactive, the bundle passed to the view is empty.
        view.handleResultBundle(buildPhoneVerificationArgs());
    }

    @Override
    public void refreshPayButton() {
        if (!hasValidPaymentMethod()) {
            view.showPopup(ResourceUtils.getString2(StringRes.order_next), ResourceUtils.getString2(StringRes.payment_add_payment));
            clickListener = this::onNextClicked;
        }

        // With the default canPayWithoutMethod of false, any state without a valid method ends
        // here with the add payment action. A subclass that returns true lets a zero payable
        // amount fall through to the status checks: amount 0 with canPayWithoutMethod true makes
        // this condition false.
        if (!hasValidPaymentMethod() && (getPayableAmount() > 0 || !canPayWithoutMethod())) {
            view.showPopup(ResourceUtils.getString2(StringRes.payment_add_payment), "");
            clickListener = this::onAddPaymentClicked;
        } else if (paymentState.status == 0) {
            view.showPopup(ResourceUtils.getString2(StringRes.order_next), ResourceUtils.getString2(StringRes.change_payment_method));
            clickListener = this::onChangePaymentClicked;
        } else {
            // Otherwise the button shows the selection summary and its call to action, and a click
            // starts the payment again.
            String summaryText = getPaymentSummaryText();
            String ctaText = getCtaText();
            clickListener = this::onPaymentMethodClicked;
            view.showPopup(summaryText, ctaText);
        }
    }

    public abstract String getPaymentSource();

    /**
     * Returns an empty bundle when inactive. Otherwise it returns a bundle flagged for the phone
     * verification fragment, carrying the res_id, the source and the stored phone details, with
     * IVR verification off. The country code is added only when non-empty, and it must then parse
     * as an int.
     */
    public Bundle buildPhoneVerificationArgs() {
        Bundle args = new Bundle();
        if (active) {
            args = CommonUtils.createBooleanBundle("PhoneVerificationFragment", true);
            args.putInt("res_id", MenuSingleton.instance.resId);
            args.putBoolean("display_phone_no", true);
            args.putString("source", getPaymentSource());

            // Phone related arguments
            if (!TextUtils.isEmpty(MenuSingleton.instance.phoneCountryCode))
                args.putInt("country_isd_code", Integer.parseInt(MenuSingleton.instance.phoneCountryCode));
            args.putBoolean("is_phone_verified", MenuSingleton.instance.phoneVerified);
            args.putString("phone", MenuSingleton.instance.phoneNumber);
            args.putString("delivery_alias", MenuSingleton.instance.deliveryAlias);
            args.putInt("country_id", MenuSingleton.instance.phoneCountryId);

            args.putBoolean("ivr_verification_flag", false);
        }
        return args;
    }

    /**
     * Returns true when it hands off to the UPI app check or a verification screen, or reports the
     * order placed, and false for any other outcome. Response codes are handled first inside a
     * try, so a failure there is only logged and the status checks still run.
     */
    public boolean handleOrderResponse(MakeOnlineOrderResponse makeOnlineOrderResponse) {
        int code = makeOnlineOrderResponse.getCode();
        String message = makeOnlineOrderResponse.getMessage();
        try {
            // Codes 0 and 1 count as accepted. Code 6 refreshes the wallet selection before it
            // shows the message. Codes 7, 9 and 110 only show the message, and other codes show
            // nothing here.
            if (code == 0 || code == 1) {
                onOrderAccepted();
            } else if (code == 6) {
                refreshWalletSelection(paymentState.wallet);
                showOrderPlaceError(message);
            } else if (code == 7 || code == 9) {
                showOrderPlaceError(message);
            } else if (code == 110) {
                showOrderPlaceError(message);
            }
            // A status that is present but is not success clears the stored order timestamp,
            // unless the code is 5. Example: code 7 with status "failed" shows the error and
            // removes the key, while code 5 with the same status keeps it.
            if (code != 5 && hasStatus(makeOnlineOrderResponse) && !"success".equalsIgnoreCase(makeOnlineOrderResponse.getStatus()) && SharedPrefs.contains("initiated_order_make_call_timestamp")) {
                SharedPrefs.remove2("initiated_order_make_call_timestamp");
            }
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }

        // Status comparisons ignore case, so "PENDING" also counts. A null status is neither
        // pending nor success, so the method returns false.
        boolean isPending = hasStatus(makeOnlineOrderResponse) && makeOnlineOrderResponse.getStatus().equalsIgnoreCase("pending");
        if (isPending) {
            if (isPendingResponse(makeOnlineOrderResponse)) {
                // Both flow types hand off to the UPI app check, and its result is returned
                // unchanged.
                if ("upi".equalsIgnoreCase(makeOnlineOrderResponse.getFlowType()) || "intent_flow".equalsIgnoreCase(makeOnlineOrderResponse.getFlowType())) {
                    return verifyUpiApp(makeOnlineOrderResponse.getIntent(), makeOnlineOrderResponse.getTrackId());
                }
                Bundle args = new Bundle();
                args.putString("order_id", makeOnlineOrderResponse.getTab().getId());
                args.putString("track_id", makeOnlineOrderResponse.getTrackId());
                args.putString("checkout_url", makeOnlineOrderResponse.getCheckoutUrl());
                args.putString("response_url", makeOnlineOrderResponse.getResponseUrl());
                args.putBoolean("auth_type_otp", makeOnlineOrderResponse.isAuthTypeOtp());
                args.putString("otp_message", makeOnlineOrderResponse.getOtpMessage());
                args.putString("amount", getAmountString());
                // The title comes from the first selected type in the order card, netbanking,
                // wallet. When none is selected the key is left out, and a wallet without display
                // text gets an empty name.
                if (isCardSelected())
                    args.putString("title", ResourceUtils.getString2(StringRes.payment_card_verification));
                else if (isNetbankingSelected())
                    args.putString("title", ResourceUtils.getString2(StringRes.netbanking));
                else if (isWalletSelected())
                    args.putString("title", ResourceUtils.getStringWithArgs(StringRes.payment_wallet_payment, paymentState.wallet != null && paymentState.wallet.getDisplayText() != null ? paymentState.wallet.getDisplayText() : ""));
                try {
                    // An exception from the view while it reads the arguments is logged, and the
                    // method still returns true.
                    if (active) view.readArguments(args);
                } catch (Exception e) {
                    ZCrashLogger.e(e);
                }
                return true;
            }
        } else {
            boolean isSuccess = hasStatus(makeOnlineOrderResponse) && makeOnlineOrderResponse.getStatus().equalsIgnoreCase("success");
            if (isSuccess && isPendingResponse(makeOnlineOrderResponse)) {
                // Any payment method other than cash, compared without case, marks the payment
                // successful before the view is told.
                if (!"cash".equalsIgnoreCase(makeOnlineOrderResponse.getTab().getPaymentMethod()))
                    makeOnlineOrderResponse.setWasPaymentSuccessful(true);
                if (active) view.onOrderPlaced(makeOnlineOrderResponse);
                return true;
            }
        }
        return false;
    }

    public abstract boolean isPendingResponse(MakeOnlineOrderResponse response);

    /**
     * Checks only that the status is non-null; the response itself must not be null.
     */
    public final boolean hasStatus(MakeOnlineOrderResponse response) {
        return response.getStatus() != null;
    }

    public final void onOrderAccepted() {
    }

    public void showLoading() {
        view.setLoading(true);
    }

    /**
     * Passes the message to the view's startVerification with the other text fields empty and a
     * null last argument.
     */
    public void showErrorToast(String message) {
        view.startVerification("", message, "", "", null);
    }

    @Override
    public void onViewReady(View view) {
        // Runs the handler that refreshPayButton last stored; before the first refresh nothing
        // happens.
        if (clickListener != null)
            clickListener.onClick(view);
    }

    /**
     * Passes the res_id and the amount text to the view as arguments.
     */
    public void onNextClicked(View v) {
        if(active) {
            Bundle bundle = new Bundle();

            bundle.putInt("res_id", MenuSingleton.instance.resId);
            bundle.putString("sub_total", getAmountString());
            if (MenuSingleton.instance != null) {
                if (MenuSingleton.instance.voucher != null) {
                    TextUtils.isEmpty(MenuSingleton.instance.voucher.getCode());
                }
            }

            view.handleArguments(bundle);
        }
    }

    public void onAddPaymentClicked(View v) {
        if(active) {
            launchPaymentScreen();
        }
    }

    /**
     * Changing the method reuses releaseResources, which forwards the current selection to the
     * view.
     */
    public void onChangePaymentClicked(View v) {
        if(active) {
            releaseResources();
        }
    }

    /**
     * A click on a chosen method goes through resetPaymentFlow to retryPayment, which builds the
     * payment request.
     */
    public void onPaymentMethodClicked(View v) {
        if(active) {
            resetPaymentFlow();
        }
    }

    /**
     * Sends the view a bundle from buildExtras, or a new bundle when that returns null, with the
     * source, the amount text when it is non-null, and the payable amount.
     */
    public void launchPaymentScreen() {
        if(active) {
            Bundle bundle = buildExtras();
            if (bundle == null)
                bundle = new Bundle();

            bundle.putString("source", getPaymentSource());
            if (getAmountString() != null)
                bundle.putString("sub_total", getAmountString());
            bundle.putDouble("sub_total_amount", getPayableAmount());
            view.saveState(bundle);
        }
    }

    public final void showOrderPlaceError(final String message) {
        // An empty or null message falls back to the generic order failure text.
        final String msg = TextUtils.isEmpty(message) ? ResourceUtils.getString2(StringRes.order_place_failed) : message;
        if(active) {
            showErrorToast(msg);
        }
    }

    @Override
    public String getSourceName() {
        return getPaymentSource();
    }

    public abstract String getCallerSource();

    /**
     * Every branch except gateway result 999 ends with refreshPayButton, so the button matches the
     * updated state.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with extras for request 1709 updates the selection.
        if (requestCode == 1709 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            // Each instrument starts as a new empty object. The key found in the extras replaces
            // only its own instrument, so all six reach setInstruments and the others stay empty;
            // with no known key, all six stay empty.
            ZCard card = new ZCard();
            ZBank netbanking = new ZBank(PaymentMethodType.BANK);
            ZWallet wallet = new ZWallet();
            ZUpi upi = new ZUpi();
            ZBank bankTransfer = new ZBank(PaymentMethodType.BANK_TRANSFER);
            ZUPICollect velsaRen = new ZUPICollect();

            // Keys are checked in this order and only the first one present is used. Each of these
            // branches sets the type, clears reselection and marks the choice eligible before the
            // view shows it.
            if (bundle.containsKey("saved_card")) {
                card = (ZCard) bundle.getSerializable("saved_card");
                state.paymentType = "card";
                state.needsReselection = false;
                state.isEligible = true;
                if (active) {
                    view.setLoading(false);
                    view.selectCard(card, paymentState.needsReselection, paymentState.isEligible);
                }
            } else if (bundle.containsKey("saved_bank")) {
                netbanking = (ZBank) bundle.getSerializable("saved_bank");
                state.paymentType = "netbanking";
                state.needsReselection = false;
                state.isEligible = true;
                if (active) {
                    view.setLoading(false);
                    view.confirmBank(netbanking, paymentState.needsReselection, paymentState.isEligible);
                }
            } else if (bundle.containsKey("bank_transfer")) {
                bankTransfer = (ZBank) bundle.getSerializable("bank_transfer");
                state.paymentType = "bank_transfer";
                state.needsReselection = false;
                state.isEligible = true;
                if (active) {
                    view.setLoading(false);
                    view.selectBank(bankTransfer, paymentState.needsReselection, paymentState.isEligible);
                }
            } else if (bundle.containsKey("linked_wallet")) {
                wallet = (ZWallet) bundle.getSerializable("linked_wallet");
                state.paymentType = "wallet";
                state.needsReselection = false;
                state.isEligible = true;
                if (active) {
                    view.setLoading(false);
                    view.selectWallet(wallet, paymentState.needsReselection, paymentState.isEligible);
                }
            } else if (bundle.containsKey("upi_data")) {
                upi = (ZUpi) bundle.getSerializable("upi_data");
                state.paymentType = "upi";
                state.needsReselection = false;
                state.isEligible = true;
                if (active) {
                    view.setLoading(false);
                    view.selectUpi(upi, paymentState.needsReselection, paymentState.isEligible);
                }
            } else if (bundle.containsKey("generic_payment_method")) {
                Subtype subtype = (Subtype) bundle.getSerializable("generic_payment_method");
                state.paymentType = subtype.getType();
                state.setSubtype(subtype);
                // A generic subtype needs reselection unless it is a new selection, and only the
                // two listed subtype types count as eligible.
                state.needsReselection = state.isNewSelection ? false : true;
                if ("qpay".equals(subtype.getType()) || "phonepe_checkout".equals(subtype.getType()))
                    state.isEligible = true;
                else
                    state.isEligible = false;
                if (active) {
                    view.setLoading(false);
                    view.selectSubtype(subtype, paymentState.needsReselection, paymentState.isEligible);
                }
            }
            state.setInstruments(netbanking, card, wallet, upi, bankTransfer, velsaRen);
            validateSelection();

        } else if (requestCode == 132 && resultCode == Activity.RESULT_OK) {
            // Submits the stored extras unchanged.
            submitPayment(state.extras);

        } else if (requestCode == 133 && resultCode == Activity.RESULT_OK) {
            // map is state.extras itself, so the payment method id and the recharge amounts added
            // below stay in the stored extras.
            HashMap<String, String> map = state.extras;
            addPaymentMethodId(map);
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("recharge_amount")) {
                    map.put("recharge_amount", formatAmount(bundle.getDouble("recharge_amount")));
                }
                if (bundle.containsKey("additional_recharge_amount")) {
                    map.put("additional_recharge_amount", formatAmount(bundle.getDouble("additional_recharge_amount")));
                }
            }
            submitPayment(map);

        } else if (requestCode == 8667) {
            handleVerificationResult(data);

        } else if (requestCode == 7997) {
            handleUpiResult(data, getCallerSource());

        } else if (requestCode == 7998) {
            handleVerificationResult(data);

        } else if (requestCode == 106) {
            // A successful result with extras reports either success with the track id or the
            // returned message, chosen by payment_status. Without extras, an empty error message
            // is shown.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle.getBoolean("payment_status")) {
                        onVerificationSuccess(bundle.getString("track_id"), "");
                    } else {
                        showErrorMessage(bundle.getString("message"));
                    }
                } else {
                    showErrorMessage("");
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled transaction shows the cancellation text both as a toast and as a
                // message, clears the retry flag and hides progress. Other result codes do nothing
                // here.
                if (active) {
                    showErrorToast(ResourceUtils.getString2(StringRes.payment_transaction_cancelled));
                    if (awaitingRetry)
                        awaitingRetry = false;
                    view.showMessage(ResourceUtils.getString2(StringRes.payment_transaction_cancelled));
                    view.setProgressVisible(false);
                }
            }
        } else if (requestCode == 105) {
            handleVerificationResult(data);

        } else if (requestCode == 910) {
            if (active) {
                if (resultCode == 999) {
                    // Reports the order placed with no response, and returns before the pay button
                    // refresh.
                    view.onOrderPlaced(null);
                    return;
                } else if (resultCode == 998) {
                    showErrorToast(ResourceUtils.getString2(StringRes.payment_transaction_cancelled));
                    if (awaitingRetry)
                        awaitingRetry = false;
                    view.showMessage(ResourceUtils.getString2(StringRes.payment_transaction_cancelled));
                    view.setProgressVisible(false);
                } else if (resultCode == 997) {
                    awaitingRetry = true;

                    if (data != null) {
                        awaitingRetry = true;
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String message = "";
                            String desc = "";
                            // The message is read only when a desc key is present. An empty
                            // message falls back to the generic payment failure text, and a null
                            // desc becomes empty.
                            if (bundle.containsKey("desc")) {
                                desc = bundle.getString("desc");
                                message = bundle.getString("message");
                            }
                            if (TextUtils.isEmpty(message)) {
                                message = ResourceUtils.getString2(StringRes.order_payment_failed);
                            }
                            if (desc == null) {
                                desc = "";
                            }
                            String cardString = "";
                            // When a card is selected, the retry label names it as the card name
                            // followed by the last four digits in brackets, for example
                            // "Name(1234)"; otherwise the generic retry label is used.
                            if (isCardSelected()
                                    && paymentState.card != null) {
                                cardString = paymentState.card.getCardName() + "(" + paymentState.card.getLastFourDigits() + ")";
                            }

                            if(active) {
                                view.showRedirect(message, desc, TextUtils.isEmpty(cardString) ? ResourceUtils.getString2(StringRes.retry_generic) : ResourceUtils.getStringWithArgs(StringRes.order_retry_with_card, cardString), ResourceUtils.getString2(StringRes.order_retry_different_payment_method));
                            }
                        }
                    }
                    // Progress is hidden and the gateway message is shown even when no data came
                    // back.
                    view.setProgressVisible(false);
                    view.showMessage("Gateway failure");
                }
            }
        }
        refreshPayButton();
    }

    public void onDestroy() {
        // After this, calls that check active leave the view alone.
        active = false;
        view = null;
    }

    @Override
    public void releaseResources() {
        // Sends the view the same extras bundle as launchPaymentScreen, plus the selected method's
        // type, its message and its balance as a string.
        if(active) {
            Bundle bundle = buildExtras();
            if (bundle == null)
                bundle = new Bundle();

            bundle.putString("source", getPaymentSource());
            if (getAmountString() != null)
                bundle.putString("sub_total", getAmountString());
            bundle.putDouble("sub_total_amount", getPayableAmount());
            bundle.putString("payment_method_type", state.paymentType);
            bundle.putString("payment_method", getPaymentMessage());
            bundle.putString("payment_method_balance", String.valueOf(getSelectedBalance()));
            view.handleArguments(bundle);
        }
    }

    public void onPaymentReset() {
        // Goes through resetPaymentFlow, so nothing is built while inactive.
        resetPaymentFlow();
    }

    /**
     * Pays with the current selection: the pay button's, overlay's and failure view's retry.
     */
    public void retryPayment() {
        if (active) {
            buildPaymentRequest();
        }
    }

    /**
     * The pay button of a selected method and the failure view's retry start the payment again.
     */
    @Override
    public void resetPaymentFlow() {
        retryPayment();
    }

    /**
     * Re-binds the pay button after the view changed the selection's processing or error state.
     */
    public void refreshViews() {
        refreshPayButton();
    }
}
