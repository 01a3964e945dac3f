package app.upload;

import d.k.e.z.a;
import d.k.e.z.c;

/**
 * wrapper object for deserialization of json response into POJO
 *
 */

public class UploadResponseWrapper {
    /**
     * Null when the JSON has no "response" key.
     */
    @c("response")
    @a
    public PhotoUploadResponse response;
}
