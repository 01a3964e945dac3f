/*
 * Retrofit call-adapter factory that accepts only service methods returning LiveData of Resource2
 * of X, and gives back an adapter for body type X.
 */
package app.network.call;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?,?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        final Class<?> rawType = getRawType(returnType);

        // Returning null lets Retrofit try its next factory for other return types.
        if (rawType != LiveData.class)
            return null;

        // Example: for LiveData<Resource2<User>>, liveDataType is Resource2<User>, and type below
        // becomes User.
        final Type liveDataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Class<?> liveDataClass = getRawType(liveDataType);

        // A LiveData of any other type fails the service method's setup with an exception.
        if (liveDataClass != Resource2.class)
            throw new IllegalArgumentException("type must be a resource");

        if (!(liveDataType instanceof ParameterizedType))
            throw new IllegalArgumentException("resource must be parameterized");

        final Type type = getParameterUpperBound(0, (ParameterizedType) liveDataType);

        return new ResourceCallAdapter<>(type);
    }
}
