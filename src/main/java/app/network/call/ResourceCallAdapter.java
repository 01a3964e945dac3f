/*
 * Call adapter that tells Retrofit which body type to convert into and turns each Call into an
 * ApiLiveData that runs it.
 */
package app.network.call;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ResourceCallAdapter<R> implements CallAdapter<R,Object> {
    public final Type responseType;

    public ResourceCallAdapter(final Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(final Call<R> call) {
        // Each adapt creates a new LiveData, so each service-method call runs on its own.
        return new ApiLiveData<R>(this, call);
    }
}
