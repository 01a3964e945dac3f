/*
 * Pins how BookingResourceMapper turns a BookingBaseResponse, or a Retrofit Response holding one,
 * into a Resource. The status text decides SUCCESS or ERROR, the server's message rides along on
 * errors, and the reply object itself is passed through as data.
 */
package booking.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zomato.android.book.models.BookingBaseResponse;
import com.zomato.commons.network.Resource;

import org.junit.Test;

import retrofit2.Response;

/** A booking reply is a success only when its status says "success" (any case). */
public class BookingResourceMapperTest {

    /**
     * Builds a reply with just the two fields the mapper reads here.
     */
    private static BookingBaseResponse reply(String status, String message) {
        BookingBaseResponse r = new BookingBaseResponse();
        r.setStatus(status);
        r.setMessage(message);
        return r;
    }

    @Test
    public void successStatusInAnyCaseMapsToSuccess_otherwiseErrorWithServerMessage() {
        BookingResourceMapper mapper = new BookingResourceMapper();
        // Upper-case "SUCCESS" still maps to SUCCESS, and the very same reply object is the data.
        BookingBaseResponse ok = reply("SUCCESS", null);
        Resource<BookingBaseResponse> success = mapper.mapResponse(ok);
        assertEquals(Resource.Status.SUCCESS, success.getStatus());
        assertSame(ok, success.getData());

        // A non-success status keeps the reply as data and copies its message into the error.
        BookingBaseResponse failed = reply("failed", "Slot no longer available");
        Resource<BookingBaseResponse> error = mapper.mapResponse(failed);
        assertEquals(Resource.Status.ERROR, error.getStatus());
        assertEquals("Slot no longer available", error.getMessage());
        assertSame(failed, error.getData());

        // A null status is an error, not an exception.
        assertEquals(Resource.Status.ERROR, mapper.mapResponse(reply(null, null)).getStatus());
    }

    @Test
    public void emptyBodyIsAnErrorWithoutMessage() {
        // A 2xx Retrofit response with a null body yields ERROR with neither message nor data.
        Resource<BookingBaseResponse> r = new BookingResourceMapper().mapContainer(Response.success(null));
        assertEquals(Resource.Status.ERROR, r.getStatus());
        assertNull(r.getMessage());
        assertNull(r.getData());
    }
}
