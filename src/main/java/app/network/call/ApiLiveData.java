/*
 * LiveData that runs one Retrofit call and publishes its outcome as a Resource2. The call is
 * enqueued the first time an observer becomes active. The result is posted with postValue, so
 * callbacks on any thread reach observers on the main thread.
 */
package app.network.call;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiLiveData<T> extends LiveData<Resource2<T>> {

    private void postResult(Resource2<T> resource) {
        postValue(resource);
    }

    private void postFailure(Resource2<T> resource) {
        postValue(resource);
    }

    public final Call<T> call;

    /**
     * Goes from false to true once; the compare-and-set keeps a second activation from enqueueing
     * the same call again, which Retrofit rejects.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public ApiLiveData(final ResourceCallAdapter<T> adapter, final Call<T> call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        super.onActive();

        // The call is enqueued only for the first active observer
        if (started.compareAndSet(false, true)) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(final Call<T> call, final Response<T> response) {
                    // Every HTTP response, successful or not, goes to the response constructor,
                    // which separates data from the error message.
                    postResult(new Resource2<T>(response));
                }

                @Override
                public void onFailure(final Call<T> call, final Throwable t) {
                    postFailure(new Resource2<T>(t));
                }
            });
        }
    }
}
