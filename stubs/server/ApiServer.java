/*
 * Stand-in for the app's API server (its REST API, which can't be had): a small working replacement that runs on
 * this machine. The HTTP part is the JDK's com.sun.net.httpserver; the state is kept in memory and seeded at each
 * reset from the plain data file data.json of this folder (cities, localities, restaurants, users ...). One handler
 * class per area answers that area's endpoints with JSON in the shape of the app's own response classes, computed
 * from the request and the state. The app reaches it through its settings (see ApiConfig): the API root at /v2/,
 * the search gateway at /gateway/, and the other hosts under the paths that HOSTS names.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ApiServer {

    /** The areas, each with its handler class; each registers its routes at every reset. */
    private static final List<Supplier<Area>> AREAS = Arrays.asList(
            LoginHandler::new,
            LocationHandler::new,
            HomeHandler::new,
            SearchHandler::new,
            RestaurantHandler::new,
            ReviewsHandler::new,
            OrderingHandler::new,
            OrdersHandler::new,
            PaymentsHandler::new,
            EventsHandler::new,
            CanteenHandler::new,
            BookingHandler::new,
            DealsHandler::new,
            DiningHandler::new,
            InfinityHandler::new,
            MembershipHandler::new,
            PayHandler::new,
            EditionHandler::new,
            UsersHandler::new);

    /** The app's settings (shared preference keys) of the hosts it calls, and the path of each on this server. */
    public static final Map<String, String> HOSTS = new LinkedHashMap<>();

    static {
        HOSTS.put("api_base_url", "v2/");
        HOSTS.put("payments_base_url", "checkout/v2/sdk/");
        HOSTS.put("vault_base_url", "vault/");
        HOSTS.put("card_platform_base_url", "platform/gw/edition/v1/");
        HOSTS.put("catalogue_base_url", "ordering/gw/menu/v1/");
        HOSTS.put("jumbo_url", "events/");
    }

    /** A reply with an HTTP status other than 200; its message goes out as {"status": "failed", "message": ...}. */
    public static class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An endpoint: the JSON reply to one call. */
    public interface Endpoint {
        JsonElement answer(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Endpoint endpoint;

        Route(String method, String pattern, Endpoint endpoint) {
            this.method = method;
            this.segments = pattern.split("/");
            this.endpoint = endpoint;
        }

        /** The path's {name} values when it matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> values = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) values.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return values;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** Access token -> user id of the signed-in sessions. */
    private final Map<String, String> sessions = new HashMap<>();
    /** What the server wrote to its log (one-time codes among it), oldest first. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** The state: the data file's tree, which the handlers read and change. */
    public JsonObject data;
    private int inFlight;
    private long lastReply;

    private ApiServer(HttpServer http) {
        this.http = http;
        reset();
    }

    /** Starts a server on the local host at the port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** The server's root, "http://host:port/". */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    /** The value of each host setting of the app that points it at this server. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        for (Map.Entry<String, String> host : HOSTS.entrySet()) settings.put(host.getKey(), url() + host.getValue());
        return settings;
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the data file's state: the seed reloaded, sessions and log emptied, every area's routes made again. */
    public synchronized void reset() {
        data = load("data.json");
        sessions.clear();
        log.clear();
        routes.clear();
        for (Supplier<Area> area : AREAS) area.get().register(this);
    }

    /** A data file of this folder, parsed. */
    public static JsonObject load(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("no data file " + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds an endpoint; the pattern is the path after the server's root, with {name} for a path segment. */
    public void route(String method, String pattern, Endpoint endpoint) {
        routes.add(new Route(method, pattern, endpoint));
    }

    /** Writes a line to the server's log (standard output and {@link #log}). */
    public void log(String line) {
        log.add(line);
        System.out.println("[api-server] " + line);
    }

    /** Opens a session for the user and hands out its access token. */
    public synchronized String signIn(String userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, userId);
        return token;
    }

    /** Ends the session of the token. */
    public synchronized void signOut(String token) {
        sessions.remove(token);
    }

    /** The user id of a token's session, or null. */
    synchronized String sessionUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A number of the given digits, e.g. for a one-time code. */
    public String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    /** True when no request is being answered and none came within the last quiet milliseconds. */
    public synchronized boolean idle(long quietMillis) {
        return inFlight == 0 && System.currentTimeMillis() - lastReply >= quietMillis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        synchronized (this) {
            inFlight++;
        }
        int code = 200;
        JsonElement reply;
        try {
            Call call = new Call(this, exchange);
            reply = dispatch(call);
        } catch (Failure failure) {
            code = failure.code;
            reply = Json.obj("status", "failed", "message", failure.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = Json.obj("status", "failed", "message", String.valueOf(e));
            log("error on " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + ": " + e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        synchronized (this) {
            inFlight--;
            lastReply = System.currentTimeMillis();
        }
    }

    private synchronized JsonElement dispatch(Call call) {
        String[] path = call.path.split("/");
        for (Route route : routes) {
            Map<String, String> values = route.match(call.method, path);
            if (values != null) {
                call.pathValues.putAll(values);
                return route.endpoint.answer(call);
            }
        }
        log("no endpoint for " + call.method + " " + call.path);
        throw new Failure(404, "Not found");
    }
}
