/*
 * Part of the stand-in API server (see ApiServer): one request as the handlers read it, its path, its query and
 * form or multipart fields, its JSON body and the user of its access token.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {

    public final ApiServer server;
    public final String method;
    /** The path after the server's root, e.g. "v2/guest_login.json". */
    public final String path;
    /** Query, form and multipart text fields by name (a later value of a name wins). */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The values of the route's {name} segments. */
    public final Map<String, String> pathValues = new HashMap<>();
    /** The body when it is JSON, else null. */
    public final JsonElement json;
    private final String token;
    private final Headers headers;

    Call(ApiServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath().substring(1);
        this.token = exchange.getRequestHeaders().getFirst("X-Access-Token");
        this.headers = exchange.getRequestHeaders();
        parseQuery(exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = read(exchange.getRequestBody());
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement parsed = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(text, type.substring(type.indexOf("boundary=") + 9));
        } else if (!text.trim().isEmpty()) {
            try {
                parsed = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                parsed = null;
            }
        }
        this.json = parsed;
    }

    /** A field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** A field, or the default when it is absent or empty. */
    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A {name} segment of the route. */
    public String pathValue(String name) {
        return pathValues.get(name);
    }

    /** The JSON body as an object (empty when there is none). */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A request header, or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The access token that the request carries, or null. */
    public String token() {
        return token;
    }

    /** The signed-in user of the request's access token, or null. */
    public JsonObject user() {
        String id = server.sessionUser(token);
        return id == null ? null : Json.byId(server.data.getAsJsonArray("users"), id);
    }

    /** The signed-in user; a request without a valid access token is refused (401). */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) throw new ApiServer.Failure(401, "Please log in to continue");
        return user;
    }

    private void parseQuery(String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** The text fields of a multipart body (a file part keeps only its file name). */
    private void parseMultipart(String text, String boundary) {
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String headers = part.substring(0, headerEnd);
            int fileAt = headers.indexOf("filename=\"");
            String value = fileAt >= 0 ? headers.substring(fileAt + 10, headers.indexOf('"', fileAt + 10))
                    : part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            params.put(name, value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
