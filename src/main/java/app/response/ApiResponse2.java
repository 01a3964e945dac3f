package app.response;

import d.k.e.z.c;

public class ApiResponse2 {
    @d.k.e.z.a
    @c("response")
    public AuthResult response;
}
