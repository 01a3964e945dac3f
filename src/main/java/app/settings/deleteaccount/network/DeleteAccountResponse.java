package app.settings.deleteaccount.network;

import d.k.e.z.a;
import d.k.e.z.c;

/**
 * Both fields are read from JSON and may be absent, leaving them null.
 */
public class DeleteAccountResponse {

    @c("status")
    @a
    public String status;

    @c("message")
    @a
    public String message;

}
