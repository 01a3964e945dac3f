/*
 * Holds the user's chosen payment method as a type string plus one field per kind of instrument,
 * and derives the id, display name, summary, instrument and validity from whichever field matches
 * that type. applyDetails fills the selection from server-side payment details. For ordinary types
 * it stores the default instrument through setInstruments and then updateStatus; for special
 * methods it builds a Subtype and works out eligibility and reselection. Type checks ignore case,
 * and each getter tests the same is… predicates in its own fixed order, so the first branch that
 * matches decides the result.
 */
package app.payment.verification;

import android.text.TextUtils;

import com.library.zomato.ordering.data.LinkPaymentMethod;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentdetails.DefaultPaymentObject;
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails;
import com.zomato.library.payments.paymentdetails.UserPreferredPayment;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;

import app.core.payments.library.data.model.base.PaymentInstrument;
import app.payments.common.PaymentUtils;

import java.util.HashMap;

/**
 * Callers read and write the public fields directly. setInstruments assigns only the field that
 * matches paymentType and leaves the others as they were.
 */
abstract public class PaymentMethodSelection {
    public boolean isNewSelection = false;
    /**
     * Starts at 1; updateStatus forces it to 0 only when asked for 0, otherwise it copies an
     * instrument's status.
     */
    public int status = 1;
    public String paymentType;
    public Subtype subtype;
    public String subtitle = "";
    public ZBank netBankingOption;
    public ZBank bankTransferOption;
    public ZWallet wallet;
    public ZUpi upi;
    public ZUPICollect velsaRen;
    public ZCard card;
    public boolean isSelected = false;
    public boolean isEligible = true;
    public boolean isPromoApplied;
    public PaymentMethodsDetails paymentMethodsDetails;
    public boolean isLoading = false;
    public boolean isFailed = false;
    public boolean isRetryable = false;
    public HashMap<String, String> extras = new HashMap<>();
    public ZVoucher voucher;
    public String referenceId;
    public ZWallet zomatoWallet;
    public boolean needsReselection = false;
    public LinkPaymentMethod linkPaymentMethod;
    /** Set by the view while a payment is being processed. */
    public boolean processing;
    /** The last payment error the view reported. */
    public String paymentError;


    /**
     * Returns the numeric id for netbanking, card, wallet, upi or upi_collect, matching
     * case-insensitively. It returns 0 when the type is null, is any other type such as
     * bank_transfer or a special method, or when the matching instrument is null.
     */
    public int getInstrumentId() {
        if (paymentType != null) {
            if (paymentType.equalsIgnoreCase("netbanking")) {
                if (netBankingOption != null) {
                    return netBankingOption.getId();
                }
            } else if (paymentType.equalsIgnoreCase("card")) {
                if (card != null) {
                    return card.getCardId();
                }
            } else if (paymentType.equalsIgnoreCase("wallet")) {
                if (wallet != null) {
                    return (wallet.getWallet_id());
                }
            } else if (paymentType.equalsIgnoreCase("upi")) {
                if (upi != null) {
                    return upi.getUpiId();
                }
            } else if (paymentType.equalsIgnoreCase("upi_collect")) {
                if (velsaRen != null) {
                    return velsaRen.getVpaID();
                }
            }
        }
        return 0;
    }

    /**
     * Joins getInstrumentIdString and getDisplayName with a description read from the matching
     * instrument, turning a null description into "". Bank transfer has no description branch, so
     * it always gets "".
     */
    public SimpleSelectedPaymentModel getPaymentSummary() {
        String instrumentId = getInstrumentIdString();
        String displatyName = getDisplayName();
        String description = "";
        if (!TextUtils.isEmpty(paymentType)) {
            if (isCard()) {
                description = card.getDescription() != null ? card.getDescription() : "";
            } else if (isNetBanking()) {
                description = netBankingOption.getDescription() != null ? netBankingOption.getDescription() : "";
            } else if (isWallet()) {
                description = wallet.getDescription() != null ? wallet.getDescription() : "";
            } else if (isSubtypeBased()) {
                description = subtype.getDescription() != null ? subtype.getDescription() : "";
            } else if (isUpi()) {
                description = upi.getDescription() != null ? upi.getDescription() : "";
            } else if (isVelsaRen()) {
                description = velsaRen.getDescription() != null ? velsaRen.getDescription() : "";
            }

        }
        return new SimpleSelectedPaymentModel(instrumentId, displatyName, description, paymentType);
    }

