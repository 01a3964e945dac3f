/*
 * Shows a screen for adding money to the wallet given in the fragment arguments. onActivityCreated
 * reads the arguments and rounds the minimum amount up. It then fills the title, hint text and
 * amount field, builds a row of quick-add buttons from string resources, and wires the pay button
 * to AddMoneyClickListener. The amount watcher, the quick-add buttons and the pay listener all
 * receive this fragment, so rechargeAmount and payButton are public state they can read or change.
 * updatePayButtonState re-derives the pay button's enabled state from that amount. Results for
 * request 910 either close the host activity with result 79 or show a message dialog.
 */
package com.zomato.library.payments.wallets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.fragments.ZomatoFragment;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.lib.payments.base.dimen;
import app.lib.payments.base.id;
import app.lib.payments.base.layout;
import app.lib.payments.base.string;
import app.payments.analytics.AnalyticsTracker;
import app.payments.common.PaymentUtils;
import app.payments.wallet.AddMoneyClickListener;
import app.payments.wallet.RechargeAmountClickListener;
import app.payments.wallet.RechargeAmountWatcher;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;
import d.b.b.b.q0.header.view.SectionViewHolder;

import java.util.ArrayList;

public class ExternalWalletRechargeFragment extends ZomatoFragment {
    public Activity activity;
    public Bundle arguments;
    /**
     * Set to true in onDestroy and never cleared here.
     */
    public boolean isDestroyed = false;
    public View rootView;
    public ZUKButton payButton;
    /**
     * Amount used by the pay action. It starts as the rounded minimum and stays 0 when no
     * arguments were given, which keeps the pay button disabled.
     */
    public double rechargeAmount;
    public ZWallet wallet;
    /**
     * Rounded up with Math.ceil in onActivityCreated, so it holds a whole number whenever
     * arguments were present.
     */
    public double minRechargeAmount = 0;
    public int additionalRecharge = 0;
    public String source;
    public String rechargeMethodType;

    /**
     * Static entry that lets code holding only a fragment reference refresh the pay button. It
     * needs onActivityCreated to have run first, because that is where payButton is assigned.
     */
    public static void updatePayButtonState(ExternalWalletRechargeFragment fragment) {
        fragment.updatePayButtonEnabled();
    }

    /**
     * Enables pay only for a strictly positive amount; 0 and negative values disable it.
     */
    public final void updatePayButtonEnabled() {
        if (rechargeAmount <= 0) {
            payButton.setEnabled(false);
        } else {
            payButton.setEnabled(true);
        }
    }

    /**
     * Shows a dialog with a single OK button. With finishActivity true, confirming sets result 79
     * on the host and finishes it; with false it only dismisses. The negative callback does
     * nothing.
     */
    public void showMessageDialog(String message, final boolean finishActivity) {
        PermissionDialog.Builder builder= new PermissionDialog.Builder(activity);
        builder.message = message;
        builder.positiveText =  ResourceUtils.getString2(string.ok);
        builder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onPositive(PermissionDialog dialog) {
                dialog.dismiss();

                if (finishActivity) {
                    activity.setResult(79);
                    activity.finish();
                }
            }

            @Override
            public void onNegative(PermissionDialog dialog) {

            }
        };
        builder.show();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        rootView = getView();

        arguments = getArguments();

        // Without arguments every field keeps its default, so both amounts stay 0. The code below
        // dereferences wallet, so a wallet argument is required.
        if (arguments != null) {

            if (arguments.containsKey("recharge_method_type")) {
                rechargeMethodType = arguments.getString("recharge_method_type");
            }

            if (arguments.containsKey("recharge_amount")) {
                minRechargeAmount = arguments.getDouble("recharge_amount");
            }

            if (arguments.containsKey("wallet")) {
                wallet = (ZWallet) arguments.getSerializable("wallet");
            }

            // min_recharge_amount is only read when additional_recharge is present, and then it
            // replaces recharge_amount. For example, recharge_amount 120 with additional_recharge
            // and min_recharge_amount 200 gives 200.
            if (arguments.containsKey("additional_recharge")) {
                additionalRecharge = arguments.getInt("additional_recharge", 0);

                if (arguments.containsKey("min_recharge_amount")) {
                    minRechargeAmount = arguments.getDouble("min_recharge_amount", 0);
                }
            }

            source = arguments.getString("source", "");

            // Rounds up to a whole unit, e.g. 149.2 becomes 150.0, and the pay amount starts at
            // that minimum.
            minRechargeAmount = Math.ceil(minRechargeAmount);
            rechargeAmount = minRechargeAmount;

        }

        // setup title
        SectionViewHolder titleHolder = new SectionViewHolder(rootView.findViewById(id.wallet_recharge_header));
        titleHolder.titleView.setText(ResourceUtils.getStringWithArgs(string.payment_wallet_recharge, wallet.getDisplayText()));
        titleHolder.subtitleView.setVisibility(View.GONE);

        //setup bottom text
        final NitroTextView walletRechargePageDesc = (NitroTextView) rootView.findViewById(id.wallet_recharge_page_desc);
        // The minimum is formatted with the wallet's currency, placed according to
        // isCurrencySuffix.
        String minAmount = ResourceUtils.getStringWithArgs(string.payment_min_recharge_amount, PaymentUtils.formatAmountWithSymbol(wallet.getWallet_currency(), minRechargeAmount, wallet.isCurrencySuffix()));
        walletRechargePageDesc.setText(minAmount);

        //setup text field
        final ZEditTextFinal amountField = (ZEditTextFinal) rootView.findViewById(id.wallet_recharge_amount);
        String amount = PaymentUtils.formatAmount(minRechargeAmount);
        amountField.setText(amount);

