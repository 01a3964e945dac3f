package app.combo.listener;

/**
 * Marker interface with no members.
 */
public interface ComboMenuCallback {
}