    /**
     * Unlike getInstrumentId, this also covers bank transfer, and it returns "" when nothing
     * matches, not "0".
     */
    public String getInstrumentIdString() {
        if (isNetBanking()) {
            return String.valueOf(netBankingOption.getId());
        } else if (isCard()) {
            return String.valueOf(card.getCardId());
        } else if (isWallet()) {
            return String.valueOf(wallet.getWallet_id());
        } else if (isUpi()) {
            return String.valueOf(upi.getUpiId());
        } else if (isBankTransfer()) {
            return String.valueOf(bankTransferOption.getId());
        } else if (PaymentUtils.isQpayPreferred(paymentMethodsDetails)) {
            return "0";
        } else if (PaymentUtils.isPhonePePreferred(paymentMethodsDetails)) {
            return "0";
        } else if (isVelsaRen()) {
            return String.valueOf(velsaRen.getVpaID());
        }
        return "";
    }

    /**
     * Gives back the selected instrument as the common PaymentInstrument type, checking the
     * subtype last, or null when no predicate matches.
     */
    public PaymentInstrument getInstrument() {
        if (isCard()) {
            return card;
        } else if (isNetBanking()) {
            return netBankingOption;
        } else if (isWallet()) {
            return wallet;
        } else if (isUpi()) {
            return upi;
        } else if (isBankTransfer()) {
            return bankTransferOption;
        } else if (isVelsaRen()) {
            return velsaRen;
        } else if (isSubtypeBased()) {
            return subtype;
        }
        return null;
    }

    /**
     * Each instrument kind has its own name accessor. Only the upi_collect name is guarded against
     * null; the others are returned as the instrument gives them.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(paymentType)) {
            if (isCard()) {
                return card.getCardName();
            } else if (isNetBanking()) {
                return netBankingOption.getName();
            } else if (isWallet()) {
                return wallet.getDisplayText();
            } else if (isSubtypeBased()) {
                return subtype.getDisplayText();
            } else if (isUpi()) {
                return upi.getDisplayName();
            } else if (isBankTransfer()) {
                return bankTransferOption.getName();
            } else if (isVelsaRen()) {
                return velsaRen.getName() != null ? velsaRen.getName() : "";
            }

        }
        return "";
    }

    /**
     * Special methods always pass. Every other type needs a non-null instrument with a positive
     * id. UPI also needs its own payment type set, which applyDetails copies onto it before
     * storing it.
     */
    public boolean isInstrumentValid() {
        if (!TextUtils.isEmpty(paymentType)) {
            if (isCard()) {
                // A card saved only on this device passes without an id; any other card needs a
                // positive id.
                return card != null && ((card.isCardSavedOnlyLocally()) || (card.getCardId() > 0));
            } else if (isNetBanking()) {
                return netBankingOption != null && netBankingOption.getId() > 0;
            } else if (isWallet()) {
                return wallet != null && wallet.getWallet_id() > 0;
            } else if (isSubtypeBased()) {
                return true;
            } else if (isUpi()) {
                return upi != null && upi.getUpiId() > 0 && !TextUtils.isEmpty(upi.getPaymentType());
            } else if (isBankTransfer()) {
                return bankTransferOption != null && bankTransferOption.getId() > 0;
            } else if (isVelsaRen()) {
                return velsaRen != null && velsaRen.getVpaID() > 0;
            }
        }
        return false;
    }

    public boolean isNetBanking() {
        return !TextUtils.isEmpty(paymentType) && paymentType.equalsIgnoreCase("netbanking");
    }

    public boolean isBankTransfer() {
        return !TextUtils.isEmpty(paymentType) && paymentType.equalsIgnoreCase("bank_transfer");
    }

    public boolean isCard() {
        return !TextUtils.isEmpty(paymentType) && paymentType.equalsIgnoreCase("card");
    }

