package app.api.model;

import m5.d_2;
import m5.f;
import m5.z;

/**
 * Subclasses implement handleFailure and handleResponse; the f callbacks only forward to them
 * unchanged.
 */
public abstract class ApiCallback<T>  implements f<T> {
    @Override
    public void onFailure(d_2<T> call, Throwable t) {
        handleFailure(call, t);
    }

    @Override
    public void onResponse(d_2<T> call, z<T> response) {
        handleResponse(call, response);
    }

    public abstract void handleFailure(d_2<T> call, Throwable t);

    public abstract void handleResponse(d_2<T> call, z<T> response);
}
