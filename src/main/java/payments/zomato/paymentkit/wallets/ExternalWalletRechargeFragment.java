/*
 * Shows a wallet top-up form. onActivityCreated reads the recharge type, minimum amount and wallet
 * from the arguments, rounds the minimum up and prefills it. It then builds a row of quick-add
 * buttons from four amount strings. The amount watcher, the quick-add buttons and the pay listener
 * all receive this fragment. updatePayButtonState, also reachable through the static
 * refreshPayButtonState, enables pay only for a nonzero amount of at least the minimum. The
 * payment result returns under request code 910: 999 closes with success, while 998 and 997 show
 * an error dialog.
 */
package payments.zomato.paymentkit.wallets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.payments.databinding2.ColorIds;
import app.payments.kit.DimenIds;
import app.payments.databinding2.IdIds;
import app.payments.databinding2.LayoutIds;
import app.payments.databinding2.StringIds;
import payments.ui.PaymentsSdk;
import payments.ui.SessionHelper;
import app.tracking3.PaymentTracking;
import app.common.QuickAmountClickListener;
import app.common.RechargeAmountWatcher;
import app.common.RechargeProceedListener;
import com.zomato.ui.android.dialogs.ZCustomAlertDialog;
import app.color.ActivityExitHelper;

import app.ui.util2.r0;

import payments.zomato.atoms.PaymentsButtonWithLoader;
import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.clientbridge.PaymentsTracker;
import payments.zomato.paymentkit.base.BaseActivity;
import payments.zomato.ui.android.fragments.ZomatoFragment;

import java.util.ArrayList;

public class ExternalWalletRechargeFragment extends ZomatoFragment {
  /**
   * Lower bound for amount. It comes from recharge_amount, is replaced by min_recharge_amount when
   * additional_recharge is present, and is then rounded up.
   */
  public double minRechargeAmount = 0;

  public PaymentsButtonWithLoader payButton;
  public BaseActivity activity;
  public Bundle args;
  public View rootView;

  public boolean destroyed = false;
  public String rechargeMethodType;
  /**
   * Current top-up amount; this class sets it only once, to the rounded minimum in
   * onActivityCreated.
   */
  public double amount;
  public ZWallet wallet;

  public ExternalWalletRechargeFragment() {
  }

  public static void refreshPayButtonState(ExternalWalletRechargeFragment fragment) {
    fragment.updatePayButtonState();
  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(LayoutIds.renamedzpayments_wallet_recharge, container, false);
  }

  /**
   * Example: a minimum of 99.5 rounds to 100, so 100 enables pay while 99 or 0 disables it. The
   * zero check matters when the minimum itself is zero.
   */
  public final void updatePayButtonState() {
    if (amount < minRechargeAmount || amount == 0) {
      payButton.setEnabled(false);
    } else {
      payButton.setEnabled(true);
    }
  }

