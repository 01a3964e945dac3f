/*
 * Handles row and overflow-menu taps on the saved-payment-methods screen. Action taps on banks,
 * wallets, cards, UPI handles, VelsaRen entries and bank accounts open a popup anchored to the
 * tapped view, with item clicks going to a menu listener built on the screen's
 * PaymentPageViewModel. The bank, wallet and card handlers first write the chosen item or id and a
 * flow tag into that view model, before show, so the values are in place before any menu item can
 * be picked. Other requests open the wallet screen, the full payment list (request 900) or the
 * add-bank screen (request 903).
 */
package app.payments.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.bank.AddBankActivity;
import com.zomato.library.payments.paymentmethods.bank.data.AddBankIM;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.wallets.activity.WalletActivity;

import app.payments.R;
import app.payments.adapter.PaymentMethodsAdapter.PaymentMethodsListener;
import app.payments.methods.menu.BankAccountRemoveListener;
import app.payments.methods.menu.BankRemoveListener;
import app.payments.methods.menu.BankTransferRemoveListener;
import app.payments.methods.menu.CardMenuListener;
import app.payments.methods.menu.PaymentPageViewModel;
import app.payments.methods.menu.VelsaRenRemoveListener;
import app.payments.methods.menu.UpiRemoveListener;
import app.payments.methods.menu.WalletMenuListener;
import app.resources3.ResourceUtils;

public class SavedPaymentMethodsClickListener implements PaymentMethodsListener {

    /**
     * Screen that owns this listener; the handlers read its mViewModel and extras and launch other
     * screens from it.
     */
    public final SelectSavedPaymentMethodsActivity activity;

