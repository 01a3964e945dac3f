/*
 * Shows a list of banks taken from the shared payment-methods presenter and returns the one the
 * user picks to the activity that launched it. onCreate reads the launch extras. A "subtype" of
 * type bank_transfer takes its banks from the bank transfer options, and any other subtype takes
 * the saved bank list; sourceType is set to match. The list is bound to a BankListAdapter whose
 * listener wraps this activity. returnSelectedBank then either shows a dialog for an inactive bank
 * or puts the bank into the result under the sourceType key and finishes. The banks, sourceType
 * and removePromo fields are filled by onCreate and read by returnSelectedBank.
 */
package com.zomato.library.payments.banks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.zomato.commons.common.RepositoryNeverInitializedException;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.ui.android.helpers.LinearLayoutManager;
import com.zomato.ui.android.nitro.helper.NitroRecyclerViewActivity;

import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.core.payments.library.PaymentStrings;
import app.payments.banks.select.BankDialogListener;
import app.payments.banks.select.BankSelectionActivityListener;
import app.payments.banks.adapter.BankListAdapter;
import app.payments.core.viewmodel.PaymentMethodsPresenter;
import app.ui.dialog.PermissionDialog;
import payments.zomato.paymentkit.banks.BankTransferOptionContainer;

import java.util.ArrayList;
import java.util.List;

public class BankSelectionActivity extends NitroRecyclerViewActivity {

    /**
     * Set only when the extras hold a subtype; while it stays null no adapter or layout manager is
     * attached.
     */
    public List<ZBank> banks;
    /**
     * Either bank_transfer or saved_bank once onCreate has seen a subtype; the caller must read
     * the returned bank back under this same key.
     */
    public String sourceType = null;
    /**
     * Copied from the remove_promo extra and sent back unchanged in the result intent.
     */
    public boolean removePromo = false;

    /**
     * A null bank does nothing. Only status 1 counts as active; any other status shows a
     * cancelable dialog and leaves the screen open.
     */
    public static void returnSelectedBank(BankSelectionActivity activity, ZBank bank) {
        if (bank != null) {
            if (bank.getStatus() != 1) {
                PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
                builder.message = ResourceUtils.getString(PaymentStrings.payment_bank_not_active);
                builder.setPositiveButton(PaymentStrings.ok);
                builder.clickListener = new BankDialogListener(activity);
                builder.show().setCancelable(true);
            } else {
                Bundle bundle = new Bundle();
                // Keyed by sourceType, so a bank picked from the transfer list comes back under
                // bank_transfer and one from the saved list under saved_bank.
                bundle.putSerializable(activity.sourceType, bank);
                Intent i = new Intent();
                i.putExtras(bundle);
                i.putExtra("remove_promo", activity.removePromo);
                // Hands the bank and the promo flag to the activity that started this one for a
                // result, then closes this screen.
                activity.setResult(RESULT_OK, i);
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras can be null when the activity is started without any; both reads below check for
        // that.
        Bundle bundle = getIntent().getExtras();

        // If the presenter's repository was never initialized, the screen finishes without setting
        // a result.
        try {
            if (bundle != null && bundle.containsKey("subtype")) {
                Subtype subtype = (Subtype) bundle.getSerializable("subtype");
                // Only an exact bank_transfer type takes this path; a null subtype or any other
                // type falls through to the saved bank list.
                if (subtype != null && "bank_transfer".equals(subtype.getType())) {
                    // The field chain below has no null checks, so the page model, its response
                    // and its payment methods must already be set.
                    PaymentMethodsPresenter presenter = PaymentMethodsPresenter.getInstance();
                    List<ZBank> transferBanks = null;
                    ArrayList<ZBank> collectedBanks = new ArrayList<>();
                    List<BankTransferOptionContainer> options =
                            presenter.pageModel.response.paymentMethods.bankTransferOptions;
                    // Null options leave banks null. Otherwise containers with no bank are
                    // skipped, so three options where one lacks a bank give two banks.
                    if (options != null) {
                        for (BankTransferOptionContainer container : options) {
                            if (container.getBank() != null) {
                                collectedBanks.add(container.getBank());
                            }
                        }
                        transferBanks = collectedBanks;
                    }
                    banks = transferBanks;
                    sourceType = "bank_transfer";
                } else {
                    // Keeps the presenter's own list reference rather than building a new list.
                    banks = PaymentMethodsPresenter.getInstance().pageModel.response.paymentMethods.banks;
                    sourceType = "saved_bank";
                }
            }

            if (bundle != null) {
                // Defaults to false when the extra is absent.
                removePromo = bundle.getBoolean("remove_promo", false);
            }
        } catch (RepositoryNeverInitializedException e) {
            e.printStackTrace();
            // finish does not stop the rest of onCreate; banks is still null at this point, so the
            // list setup below is skipped.
            finish();
        }
        // An empty but non-null list still gets an adapter, so the empty-state branch below can
        // show.
        if (banks != null) {
            BankListAdapter adapter = new BankListAdapter(banks, new BankSelectionActivityListener(this));

            // 1 = vertical orientation
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);

            // A non-empty list hides the progress and empty views. An empty list keeps the
            // recycler visible and shows the empty-state view set to type 2.
            if (!ListUtils.isNullOrEmpty(banks)) {
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                noContentView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                noContentView.setNoContentViewType(2);
                noContentView.setVisibility(View.VISIBLE);
            }
        }
    }
}
