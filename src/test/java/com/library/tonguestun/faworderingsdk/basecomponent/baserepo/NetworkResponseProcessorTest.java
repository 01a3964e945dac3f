/*
 * Checks how a refused call is turned into a Resource: a 400 response whose JSON body holds a
 * one-entry errors array goes through processNetworkResponse, and that entry's text must come back
 * as the Resource's message.
 */
package com.library.tonguestun.faworderingsdk.basecomponent.baserepo;

import static org.junit.Assert.assertEquals;

import com.zomato.commons.network.Resource;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** A refused call's error body reaches the caller as the error's message. */
@RunWith(RobolectricTestRunner.class)
public class NetworkResponseProcessorTest {

    @Test
    public void errorBodyGivesTheMessage() {
        // Response.error builds a failed response that carries only an error body, so the message
        // has to come from that body.
        Response<Object> response = Response.error(400,
                ResponseBody.create(MediaType.parse("application/json"), "{\"errors\":[\"Counter is closed\"]}"));

        Resource<Object> resource = new NetworkResponseProcessor<Object>().processNetworkResponse(response);

        assertEquals("Counter is closed", resource.getMessage());
    }
}
