/*
 * Handles taps on the full list of payment methods, where picking a card, bank, wallet, UPI handle
 * or subtype selects it on the SelectAllPaymentActivity. Each of the five selection handlers first
 * checks the item's dialog text. With none, it selects at once with the confirm flag false.
 * Otherwise it logs that a popup was shown, builds a PermissionDialog from the item's title,
 * message and button labels, and selects with the flag true only on the positive button, logging
 * action 0 for positive and 1 for negative. Subtypes split further into special methods, routed to
 * selectSpecialSubtype, and the rest, routed to selectSubtype.
 */
package app.payments.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.wallets.activity.WalletActivity;

import app.payments.common.PaymentUtils;
import app.payments.adapter.PaymentMethodsAdapter.PaymentMethodsListener;
import app.ui.dialog.PermissionDialog;

public class SelectAllPaymentClickListener implements PaymentMethodsListener {

    /**
     * Screen whose select, open and tracking methods the handlers call; it is also the context
     * each dialog is built on.
     */
    public final SelectAllPaymentActivity activity;

    public SelectAllPaymentClickListener(SelectAllPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onWalletRemoveRequested(ZWallet wallet, int position) {
        // Same wallet-screen launch as on the saved page, but the source tag names the
        // all-payment-methods page.
        Intent intent = new Intent(activity, WalletActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("source", "all_payment_methods_page");
        intent.putExtras(bundle);
        activity.startActivity(intent);
        return true;
    }

    @Override
    public boolean onBankRemoveRequested(View view, ZBank bank, int position) {
        // Bank removal, the card, UPI, wallet and bank action menus, add-bank, and VelsaRen and
        // bank-account taps all return false with no action on this page.
        return false;
    }

    @Override
    public boolean onRemoveItemRequested(int position) {
        // do nothing
        return true;
    }

    @Override
    public boolean onUpiActionClicked(View view, ZUpi upi, int position) {
        return false;
    }

    @Override
    public boolean onCardSelected(final ZCard card, int position) {
        // TextUtils.isEmpty treats null and zero-length text alike, so in either case the card is
        // selected straight away with the confirm flag false and no popup is logged.
        if(TextUtils.isEmpty(card.getDialogText())) {
            activity.selectCard(activity, card, false);
        } else {

            // The popup-shown event is logged before the dialog is built, using the card type as
            // the tracked category and trackingId converted to a string.
            activity.trackPopupShown(card.getType(), String.valueOf(activity.trackingId), activity.trackingData);
            PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
            builder.title = card.getPopUpTitle();
            builder.message = card.getDialogText();
            builder.positiveText = card.getPositivePopupText();
            builder.negativeText = card.getNegativePopupText();
            builder.clickListener = new PermissionDialog.DialogClickListener() {
                @Override
                public void onNegative(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    // Action code 1 marks the negative button; the card is not selected, so the
                    // screen's current choice stays as it was.
                    activity.trackPopupAction(card.getType(), String.valueOf(activity.trackingId), activity.trackingData, 1);
                }

                @Override
                public void onPositive(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    // The card is selected before the action is logged, and true is passed here
                    // where the direct path passes false.
                    activity.selectCard(activity, card, true);
                    activity.trackPopupAction(card.getType(), String.valueOf(activity.trackingId), activity.trackingData, 0);
                }
            };

            // show() returns the dialog, which is then made cancelable so the back key can dismiss
            // it as well as the two buttons.
            builder.show().setCancelable(true);
        }
        return true;
    }

    @Override
    public boolean onCardActionClicked(View view, ZCard card, int position) {
        return false;
    }

    @Override
    public boolean onAddBankClicked() {
        return false;
    }

    @Override
    public boolean onBankClicked(final ZBank bank) {
        // Bank clicks open the bank instead of selecting it, with the fixed category bank. Unlike
        // onBankSelected, no popup-shown event is logged before the dialog appears.
        if(TextUtils.isEmpty(bank.getDialogText())) {
            activity.openBank(activity, bank);
        } else {
            PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
            builder.title = bank.getPopUpTitle();
            builder.message = bank.getDialogText();
            builder.positiveText = bank.getPositivePopupText();
            builder.negativeText = bank.getNegativePopupText();
            builder.clickListener = new PermissionDialog.DialogClickListener() {
                @Override
                public void onNegative(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    activity.trackPopupAction("bank", String.valueOf(activity.trackingId), activity.trackingData, 1);
                }

                @Override
                public void onPositive(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    // openBank takes no confirm flag, so the direct and accepted paths make the
                    // same call and differ only in the logged action.
                    activity.openBank(activity, bank);
                    activity.trackPopupAction("bank", String.valueOf(activity.trackingId), activity.trackingData, 0);
                }
            };
            builder.show().setCancelable(true);
        }
        return true;
    }

    @Override
    public boolean onBankSelected(final ZBank bank, int position) {
        // Same rule as the card handler, with bank as the fixed tracked category in place of an
        // item type.
        if(TextUtils.isEmpty(bank.getDialogText())) {
            activity.selectBank(activity, bank, false);
        } else {

            activity.trackPopupShown("bank", String.valueOf(activity.trackingId), activity.trackingData);
            PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
            builder.title = bank.getPopUpTitle();
            builder.message = bank.getDialogText();
            builder.positiveText = bank.getPositivePopupText();
            builder.negativeText = bank.getNegativePopupText();
            builder.clickListener = new PermissionDialog.DialogClickListener() {
                @Override
                public void onNegative(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    activity.trackPopupAction("bank", String.valueOf(activity.trackingId), activity.trackingData, 1);
                }

                @Override
                public void onPositive(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    activity.selectBank(activity, bank, true);
                    activity.trackPopupAction("bank", String.valueOf(activity.trackingId), activity.trackingData, 0);
                }
            };

            builder.show().setCancelable(true);
        }
        return true;
    }

    @Override
    public boolean onBankActionClicked(View view, ZBank bank) {
        return false;
    }

    @Override
    public boolean onWalletActionClicked(View view, ZWallet wallet, int position) {
        return false;
    }

    @Override
    public boolean onWalletSelected(final ZWallet wallet, int position) {
        // Wallets are tracked by their own type, so each wallet kind is logged as its own
        // category.
        if(TextUtils.isEmpty(wallet.getDialogText())) {
            activity.selectWallet(activity, wallet, false);
        } else {

            activity.trackPopupShown(wallet.getType(), String.valueOf(activity.trackingId), activity.trackingData);
            PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
            builder.title = wallet.getPopUpTitle();
            builder.message = wallet.getDialogText();
            builder.positiveText = wallet.getPositivePopupText();
            builder.negativeText = wallet.getNegativePopupText();
            builder.clickListener = new PermissionDialog.DialogClickListener() {
                @Override
                public void onNegative(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    activity.trackPopupAction(wallet.getType(), String.valueOf(activity.trackingId), activity.trackingData, 1);
                }

                @Override
                public void onPositive(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    activity.selectWallet(activity, wallet, true);
                    activity.trackPopupAction(wallet.getType(), String.valueOf(activity.trackingId), activity.trackingData, 0);
                }
            };

            builder.show().setCancelable(true);
        }
        return true;
    }

    @Override
    public boolean onUpiSelected(final ZUpi upi, int position) {
        if(TextUtils.isEmpty(upi.getDialogText())) {
            activity.selectUpi(activity, upi, false);
        } else {

            // UPI items are tracked by their payment type and not by a type field.
            activity.trackPopupShown(upi.getPaymentType(), String.valueOf(activity.trackingId), activity.trackingData);
            PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
            builder.title = upi.getPopUpTitle();
            builder.message = upi.getDialogText();
            builder.positiveText = upi.getPositivePopupText();
            builder.negativeText = upi.getNegativePopupText();
            builder.clickListener = new PermissionDialog.DialogClickListener() {
                @Override
                public void onNegative(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    activity.trackPopupAction(upi.getPaymentType(), String.valueOf(activity.trackingId), activity.trackingData, 1);
                }

                @Override
                public void onPositive(PermissionDialog permissionDialog) {
                    permissionDialog.dismiss();
                    activity.selectUpi(activity, upi, true);
                    activity.trackPopupAction(upi.getPaymentType(), String.valueOf(activity.trackingId), activity.trackingData, 0);
                }
            };

            builder.show().setCancelable(true);
        }
        return true;
    }

    @Override
    public boolean onVelsaRenClicked(ZUPICollect velsaRen) {
        return false;
    }

    @Override
    public boolean onVelsaRenActionClicked(View view, ZUPICollect velsaRen) {
        return false;
    }

    @Override
    public boolean onBankAccountSelected(BankAccountDetail bankAccountDetail) {
        return false;
    }

    @Override
    public boolean onBankAccountActionClicked(View view, BankAccountDetail bankAccountDetail) {
        return false;
    }

    @Override
    public boolean onSubtypeSelected(final Subtype subtype, int position) {
        // PaymentUtils decides from the subtype type whether the method is special. Both branches
        // apply the same dialog rule and differ only in which select method runs.
        if(PaymentUtils.isSpecialPaymentMethod(subtype.getType())) {

            if(!TextUtils.isEmpty(subtype.getDialogText())) {

                activity.trackPopupShown(subtype.getType(), String.valueOf(activity.trackingId), activity.trackingData);
                PermissionDialog.Builder builder = new PermissionDialog.Builder(this.activity);
                builder.title = subtype.getPopUpTitle();
                builder.message = subtype.getDialogText();
                builder.positiveText = subtype.getPositivePopupText();
                builder.negativeText = subtype.getNegativePopupText();
                builder.clickListener = new PermissionDialog.DialogClickListener() {
                    @Override
                    public void onNegative(PermissionDialog permissionDialog) {
                        permissionDialog.dismiss();
                        activity.trackPopupAction(subtype.getType(), String.valueOf(activity.trackingId),
                                activity.trackingData, 1);
                    }

                    @Override
                    public void onPositive(PermissionDialog permissionDialog) {
                        // The special subtype is selected with true before action 0 is logged.
                        activity.selectSpecialSubtype(activity, subtype, true);
                        activity.trackPopupAction(subtype.getType(), String.valueOf(activity.trackingId),
                                activity.trackingData, 0);
                    }
                };

                builder.show().setCancelable(true);
            } else {
                activity.selectSpecialSubtype(activity, subtype, false);
            }

        } else {
            if(!TextUtils.isEmpty(subtype.getDialogText())) {

                activity.trackPopupShown(subtype.getType(), String.valueOf(activity.trackingId), activity.trackingData);
                PermissionDialog.Builder builder = new PermissionDialog.Builder(this.activity);
                builder.title = subtype.getPopUpTitle();
                builder.message = subtype.getDialogText();
                builder.positiveText = subtype.getPositivePopupText();
                builder.negativeText = subtype.getNegativePopupText();
                builder.clickListener = new PermissionDialog.DialogClickListener() {
                    @Override
                    public void onNegative(PermissionDialog permissionDialog) {
                        permissionDialog.dismiss();
                        activity.trackPopupAction(subtype.getType(), String.valueOf(activity.trackingId),
                                activity.trackingData, 1);
                    }

                    @Override
                    public void onPositive(PermissionDialog permissionDialog) {
                        // The confirm flag passed here is true, as in the other accepted
                        // popups.
                        activity.selectSubtype(activity, subtype, true);
                        activity.trackPopupAction(subtype.getType(), String.valueOf(activity.trackingId),
                                activity.trackingData, 0);
                    }
                };

                builder.show().setCancelable(true);
            } else {
                // Only the direct, non-special path resets subtypeConfirmed before selecting; the
                // dialog paths and the special branch leave that field untouched.
                activity.subtypeConfirmed = false;
                activity.selectSubtype(activity, subtype, false);
            }
        }
        // Returns true for every subtype, whichever branch ran and whether or not a dialog was
        // shown.
        return true;
    }
}
