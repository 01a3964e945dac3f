/*
 * Abstract network client base with an empty nested Callback interface.
 */
package q4.a.c.client;

public abstract class NetworkBase {
    public interface Callback {
    }
}
