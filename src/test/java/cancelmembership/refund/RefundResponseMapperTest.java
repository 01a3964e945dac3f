/*
 * Pins RefundResponseMapper's mapping of each Resource status: LOADING and ERROR pass through, and
 * SUCCESS keeps its data only when there is data.
 */
package cancelmembership.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import cancelmembership.refund.data.RefundStatusData;
import com.zomato.commons.network.Resource;
import org.junit.Test;

/** The refund status mapper: what the cancel-membership screen sees for each kind of answer. */
public class RefundResponseMapperTest {

    /**
     * The singleton's apply returns Object here, so the result is cast back to Resource.
     */
    private static Resource<?> map(Resource<?> in) {
        return (Resource<?>) RefundResponseMapper.INSTANCE.apply(in);
    }

    @Test
    public void successKeepsItsDataButAnEmptySuccessBecomesAnErrorWithItsMessage() {
        RefundStatusData data = new RefundStatusData("success", "done", null);
        Resource<?> ok = map(new Resource<>(Resource.Status.SUCCESS, data, null));
        assertEquals(Resource.Status.SUCCESS, ok.getStatus());
        assertSame(data, ok.getData());

        // SUCCESS with null data becomes ERROR, keeping the original message.
        Resource<?> empty = map(new Resource<>(Resource.Status.SUCCESS, null, "no body"));
        assertEquals(Resource.Status.ERROR, empty.getStatus());
        assertEquals("no body", empty.getMessage());
    }

    @Test
    public void loadingStaysLoadingAndAnErrorKeepsItsMessage() {
        // LOADING passes through, and ERROR keeps its message.
        assertEquals(Resource.Status.LOADING, map(new Resource<>(Resource.Status.LOADING, null, null)).getStatus());
        Resource<?> err = map(new Resource<>(Resource.Status.ERROR, null, "timeout"));
        assertEquals(Resource.Status.ERROR, err.getStatus());
        assertEquals("timeout", err.getMessage());
    }
}
