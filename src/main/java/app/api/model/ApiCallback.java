/*
 * Adapts Retrofit's Callback into an abstract base whose onFailure and onResponse forward their
 * arguments unchanged to the subclass's handleFailure and handleResponse.
 */
package app.api.model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T>  implements Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleFailure(call, t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        handleResponse(call, response);
    }

    public abstract void handleFailure(Call<T> call, Throwable t);

    public abstract void handleResponse(Call<T> call, Response<T> response);
}
