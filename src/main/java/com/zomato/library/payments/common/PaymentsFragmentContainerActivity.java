/*
 * Hosts one payments fragment inside a toolbar activity, choosing it from the intent extras. An
 * external wallet recharge screen is shown when the "ExternalWalletRechargeFragment" key and a
 * non-null "wallet" are present. A card recache screen is shown when the "CardCVVFragment" key and
 * the card fields are present. Both are added only on a fresh start, when savedInstanceState is
 * null. For the card flow, launchCvvFlowFragment attaches forever-observers to the static result
 * and action live data of PaymentViewModel, and onDestroy detaches those same observers. Back
 * presses go first to the hosted fragment, then to the back stack, then to the default activity
 * handling.
 */
package com.zomato.library.payments.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.library.zomato.zcardkit.views.fragments.RecacheFragment;
import com.zomato.library.payments.wallets.ExternalWalletRechargeFragment;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.fragments.ZomatoFragment;

import core.common.lib.cardkit.ActionObserver;
import app.payment.PaymentViewModel;
import core.common.lib.cardkit.ResultObserver;
import app.payments.json.JsonUtils;
import card.model.CardRecacheModel;
import core.ui.payments.lib.Ids;
import core.ui.payments.lib.Layouts;
import app.payments.common.PaymentConfig;
import app.payments.common.PaymentUtils;
import app.payments.common.PaymentsActivityCallback;
import app.payments.common.PaymentsBundleHolder;

public class PaymentsFragmentContainerActivity extends ZToolBarActivity {

    /**
     * Fetched lazily in launchCvvFlowFragment using the label from PaymentConfig. Its serviceType
     * is copied into the fragment arguments, and it is handed to both observers.
     */
    public PaymentViewModel recacheHelper;

    /**
     * The live data instance each observer was attached to is kept here. onDestroy then removes
     * the observer from that same instance even if the static field on PaymentViewModel has been
     * reassigned since.
     */
    private LiveData observedResultLiveData;
    private ResultObserver resultObserver;
    private LiveData observedActionLiveData;
    private ActionObserver actionObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_fragment_container_layout);
        Bundle bundle = getIntent().getExtras();

        // Empty title with back navigation. The toolbar's back icon goes through onBackPressed, so
        // the hosted fragment gets the first chance to consume it.
        setToolbarTitleAndIcon("", true, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentsFragmentContainerActivity.this.onBackPressed();
            }
        });

        // With no extras nothing is added and the container stays empty.
        if(bundle != null) {
            if(bundle.containsKey("ExternalWalletRechargeFragment")) {
                // Skipped when restoring from saved state, because the fragment manager re-adds
                // the previously committed fragment itself; adding it again would stack a second
                // copy in the container.
                if(savedInstanceState == null && bundle.containsKey("wallet")) {
                    if (bundle.getSerializable("wallet") != null) {
                        // The whole extras bundle becomes the fragment's arguments. Adding it into
                        // Ids.fragment lets onBackPressed find it through findFragmentById.
                        Fragment fragment = new ExternalWalletRechargeFragment();
                        fragment.setArguments(bundle);
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(Ids.fragment, fragment, "ExternalWalletRechargeFragment");
                        ft.commit();
                    }
                }
            } else if(bundle.containsKey("CardCVVFragment")) {
                if(savedInstanceState == null) {
                    // The card name and token must be non-empty, last_four_digits must be present
                    // and card_id must be non-zero. If any of these fails, no fragment is
                    // launched.
                    if(bundle.containsKey("card_name") && !TextUtils.isEmpty(bundle.getString("card_name"))) {
                        if(bundle.containsKey("last_four_digits") && !TextUtils.isEmpty("last_four_digits")) {
                            if(bundle.containsKey("card_token") && !TextUtils.isEmpty(bundle.getString("card_token"))) {
                                if(bundle.containsKey("card_id") && bundle.getInt("card_id") != 0) {
                                    launchCvvFlowFragment(bundle);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the bundle into a CardRecacheModel and wires observers that pass results to a
     * PaymentsBundleHolder and actions to a PaymentsActivityCallback. It then adds a
     * RecacheFragment whose arguments carry the service type and the model as JSON.
     */
    private void launchCvvFlowFragment(Bundle bundle) {
        int fragmentId = Ids.fragment;
        String fragmentName = String.valueOf(5000);
        if(recacheHelper == null) {
            recacheHelper = PaymentViewModel.Companion.getInstance(
                    PaymentConfig.getInstance().label);
        }

        // A null model ends the flow before any observer is registered, so onDestroy finds nothing
        // to remove.
        CardRecacheModel cardModel = PaymentUtils.cardFromBundle(bundle);
        if (cardModel == null) {
            return;
        }

        PaymentsActivityCallback interactionListener = new PaymentsActivityCallback(this);
        PaymentsBundleHolder bundleHolder = new PaymentsBundleHolder(this, bundle);

        // Fresh live data holders are created for every launch before the observers are attached
        if (!(PaymentViewModel.resultLiveData = new MutableLiveData<>()).hasObservers()) {
            LiveData resultLiveData = PaymentViewModel.resultLiveData;
            if (resultLiveData != null) {
                resultObserver = new ResultObserver(recacheHelper, bundleHolder);
                observedResultLiveData = resultLiveData;
                resultLiveData.observeForever(resultObserver);
            }
        }
        if (!(PaymentViewModel.actionLiveData = new MutableLiveData<>()).hasObservers()) {
            LiveData actionLiveData = PaymentViewModel.actionLiveData;
            if (actionLiveData != null) {
                actionObserver = new ActionObserver(recacheHelper, interactionListener);
                observedActionLiveData = actionLiveData;
                actionLiveData.observeForever(actionObserver);
            }
        }
        // Writes into the caller's bundle, the intent extras, which then become the
        // RecacheFragment arguments.
        bundle.putString("service_type", recacheHelper.serviceType);

        String cardRecacheModel = JsonUtils.Companion.toJson(cardModel, CardRecacheModel.class);
        // If serialization yields null, the observers stay attached but no fragment is shown.
        if(cardRecacheModel != null) {
            bundle.putString("recache_card_model", cardRecacheModel);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment fragment = new RecacheFragment();
            fragment.setArguments(bundle);
            // Tagged with the string form of 5000 and added without a back stack entry.
            ft.add(fragmentId, fragment, fragmentName);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The hosted fragment consumes the press by returning true from its own onBackPressed.
        // Otherwise a back stack entry is popped and applied at once, or, if the stack is empty,
        // the activity handles the press. An IllegalStateException from the fragment manager is
        // caught and the press is dropped.
        try {
            ZomatoFragment currentFragment = (ZomatoFragment)getSupportFragmentManager().findFragmentById(Ids.fragment);
            if(currentFragment != null) {
                if (!currentFragment.onBackPressed()) {
                    if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                        getSupportFragmentManager().popBackStack();
                        getSupportFragmentManager().executePendingTransactions();

                    } else {
                        super.onBackPressed();
                    }
                }
            } else {
                super.onBackPressed();
            }
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onDestroy() {
        // observeForever has no lifecycle owner, so these removals are what stop the live data
        // from keeping this activity's helpers referenced after it is destroyed.
        if (observedResultLiveData != null && resultObserver != null) {
            observedResultLiveData.removeObserver(resultObserver);
        }
        if (observedActionLiveData != null && actionObserver != null) {
            observedActionLiveData.removeObserver(actionObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("n", 1);
    }
}
