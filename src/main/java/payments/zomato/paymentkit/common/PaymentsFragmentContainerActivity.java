/*
 * Hosts a single payment fragment in R.id.fragment, chosen by which fragment class simple name
 * appears as a key in the intent extras: the external wallet recharge fragment or the card CVV
 * recache fragment. The wallet fragment is added through the platform fragment manager, and the
 * CVV fragment through the support fragment manager together with a CardRecacheModel built from
 * the extras. Either fragment gets the full intent extras as its arguments. Back presses go first
 * to the ZomatoFragment that the platform manager finds in the container, and fall back to the
 * back stack or to finishing the activity.
 */
package payments.zomato.paymentkit.common;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import payments.zomato.paymentkit.R;
import payments.zomato.paymentkit.base.BaseActivity;
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment;
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel;
import payments.zomato.paymentkit.wallets.ExternalWalletRechargeFragment;
import payments.zomato.ui.android.fragments.ZomatoFragment;

public class PaymentsFragmentContainerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container_layout);
        Bundle intentExtras = getIntent().getExtras();

        if (intentExtras!=null) {
            if (intentExtras.containsKey(ExternalWalletRechargeFragment.class.getSimpleName())) {
                // Fragments are added only on first creation, because on recreation the fragment
                // manager restores the fragment already in the container and adding again would
                // stack a second one. A missing or null "wallet" extra leaves the container empty.
                if (savedInstanceState == null && intentExtras.containsKey("wallet") && intentExtras.getSerializable("wallet") != null) {
                    // Fragment transactions for external wallet recharge fragment
                    Fragment recachefragment = new ExternalWalletRechargeFragment();
                    recachefragment.setArguments(intentExtras);
                    getFragmentManager().beginTransaction().add(R.id.fragment, recachefragment, ExternalWalletRechargeFragment.class.getSimpleName()).commit();
                }
            } else if (intentExtras.containsKey(CardCVVFragment.class.getSimpleName())) {
                // The name, last four digits and token must be non-empty, and card_id and
                // cvv_length must be non-zero. If any check fails, nothing is added and the
                // activity shows an empty container.
                if (savedInstanceState == null && intentExtras.containsKey("card_name") && !TextUtils.isEmpty(intentExtras.getString("card_name")) && intentExtras.containsKey("last_four_digits") && !TextUtils.isEmpty(intentExtras.getString("last_four_digits")) && intentExtras.containsKey("card_token") && !TextUtils.isEmpty(intentExtras.getString("card_token")) && intentExtras.containsKey("card_id") && intentExtras.getInt("card_id") != 0 && intentExtras.getInt("cvv_length") != 0) {

                    String card_token = intentExtras.getString("card_token", null);
                    int card_id = intentExtras.getInt("card_id", 0);
                    String card_name = intentExtras.getString("card_name", null);
                    String last_four_digits = intentExtras.getString("last_four_digits", null);
                    // Unlike the fields above, amount and source are not required by the outer
                    // check, so either one may be null here.
                    String amount = intentExtras.getString("amount", null);
                    String source = intentExtras.getString("source", null);
                    int cvvLength = intentExtras.getInt("cvv_length", 0);

                    // Set cache card bundle data
                    CardRecacheModel cacheModel = (card_token == null || card_id == 0 || card_name == null || last_four_digits == null || amount == null || source == null || cvvLength == 0) ? null : new CardRecacheModel(card_token, card_id, card_name,
                            last_four_digits, amount, source, cvvLength);
                    // The model is null whenever amount or source is missing, and that null is
                    // still written under "recache_card_model" for the fragment to read.
                    intentExtras.putSerializable("recache_card_model", cacheModel);

                    // Fragment transactions for card recache fragment
                    FragmentManager supportFragmentManager = getSupportFragmentManager();

                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    int i6 = R.id.fragment;

                    CardCVVFragment cacheCvvFragment = new CardCVVFragment();
                    // The arguments are the intent extras mutated above, so the fragment sees both
                    // the raw card extras and the model.
                    cacheCvvFragment.setArguments(intentExtras);
                    beginTransaction.add(i6, cacheCvvFragment, CardCVVFragment.class.getSimpleName());
                    beginTransaction.commit();

                }
            }
        }

    }

    @Override
    public void onBackPressed()
    {
        // Any IllegalStateException thrown by these fragment calls is caught and ignored, so in
        // that case the press does nothing.
        try {
            ZomatoFragment zomatoFragment = (ZomatoFragment)getFragmentManager().findFragmentById(R.id.fragment);
            if (zomatoFragment != null) {
                // If the fragment reports the press as handled, nothing else happens. Otherwise a
                // non-empty back stack is popped, and with an empty back stack the activity's
                // default back behaviour runs.
                boolean backConsumed = zomatoFragment.handleBackPressed();
                if(!backConsumed) {
                    if (getFragmentManager().getBackStackEntryCount() == 0) {
                        super.onBackPressed();
                    } else {
                        getFragmentManager().popBackStack();
                        // Running the pending transactions makes the pop take effect immediately
                        // rather than on a later loop pass.
                        getFragmentManager().executePendingTransactions();
                    }
                }
            } else {
                super.onBackPressed();
            }
        }catch (IllegalStateException e){}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds a fixed entry, so the saved bundle is never empty when it is handed back on
        // recreation.
        outState.putInt("n",1);
    }
}
