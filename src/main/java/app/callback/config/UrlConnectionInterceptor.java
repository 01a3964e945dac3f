/*
 * Runs each OkHttp request over a Firebase-instrumented HttpURLConnection instead of OkHttp's own
 * network stack, and turns the reply back into an OkHttp Response. intercept calls execute once
 * for the chain's request. With no authenticator set, it may follow one redirect with a second
 * execute call. With an authenticator set, it asks the authenticator for one retry on 401 or 407.
 * execute copies the method, headers and body onto the connection and wraps the reply stream in
 * StreamResponseBody, so the returned body reads straight from the connection.
 */
package app.callback.config;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.akamai.android.sdk.Logger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import okhttp3.internal.http.HttpMethod;

public class UrlConnectionInterceptor implements Interceptor {

    /**
     * Null turns off the 401/407 retry and is the only state in which redirects are followed; the
     * no-argument constructor leaves it null.
     */
    public Authenticator authenticator = null;

    public UrlConnectionInterceptor(Authenticator authenticator){
        this.authenticator = authenticator;
    }

    /**
     * Performs exactly one blocking exchange and builds a Response from the status, headers and
     * body stream; failures while connecting, writing the body or reading the status surface as
     * IOException, and redirect or auth handling is left to intercept.
     */
    public final Response execute(Request request) throws IOException {
        URL url = new URL(request.url().toString());
        HttpURLConnection connection2 = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // 15 * 1000 ms gives a 15000 ms connect timeout and the read timeout below is 20000 ms;
        // the int casts match the setter signatures.
        connection2.setConnectTimeout((int)(15 * DateUtils.SECOND_IN_MILLIS));
        connection2.setReadTimeout((int)(20 * DateUtils.SECOND_IN_MILLIS));
        connection2.setRequestMethod(request.method());
        connection2.setDoInput(true);
        Headers headers = request.headers();
        // headers.get returns the last value for a name, so a header repeated in the request is
        // sent once, carrying only its last value.
        Iterator headerNameIterator = headers.names().iterator();

        while(headerNameIterator.hasNext()) {
            String headerName = (String)headerNameIterator.next();
            connection2.setRequestProperty(headerName, headers.get(headerName));
        }

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            // Output must be enabled before getOutputStream is called further down.
            connection2.setDoOutput(true);
            if (requestBody.contentType() != null) {
                // setRequestProperty replaces the value, so the body's media type overrides any
                // Content-Type header copied in the loop above.
                connection2.setRequestProperty("Content-Type", requestBody.contentType().toString());
            }

            long contentLength = requestBody.contentLength();
            // -1 means the body length is unknown and chunked streaming with 4096-byte chunks is
            // used; a known length such as 120 streams exactly 120 bytes and sends Content-Length
            // 120.
            if (contentLength != -1L) {
                connection2.setFixedLengthStreamingMode((int)contentLength);
                connection2.setRequestProperty("Content-Length", String.valueOf(contentLength));
            } else {
                connection2.setChunkedStreamingMode(4096);
            }

            Sink outputSink = Okio.sink(connection2.getOutputStream());
            BufferedSink bufferedSink = Okio.buffer(outputSink);

            requestBody.writeTo(bufferedSink);
            // Flushing pushes bytes still held in the Okio buffer onto the connection before the
            // status is read; without it the server could see a short body.
            bufferedSink.flush();
        }

        // getResponseCode returns -1 when the reply has no valid status line; it is clamped to 0
        // because Response.Builder refuses negative codes.
        int code = connection2.getResponseCode();
        if (code < 0) {
            code = 0;
        }

        String message = connection2.getResponseMessage();
        // Response.Builder needs a non-null message, so a missing reason phrase becomes empty.
        if (message == null) {
            message = "";
        }

        String str = message;

        Headers.Builder hBuilder = new Headers.Builder();

