/*
 * Checks that CrystalInteractorImpl remembers the postback params of the last response it received
 * and sends them on the next refresh. The repository is a dynamic proxy that records what reaches
 * fetchCrystalStatus.
 */
package app.tracking.crystal;

import app.crystal.api.CrystalRepository;
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse;
import com.library.zomato.ordering.crystalrevolution.data.OrderDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A refresh sends the postback params of the last tracking response. */
@RunWith(RobolectricTestRunner.class)
public class CrystalInteractorImplTest {

    @Test
    public void refreshSendsThePostbackParamsOfTheLastResponse() {
        List<Object> sent = new ArrayList<>();
        // The proxy answers every repository method with null and, for fetchCrystalStatus calls,
        // keeps only the fifth argument (index 4), the slot the test expects the params in.
        CrystalRepository repository = (CrystalRepository) Proxy.newProxyInstance(CrystalRepository.class.getClassLoader(),
                new Class<?>[]{CrystalRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("fetchCrystalStatus")) sent.add(args[4]);
                    return null;
                });
        CrystalInteractorImpl interactor = new CrystalInteractorImpl(repository);
        // Order id "7" plus the postback string {"step":2}; the remaining constructor arguments
        // are null.
        OrderDetails details = new OrderDetails("7", null, 1, null, null, null, "{\"step\":2}", null, null);
        interactor.onResponse(new CrystalResponse(details, null, null, null, null, null, null, null, null, null));

        // Same order id as the response. Only one fetchCrystalStatus call is recorded, and its
        // argument must equal the stored string.
        interactor.refreshCrystal("7", false, "polling");

        assertEquals(Collections.singletonList("{\"step\":2}"), sent);
    }
}
