package app.analytics.network

import m5.a0
import m5.j
import okhttp3.ResponseBody
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : j.a() {
    override fun b(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: a0
    ): j<ResponseBody, *> {
        val delegate =
            retrofit.d<Any>(this@NullOnEmptyConverterFactory, type, annotations)
        return NullOnEmptyConverter(delegate)
    }

    class NullOnEmptyConverter(private val converter: j<ResponseBody, *>) : j<ResponseBody, Any> {
        override fun a(value: ResponseBody): Any? {
            // A body whose declared length is exactly 0 becomes null instead of reaching the
            // delegate. An unknown length (-1) is still passed on.
            return if (value.contentLength() == 0L) {
                null
            } else {
                converter.a(value)
            }
        }
    }
}
