/*
 * Part of the stand-in API server (see ApiServer): an area of the API (login, home, search, ordering ...), one
 * handler class each, which adds its endpoints to the server at every reset.
 */
package server;

public interface Area {
    void register(ApiServer server);
}
