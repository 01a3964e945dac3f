package com.library.tonguestun.faworderingsdk.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback of the canteen-ordering kit: a successful answer with a body goes to
 * onSuccess, everything else (an error status, an empty body, a failed call) to onError.
 * Subclasses implement onSuccess or, equivalently, the one-argument onResponse.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else {
            onError(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }

    /** The parsed body of a successful answer; by default handed to {@link #onResponse(Object)}. */
    public void onSuccess(T response) {
        onResponse(response);
    }

    public void onResponse(T response) {
    }

    public abstract void onError(Throwable throwable);
}