    public SavedPaymentMethodsClickListener(SelectSavedPaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onWalletRemoveRequested(ZWallet wallet, int position) {
        // Removal does not happen in this listener. It opens the wallet screen with a source tag
        // naming this page, and because startActivity is used, no result comes back here.
        Intent intent = new Intent(activity, WalletActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("source", "saved_payment_methods_page");
        intent.putExtras(bundle);
        activity.startActivity(intent);
        return true;
    }

    @Override
    public boolean onBankRemoveRequested(View view, ZBank bank, int position) {
        PaymentPageViewModel viewModel = activity.mViewModel;
        // Only the bank id is kept, in the view model's state field, together with the saved_card
        // flow tag. Both writes come before show, so they are set before a menu item can be
        // picked.
        viewModel.state = bank.getId();
        viewModel.isNewFlow = "saved_card";
        // Gravity.END aligns the popup to the end edge of the tapped view, and every action
        // handler anchors its popup the same way.
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        popup.inflate(R.menu.account_page_bank_options);
        BankRemoveListener bankRemoveListener = new BankRemoveListener(viewModel);
        popup.setOnMenuItemClickListener(bankRemoveListener);
        popup.show();
        return true;
    }

    @Override
    public boolean onRemoveItemRequested(int position) {
        Intent intent = new Intent(activity, SelectAllPaymentActivity.class);
        // The screen's own launch extras go unchanged to the full payment list, and that screen's
        // result returns here under request code 900.
        intent.putExtras(activity.extras);
        activity.startActivityForResult(intent, 900);
        return true;
    }


    @Override
    public boolean onWalletActionClicked(View view, ZWallet wallet, int position) {
        PaymentPageViewModel viewModel = activity.mViewModel;
        // The tapped wallet is stored on the view model and is also passed directly to the menu
        // listener.
        viewModel.selectedWallet = wallet;
        viewModel.isNewFlow = "saved_card";
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        popup.inflate(R.menu.account_page_wallet_options);
        // A recharge availability of 0 removes the recharge entry, while 1 or any other value
        // keeps it.
        if(wallet.getRechargeAvailable()==0) {
            popup.getMenu().removeItem(R.id.action_recharge_wallet);
        }
        MenuItem menuItem = popup.getMenu().findItem(R.id.action_remove_wallet);
        // Postpaid wallets get a relabelled remove entry. Calling equals on the constant tolerates
        // a null wallet type, and the null check covers a menu that lacks that entry.
        if("postpaid_wallet".equals(wallet.getmWalletType()) && menuItem != null) {
            menuItem.setTitle(ResourceUtils.getString(R.string.order_remove_account));
        }
        WalletMenuListener walletMenuListener = new WalletMenuListener(viewModel, wallet);
        popup.setOnMenuItemClickListener(walletMenuListener);
        popup.show();
        return true;
    }

    @Override
    public boolean onCardActionClicked(View view, ZCard data, int position) {
        PaymentPageViewModel viewModel = activity.mViewModel;
        // CardMenuListener receives only the view model, so the card stored here is the one item
        // this handler makes available to it.
        viewModel.selectedCard = data;
        viewModel.isNewFlow = "saved_card";
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        popup.inflate(R.menu.account_page_card_option);
        CardMenuListener cardMenuListener = new CardMenuListener(viewModel);
        popup.setOnMenuItemClickListener(cardMenuListener);
        popup.show();
        return true;
    }

    @Override
    public boolean onUpiActionClicked(View view, ZUpi upi, int position) {
        // The UPI, VelsaRen and bank-account handlers write no selection or flow tag; each passes
        // the tapped item straight to its menu listener.
        PaymentPageViewModel viewModel = activity.mViewModel;
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        popup.inflate(R.menu.payment_option_menu_upi);
        UpiRemoveListener upiRemoveListener = new UpiRemoveListener(viewModel, upi);
        popup.setOnMenuItemClickListener(upiRemoveListener);
        popup.show();
        return true;
    }

    @Override
    public boolean onVelsaRenActionClicked(View view, ZUPICollect velsaRenData) {
        PaymentPageViewModel viewModel = activity.mViewModel;
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        popup.inflate(R.menu.upi_vpa_option);
        VelsaRenRemoveListener velsaRenListener = new VelsaRenRemoveListener(viewModel, velsaRenData);
        popup.setOnMenuItemClickListener(velsaRenListener);
        popup.show();
        return true;
    }

    @Override
    public boolean onBankAccountActionClicked(View view, BankAccountDetail bankAccountDetail){
        PaymentPageViewModel viewModel = activity.mViewModel;
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        popup.inflate(R.menu.payment_option_menu_user_bank_account);
        BankAccountRemoveListener bankAccRemoveListener = new BankAccountRemoveListener(viewModel, bankAccountDetail);
        popup.setOnMenuItemClickListener(bankAccRemoveListener);
        popup.show();


        return true;
    }

    @Override
    public boolean onBankActionClicked(View view, final ZBank bank) {
        PaymentPageViewModel viewModel = activity.mViewModel;

        viewModel.state = bank.getId();
        // Uses the same bank menu as onBankRemoveRequested, but with the bank_transfer tag and
        // BankTransferRemoveListener handling the clicks.
        viewModel.isNewFlow = "bank_transfer";
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
        popup.inflate(R.menu.account_page_bank_options);
        BankTransferRemoveListener bankTransferRemoveListener = new BankTransferRemoveListener(viewModel);
        popup.setOnMenuItemClickListener(bankTransferRemoveListener);
        popup.show();

        return true;
    }

    @Override
    public boolean onAddBankClicked() {
        PaymentPageViewModel viewModel = activity.mViewModel;
        // The add-bank screen is seeded with the city id held by the payment view model and
        // reports back under request code 903.
        AddBankIM addBankIM = new AddBankIM(viewModel.paymentViewModel.cityId);
        AddBankActivity.launch(activity, 903, addBankIM);
        return true;

    }

    /**
     * Plain taps and selections return false and do nothing on this page; only the action menus
     * and the add and remove requests above take effect.
     */
    @Override
    public boolean onBankClicked(ZBank bank) {
        return false;
    }

    @Override
    public boolean onCardSelected(ZCard card, int position) {
        return false;
    }

    @Override
    public boolean onBankSelected(ZBank bank, int position) {
        return false;

    }

    @Override
    public boolean onWalletSelected(ZWallet wallet, int position) {
        return false;
    }

    @Override
    public boolean onUpiSelected(ZUpi upi, int position) {
        return false;
    }

    @Override
    public boolean onVelsaRenClicked(ZUPICollect data) {
        return false;
    }

    @Override
    public boolean onBankAccountSelected(BankAccountDetail bankAccountDetail) {
        return false;
    }

    @Override
    public boolean onSubtypeSelected(Subtype subtype, int position) {
        return false;
    }

}
