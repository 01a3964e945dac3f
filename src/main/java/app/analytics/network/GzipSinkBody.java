/*
 * Request body that gzip-compresses the wrapped body while writing it and keeps the wrapped body's
 * content type.
 */
package app.analytics.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class GzipSinkBody extends RequestBody {

    public final RequestBody delegate;

    public GzipSinkBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() {
        return -1; // We don't know the compressed length in advance!
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        this.delegate.writeTo(gzipSink);
        // Closing flushes the remaining compressed bytes and the gzip trailer into the target;
        // without it the output would be incomplete.
        gzipSink.close();
    }
}
