/*
 * Starts a cart payment-header fetch and then a plain cart load before anything settles, and
 * checks that once the local server's answers are settled, the repository's loading flag reads
 * false.
 */
package com.application.zomato.lorneVio.cartPage.data;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;

@RunWith(RobolectricTestRunner.class)
public class LorneVioCartRepositoryImplTest {

    @Test
    public void aPlainLoadThatCancelsAHeaderFetchClearsItsLoader() {
        ServerScreens.signIn("11");
        LorneVioCartRepositoryImpl repository = new LorneVioCartRepositoryImpl(new LorneVioCartRepositoryImpl.StarterData(1001, "INR"));

        // Nothing is settled between these calls, so the header fetch is still pending when
        // loadCartPage runs.
        repository.getPaymentHeaderCartPageData(new HashMap<>());
        repository.loadCartPage();
        LocalServerApp.settle();

        assertEquals(Boolean.FALSE, repository.isLoading().getValue());
    }
}
