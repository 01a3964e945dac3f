package app.data.api.response;

/**
 * Wraps the add-comment result found under the "response" key.
 */
public class AddCommentResponse {
    @d.k.e.z.a
    @d.k.e.z.c("response")
    public AddCommentResult response;
}
