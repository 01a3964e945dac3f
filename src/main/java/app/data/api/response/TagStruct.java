package app.data.api.response;

import java.util.List;

/**
 * Elements of users are left untyped.
 */
public class TagStruct {
    @d.k.e.z.a
    @d.k.e.z.c("tag_type")
    public String tagType;
    @d.k.e.z.a
    @d.k.e.z.c("users")
    public List<Object> users;
}
