/*
 * Opens LinkWalletActivity with a LinkWalletModel that names the wallet, then watches the continue
 * button of its views holder as the email and phone fields change. Each test sets the kit's global
 * PaymentApi before the activity is built. The second test also passes a PaymentMethodRequest, and
 * the form fills email and phone from it on its own.
 */
package payments.zomato.paymentkit.linkpaytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zomato.library.payments.linkpaytm.LinkWalletModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payments.api.service.PaymentApi;
import payments.ui.PaymentsSdk;
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The wallet-linking form: continue is enabled only while the email is valid and a phone number is entered. */
@RunWith(RobolectricTestRunner.class)
public class LinkWalletActivityTest {

    @Test
    public void continueNeedsAValidEmailAndAPhone() {
        // The form asks the kit's service for the country details; nothing answers on this address.
        PaymentsSdk.INSTANCE.initializeGlobals(new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(PaymentApi.class));
        // The model names only the wallet and carries no email or phone, so both fields start
        // empty here.
        LinkWalletModel model = new LinkWalletModel();
        model.walletName = "Paytm";
        model.walletType = "paytm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkWalletActivity.class)
                .putExtra("link_wallet_model", model);
        LinkWalletActivity activity = Robolectric.buildActivity(LinkWalletActivity.class, intent).setup().get();
        LinkWalletActivity.LinkWalletViews views = activity.views;

        // Both fields are empty, so continue starts disabled.
        assertFalse(views.continueButton.isEnabled());
        views.emailField.getEditText().setText("a@b");
        // "a@b" passes the email check, but an email alone is not enough.
        assertFalse(views.continueButton.isEnabled());
        views.phoneField.getEditText().setText("98");
        // Any entered phone, even the two digits "98", meets the phone rule.
        assertTrue(views.continueButton.isEnabled());
        views.emailField.getEditText().setText("a@b_c");
        // The underscore in the domain makes "a@b_c" fail the email check, so continue turns off
        // again.
        assertFalse(views.continueButton.isEnabled());
    }

    @Test
    public void continueIsEnabledWhenTheRequestCarriesTheEmailAndPhone() {
        PaymentsSdk.INSTANCE.initializeGlobals(new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(PaymentApi.class));
        LinkWalletModel model = new LinkWalletModel();
        model.walletName = "Paytm";
        model.walletType = "paytm";
        // The checkout's request knows the user's email and phone; the model does not.
        PaymentMethodRequest request = new PaymentMethodRequest(null, null, "98", null, null, null, null, "a@b", null, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkWalletActivity.class)
                .putExtra("link_wallet_model", model).putExtra("payment_method_request", request);
        LinkWalletActivity.LinkWalletViews views = Robolectric.buildActivity(LinkWalletActivity.class, intent).setup().get().views;

        assertEquals("a@b", views.emailField.getEditText().getText().toString());
        // Continue is enabled without any typing because both fields were filled from the request.
        assertTrue(views.continueButton.isEnabled());
    }
}
