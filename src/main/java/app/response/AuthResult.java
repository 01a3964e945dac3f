package app.response;

import d.k.e.z.c;

public class AuthResult {
    @d.k.e.z.a
    @c("status")
    public String status;
    @d.k.e.z.a
    @c("token")
    public String token;
}