    /**
     * Which type strings count as special is decided by PaymentUtils.isSpecialPaymentMethod, and
     * that also steers applyDetails into its Subtype branch.
     */
    public boolean isSubtypeBased() {
        return !TextUtils.isEmpty(paymentType) && PaymentUtils.isSpecialPaymentMethod(paymentType);
    }

    public boolean isUpi() {
        // Unlike the other predicates, this also requires a stored upi object, so a "upi" type
        // with no instrument is not treated as UPI by any getter.
        return !TextUtils.isEmpty(paymentType) && "upi".equalsIgnoreCase(paymentType) && upi != null;
    }

    public boolean isVelsaRen() {
        return !TextUtils.isEmpty(paymentType) && paymentType.equalsIgnoreCase("upi_collect");
    }

    public boolean isWallet() {
        return !TextUtils.isEmpty(paymentType) && paymentType.equalsIgnoreCase("wallet");
    }

    /**
     * The details must be non-null because they are dereferenced at once. With no preferred
     * payment, only the details and the wallet taken from them are updated.
     */
    public void applyDetails(PaymentMethodsDetails paymentMethodsDetails) {
        this.paymentMethodsDetails = paymentMethodsDetails;
        zomatoWallet = paymentMethodsDetails.getZomatoWallet();
        UserPreferredPayment userPreferredPay = paymentMethodsDetails.getUserPreferredPayment();
        if (userPreferredPay != null) {
            // Third-party and postpaid wallet categories are both stored as type "wallet", so they
            // go into the wallet field and use the wallet branches of every getter.
            if (userPreferredPay.getPaymentCategory() != null && (userPreferredPay.getPaymentCategory().equals("third_party_wallets") || userPreferredPay.getPaymentCategory().equals("postpaid_wallets"))) {
                paymentType = "wallet";
            } else {
                paymentType = userPreferredPay.getPaymentMethodType();
            }
            // This status is provisional; setInstruments and the later updateStatus call can
            // replace it.
            status = userPreferredPay.getStatus();
            // Empty and ordinary types take this branch; special methods take the Subtype branch
            // below.
            if (TextUtils.isEmpty(paymentType) || !PaymentUtils.isSpecialPaymentMethod(paymentType)) {
                // Without a type or a default payment object, the instrument fields keep their
                // earlier values.
                if (!TextUtils.isEmpty(paymentType) && userPreferredPay.getDefaultPaymentObject() != null) {
                    DefaultPaymentObject defaultPaymentObject = userPreferredPay.getDefaultPaymentObject();
                    ZBank netBankingOption = defaultPaymentObject.getBank();
                    ZCard card = defaultPaymentObject.getCard();
                    ZWallet wallet = defaultPaymentObject.getWallet();
                    ZUpi upi = defaultPaymentObject.getUpiOption();
                    ZUPICollect vpaList = defaultPaymentObject.getVelsaRen();
                    ZBank zBank = defaultPaymentObject.getBankTransferOption();
                    // Copies the server's method type, not the "wallet" mapping, so that
                    // isInstrumentValid's check on the UPI payment type can pass.
                    if (upi != null && !TextUtils.isEmpty(userPreferredPay.getPaymentMethodType())) {
                        upi.setPaymentType(userPreferredPay.getPaymentMethodType());
                    }
                    // Only the argument matching paymentType is stored; the other defaults read
                    // above are dropped.
                    setInstruments(netBankingOption, card, wallet, upi, zBank, vpaList);
                    // Copy the preferred payment's texts onto the currently selected wallet
                    userPreferredPay = paymentMethodsDetails.getUserPreferredPayment();
                    // Runs whenever a wallet is held, whatever the current type.
                    if (this.wallet != null) {
                        this.wallet.setDescription(userPreferredPay.getDescription());
                        this.wallet.setDescriptionColor(userPreferredPay.getDescriptionColor());
                        this.wallet.setSubtitle(userPreferredPay.getSubtitle());
                        this.wallet.setSubtitleColor(userPreferredPay.getSubtitleColor());
                    }
                    // setInstruments has already run updateStatus(1), so this second call changes
                    // the result only when the preferred status is 0, which forces status to 0.
                    updateStatus(paymentMethodsDetails.getUserPreferredPayment().getStatus());
                    needsReselection = false;
                    this.isEligible = true;
                }
            } else {
                // Special methods have no instrument object, so a Subtype built from the preferred
                // payment's texts and colours stands in for one in the getters.
                Subtype subtype = new Subtype();
                subtype.setDisplayText(userPreferredPay.getDisplayText());
                subtype.setImageUrl(userPreferredPay.getImageUrl());
                subtype.setSubtitle(userPreferredPay.getSubtitle());
                subtype.setDescription(userPreferredPay.getDescription());
                subtype.setmSubtitleColor(userPreferredPay.getSubtitleColor());
                subtype.setmDescriptionColor(userPreferredPay.getDescriptionColor());
                setSubtype(subtype);
                // When Qpay or PhonePe is preferred, the selection is always eligible and never
                // needs reselection.
                boolean isInPreferred = PaymentUtils.isQpayPreferred(paymentMethodsDetails) || PaymentUtils.isPhonePePreferred(paymentMethodsDetails);
                if (!isInPreferred) {
                    // Otherwise a reselection is asked for unless this is a new selection.
                    if (isNewSelection) {
                        needsReselection = false;
                    } else {
                        needsReselection = true;
                    }
                    // Eligible when the wallet balance covers the total discount, comparing with
                    // >=. For example, a balance of 150 against 200 is not eligible, while 200
                    // against 200 is.
                    this.isEligible = (zomatoWallet.getBalance() >= MenuSingleton.instance.totalDiscount) ? true : false;
                } else {
                    this.isEligible = true;
                    needsReselection = false;
                }

            }
        }
    }

