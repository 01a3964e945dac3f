package app.data.api.response;

/**
 * Status and review_id are kept as raw strings.
 */
public class AddCommentResult {
    @d.k.e.z.a
    @d.k.e.z.c("comment")
    public ReviewComment comment;
    @d.k.e.z.a
    @d.k.e.z.c("message")
    public String message;
    @d.k.e.z.a
    @d.k.e.z.c("review_id")
    public String reviewId;
    @d.k.e.z.a
    @d.k.e.z.c("status")
    public String status;
}
