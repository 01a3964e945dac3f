/*
 * Maps exceptions through ErrorMapper and checks the Resource it builds. An UnknownHostException
 * gives ERROR status, the no-internet message and null data. A JSON parse failure and a plain
 * IllegalStateException both get the generic message.
 */
package app.ui.zalvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParseException;
import com.zomato.commons.network.Resource;

import java.net.UnknownHostException;

import app.resources3.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A failed host lookup reads as no internet; anything else as the generic error. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMapperTest {

    @Test
    public void mapsExceptionsToErrorMessages() {
        // Set before mapping, since the messages are checked against text the app supplies.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        ErrorMapper<String> mapper = new ErrorMapper<>();

        Resource<String> offline = mapper.mapError(new UnknownHostException("api"));
        assertEquals(Resource.Status.ERROR, offline.getStatus());
        assertEquals("No internet connection. Please check your network and try again.", offline.getMessage());
        assertNull(offline.getData());

        String generic = "Something went wrong. Please try again.";
        // Two unrelated exception types give the same text, so only a failed host lookup gets its
        // own message.
        assertEquals(generic, mapper.mapError(new JsonParseException("bad json")).getMessage());
        assertEquals(generic, mapper.mapError(new IllegalStateException()).getMessage());
    }
}
