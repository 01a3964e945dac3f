package app.payments.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.payments.bank.model.PaymentMethodsEnvelope;

/**
 * The payment methods page is built from the methods answer: a row for the amount to pay, then a
 * header row per payment category; the page title comes from the answer's header.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsPresenterTest {

    @Test
    public void pageRowsAndTitleComeFromTheMethodsAnswer() {
        Bundle extras = new Bundle();
        PaymentMethodsPresenter presenter = new PaymentMethodsPresenter("", null, extras);
        presenter.pageModel = new Gson().fromJson("{\"response\":{\"payment_methods\":{"
                + "\"header\":{\"title\":\"Payment methods\"},"
                + "\"payment_categories\":[{\"title\":\"Cards\",\"subtitle\":\"Saved cards\",\"subtypes\":[]}]}}}",
                PaymentMethodsEnvelope.class);

        List<CustomRecyclerViewData> rows = presenter.buildPaymentMethodItems();

        assertEquals(1, rows.size());
        assertTrue(rows.get(0) instanceof HeaderRvData);
        assertEquals("Cards", ((HeaderRvData) rows.get(0)).title);
        assertEquals("Payment methods", presenter.getPageTitle());

        presenter.pageModel.response.paymentMethods.header = null;
        assertEquals("", presenter.getPageTitle());
    }
}
