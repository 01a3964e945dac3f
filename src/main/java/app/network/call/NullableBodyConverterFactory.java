/*
 * Response-body converter that wraps the next converter in Retrofit's chain and returns null when
 * a body declares a length of zero.
 */
package app.network.call;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public class NullableBodyConverterFactory extends Converter.Factory {

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, final Retrofit retrofit) {
        // The delegate is the converter Retrofit would pick after this factory; in the primary
        // holder, that is Gson.
        final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter() {
            @Override
            public Object convert(Object o) throws IOException {
                ResponseBody body = (ResponseBody) o;
                // contentLength is -1 when the length is unknown, so such bodies still go to the
                // delegate.
                if (body.contentLength() == 0) return null;
                return delegate.convert(body);
            }
        };
    }
}
