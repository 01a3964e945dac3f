/*
 * Mutable holder with public fields; a new instance starts at position 0 with enabled false.
 */
package app.restaurant.state;

public class ViewState {
    public int position;
    public boolean enabled;
}
