/*
 * Feeds an HTTP 500 response straight into ApiActionCallback.onResponse and records which
 * ResultCallback method the ApiActionData's listener receives. The Call is a do-nothing dynamic
 * proxy, because the callback is invoked directly and no request is ever made.
 */
package app.action2;

import static org.junit.Assert.assertEquals;

import app.ui.models.callback.ResultCallback;
import com.zomato.ui.lib.data.action.ApiActionData;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Response;

/** An API action's answer reaches the action's completion listener: an HTTP error as a failure. */
public class ApiActionCallbackTest {

    @Test
    public void httpErrorReachesTheListenerAsFailure() {
        List<String> log = new ArrayList<>();
        ApiActionData data = new ApiActionData("https://www.foodapp.example/action", null, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                log.add("success");
            }

            @Override
            public void onFailure(Throwable throwable) {
                log.add("failure");
            }
        });
        // Every method of this proxy returns null. It only fills the Call parameter of onResponse.
        @SuppressWarnings("unchecked")
        Call<Object> call = (Call<Object>) Proxy.newProxyInstance(Call.class.getClassLoader(),
                new Class<?>[]{Call.class}, (proxy, method, args) -> null);

        new ApiActionCallback(data, null).onResponse(call,
                Response.<Object>error(500, ResponseBody.create(MediaType.parse("application/json"), "{}")));

        // Exactly one entry is expected: the error response must not also be reported as a
        // success.
        assertEquals("[failure]", log.toString());
    }
}
