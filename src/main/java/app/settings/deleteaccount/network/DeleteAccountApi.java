package app.settings.deleteaccount.network;

import java.util.Map;

import m5.d_2;
import m5.g0.o;
import m5.g0.u;

import okhttp3.RequestBody;

public interface DeleteAccountApi {

    /**
     * Posts the body to delete_zomato_account, with the map sent as query parameters.
     */
    @o("delete_zomato_account")
    d_2<DeleteAccountResponse> deleteAccount(
            @m5.g0.a RequestBody body,
            @u Map<String, String> requestHeaders
    );
}
