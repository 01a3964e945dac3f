package com.zomato.commons.network.retrofit;

import app.network.call.ApiCallback;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Response;

/**
 * An API callback whose successful response is handed, on the thread the reply arrives on, to the
 * function given at construction; a response the function does not take (false) counts as a failure.
 */
public abstract class BackgroundApiCallback<T> extends ApiCallback<T> {
    public final Function1<Response<T>, Boolean> pushToBackground;

    public BackgroundApiCallback(Function1 pushToBackground) {
        this.pushToBackground = pushToBackground;
    }

    @Override
    public void onResponseImpl(Call<T> call, Response<T> response) {
        Boolean handled = pushToBackground.invoke(response);
        if (handled == null || !handled) {
            onFailureImpl(call, new Throwable("Response not handled"));
        }
    }
}
