package app.review.tags;

import d.k.e.z.a;
import d.k.e.z.c;

public class PhotoAlbumEnvelope {

    @a
    @c("response")
    public ResponseStatus response;

    /**
     * This is a non-static inner class, so each instance needs an enclosing PhotoAlbumEnvelope.
     */
    public class ResponseStatus {
        /**
         * The boxed Integer can be null, so check it before unboxing.
         */
        @a
        @c("status")
        public Integer status;
    }
}
