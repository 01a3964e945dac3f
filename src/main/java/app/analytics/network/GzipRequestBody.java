/*
 * Request body that replays bytes already held in a buffer. It reports the buffer's size as its
 * length and takes its content type from the wrapped body; ApiClient's gzip step fills the buffer
 * with compressed bytes.
 */
package app.analytics.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public class GzipRequestBody extends RequestBody {

    public final RequestBody delegate;
    public final Buffer buffer;

    public GzipRequestBody(RequestBody delegate, Buffer buffer) {
        this.delegate = delegate;
        this.buffer = buffer;
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() {
        // The length is the buffer's current size, which matches what writeTo sends because
        // writing does not drain the buffer.
        return this.buffer.size();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // snapshot() leaves the buffer intact, so this body can be written more than once.
        sink.write(buffer.snapshot());
    }
}
