/*
 * Maps Retrofit responses whose body has a declared length of zero to null, and hands every other
 * body to the converter that would otherwise handle the type.
 */
package app.analytics.network

import retrofit2.Converter as j
import retrofit2.Retrofit as a0
import okhttp3.ResponseBody
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : j.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: a0
    ): j<ResponseBody, *> {
        val delegate =
            retrofit.nextResponseBodyConverter<Any>(this@NullOnEmptyConverterFactory, type, annotations)
        return NullOnEmptyConverter(delegate)
    }

    class NullOnEmptyConverter(private val converter: j<ResponseBody, *>) : j<ResponseBody, Any> {
        override fun convert(value: ResponseBody): Any? {
            // An unknown length is reported as -1, not zero, so such bodies still reach the
            // delegate.
            return if (value.contentLength() == 0L) {
                null
            } else {
                converter.convert(value)
            }
        }
    }
}