    /**
     * Any non-zero value is used only as a signal. Status is then copied from the first non-null
     * field in the order card, netbanking, wallet, upi, bank transfer, upi_collect, whatever
     * paymentType is, and stays unchanged if all are null.
     */
    public final void updateStatus(int mainStatus) {
        if (mainStatus == 0) {
            this.status = mainStatus;
            return;
        }
        if (card != null) {
            this.status = card.getStatus();
        } else if (netBankingOption != null) {
            this.status = netBankingOption.getStatus();
        } else if (wallet != null) {
            this.status = wallet.getStatus();
        } else if (upi != null) {
            this.status = upi.getStatus();
        } else if (bankTransferOption != null) {
            this.status = bankTransferOption.getStatus();
        } else if (velsaRen != null) {
            this.status = velsaRen.getStatus();
        }
    }

    /**
     * paymentType must be non-null because equalsIgnoreCase is called on it. An unknown type
     * stores nothing but still refreshes status.
     */
    public void setInstruments(ZBank bank, ZCard card, ZWallet wallet, ZUpi upi, ZBank zBank, ZUPICollect velsaRen) {
        if (paymentType.equalsIgnoreCase("card")) {
            // Keeps the tokenization time when the same card comes back without one. For example,
            // if the held card has timestamp 500 and token T, and the new card has 0 and token T,
            // the new card gets 500.
            if (this.card != null && card != null) {
                long defaultTS = card.getTimeStampOfTokenization();
                long savedTS = this.card.getTimeStampOfTokenization();
                String newToken = card.getCardToken();
                String lastSavedToken = this.card.getCardToken();
                if (defaultTS == 0 && savedTS != 0 && newToken != null && newToken.equals(lastSavedToken)) {
                    card.setTimeStampOfTokenization(savedTS);
                }
            }
            // Replaces the held card even when the new one is null.
            this.card = card;

        } else if (paymentType.equalsIgnoreCase("netbanking")) {
            netBankingOption = bank;
        } else if (paymentType.equalsIgnoreCase("wallet")) {
            this.wallet = wallet;
        } else if ("upi".equalsIgnoreCase(paymentType)) {
            this.upi = upi;
        } else if ("bank_transfer".equalsIgnoreCase(paymentType)) {
            bankTransferOption = zBank;
        } else if ("upi_collect".equalsIgnoreCase(paymentType)) {
            this.velsaRen = velsaRen;
        }
        // Passing 1 makes the status follow the newly stored instrument instead of forcing 0.
        updateStatus(1);
    }

    public void setSubtype(Subtype subtype) {
        this.subtype = subtype;
    }

}
