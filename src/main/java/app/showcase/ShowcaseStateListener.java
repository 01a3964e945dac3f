/*
 * Empty interface that declares no methods.
 */
package app.showcase;

public interface ShowcaseStateListener {
}
