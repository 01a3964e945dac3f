/*
 * Outcome of one API call: the parsed body on success or an error message otherwise, plus the
 * rel-to-URL pairs of any Link header.
 */
package app.network.call;

import com.zomato.commons.logging.ZCrashLogger;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class Resource2<T> {
    /**
     * Captures the URL inside angle brackets and an alphanumeric rel value; for <a/items?page=2>;
     * rel="next", group 1 is a/items?page=2 and group 2 is next.
     */
    public static final Pattern linkPattern = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");
    private static final Pattern pagePattern = Pattern.compile("\\bpage=(\\d+)");
    public T data;
    public final Map<String, String> links;
    public String errorMessage;

    public Resource2(final Response<T> response) {
        final int code = response.code();

        if (response.isSuccessful()) {
            // A successful response with an empty body leaves data null.
            data = response.body();
        } else {
            final ResponseBody errorBody = response.errorBody();
            String message = null;

            if (errorBody != null) {
                try {
                    // string() reads the whole error body and closes it, so it can be read only
                    // once.
                    message = errorBody.string();
                } catch (final IOException e) {
                    ZCrashLogger.e(e);
                }
            }

            // An empty or blank error body falls back to the HTTP status message.
            if (message == null || message.trim().length() == 0)
                message = response.message();
            errorMessage = message;
        }

        String linkHeader = response.headers().get("link");

        // links is never null; without a header it is an empty immutable map.
        if (linkHeader == null)
            links = Collections.emptyMap();
        else {
            links = new ArrayMap<>();

            final Matcher matcher = linkPattern.matcher(linkHeader);

            // Maps each rel value to its URL
            while (matcher.find()) {
                // The pattern fixes groupCount at 2, so every match is stored, and a repeated rel
                // keeps its last URL.
                int count = matcher.groupCount();
                if (count == 2)
                    links.put(matcher.group(2), matcher.group(1));
            }
        }
    }

    /**
     * For a transport failure, data stays null, and the message falls back to the throwable's
     * toString when it has none.
     */
    public Resource2(final Throwable error) {
        final String message = error.getMessage();
        errorMessage = message != null ? message : error.toString();

        links = Collections.emptyMap();
    }
}
