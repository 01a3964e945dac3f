package app.data.api.response;

/**
 * Boxed fields stay null when a key is missing from the response, instead of defaulting to 0 or
 * false.
 */
public class ReviewComment {
    @d.k.e.z.a
    @d.k.e.z.c("id")
    public Long commentId;
    @d.k.e.z.a
    @d.k.e.z.c("is_liked")
    public Boolean liked;
    @d.k.e.z.a
    @d.k.e.z.c("likers")
    public Long likersCount;
    @d.k.e.z.a
    @d.k.e.z.c("tag_struct_array")
    public TagStruct tagStruct;
    @d.k.e.z.a
    @d.k.e.z.c("text")
    public String text;
    @d.k.e.z.a
    @d.k.e.z.c("timestamp")
    public String timestamp;
}