        // When a recharge method type is given, the hint is forced visible with the same
        // minimum-amount text. Otherwise its visibility stays as the layout sets it.
        if (rechargeMethodType != null && rechargeMethodType.length() > 0) {
            walletRechargePageDesc.setVisibility(View.VISIBLE);
            String minRechargeAmountStr = ResourceUtils.getStringWithArgs(string.payment_min_recharge_amount, PaymentUtils.formatAmountWithSymbol(wallet.getWallet_currency(), minRechargeAmount, wallet.isCurrencySuffix()));
            walletRechargePageDesc.setText(minRechargeAmountStr);
        }

        // The watcher gets the fragment, the field and the hint view, so typing can update the
        // fragment's amount and the hint.
        amountField.setTextWatcher(new RechargeAmountWatcher(this, amountField, walletRechargePageDesc));

        // Quick-add amounts come from string resources parsed with Double.valueOf. Each one must
        // hold a plain number, or a NumberFormatException is thrown.
        ArrayList<Double> buttonAmounts = new ArrayList<Double>();

        buttonAmounts.add(Double.valueOf(ResourceUtils.getString2(string.payment_recharge_100)));
        buttonAmounts.add(Double.valueOf(ResourceUtils.getString2(string.payment_recharge_500)));
        buttonAmounts.add(Double.valueOf(ResourceUtils.getString2(string.payment_recharge_1000)));
        buttonAmounts.add(Double.valueOf(ResourceUtils.getString2(string.payment_recharge_2000)));

        final LinearLayout zbuttonLayout = (LinearLayout) rootView.findViewById(id.wallet_recharge_add_amount_layout);
        // Cleared first so that running this setup again does not add a second set of buttons to
        // the row.
        zbuttonLayout.removeAllViews();
        // The weight sum equals the button count, and each button has width 0 and weight 1, so the
        // buttons split the row equally.
        zbuttonLayout.setWeightSum(buttonAmounts.size());

        for (int i = 0; i < buttonAmounts.size(); i++) {

            ZUKButton iton = new ZUKButton(activity);
            iton.setButtonType(1);
            iton.setButtonSize(2);
            iton.setGradientColor(0);
            // The tag holds the button's index in buttonAmounts.
            iton.setTag(i);
            LinearLayout.LayoutParams itonLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            itonLayoutParams.weight = 1;
            int pad = ResourceUtils.getDimensionPixelOffset2(dimen.padding_bit_small);

            // The first button gets only a right margin, the last only a left one, and middle ones
            // both. Neighbours are therefore 2*pad apart and the outer edges sit flush; with a
            // single amount, the first branch wins.
            if (i == 0) {
                itonLayoutParams.setMargins(0, 0, pad, 0);
            } else if (i == buttonAmounts.size() - 1) {
                itonLayoutParams.setMargins(pad, 0, 0, 0);
            } else {
                itonLayoutParams.setMargins(pad, 0, pad, 0);
            }
            iton.setGravity(Gravity.CENTER);
            iton.setLayoutParams(itonLayoutParams);

            // The label is "+ " followed by the amount formatted as an integer with the wallet
            // currency.
            iton.setButtonPrimaryText("+ " + PaymentUtils.formatIntegerAmount(wallet.getWallet_currency(), buttonAmounts.get(i), wallet.isCurrencySuffix()));
            iton.setOnClickListener(new RechargeAmountClickListener(this, iton, walletRechargePageDesc, amountField));

            zbuttonLayout.addView(iton);
        }

        payButton = (ZUKButton) rootView.findViewById(id.wallet_recharge_pay);
        // The pay listener gets the fragment itself, so it can work from the fragment's fields at
        // click time.
        payButton.setOnClickListener(new AddMoneyClickListener(this));
        // Sets the initial state from the rounded minimum, so a zero minimum starts with pay
        // disabled.
        updatePayButtonEnabled();

        // The load event records the starting amount (the rounded minimum), the wallet type and
        // the source, which is empty when the argument is absent.
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.eventName = "O2AddMoneyInWalletLoaded";
        eventBuilder.value = String.valueOf(rechargeAmount);
        eventBuilder.type = wallet.getType();
        eventBuilder.source = source;
        JumboFacade.track(eventBuilder.build(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only request 910 is handled; any other request code has no effect here.
            case 910:
                switch (resultCode) {
                    // Result 999 closes the host with result 79, the same outcome as confirming a
                    // dialog opened with finishActivity true.
                    case 999:
                        activity.setResult(79);
                        activity.finish();
                        break;
                    // Result 998 shows the cancellation text and keeps this screen open.
                    case 998:
                        showMessageDialog(ResourceUtils.getString2(string.payment_transaction_cancelled), false);
                        break;
                    case 997:
                        // Result 997 shows the returned message only when the extras hold a
                        // non-empty one; otherwise nothing is shown.
                        if (data != null && data.getExtras() != null) {
                            if (data.getExtras().containsKey("message")) {
                                String message = data.getExtras().getString("message");

                                if (!TextUtils.isEmpty(message)) {
                                    showMessageDialog(message, false);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

                break;

            default:
                break;
        }
    }

    public ExternalWalletRechargeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layout.zpayments_wallet_recharge, container, false);
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard through the activity captured in onActivityCreated, before flagging
        // the fragment as destroyed.
        ViewUtils.hideKeyboard(activity);
        isDestroyed = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Logs whatever amount the field holds at this moment, edited or the starting minimum,
        // together with the wallet type, then returns false.
        AnalyticsTracker.logPaymentEvent("O2AddMoneyInWalletBackTapped", String.valueOf(rechargeAmount), wallet.getType());
        return false;
    }
}