        // A clamped code of 0 skips header parsing and yields an empty header set.
        if (code > 0) {
            Map<String, List<String>> responseHeadersMap = connection2.getHeaderFields();
            if (responseHeadersMap != null && !responseHeadersMap.isEmpty()) {
                Iterator entryIterator = responseHeadersMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    String key = (String)entry.getKey();
                    // HttpURLConnection lists the status line under a null key; that entry and any
                    // empty name are skipped because Headers.Builder rejects empty names, and
                    // empty values are dropped as well.
                    if (!TextUtils.isEmpty(key)) {
                        Iterator valuesIterator = ((List<String>)entry.getValue()).iterator();

                        while(valuesIterator.hasNext()) {
                            String headerVal = (String)valuesIterator.next();
                            if (!TextUtils.isEmpty(headerVal)) {
                                hBuilder.add(key, headerVal);
                            }
                        }
                    }
                }
            }
        }

        String cType = connection2.getContentType();
        int bodyLength = connection2.getContentLength();

        // For 400 and above getInputStream throws, so the error stream is read instead; it can be
        // null when there is no body, and an empty stream then keeps the body non-null.
        InputStream responsebodyInputstream = code >= 400 ? connection2.getErrorStream() : connection2.getInputStream();
        if (responsebodyInputstream == null) {
            responsebodyInputstream = new ByteArrayInputStream(new byte[0]);
        }

        // The protocol is always reported as HTTP/1.1, whatever the connection actually
        // negotiated.
        return new Response.Builder()
                .request(request)
                .headers(hBuilder.build())
                .code(code)
                .message(str)
                .protocol(Protocol.HTTP_1_1)
                .body(new StreamResponseBody(cType, bodyLength, responsebodyInputstream))
                .build();
    }

    /**
     * Never calls chain.proceed, so later interceptors and OkHttp's own transport are bypassed;
     * the chain supplies only the request and, for an auth retry, the connection route.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request requestForUrlConnection = chain.request();
        Response responseForUrlConnection = execute(requestForUrlConnection);
        Response foundOrNotFoundResponse = null;

        // execute either returns a Response or throws, so in practice this branch is decided by
        // the authenticator and the code: with an authenticator set, only a 200 lands here, and a
        // 200 is not a redirect, so redirects are followed only when there is no authenticator.
        if(authenticator == null || responseForUrlConnection == null || responseForUrlConnection.code() == 200) {
            boolean shouldFollow = false;

            if (responseForUrlConnection != null) {
                int c = responseForUrlConnection.code();

                boolean isRedirect = (c == 300 || c == 301 || c == 302
                        || c == 303 || c == 307 || c == 308);

                if (isRedirect) {
                    String method = responseForUrlConnection.request().method();

                    switch(responseForUrlConnection.code()) {
                        case 300:
                        case 301:
                        case 302:
                        case 303:
                            shouldFollow = true;
                            break;
                        case 307:
                        case 308:
                            // 307 and 308 keep the original method, so only GET and HEAD are
                            // followed; for example, a POST answered with 307 is returned
                            // unchanged.
                            if (method.equals("GET") || method.equals("HEAD")) {
                                shouldFollow = true;
                            }
                    }

                    if (shouldFollow) {
                        try {
                            String location = responseForUrlConnection.header("Location");
                            if (location != null) {
                                HttpUrl url = responseForUrlConnection.request().url().resolve(location);
                                // A change of scheme, such as http to https, is not followed and
                                // the redirect response itself is returned.
                                shouldFollow = url != null && url.scheme().equals(responseForUrlConnection.request().url().scheme());
                                if (shouldFollow) {
                                    // Follow redirects.
                                    Request.Builder requestBuilder = responseForUrlConnection.request().newBuilder();
                                    // Uses OkHttp's HttpMethod rules; for a POST, redirectsToGet
                                    // is true and redirectsWithBody is false, so the follow-up is
                                    // a GET with no body.
                                    if (HttpMethod.permitsRequestBody(method)) {
                                        final boolean maintainBody = HttpMethod.redirectsWithBody(method);
                                        if (HttpMethod.redirectsToGet(method)) {
                                            requestBuilder.method("GET", null);
                                        } else {
                                            RequestBody requestBody = maintainBody ? responseForUrlConnection.request().body() : null;
                                            requestBuilder.method(method, requestBody);
                                        }
                                        // Once the body is dropped, its headers would describe
                                        // content that is no longer sent, so they are removed.
                                        if (!maintainBody) {
                                            requestBuilder.removeHeader("Transfer-Encoding");
                                            requestBuilder.removeHeader("Content-Length");
                                            requestBuilder.removeHeader("Content-Type");
                                        }
                                    }

                                    // When redirecting to another host, port or scheme, drop the Authorization header.
                                    HttpUrl priorUrl = responseForUrlConnection.request().url();
                                    // For example, moving from port 443 to 8443 on the same host
                                    // counts as another origin and removes the credentials.
                                    if (!priorUrl.host().equals(url.host())
                                            || priorUrl.port() != url.port()
                                            || !priorUrl.scheme().equals(url.scheme())) {
                                        requestBuilder.removeHeader("Authorization");
                                    }

                                    Request finalRequest = requestBuilder.url(url).build();
                                    // Only one hop is taken; if this reply is itself a redirect,
                                    // it is returned as is.
                                    foundOrNotFoundResponse = execute(finalRequest);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in building or running the follow-up, including an
                            // IOException from execute, is logged, and the first response is
                            // returned.
                            Logger.dd("AkaSdkLogger-map", "exception handling redirect");
                        }
                    }
                }

                if (foundOrNotFoundResponse!= null){
                    // The first response's stream is closed before it is discarded in favour of
                    // the follow-up reply.
                    responseForUrlConnection.close();
                    return foundOrNotFoundResponse;
                }

            }

        } else {
            // chain.connection() is null when this runs as an application interceptor, so the
            // authenticator may receive a null route.
            Connection connection = chain.connection();
            Route route = connection != null ? connection.route() : null;
            int statusCode = responseForUrlConnection.code();

            if (statusCode == 401 || statusCode == 407) {
                // The authenticator returns null to give up, and the 401 or 407 response is then
                // returned unchanged.
                Request next = authenticator.authenticate(route, responseForUrlConnection);

                if (next != null) {
                    foundOrNotFoundResponse = execute(next);
                }
            }
            if (foundOrNotFoundResponse != null) {
                responseForUrlConnection.close();
                return foundOrNotFoundResponse;
            }
        }

        return responseForUrlConnection;
    }

    public UrlConnectionInterceptor() {}

    /**
     * Adapts a raw InputStream to OkHttp's ResponseBody; the stream is wrapped once in the
     * constructor, so every source() call returns the same buffered source and the body can be
     * read only once.
     */
    public static class StreamResponseBody extends ResponseBody {

        public final String mediaTypeString;
        public final long bodyLength;
        public final InputStream inputStream;
        public final BufferedSource bufferedSource;

        public StreamResponseBody(String mediaTypeString, long bodyLength, InputStream inputStream){
            // A null content type becomes an empty string, for which contentType() returns null
            // because MediaType.parse gives null for text it cannot parse.
            this.mediaTypeString = mediaTypeString != null ? mediaTypeString: "";
            // Taken from getContentLength, which gives -1 when the length is unknown; OkHttp reads
            // -1 as unknown too.
            this.bodyLength = bodyLength;
            this.inputStream = inputStream;
            this.bufferedSource = Okio.buffer(Okio.source(inputStream));
        }

        @Override
        public long contentLength() {
            return bodyLength;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(mediaTypeString);
        }

        @Override
        public BufferedSource source() {
            return bufferedSource;
        }
    }
}