  /**
   * Shows a single OK button; when finish is true, tapping it also closes the activity, and the
   * negative callback does nothing.
   */
  public void showErrorDialog(String message, final boolean finish) {

    ZCustomAlertDialog.Builder builder = new ZCustomAlertDialog.Builder(activity);
    builder.getArguments().putString(ZCustomAlertDialog.MESSAGE, message);
    builder.getArguments().putString(ZCustomAlertDialog.POSITIVE, getResources().getString(StringIds.renamedok));
    builder.setListener(new ZCustomAlertDialog.Listener() {
      @Override public void onPositiveClick(ZCustomAlertDialog dialog) {
        dialog.dismiss();
        if (finish) {
          activity.finish();
        }
      }

      @Override public void onNegativeClick(ZCustomAlertDialog dialog) {
      }
    });
    builder.show();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity = (BaseActivity) getActivity();
    rootView = getView();

    args = getArguments();
    if (args != null) {

      if (args.containsKey("recharge_method_type")) {
        rechargeMethodType = args.getString("recharge_method_type");
      }
      if (args.containsKey("recharge_amount")) {
        minRechargeAmount = args.getDouble("recharge_amount");
      }
      if (args.containsKey("wallet")) {
        wallet = (ZWallet) args.getSerializable("wallet");
      }

      if (args.containsKey("additional_recharge")) {
        args.getInt("additional_recharge", 0);

        // min_recharge_amount overrides recharge_amount only when additional_recharge is also
        // present.
        if (args.containsKey("min_recharge_amount")) {
          minRechargeAmount = args.getDouble("min_recharge_amount", 0);
        }
      }
      String source;
      source = args.getString("source", "");
      // Rounds the minimum up and starts amount at the same value; for example, 149.2 becomes 150
      // for both.
      minRechargeAmount = amount = Math.ceil(minRechargeAmount);
    }

    activity.setPageTitle(
        getResources().getString(StringIds.renamedpayment_wallet_recharge, wallet.getDisplayText()));

    final PaymentsTextView pageDescriptionTextView =
        (PaymentsTextView) rootView.findViewById(IdIds.renamedwallet_recharge_page_desc);
    // The description text is set whatever the recharge type; the block below makes it visible
    // only when a recharge method type is given.
    pageDescriptionTextView.setText(getResources().getString(
        StringIds.renamedpayment_min_recharge_amount,
        SessionHelper.formatCurrency(wallet.getWallet_currency(), minRechargeAmount,
            wallet.isCurrencySuffix())));

    final PaymentsTextInputField rechargeAmountTextField =
        (PaymentsTextInputField) rootView.findViewById(IdIds.renamedwallet_recharge_amount);
    rechargeAmountTextField.getEditText()
        .setText(SessionHelper.formatAmount(minRechargeAmount));
    // Places the cursor after the prefilled amount so that typing continues from its end.
    rechargeAmountTextField.getEditText()
        .setSelection(rechargeAmountTextField.getEditText().length());

    if (rechargeMethodType != null && rechargeMethodType.length() > 0) {
      pageDescriptionTextView.setVisibility(View.VISIBLE);
      pageDescriptionTextView.setText(getResources().getString(
          StringIds.renamedpayment_min_recharge_amount,
          SessionHelper.formatCurrency(wallet.getWallet_currency(), minRechargeAmount,
              wallet.isCurrencySuffix())));
    }
    // The watcher is added after the prefill, so the initial setText does not reach it.
    rechargeAmountTextField.getEditText()
        .addTextChangedListener(
            new RechargeAmountWatcher(this, rechargeAmountTextField, pageDescriptionTextView));

    final ArrayList<Double> amountList = new ArrayList<>();

    // Quick-add values are parsed from string resources as doubles; a resource that is not a
    // number makes Double.valueOf throw here.
    amountList.add(Double.valueOf(getResources().getString(StringIds.renamedpayment_recharge_100)));
    amountList.add(Double.valueOf(getResources().getString(StringIds.renamedpayment_recharge_500)));
    amountList.add(Double.valueOf(getResources().getString(StringIds.renamedpayment_recharge_1000)));
    amountList.add(Double.valueOf(getResources().getString(StringIds.renamedpayment_recharge_2000)));
    final LinearLayout addMoneyLayout =
        (LinearLayout) rootView.findViewById(IdIds.renamedwallet_recharge_add_amount_layout);
    addMoneyLayout.removeAllViews();
    // The weight sum equals the button count and each button has weight 1, so the buttons share
    // the row width evenly.
    addMoneyLayout.setWeightSum(amountList.size());

    for (int i = 0; i < amountList.size(); i++) {
      PaymentsButton button = new PaymentsButton(activity);
      button.setButtonType(1);
      button.setButtonColor(getResources().getColor(ColorIds.payments_green_500));
      button.setTextSize(getResources().getDimensionPixelSize(DimenIds.payments_five_dips));
      button.setTag(i);

      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams.weight = 1f;
      int margin = getResources().getDimensionPixelOffset(DimenIds.renamedpadding_bit_small);
      // The first button gets only a right margin, the last only a left one and middle buttons
      // both. Gaps between buttons are therefore twice the margin, with none at the outer edges;
      // with four buttons, indices 1 and 2 are the middle ones.
      if (i == 0) {
        layoutParams.setMargins(0, 0, margin, 0);
      } else if (i == amountList.size() - 1) {
        layoutParams.setMargins(margin, 0, 0, 0);
      } else {
        layoutParams.setMargins(margin, 0, margin, 0);
      }
      button.setGravity(Gravity.CENTER);
      button.setLayoutParams(layoutParams);
      String formatedAmount =
          SessionHelper.formatCurrencyCompact(wallet.getWallet_currency(), amountList.get(i),
              wallet.isCurrencySuffix());
      button.setText("+ " + formatedAmount);
      button.setOnClickListener(
          new QuickAmountClickListener(this, button, pageDescriptionTextView, rechargeAmountTextField));
      addMoneyLayout.addView(button);
    }

    payButton = (PaymentsButtonWithLoader) rootView.findViewById(IdIds.renamedwallet_recharge_pay);
    payButton.setOnClickListener(new RechargeProceedListener(this));
    // Sets the initial state for the prefilled amount.
    updatePayButtonState();

    PaymentsTracker tracker = PaymentsSdk.paymentsTracker;
    // The load event is sent only when a tracker is set.
    if (tracker != null) {
      r0.a5(tracker, "SDKAddMoneyInWalletLoaded", String.valueOf(amount), wallet.getType(), null,
          null, 24);
    }
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Request code 910 carries the payment result; other request codes are ignored here.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 910) {
      if (resultCode == 999) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      } else if (resultCode == 998) {

        showErrorDialog(activity.getApplicationContext()
            .getResources()
            .getString(StringIds.renamedpayment_transaction_cancelled), false);
      } else if (resultCode == 997) {
        // Result 997 shows a dialog only when it carries a non-empty message; otherwise nothing
        // happens.
        if (data != null
            && data.getExtras() != null
            && data.getExtras().containsKey("message")) {
          String message = data.getExtras().getString("message");
          if (!TextUtils.isEmpty(message)) {
            showErrorDialog(message, false);
          }
        }
      }
    }
  }

  @Override public void onDestroy() {
    ActivityExitHelper.exitActivity(activity);
    destroyed = true;
    super.onDestroy();
  }

  @Override public boolean onBackPressed() {
    // Records a back-tap event with the current amount and wallet type before returning false.
    PaymentTracking.trackPayment("SDKAddMoneyInWalletBackTapped", String.valueOf(amount),
        wallet.getType());
    return false;
  }
}
