/*
 * Acts as the page listener for the saved-payment-methods screen, passing toast and launch
 * requests from the page view model to that screen. openForResult either starts the requested
 * activity for a result or, for request code 901, edits a saved card. In that case it turns the
 * card from the bundle into an edit model, attaches observers to the shared CVV and add-card
 * LiveData on PaymentViewModel, and launches the card rename screen with the card as JSON. The
 * screen is held twice, once as its concrete type and once as a plain Activity.
 */
package app.payments.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import payments.zomato.paymentkit.cards.editcard.ZomatoRenameCardActivity;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;

import app.payment.CardAddResultObserver;
import app.payment.CvvScreenObserver;
import app.payment.PaymentViewModel;
import card.callback.CardNotifier;
import card.callback.CardTokenCallback;
import app.payments.json.JsonUtils;
import card.model.CardEditModel;
import app.payments.common.PaymentConfig;
import app.payments.common.PaymentUtils;
import app.payments.methods.menu.PaymentPageViewModel;

public class SavedPaymentMethodsCallbacks implements PaymentPageViewModel.PaymentPageListener {
    /**
     * Kept as the concrete screen type so its paymentConfig and mViewModel fields can be set and
     * read in the 901 edit flow.
     */
    public final SelectSavedPaymentMethodsActivity savedActivity;
    /**
     * Same object as savedActivity, typed as Activity, and used for toasts and the plain
     * startActivityForResult path.
     */
    public Activity activity;

    public SavedPaymentMethodsCallbacks(SelectSavedPaymentMethodsActivity activity){
        savedActivity = activity;
        this.activity = savedActivity;
    }

    public void showToast(String text) {
        // A null text is ignored, so callers can pass an optional message without checking it
        // first.
        if(text!=null) Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void openForResult(Class activityClass, Bundle bundle, int requestCode) {

        // Request 901 edits a saved card through the card kit's rename screen
        if(requestCode == 901){
            // If the bundle holds no ZCard under the card key, request 901 ends here: nothing is
            // launched and no observers are attached.
            if(bundle.getSerializable("card")!=null && bundle.getSerializable("card") instanceof ZCard){
                ZCard zCard = (ZCard) bundle.getSerializable("card");
                if(zCard!=null) {
                    // The view model is looked up by the current PaymentConfig label and stored on
                    // the screen, so the observers and the launch below share that instance.
                    savedActivity.paymentConfig = PaymentViewModel.Companion.getInstance(PaymentConfig.getInstance().label);
                    CardEditModel cardEditModel = PaymentUtils.toCardInfo(zCard);
                    SelectSavedPaymentMethodsActivity savedActivity = this.savedActivity;

                    PaymentViewModel viewModel = savedActivity.paymentConfig;
                    // A failed edit makes the screen's payment view model refresh, while an added
                    // card needs no action from this callback.
                    CardTokenCallback cardTokenCallback = new CardTokenCallback() {
                        @Override
                        public void onCardError(String error) {

                            savedActivity.mViewModel.paymentViewModel.refresh();
                        }
                        @Override
                        public void onCardAdded(String cardId){}

                    };
                    CardNotifier cardNotifier = new CardNotifier() {};
                    // Replace the shared LiveData and observe the new instance
                    if (!(PaymentViewModel.cvvScreenData = new MutableLiveData<>()).hasObservers()) {
                        LiveData liveData = PaymentViewModel.cvvScreenData;
                        if (liveData != null) {
                            liveData.observeForever(new CvvScreenObserver(viewModel, cardNotifier));
                        }
                    }
                    if (!(PaymentViewModel.addCardData = new MutableLiveData<>()).hasObservers()) {
                        LiveData liveData2 = PaymentViewModel.addCardData;
                        if (liveData2 != null) {
                            liveData2.observeForever(new CardAddResultObserver(viewModel, cardTokenCallback));
                        }
                    }
                    Bundle bundle2 = new Bundle();
                    String cardJson = JsonUtils.Companion.toJson(cardEditModel, CardEditModel.class);
                    // If the edit model cannot be converted to JSON, the rename screen is not
                    // opened.
                    if (cardJson != null) {
                        bundle2.putString("edit_card_request", cardJson);
                        bundle2.putString("service_type", viewModel.serviceType);
                        viewModel.launchActivity(savedActivity, bundle2, ZomatoRenameCardActivity.class);
                    }
                }
            }
        }
        else {
            // Every request code other than 901 is a plain launch: the caller's bundle becomes the
            // intent extras, and the result returns to the screen under the same request code.
            Intent intent = new Intent(activity, activityClass);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
